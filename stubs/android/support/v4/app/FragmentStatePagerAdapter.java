package android.support.v4.app;

import android.view.ViewGroup;

/**
 * Stand-in for the Android Support Library 28 FragmentStatePagerAdapter: supplies the pages of a
 * ViewPager as fragments. The page shown is put into the pager's container in place of the one
 * before it, through the framework FragmentManager.
 */
public abstract class FragmentStatePagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentStatePagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * Shows the fragment of this position inside the container, which must have an id.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        // Replaces the container's fragment and commits at once; the library adds pages and
        // commits them together in finishUpdate.
        fragmentManager.framework.beginTransaction().replace(container.getId(), fragment).commitNow();
        return fragment;
    }
}
