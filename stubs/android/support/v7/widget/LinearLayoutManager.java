package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the Android Support Library 28 LinearLayoutManager: names the vertical list that
 * the RecyclerView stand-in always lays out.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
