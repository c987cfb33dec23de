/*
 * Shows five tabbed pages, each a TabInternetPaketlar fragment built with its own integer. The tab
 * titles are chosen by the locale string that Utils reports.
 */
package uz.nisd.uzmobileums;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import uz.nisd.uzmobileums.FragmentsActivity.TabInternetPaketlar;
import uz.nisd.uzmobileums.Utils.Utils;

public class UzmInternetPaketlar extends AppCompatActivity {
private TabLayout tabLayout;
    private ViewPager viewPager;
    private Bundle bundle1,bundle2,bundle3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uzm_internet_paketlar);
        tabLayout=findViewById(R.id.tablayoutid);
        viewPager=findViewById(R.id.viewPager);
        // All fragments and titles are queued on the adapter before it is attached to the pager.
        // That way the pager sees all five pages on its first layout.
        ViewPagerAdapterr adapterr=new ViewPagerAdapterr(getSupportFragmentManager());
        // The comparison is exact and case-sensitive: only the string "Ru" selects the Cyrillic
        // titles. Any other value, including "ru", falls through to the Latin-script branch.
        if(Utils.getInstance(this).getLocale().equals("Ru")){
            adapterr.AddFragment(new TabInternetPaketlar(11),"Пакеты ");
            adapterr.AddFragment(new TabInternetPaketlar(111),"Ночной  ");
            adapterr.AddFragment(new TabInternetPaketlar(12),"Тас-их");
            adapterr.AddFragment(new TabInternetPaketlar(13),"Non-Stop");
            adapterr.AddFragment(new TabInternetPaketlar(14),"Konsturctor");
        }
        else{
            // This branch passes the same five integers in the same order as the one above, so
            // only the tab labels change with the locale.
            adapterr.AddFragment(new TabInternetPaketlar(11),"Paketlar");
            adapterr.AddFragment(new TabInternetPaketlar(111),"Tungi");
            adapterr.AddFragment(new TabInternetPaketlar(12),"Tas-ix");
            adapterr.AddFragment(new TabInternetPaketlar(13),"Non-Stop");
            adapterr.AddFragment(new TabInternetPaketlar(14),"Consturctor");
        }
        viewPager.setAdapter(adapterr);
        // setupWithViewPager is called after setAdapter so that the TabLayout can build its tabs
        // from the adapter now attached to the pager.
        tabLayout.setupWithViewPager(viewPager);
    }
}
