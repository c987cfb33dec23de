/*
 * Shows the ModelUzmTarif list returned by SqlDatabaseHelper.barchaUzmTariflar in a vertical
 * RecyclerView with divider lines. The rows are read once in onCreate and handed to
 * MyAdapterUzmTarif.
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

import uz.nisd.uzmobileums.Adapter.MyAdapterUzmTarif;
import uz.nisd.uzmobileums.Model.ModelUzmTarif;
import uz.nisd.uzmobileums.db.SqlDatabaseHelper;

public class UzmTarifActivity extends AppCompatActivity {
    private TextView nametarif,desc;
    private LinearLayout liner;
    /**
     * This field starts as an empty list but is replaced in onCreate by whatever list the database
     * helper returns. The adapter receives that returned list, not this initial one.
     */
    private List<ModelUzmTarif> modelUzmTarifList = new ArrayList<>();
MyAdapterUzmTarif myAdapterUzmTarif;
ModelUzmTarif modelUzmTarif;
    public RecyclerView recyclerview_tarif;
    public RecyclerView.LayoutManager layoutManager;
    private   SqlDatabaseHelper sqlDatabaseHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uzm_tarif);
        recyclerview_tarif = findViewById(R.id.recyclerview_tarif);
        recyclerview_tarif.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        // The divider is drawn between rows along the vertical axis, matching the default vertical
        // orientation of the LinearLayoutManager created above.
        recyclerview_tarif.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));

        sqlDatabaseHelper=new SqlDatabaseHelper(this);
     // The query runs synchronously on the main thread before the adapter exists, so the rows are
     // already loaded when the list is first drawn.
     modelUzmTarifList=   sqlDatabaseHelper.barchaUzmTariflar();
        recyclerview_tarif.setLayoutManager(layoutManager);
        recyclerview_tarif.setItemAnimator(new DefaultItemAnimator());
        myAdapterUzmTarif=new MyAdapterUzmTarif(this,modelUzmTarifList);
        recyclerview_tarif.setAdapter(myAdapterUzmTarif);
        // The adapter was just created with the loaded list, so this call only signals again data
        // that is already bound.
        myAdapterUzmTarif.notifyDataSetChanged();

    }
}
