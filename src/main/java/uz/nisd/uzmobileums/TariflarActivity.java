/*
 * Lists every tariff returned by SqlDatabaseHelper.barchaTariflar() in a vertical RecyclerView
 * with dividers and default item animations. The query runs once in each onCreate, and its list is
 * handed straight to a MyadapterTarif.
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

import uz.nisd.uzmobileums.Adapter.MyadapterTarif;
import uz.nisd.uzmobileums.Model.ModelTarif;
import uz.nisd.uzmobileums.db.SqlDatabaseHelper;

public class TariflarActivity extends AppCompatActivity {
    public RecyclerView recyclerview;
    public RecyclerView.LayoutManager layoutManager;
    MyadapterTarif myadapterTarif;
    ModelTarif modelTarif;
    private TextView nametarif, desc;
    private LinearLayout liner;
    private List<ModelTarif> modelTarifList = new ArrayList<>();
    private SqlDatabaseHelper sqlDatabaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tariflar_layout);
        recyclerview = findViewById(R.id.recyclerview);

        // false lets the RecyclerView re-measure itself when the number of rows changes.
        recyclerview.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerview.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        sqlDatabaseHelper=new SqlDatabaseHelper(this);
        // This overwrites the empty ArrayList from the field initialiser with the helper's list,
        // which the adapter then holds.
        modelTarifList = sqlDatabaseHelper.barchaTariflar();
        myadapterTarif = new MyadapterTarif(this, modelTarifList);
        recyclerview.setAdapter(myadapterTarif);
        // The adapter has just been attached with the complete list, so this call only re-binds
        // the same data.
        myadapterTarif.notifyDataSetChanged();

    }


}
