/*
 * Ships a prebuilt SQLite file inside the app's assets, copies it into the app's databases folder
 * when it is missing, and reads four of its tables into model lists. The constructor first points
 * DB_PATH at the app's data directory, then copies if needed and opens a read-only handle kept in
 * mDataBase for QueryData. Each barcha method instead calls getReadableDatabase, reads every
 * matching row, chooses Russian or Uzbek columns by checking whether the stored locale equals
 * "Ru", and closes that database before returning. DB_PATH is a static field, so each construction
 * rewrites it for all instances.
 */
package uz.nisd.uzmobileums.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import uz.nisd.uzmobileums.Model.ModelTarif;
import uz.nisd.uzmobileums.Model.ModelUzmTarif;
import uz.nisd.uzmobileums.Model.Modelfreshtoplam;
import uz.nisd.uzmobileums.Model.Paketlar;
import uz.nisd.uzmobileums.Utils.Utils;

public class SqlDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Passed to the superclass; raising it makes SQLiteOpenHelper call onUpgrade on the next open,
     * which recopies the asset.
     */
    public static final int DB_VERSION = 1;
    public static String DB_NAME = "database.db";
    /**
     * Only a starting value; the constructor replaces it with the real data directory.
     */
    public static String DB_PATH = "/data/data/" + "uz.nisd.uzmobileums" + "/databases/";
    private final Context mContext;
    /**
     * Read-only handle set by openDB and used by QueryData; it is separate from the handle
     * getReadableDatabase returns.
     */
    private SQLiteDatabase mDataBase;


    public SqlDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.mContext = context;
        // Must run before checkdatabase, which joins DB_PATH and DB_NAME; this is the same folder
        // where SQLiteOpenHelper keeps DB_NAME.
        DB_PATH = context.getApplicationInfo().dataDir + "/databases/";

        // The first run copies the asset file; both paths then open it read-only.
        if (checkdatabase()) {
            openDB();
        } else {
            System.out.println("Database doesn't exist");
            // createDB checks for the file again, so it copies only when the file is still absent.
            createDB();
            openDB();
        }
    }

    public List<Paketlar> barchaPaketlar() {
        // Case-sensitive test: "Ru" selects Russian, while "", "ru" or "Uz" all fall through to
        // the Uzbek columns.
        String hozirgiDil = Utils.getInstance(mContext).getLocale();
        SQLiteDatabase db = getReadableDatabase();
        List<Paketlar> paketlar = new ArrayList<>();
        // Keeps only rows whose catid is 0, returned in ascending id order.
        String selectQuery = "select * from ism where catid=0 order by id";
        Cursor c = db.rawQuery(selectQuery, null);
        // moveToFirst is false on an empty result, so the method returns an empty list without
        // entering the loop.
        if (c.moveToFirst()) {
            do {
                Paketlar paket = new Paketlar();
                // Column names must match the table schema exactly; getColumnIndex returns -1 for
                // a name that is not in the result.
                paket.set_id(c.getInt(c.getColumnIndex("id")));
                if (hozirgiDil.equals("Ru")) {
                    paket.setTitle_ru(c.getString(c.getColumnIndex("title_ru")));
                    paket.setDesc_ru(c.getString(c.getColumnIndex("desc_ru")));
                } else {
                    paket.setDesc_uz(c.getString(c.getColumnIndex("desc_uz")));
                    paket.setTitle_uz(c.getString(c.getColumnIndex("title_uz")));
                }
                // Price and code are copied whatever the language; only title and description
                // depend on it.
                paket.setPrice(c.getString(c.getColumnIndex("price")));
                paket.setKod(c.getString(c.getColumnIndex("kod")));
                paketlar.add(paket);

            } while (c.moveToNext());
        }
        // Closes the cursor and the helper's database, so each call opens it again.
        c.close();
        db.close();
        return paketlar;
    }

    public List<ModelTarif> barchaTariflar() {
        String hozirgiDil = Utils.getInstance(mContext).getLocale();
        SQLiteDatabase db = getReadableDatabase();
        List<ModelTarif> tarifs = new ArrayList<>();
        // No ORDER BY, so rows come back in whatever order SQLite scans them.
        String selectQuery = "select * from tarifs";

        Cursor t = db.rawQuery(selectQuery, null);
        if (t.moveToFirst()) {
            do {

                ModelTarif tarif = new ModelTarif();
                tarif.setId(t.getInt(t.getColumnIndex("id")));
                tarif.setSumma(t.getString(t.getColumnIndex("summa")));
                // Both branches store the description through setDescr_uz, so callers read
                // getDescr_uz in either language; only the title setter differs.
                if (hozirgiDil.equals("Ru")){
                    tarif.setTitle_ru(t.getString(t.getColumnIndex("title_ru")));
                    // String.valueOf turns a NULL descr_ru cell into the text "null", while the
                    // Uzbek branch keeps a plain null.
                    tarif.setDescr_uz(String.valueOf(t.getString(t.getColumnIndex("descr_ru"))));
                }else {
                    tarif.setTitle_uz(t.getString(t.getColumnIndex("title_uz")));
                    tarif.setDescr_uz(t.getString(t.getColumnIndex("descr_uz")));
                }
                tarif.setKod(t.getString(t.getColumnIndex("kod")));


                tarifs.add(tarif);
            } while (t.moveToNext());
        }
        t.close();
        db.close();
        return tarifs;
    }

    public List<ModelUzmTarif> barchaUzmTariflar() {
        String hozirgiDil = Utils.getInstance(mContext).getLocale();
        SQLiteDatabase db = getReadableDatabase();
        List<ModelUzmTarif> xizmat_list = new ArrayList<>();
        // This table names its description columns desc_uz and desc_ru, not descr_.
        String selectQuery = "select * from tarifuzm";

        Cursor t = db.rawQuery(selectQuery, null);
        if (t.moveToFirst()) {
            do {
                ModelUzmTarif xizmat = new ModelUzmTarif();
                xizmat.setId(t.getInt(t.getColumnIndex("id")));
                xizmat.setSumma(t.getString(t.getColumnIndex("summa")));
                if (hozirgiDil.equals("Ru")) {
                    xizmat.setTitle_ru(t.getString(t.getColumnIndex("title_ru")));
                    // Same routing as the tariffs: Russian text lands in descr_uz, and a NULL cell
                    // becomes "null".
                    xizmat.setDescr_uz(String.valueOf(t.getString(t.getColumnIndex("desc_ru"))));
                } else {
                    xizmat.setTitle_uz(t.getString(t.getColumnIndex("title_uz")));
                    xizmat.setDescr_uz(t.getString(t.getColumnIndex("desc_uz")));
                }
                xizmat.setKod(t.getString(t.getColumnIndex("kod")));
                xizmat_list.add(xizmat);
            } while (t.moveToNext());
        }
        t.close();
        db.close();
        return xizmat_list;
    }

    public List<Modelfreshtoplam> barchaFreshtoplamlar() {
        String hozirgiDil = Utils.getInstance(mContext).getLocale();
        SQLiteDatabase db = getReadableDatabase();
        List<Modelfreshtoplam> fresh = new ArrayList<>();
        // No summa is read from this table, so each Modelfreshtoplam keeps summa null.
        String selectQuery = "select * from fresh";
        Cursor t = db.rawQuery(selectQuery, null);
        if (t.moveToFirst()) {
            do {
                Modelfreshtoplam fre = new Modelfreshtoplam();

                fre.setId(t.getInt(t.getColumnIndex("id")));
                if (hozirgiDil.equals("Ru")) {
                    fre.setTitle_ru(t.getString(t.getColumnIndex("title_ru")));
                    // Columns here are spelled descrr_; the Russian text is stored through
                    // setDescrr_uz.
                    fre.setDescrr_uz(String.valueOf(t.getString(t.getColumnIndex("descrr_ru"))));
                } else {
                    fre.setTitle_uz(t.getString(t.getColumnIndex("title_uz")));
                    fre.setDescrr_uz(t.getString(t.getColumnIndex("descrr_uz")));
                }
                fre.setKod(t.getString(t.getColumnIndex("kod")));

                fresh.add(fre);

            } while (t.moveToNext());
        }
        t.close();
        db.close();
        return fresh;
    }

    /**
     * Opening the readable database makes SQLiteOpenHelper create the databases folder and an
     * empty file. close then releases that file so copyDB can overwrite it. Copy errors are only
     * printed, and the constructor still goes on to openDB.
     */
    public void createDB() {
        // Does nothing when the file already exists, so a direct call cannot overwrite existing
        // data.
        boolean d = checkdatabase();
        if (!d) {
            this.getReadableDatabase();
            close();

            try {
                copyDB();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Copies the bundled database from assets into the app's databases folder
    private void copyDB() throws IOException {
        // The asset must be named exactly DB_NAME; open throws IOException if it is absent.
        InputStream mInput = mContext.getAssets().open(DB_NAME);

        String outFileName = DB_PATH + DB_NAME;
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] mbuffer = new byte[1024];
        int mLength;
        // Copies in 1024-byte chunks until read returns -1 at end of stream.
        while ((mLength = mInput.read(mbuffer)) > 0) {
            mOutput.write(mbuffer, 0, mLength);
        }

        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    /**
     * Tests only that the file exists; an empty or partly copied file still counts as present.
     */
    private boolean checkdatabase() {
        boolean checkdb = false;
        try {
            String myPath = DB_PATH + DB_NAME;
            File dbfile = new File(myPath);
            checkdb = dbfile.exists();
        } catch (SQLiteException e) {

            System.out.println("Database doesn't exist");
        }

        return checkdb;
    }

    /**
     * Returns true only if the file opens read-write, and closes that handle before returning.
     */
    private boolean checkDB(){
        SQLiteDatabase db = null;
        try {
            db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null,
                    SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (db != null) {
            db.close();
        }
        return db != null ? true : false;
    }


    public void openDB() {
        String myPath = DB_PATH + DB_NAME;
        // Fails with an SQLiteException if the file cannot be opened, and the handle cannot modify
        // rows.
        mDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

    }

    @Override
    public synchronized void close() {
        // On the first run createDB calls this while mDataBase is still null, so only the
        // superclass handle is closed.
        if (mDataBase != null)
            mDataBase.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Overwrites the database file with the asset copy, so anything written into the previous
        // file is replaced.
        if (oldVersion < newVersion) {
            try {
                copyDB();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs raw SQL on the read-only handle opened by the constructor.
     */
    public Cursor QueryData(String query) {
        // mDataBase is set only by openDB, and after close() the handle is closed; the caller must
        // close the returned cursor.
        return mDataBase.rawQuery(query, null);
    }
}
