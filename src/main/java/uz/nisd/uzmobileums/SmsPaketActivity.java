/*
 * Four-tab SMS package screen. Tabsms pages created with 222, 22, 23 and 24 go into a
 * ViewPagerAdapterr in that order, and the TabLayout shows one tab per page.
 */
package uz.nisd.uzmobileums;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import uz.nisd.uzmobileums.FragmentsActivity.Tabsms;
import uz.nisd.uzmobileums.Utils.Utils;

public class SmsPaketActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Bundle bundle2;
    private Bundle bundle3;
    private Bundle bundle1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_paket);
        tabLayout = findViewById(R.id.tablayoutid);
        viewPager = findViewById(R.id.viewPager);
        ViewPagerAdapterr viewPagerAdapterr = new ViewPagerAdapterr(getSupportFragmentManager());
        // Only "Ru" switches the titles. The first title is "30 Kunlik" in both branches, and the
        // fourth differs only in spelling.
        if(Utils.getInstance(this).getLocale().equals("Ru"))
        {
            viewPagerAdapterr.AddFragment(new Tabsms(222),"30 Kunlik");
            viewPagerAdapterr.AddFragment(new Tabsms(22),"Дневной");
            viewPagerAdapterr.AddFragment(new Tabsms(23), "Международные Смс");
            viewPagerAdapterr.AddFragment(new Tabsms(24), "Konstructor TR");

        }else
            {
                viewPagerAdapterr.AddFragment(new Tabsms(222),"30 Kunlik");
                viewPagerAdapterr.AddFragment(new Tabsms(22),"Kunlik");
                viewPagerAdapterr.AddFragment(new Tabsms(23), "Xalqaro SMS");
                viewPagerAdapterr.AddFragment(new Tabsms(24), "Constructor TR");
            }

        viewPager.setAdapter(viewPagerAdapterr);
        // Linking must follow setAdapter, because the TabLayout reads the adapter's pages to build
        // its tabs.
        tabLayout.setupWithViewPager(viewPager);
    }

}
