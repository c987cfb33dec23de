/*
 * Shows one category of ism rows in the tabsmspaket layout, using MyAdapter. catId comes from the
 * fragment arguments in onCreateView, which then calls LoadDatabase. LoadDatabase builds a
 * Paketlar for each row with id, a locale-dependent title, price and kod, then binds the collected
 * list to the RecyclerView with a LinearLayoutManager.
 */
package uz.nisd.uzmobileums.FragmentsActivity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import uz.nisd.uzmobileums.Adapter.MyAdapter;
import uz.nisd.uzmobileums.Model.Paketlar;
import uz.nisd.uzmobileums.R;
import uz.nisd.uzmobileums.Utils.Utils;
import uz.nisd.uzmobileums.db.SqlDatabaseHelper;

public class Tabsms extends Fragment {
    private RecyclerView recyclerview_smspaket;
    private Cursor cursor;
    public Context context;
    private ArrayList<Paketlar> arrayList = new ArrayList<Paketlar>();
    private SqlDatabaseHelper sqlDatabaseHelper;
    public int catId;
    SQLiteDatabase sqLiteDatabase;
    private MyAdapter myAdapter;
    Paketlar paketlar = new Paketlar();

    /**
     * catId is also kept in the arguments, which the framework hands back when it re-creates the
     * fragment through the no-argument constructor.
     */
    public Tabsms() {
    }

    /**
     * Saves catId in the arguments Bundle as well as the field. The Bundle value is the one
     * onCreateView reads.
     */
    public Tabsms(int catId) {
        this.catId = catId;
        Bundle arguments = new Bundle();
        arguments.putInt("catId", catId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Arguments must exist here. A missing "catId" entry gives 0.
        catId = getArguments().getInt("catId");
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.tabsmspaket, container, false);
        LoadDatabase(view);
        return view;
    }


    public void LoadDatabase(final ViewGroup view) {
        // Emptying the field list stops rows from doubling when the view is built again on this
        // instance.
        arrayList.clear();
        sqlDatabaseHelper = new SqlDatabaseHelper(getContext());
        String lang = Utils.getInstance(getContext()).getLocale();
        sqlDatabaseHelper.createDB();
        // catId 7 produces select * from ism where catid=7.
        cursor = sqlDatabaseHelper.QueryData("select * from ism where catid="+ catId);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Paketlar paketlar = new Paketlar();
                    paketlar.set_id(cursor.getInt(0));
                    // The case-sensitive "Ru" check picks column 2 for title_ru. Any other value
                    // picks column 1 for title_uz.
                    if(lang.equals("Ru")){
                        paketlar.setTitle_ru(cursor.getString(2));
                    }else {
                        paketlar.setTitle_uz(cursor.getString(1));
                    }
                    paketlar.setPrice(cursor.getString(6));
                    paketlar.setKod(cursor.getString(9));
                    arrayList.add(paketlar);
                } while (cursor.moveToNext());
            }
            // Data is fully copied into Paketlar objects, so the cursor and then the helper are
            // closed before the list is bound.
            cursor.close();
        }
        sqlDatabaseHelper.close();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        myAdapter = new MyAdapter(getContext(), arrayList);
        // tabsmspaket must contain a RecyclerView with id recyclerview_smspaket.
        recyclerview_smspaket = view.findViewById(R.id.recyclerview_smspaket);
        recyclerview_smspaket.setHasFixedSize(true);
        recyclerview_smspaket.setLayoutManager(linearLayoutManager);
        recyclerview_smspaket.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
    }
}
