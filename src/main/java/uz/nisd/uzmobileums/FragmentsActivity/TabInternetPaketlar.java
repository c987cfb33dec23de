/*
 * Shows a scrolling list of packages for one category, read from the local SQLite table ism. The
 * category id travels in the fragment arguments. onCreateView reads it back, inflates the layout
 * and calls LoadDatabase. LoadDatabase queries the matching rows and turns each into a Paketlar
 * holding the id, one localized title, the price and kod. It then binds arrayList, which the load
 * and MyAdapterInternetpaket share, to the RecyclerView.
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

import uz.nisd.uzmobileums.Adapter.MyAdapterInternetpaket;
import uz.nisd.uzmobileums.Model.Paketlar;
import uz.nisd.uzmobileums.R;
import uz.nisd.uzmobileums.Utils.Utils;
import uz.nisd.uzmobileums.db.SqlDatabaseHelper;

public class TabInternetPaketlar extends Fragment {
    private RecyclerView recyclerview_intpaket;
    private Cursor cursor;
    public Context context;
    private ArrayList<Paketlar> arrayList = new ArrayList<Paketlar>();
    private SqlDatabaseHelper sqlDatabaseHelper;
    public int catId;
    SQLiteDatabase sqLiteDatabase;
    private MyAdapterInternetpaket myAdapterInternetpaket;
    Paketlar paketlar = new Paketlar();

    /**
     * catId is also kept in the arguments, which the framework hands back when it re-creates the
     * fragment through the no-argument constructor.
     */
    public TabInternetPaketlar() {
    }

    /**
     * Stores catId both in the field and in the arguments Bundle under "catId". onCreateView only
     * trusts the Bundle copy and overwrites the field from it.
     */
    public TabInternetPaketlar(int catId) {
        this.catId = catId;
        Bundle arguments = new Bundle();
        arguments.putInt("catId", catId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Arguments must already be set, as the int constructor does. If the key is absent, getInt
        // returns 0 and category 0 is queried.
        catId = getArguments().getInt("catId");
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.tabinternetpaketlar, container, false);
        LoadDatabase(view);
        return view;
    }


    public void LoadDatabase(final ViewGroup view) {
        // arrayList is a field that outlives the view, so a second onCreateView on the same
        // instance would otherwise append every row a second time.
        arrayList.clear();
        sqlDatabaseHelper = new SqlDatabaseHelper(getContext());
        String lang = Utils.getInstance(getContext()).getLocale();
        sqlDatabaseHelper.createDB();
        // catId is an int, so for catId 3 the text becomes select * from ism where catid=3.
        cursor = sqlDatabaseHelper.QueryData("select * from ism where catid="+ catId);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Paketlar paketlar = new Paketlar();
                    paketlar.set_id(cursor.getInt(0));
                    // Only one title is filled per row. The exact, case-sensitive "Ru" takes
                    // column 2 and any other locale takes column 1. getLocale must not return
                    // null, since equals is called on its result.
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
            // Each row is copied into a plain object first, so the cursor and then the helper can
            // be closed before the adapter is built.
            cursor.close();
        }
        sqlDatabaseHelper.close();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        myAdapterInternetpaket = new MyAdapterInternetpaket(getContext(), arrayList);
        // The inflated layout must contain a RecyclerView with this id, or the calls that follow
        // fail on null.
        recyclerview_intpaket = view.findViewById(R.id.recyclerview_intpaket);
        recyclerview_intpaket.setHasFixedSize(true);
        recyclerview_intpaket.setLayoutManager(linearLayoutManager);
        recyclerview_intpaket.setAdapter(myAdapterInternetpaket);
        myAdapterInternetpaket.notifyDataSetChanged();
    }
}
