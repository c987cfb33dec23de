package android.support.v7.widget;

/**
 * Stand-in for the Android Support Library 28 DefaultItemAnimator; the RecyclerView stand-in
 * shows its rows without animating them.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
