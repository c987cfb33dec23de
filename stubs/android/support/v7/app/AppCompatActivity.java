package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

/**
 * Stand-in for the Android Support Library 28 AppCompatActivity: a framework Activity whose
 * support fragment manager hands fragment work to the framework's own FragmentManager.
 */
public class AppCompatActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        // A new wrapper each call; the library keeps one manager.
        return new FragmentManager(getFragmentManager());
    }
}
