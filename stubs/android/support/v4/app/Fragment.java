package android.support.v4.app;

/**
 * Stand-in for the Android Support Library 28 Fragment: the framework android.app.Fragment, which
 * already has the lifecycle and getContext() that the app's fragments use.
 */
public class Fragment extends android.app.Fragment {
}
