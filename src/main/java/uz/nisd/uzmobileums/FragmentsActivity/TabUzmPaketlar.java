/*
 * Lists the ism rows of one category in a RecyclerView through MyAdapterUzmInternet. The category
 * id is stored in the fragment arguments and read back in onCreateView. onCreateView inflates
 * tabuzminternetpaketlar and passes the view to LoadDatabase. LoadDatabase copies id, one
 * locale-chosen title, price and kod from each row into arrayList, closes the cursor and helper,
 * then attaches the list with a vertical layout manager.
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

import uz.nisd.uzmobileums.Adapter.MyAdapterUzmInternet;
import uz.nisd.uzmobileums.Model.Paketlar;
import uz.nisd.uzmobileums.R;
import uz.nisd.uzmobileums.Utils.Utils;
import uz.nisd.uzmobileums.db.SqlDatabaseHelper;

public class TabUzmPaketlar extends Fragment {
    private RecyclerView recyclerview_uzmintpaket;
    private Cursor cursor;
    public Context context;
    private ArrayList<Paketlar> arrayList = new ArrayList<Paketlar>();
    private SqlDatabaseHelper sqlDatabaseHelper;
    public int catId;
    SQLiteDatabase sqLiteDatabase;
    private MyAdapterUzmInternet myAdapterUzmInternet;
    Paketlar paketlar = new Paketlar();

    /**
     * catId is also kept in the arguments, which the framework hands back when it re-creates the
     * fragment through the no-argument constructor.
     */
    public TabUzmPaketlar() {
    }

    /**
     * catId goes into both the field and the arguments Bundle. onCreateView replaces the field
     * with the Bundle value.
     */
    public TabUzmPaketlar(int catId) {
        this.catId = catId;
        Bundle arguments = new Bundle();
        arguments.putInt("catId", catId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // This assumes arguments were set. Without the "catId" key, getInt falls back to 0.
        catId = getArguments().getInt("catId");
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.tabuzminternetpaketlar, container, false);
        LoadDatabase(view);
        return view;
    }


    public void LoadDatabase(final ViewGroup view) {
        // arrayList survives view re-creation on the same instance, so it is emptied to avoid
        // doubled rows.
        arrayList.clear();
        sqlDatabaseHelper = new SqlDatabaseHelper(getContext());
        String lang = Utils.getInstance(getContext()).getLocale();
        sqlDatabaseHelper.createDB();
        // For catId 2 the query text is select * from ism where catid=2.
        cursor = sqlDatabaseHelper.QueryData("select * from ism where catid="+ catId);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Paketlar paketlar = new Paketlar();
                    paketlar.set_id(cursor.getInt(0));
                    // Exactly "Ru" (case-sensitive) reads column 2 into title_ru. Any other locale
                    // reads column 1 into title_uz, leaving the other title unset.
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
            // Each row is already copied into a Paketlar, so the cursor is closed here and the
            // helper right after.
            cursor.close();
        }
        sqlDatabaseHelper.close();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        myAdapterUzmInternet = new MyAdapterUzmInternet(getContext(), arrayList);
        // The tabuzminternetpaketlar layout must provide recyclerview_uzmintpaket.
        recyclerview_uzmintpaket = view.findViewById(R.id.recyclerview_uzmintpaket);
        recyclerview_uzmintpaket.setHasFixedSize(true);
        recyclerview_uzmintpaket.setLayoutManager(linearLayoutManager);
        recyclerview_uzmintpaket.setAdapter(myAdapterUzmInternet);
        myAdapterUzmInternet.notifyDataSetChanged();
    }
}
