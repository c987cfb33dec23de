package android.support.v4.app;

import android.app.Activity;
import android.os.Build;

/**
 * Stand-in for the Android Support Library 28 ActivityCompat: asks for run-time permissions
 * through the framework on Android 6 and later, where they exist.
 */
public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Below API 23 this does nothing; the real class instead reports the current grant results
        // back.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
