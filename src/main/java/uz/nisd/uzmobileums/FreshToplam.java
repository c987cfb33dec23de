/*
 * Shows every row returned by SqlDatabaseHelper.barchaFreshtoplamlar() in a vertical RecyclerView
 * with divider lines and default item animations. The rows are read once in each onCreate, on the
 * main thread, and handed to a MyAdapterfreshtoplam that the RecyclerView then draws from.
 */
package uz.nisd.uzmobileums;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.uzmobileums.Adapter.MyAdapterfreshtoplam;
import uz.nisd.uzmobileums.Model.Modelfreshtoplam;
import uz.nisd.uzmobileums.db.SqlDatabaseHelper;

public class FreshToplam extends AppCompatActivity {
    public RecyclerView recyclerviewfresh;
    public RecyclerView.LayoutManager layoutManager;
    MyAdapterfreshtoplam myAdapterfreshtoplam;
    MyAdapterfreshtoplam modelTarifList;
    private LinearLayout liner;
    private TextView nametarif, desc;
    private List<Modelfreshtoplam> modelfreshtoplamList = new ArrayList<>();
    private SqlDatabaseHelper sqlDatabaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fresh_toplam);
        recyclerviewfresh = findViewById(R.id.recyclerviewfresh);
        // false tells the RecyclerView that its size may change with the adapter content, so it
        // re-measures itself when the data changes.
        recyclerviewfresh.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        // The divider is built with the application context and vertical orientation, so a line is
        // drawn between consecutive rows.
        recyclerviewfresh.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerviewfresh.setLayoutManager(layoutManager);
        recyclerviewfresh.setItemAnimator(new DefaultItemAnimator());
        sqlDatabaseHelper = new SqlDatabaseHelper(this);
        // This replaces the empty list created at field initialisation. The adapter receives
        // whatever list the helper returns.
        modelfreshtoplamList = sqlDatabaseHelper.barchaFreshtoplamlar();
        myAdapterfreshtoplam = new MyAdapterfreshtoplam(this, modelfreshtoplamList);
        recyclerviewfresh.setAdapter(myAdapterfreshtoplam);
        // The adapter has just been attached with its full list, so this call re-binds the same
        // data.
        myAdapterfreshtoplam.notifyDataSetChanged();
    }
}
