/*
 * Two-tab screen of minute packages. A ViewPager is fed by a ViewPagerAdapterr holding two
 * TabInternetPaketlar pages, created with 20 and 21, and a TabLayout mirrors the pager. The stored
 * locale changes only the first tab's title; the second tab is titled the same in both languages.
 */
package uz.nisd.uzmobileums;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import uz.nisd.uzmobileums.FragmentsActivity.TabInternetPaketlar;
import uz.nisd.uzmobileums.Utils.Utils;

public class DaqiqaPaketUzm extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Bundle bundle2;
    private Bundle bundle3;
    private Bundle bundle1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daqiqa_paket_uzm);
        tabLayout = findViewById(R.id.tablayoutid);
        viewPager = findViewById(R.id.viewPager);
        ViewPagerAdapterr viewPagerAdapterr = new ViewPagerAdapterr(getSupportFragmentManager());
        // Only the exact string "Ru" selects the Russian title. Any other stored value, such as
        // "Uz", falls through to the Uzbek branch.
        if(Utils.getInstance(this).getLocale().equals("Ru"))
        {
            viewPagerAdapterr.AddFragment(new TabInternetPaketlar(20),"Пакеты минут");


            viewPagerAdapterr.AddFragment(new TabInternetPaketlar(21), "Constructor TR");
        }else
            {
                viewPagerAdapterr.AddFragment(new TabInternetPaketlar(20),"Daqiqa Paketlar");


                viewPagerAdapterr.AddFragment(new TabInternetPaketlar(21), "Constructor TR");
        }

        viewPager.setAdapter(viewPagerAdapterr);
        // setupWithViewPager builds one tab per adapter page, so it runs after setAdapter and
        // after both pages have been added.
        tabLayout.setupWithViewPager(viewPager);
    }
}
