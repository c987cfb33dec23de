/*
 * Stores and reads the chosen interface language in the SharedPreferences file "Settings" under
 * the key "my_lang". SqlDatabaseHelper calls getLocale to decide between Russian and Uzbek
 * columns.
 */
package uz.nisd.uzmobileums.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

public class Utils {


    private static final String PREF_NAME = "MY_PREFRRENCES";
    private static Utils instance;
    private static WeakReference<SharedPreferences> sharedPref = null;
    private Context context;

    public Utils(Context context) {
        this.context = context;
    }

    public static Utils getInstance(Context context) {

        // Builds a fresh Utils on every call, bound to the given context, rather than returning a
        // shared object.
        return new Utils(context);

    }


    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("Settings", Context.MODE_MULTI_PROCESS);
    }

    public void setLocale(String locale) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("my_lang", locale);
        // commit writes to disk synchronously, so a getLocale call right after sees the new value.
        editor.commit();
    }

    public String getLocale() {
        // Returns an empty string when no language was ever saved, which readers treat as not
        // "Ru".
        return getPreferences().getString("my_lang", "");
    }


    public void loadLocale() {
        // Opens the same "Settings" file and writes the read value straight back, so the stored
        // language does not change.
        SharedPreferences prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("my_lang", "");
        setLocale(language);
    }
}
