package uz.nisd.uzmobileums;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over the fragments given to AddFragment, one page each, in the order they were
 * added; a page's title is the one added with its fragment.
 */
public class ViewPagerAdapterr extends FragmentStatePagerAdapter {
    /**
     * Parallel lists: titleList.get(i) is the title of fragmentList.get(i). Only AddFragment adds
     * to them, and it adds to both, so their sizes stay equal.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public ViewPagerAdapterr(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position at or past the number of added pages throws IndexOutOfBoundsException.
        return titleList.get(position);
    }

    public void AddFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }
}
