/*
 * Picks one of two app themes for activities. The choice lives in a static int that is never saved
 * to storage. After a process restart it is back to 0, which is UMS, so AppTheme applies.
 */
package uz.nisd.uzmobileums.Utils;

import android.app.Activity;
import android.content.Intent;

import uz.nisd.uzmobileums.R;

public class UtilsTheme {
    public static final int UMS = 0;
    public static final int UZMOBILE = 1;

    private static int sTheme;

    /**
     * Saves the theme before restarting the activity so that onActivityCreateSetTheme picks it up.
     */
    public static void changeToTheme(Activity activity, int theme) {
        sTheme = theme;
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    public static void onActivityCreateSetTheme(Activity activity) {
        // Any value other than UMS or UZMOBILE matches no case and leaves the activity's theme
        // unchanged.
        switch (sTheme) {
            case UMS:
                // setTheme must run before the activity inflates its views for the style to take
                // effect.
                activity.setTheme(R.style.AppTheme);
                break;
            case UZMOBILE:
                activity.setTheme(R.style.AppThemee);
                break;
        }
    }
}
