/*
 * Unlike the library ViewPager, which keeps neighbouring pages loaded and follows a drag, this one
 * holds only the current page and changes it only on a fling or setCurrentItem.
 */
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Android Support Library 28 ViewPager: shows the current page's fragment inside
 * itself; a sideways fling or setCurrentItem moves to another page and tells the listeners.
 */
public class ViewPager extends FrameLayout {
    private FragmentStatePagerAdapter adapter;
    private int currentItem;
    private OnPageChangeListener onPageChangeListener;
    private final List<OnPageChangeListener> onPageChangeListeners = new ArrayList<>();
    private final GestureDetector swipe;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                int next = currentItem + (velocityX < 0 ? 1 : -1);
                if (adapter == null || Math.abs(velocityX) <= Math.abs(velocityY)
                        || next < 0 || next >= adapter.getCount()) {
                    return false;
                }
                setCurrentItem(next);
                return true;
            }
        });
    }

    public void setAdapter(FragmentStatePagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        adapter.instantiateItem(this, currentItem);
    }

    public FragmentStatePagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The item is not clamped to the adapter's range here, unlike the library, which clamps it.
     */
    public void setCurrentItem(int item) {
        if (adapter == null || item == currentItem) {
            return;
        }
        currentItem = item;
        adapter.instantiateItem(this, item);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(item);
        }
        for (OnPageChangeListener listener : onPageChangeListeners) {
            listener.onPageSelected(item);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListeners.add(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        swipe.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
        }
    }
}
