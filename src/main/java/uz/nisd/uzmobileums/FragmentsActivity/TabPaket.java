/*
 * Builds a tab that lists the ism rows of one category through MyAdapter. onCreateView restores
 * catId from the arguments, inflates tabinternetpaketlar and hands the view to LoadDatabase.
 * LoadDatabase reads id, a locale-dependent title, price and kod into arrayList, then attaches
 * that list to the RecyclerView with a vertical LinearLayoutManager.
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

public class TabPaket extends Fragment {
    private RecyclerView recyclerview_intpaket;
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
    public TabPaket() {
    }

    /**
     * Writes catId into the arguments Bundle as well as the field. The Bundle value is what
     * onCreateView uses.
     */
    public TabPaket(int catId) {
        this.catId = catId;
        Bundle arguments = new Bundle();
        arguments.putInt("catId", catId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Needs the arguments set by the int constructor. A Bundle without "catId" yields 0 here.
        catId = getArguments().getInt("catId");
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.tabinternetpaketlar, container, false);
        LoadDatabase(view);
        return view;
    }


    public void LoadDatabase(final ViewGroup view) {
        // Clearing prevents duplicate rows when the view is created again on the same fragment
        // instance.
        arrayList.clear();
        sqlDatabaseHelper = new SqlDatabaseHelper(getContext());
        String lang = Utils.getInstance(getContext()).getLocale();
        sqlDatabaseHelper.createDB();
        // With catId 5 this runs select * from ism where catid=5.
        cursor = sqlDatabaseHelper.QueryData("select * from ism where catid="+ catId);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Paketlar paketlar = new Paketlar();
                    paketlar.set_id(cursor.getInt(0));
                    // A "Ru" locale, compared case-sensitively, fills only title_ru from column 2.
                    // Everything else fills only title_uz from column 1.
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
            // The cursor is closed after all rows are copied, and the helper after that, so the
            // adapter never depends on either.
            cursor.close();
        }
        sqlDatabaseHelper.close();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        myAdapter = new MyAdapter(getContext(), arrayList);
        // The tabinternetpaketlar layout must hold recyclerview_intpaket.
        recyclerview_intpaket = view.findViewById(R.id.recyclerview_intpaket);
        recyclerview_intpaket.setHasFixedSize(true);
        recyclerview_intpaket.setLayoutManager(linearLayoutManager);
        recyclerview_intpaket.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
    }
}
