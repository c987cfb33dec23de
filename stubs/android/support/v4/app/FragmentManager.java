package android.support.v4.app;

/**
 * Stand-in for the Android Support Library 28 FragmentManager: wraps the activity's framework
 * FragmentManager, which does the real fragment transactions.
 */
public class FragmentManager {
    final android.app.FragmentManager framework;

    public FragmentManager(android.app.FragmentManager framework) {
        this.framework = framework;
    }
}
