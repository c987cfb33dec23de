/*
 * Shows four pager pages under a MaterialTabHost strip and keeps the two in sync in both
 * directions: swiping the pager selects the matching tab, and tapping a tab moves the pager. Every
 * page is a new AndroidFragment, and the tab labels come from the adapter's getPageTitle.
 */
package uz.nisd.uzmobileums;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabHost;
import it.neokree.materialtabs.MaterialTabListener;

public class tabActivity extends AppCompatActivity implements MaterialTabListener {

    Toolbar toolBar;
    MaterialTabHost tabHost;
    ViewPager viewPager;
    ViewPagerAdapter androidAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fgsdf);

        tabHost=findViewById(R.id.tabHost);
        viewPager=findViewById(R.id.viewPager);
        androidAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(androidAdapter);
        // Pager to tabs: each newly selected page index becomes the selected tab, so both swipes
        // and setCurrentItem update the strip.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position){
                tabHost.setSelectedNavigationItem(position);

            }
        });
        // page titles are numbered from 1
        for (int i=1;i<=androidAdapter.getCount();i++){
            // With getCount returning 4, the loop asks for titles 1 to 4. Tabs take their
            // positions in the order they are added, so tab 0 is labelled OYLIK and tab 3 is
            // labelled MINI.
            tabHost.addTab(tabHost.newTab().setText(androidAdapter.getPageTitle(i)).setTabListener(this));
        }
    }

    @Override
    public void onTabSelected(MaterialTab materialTab) {
        // Tabs to pager: a tab's position is its index in the order tabs were added, which equals
        // the page index.
        viewPager.setCurrentItem(materialTab.getPosition());
    }

    @Override
    public void onTabReselected(MaterialTab materialTab) {

    }

    @Override
    public void onTabUnselected(MaterialTab materialTab) {

    }


    private class ViewPagerAdapter extends FragmentStatePagerAdapter{

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Each position gets a fresh AndroidFragment with no arguments, so all four pages are
            // built the same way. As a FragmentStatePagerAdapter, this adapter may destroy and
            // recreate those fragments as the user pages back and forth.
            return new AndroidFragment();
        }

        @Override
        public int getCount() {
            return 4;
        }
        public CharSequence getPageTitle (int position) {
            String title = "";
            // Only positions 1 to 4 map to labels. Position 0, and any other value, falls through
            // the switch and returns the empty string.
            switch (position) {
                case 1:
                    title = "OYLIK";
                    break;
                case 2:
                    title = "TUNGI";
                    break;
                case 3:
                    title = "TUNGI DRIVE";
                    break;
                case 4:
                    title = "MINI";
                    break;
            }
            return title;
        }

    }
}
