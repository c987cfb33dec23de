/*
 * UMS services screen: builds a pager holding a single TabPaket page for group 2, then a tab strip
 * bound to that pager, with the tab titled in Russian when the saved language is exactly "Ru" and
 * in Uzbek otherwise.
 */
package uz.nisd.uzmobileums;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import uz.nisd.uzmobileums.FragmentsActivity.TabPaket;
import uz.nisd.uzmobileums.Utils.Utils;

/**
 * UMS services screen, opened by UmsActivity: one TabPaket tab over the services group, catid 2
 * of table ism.
 */
public class XizmatlarActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paketlar_layout);
        tabLayout = findViewById(R.id.tablayoutid);
        viewPager = findViewById(R.id.viewPager);
        ViewPagerAdapterr viewPagerAdapterr = new ViewPagerAdapterr(getSupportFragmentManager());
        // Any other saved value, not only "Uz", gets the Uzbek title.
        if(Utils.getInstance(this).getLocale().equals("Ru"))
        {
            viewPagerAdapterr.AddFragment(new TabPaket(2), "УСЛУГИ");
        }else
            {
                viewPagerAdapterr.AddFragment(new TabPaket(2), "XIZMATLAR");
            }

        // setupWithViewPager reads the pager's adapter to make the tabs, so the adapter is
        // attached first.
        viewPager.setAdapter(viewPagerAdapterr);
        tabLayout.setupWithViewPager(viewPager);
    }
}
