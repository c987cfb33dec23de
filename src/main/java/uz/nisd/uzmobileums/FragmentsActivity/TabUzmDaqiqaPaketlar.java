/*
 * Shows a scrolling list of Daqiqa rows for one category from the ism table, filtered on the
 * cat_id column. It extends the platform android.app.Fragment rather than the support one, so it
 * has to be added through the platform FragmentManager. onCreateView restores catId from the
 * arguments, inflates tabdaqiqauzm and calls LoadDatabase, which fills arrayList and binds it
 * through MyAdapterUzmdaqiqa. Every context-taking call in the load uses the public context field,
 * not getContext().
 */
package uz.nisd.uzmobileums.FragmentsActivity;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import uz.nisd.uzmobileums.Adapter.MyAdapterUzmdaqiqa;
import uz.nisd.uzmobileums.Model.Daqiqa;
import uz.nisd.uzmobileums.R;
import uz.nisd.uzmobileums.Utils.Utils;
import uz.nisd.uzmobileums.db.SqlDatabaseHelper;

public class TabUzmDaqiqaPaketlar extends Fragment {
    private RecyclerView recyclerview_daqiqapaket;
    private Cursor cursor;
    /**
     * This public field is never assigned inside the class. Whoever creates the tab must set it
     * before the view is created, because LoadDatabase uses it instead of getContext().
     */
    public Context context;
    private ArrayList<Daqiqa> arrayList = new ArrayList<Daqiqa>();
    private SqlDatabaseHelper sqlDatabaseHelper;
    public int catId;
    SQLiteDatabase sqLiteDatabase;
    private MyAdapterUzmdaqiqa myAdapterUzmdaqiqa;
    Daqiqa daqiqa = new Daqiqa();

    /**
     * catId is also kept in the arguments, which the framework hands back when it re-creates the
     * fragment through the no-argument constructor.
     */
    public TabUzmDaqiqaPaketlar() {
    }

    /**
     * Puts catId into the arguments Bundle as well as the field, and onCreateView reads the Bundle
     * copy.
     */
    public TabUzmDaqiqaPaketlar(int catId) {
        this.catId = catId;
        Bundle arguments = new Bundle();
        arguments.putInt("catId", catId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be present. A Bundle missing "catId" makes getInt return 0.
        catId = getArguments().getInt("catId");
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.tabdaqiqauzm, container, false);
        LoadDatabase(view);
        return view;
    }


    public void LoadDatabase(final ViewGroup view) {
        // Without the clear, re-creating the view on the same instance would add each row again.
        arrayList.clear();
        sqlDatabaseHelper = new SqlDatabaseHelper(context);
        String lang = Utils.getInstance(context).getLocale();
        sqlDatabaseHelper.createDB();
        // The filter column here is cat_id, so catId 4 gives select * from ism where cat_id=4.
        cursor = sqlDatabaseHelper.QueryData("select * from ism where cat_id="+ catId);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Daqiqa daqiqa = new Daqiqa();
                    daqiqa.setId(cursor.getInt(0));
                    // Only the title for the current locale is set: column 2 for the exact string
                    // "Ru", column 1 otherwise.
                    if(lang.equals("Ru")){
                        daqiqa.setTitle_ru(cursor.getString(2));
                    }else {
                        daqiqa.setTitle_uz(cursor.getString(1));
                    }
                    // Column 6 goes to summa and column 9 to kod.
                    daqiqa.setSumma(cursor.getString(6));
                    daqiqa.setKod(cursor.getString(9));
                    arrayList.add(daqiqa);
                } while (cursor.moveToNext());
            }
            // Rows are already copied into Daqiqa objects, so the cursor and the helper can be
            // closed before binding.
            cursor.close();
        }
        sqlDatabaseHelper.close();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        myAdapterUzmdaqiqa = new MyAdapterUzmdaqiqa(context, arrayList);
        // The tabdaqiqauzm layout must contain recyclerview_daqiqapaket.
        recyclerview_daqiqapaket = view.findViewById(R.id.recyclerview_daqiqapaket);
        recyclerview_daqiqapaket.setHasFixedSize(true);
        recyclerview_daqiqapaket.setLayoutManager(linearLayoutManager);
        recyclerview_daqiqapaket.setAdapter(myAdapterUzmdaqiqa);
        myAdapterUzmdaqiqa.notifyDataSetChanged();
    }
}
