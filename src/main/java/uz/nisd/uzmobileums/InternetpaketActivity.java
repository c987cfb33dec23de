/*
 * Three-tab internet package screen. TabInternetPaketlar pages created with 1, 3 and 6 are added
 * to a ViewPagerAdapterr in that order, and the TabLayout is then linked to the ViewPager.
 */
package uz.nisd.uzmobileums;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import uz.nisd.uzmobileums.FragmentsActivity.TabInternetPaketlar;
import uz.nisd.uzmobileums.Utils.Utils;

public class InternetpaketActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Bundle bundle2;
    private Bundle bundle3;
    private Bundle bundle1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internetpaket);
        tabLayout = findViewById(R.id.tablayoutid);
        viewPager = findViewById(R.id.viewPager);
        ViewPagerAdapterr viewPagerAdapterr = new ViewPagerAdapterr(getSupportFragmentManager());
        // Only "Ru" selects Russian titles. The first title, "30 KUNLIK", is the same in both
        // branches; only the second and third titles are translated.
        if(Utils.getInstance(this).getLocale().equals("Ru"))
        {
            viewPagerAdapterr.AddFragment(new TabInternetPaketlar(1),"30 KUNLIK");
            viewPagerAdapterr.AddFragment(new TabInternetPaketlar(3),"Суточные");
            viewPagerAdapterr.AddFragment(new TabInternetPaketlar(6), "Ночные");
        }else
            {
                viewPagerAdapterr.AddFragment(new TabInternetPaketlar(1),"30 KUNLIK");
                viewPagerAdapterr.AddFragment(new TabInternetPaketlar(3),"KUNLIK");
                viewPagerAdapterr.AddFragment(new TabInternetPaketlar(6), "TUNGI");

            }

        viewPager.setAdapter(viewPagerAdapterr);
        // setupWithViewPager creates one tab per adapter page, so it must follow setAdapter and
        // all the AddFragment calls.
        tabLayout.setupWithViewPager(viewPager);
    }

}
