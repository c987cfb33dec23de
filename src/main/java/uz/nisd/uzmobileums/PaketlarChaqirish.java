/*
 * Two-tab screen of SMS and minute packages. It is built from TabPaket pages created with 0 and
 * 10, paged by a ViewPager and labelled by a TabLayout.
 */
package uz.nisd.uzmobileums;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import uz.nisd.uzmobileums.FragmentsActivity.TabPaket;
import uz.nisd.uzmobileums.Utils.Utils;

public class PaketlarChaqirish extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Bundle bundle2;
    private Bundle bundle3;
    private Bundle bundle1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paketlar_layout);
        tabLayout = findViewById(R.id.tablayoutid);
        viewPager = findViewById(R.id.viewPager);
        ViewPagerAdapterr viewPagerAdapterr = new ViewPagerAdapterr(getSupportFragmentManager());
        // Only "Ru" gives Russian tab titles. The pages and their order are the same in both
        // branches; only the labels change.
        if(Utils.getInstance(this).getLocale().equals("Ru"))
        {
            viewPagerAdapterr.AddFragment(new TabPaket(0),"СМС ПАКЕТЫ");
            viewPagerAdapterr.AddFragment(new TabPaket(10), "МИНУТНЫЕ ПАКЕТЫ");
            
        }else
            {
                
                viewPagerAdapterr.AddFragment(new TabPaket(0),"SMS PAKETLAR");
                viewPagerAdapterr.AddFragment(new TabPaket(10), "DAQIQA PAKETLAR");

            }

        viewPager.setAdapter(viewPagerAdapterr);
        // Tabs are created from the adapter's pages, so this line has to run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

}
