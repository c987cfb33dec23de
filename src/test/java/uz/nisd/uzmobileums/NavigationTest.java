/*
 * Robolectric tests of navigation. Each test opens a screen in a language through Taps, taps a
 * view and checks the class named by the started intent, or, for the support rows, the ACTION_DIAL
 * number. The news tests check the first page loaded and that the WebView client keeps followed
 * links in the same view. Further tests cover the language picker, the theme switch and the
 * four-tab screen.
 */
package uz.nisd.uzmobileums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uz.nisd.uzmobileums.Taps.open;
import static uz.nisd.uzmobileums.Taps.opened;
import static uz.nisd.uzmobileums.Taps.tap;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.nisd.uzmobileums.Utils.Utils;
import uz.nisd.uzmobileums.Utils.UtilsTheme;

/** Jobs 1, 2, 3, 10, 17, 18 and 19: the screens that open other screens, the dialer or a page. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void languageButtonsSaveTheLanguageAndOpenTheMainMenu() {
        TilTanlash picker = open(TilTanlash.class, "");
        // With an empty saved language the picker stays open and starts nothing until a button is
        // tapped.
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), opened(picker, R.id.btnrus));
        assertEquals("Ru", Utils.getInstance(picker).getLocale());
        // The picker finishes itself after starting the menu, so Back does not return to it.
        assertTrue(picker.isFinishing());

        // Reopened with an empty language, because the tap above saved "Ru", which would make the
        // picker skip ahead.
        picker = open(TilTanlash.class, "");
        assertEquals(MainActivity.class.getName(), opened(picker, R.id.btnuzb));
        assertEquals("Uz", Utils.getInstance(picker).getLocale());
    }

    @Test
    public void savedLanguageSkipsThePicker() {
        TilTanlash picker = open(TilTanlash.class, "Uz");
        // With "Uz" saved, the menu is started from onCreate itself, so a started intent is there
        // without any tap.
        assertEquals(MainActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void mainMenuOpensBothSectionsAndBothNewsScreens() {
        MainActivity menu = open(MainActivity.class, "Uz");
        // Each opened call consumes the one intent its tap started, so every check sees only its
        // own button's target.
        assertEquals(UmsActivity.class.getName(), opened(menu, R.id.Ums));
        assertEquals(UzmobileActivity.class.getName(), opened(menu, R.id.uzmobile));
        assertEquals(NewsActivity.class.getName(), opened(menu, R.id.news));
        assertEquals(NewsUzmActivity.class.getName(), opened(menu, R.id.newsuzm));
    }

    @Test
    public void umsHomeOpensItsSixScreensAndDialsSupport() {
        UmsActivity home = open(UmsActivity.class, "Uz");
        assertEquals(FreshToplam.class.getName(), opened(home, R.id.freshtoplam));
        assertEquals(balansActivity.class.getName(), opened(home, R.id.money));
        assertEquals(TariflarActivity.class.getName(), opened(home, R.id.tarif));
        assertEquals(InternetpaketActivity.class.getName(), opened(home, R.id.paketlar));
        assertEquals(XizmatlarActivity.class.getName(), opened(home, R.id.xizmatlar));
        assertEquals(PaketlarChaqirish.class.getName(), opened(home, R.id.muloqot));
        Intent dial = tap(home, R.id.linerumsism);
        // ACTION_DIAL only fills the number into the dialer and needs no CALL_PHONE, unlike the
        // ACTION_CALL buttons; the URI keeps its spaces.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel: +99897 520 89 89", dial.getData().toString());
    }

    @Test
    public void uzmobileHomeOpensItsSixScreensAndDialsSupport() {
        UzmobileActivity home = open(UzmobileActivity.class, "Uz");
        assertEquals(DaqiqaPaketUzm.class.getName(), opened(home, R.id.freshtoplam));
        assertEquals(BalanseActivityUz.class.getName(), opened(home, R.id.money));
        assertEquals(UzmTarifActivity.class.getName(), opened(home, R.id.tarif));
        assertEquals(UzmInternetPaketlar.class.getName(), opened(home, R.id.paketlar));
        assertEquals(UzmXizmatlarActivity.class.getName(), opened(home, R.id.xizmatlar));
        assertEquals(SmsPaketActivity.class.getName(), opened(home, R.id.muloqot));
        Intent dial = tap(home, R.id.linerism);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel: +99899 399 89 99", dial.getData().toString());
    }

    @Test
    public void newsScreensLoadTheirPagesAndKeepFollowedLinksInside() {
        WebView ums = open(NewsActivity.class, "Uz").findViewById(R.id.web_book1);
        assertEquals("https://ums.uz/uz/news/", shadowOf(ums).getLastLoadedUrl());
        // A true return means the client handled the link itself, and the next assertion shows it
        // loaded it in this same WebView.
        assertTrue(shadowOf(ums).getWebViewClient().shouldOverrideUrlLoading(ums, "https://ums.uz/uz/news/1"));
        assertEquals("https://ums.uz/uz/news/1", shadowOf(ums).getLastLoadedUrl());

        WebView telecom = open(NewsUzmActivity.class, "Uz").findViewById(R.id.web_bookuzm);
        // This screen starts on a Russian-language page even though the saved language is "Uz".
        assertEquals("https://uztelecom.uz/ru/novosti/novosti", shadowOf(telecom).getLastLoadedUrl());
        assertTrue(shadowOf(telecom).getWebViewClient().shouldOverrideUrlLoading(telecom, "https://uztelecom.uz/ru/2"));
        assertEquals("https://uztelecom.uz/ru/2", shadowOf(telecom).getLastLoadedUrl());
    }

    @Test
    public void themeChangeReplacesTheScreenWithOneNewCopy() {
        MainActivity menu = open(MainActivity.class, "Uz");
        UtilsTheme.changeToTheme(menu, UtilsTheme.UMS);
        assertTrue(menu.isFinishing());
        // Only the next started intent is read, and it must name the same class as the finished
        // screen.
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabScreenKeepsItsFourTabsAndPagerInStep() {
        tabActivity screen = open(tabActivity.class, "Uz");
        // This screen's tab strip has the id tabHost, not the tablayoutid used by the list
        // screens.
        ViewGroup tabs = screen.findViewById(R.id.tabHost);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        String[] titles = {"OYLIK", "TUNGI", "TUNGI DRIVE", "MINI"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // Tapping tab 2 must move the pager, and the pager's page change must then mark that tab
        // selected.
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        // Moving the pager from code must move the selection the other way too: tab 3 is selected
        // and tab 2 cleared.
        pager.setCurrentItem(3);
        assertTrue(tabs.getChildAt(3).isSelected());
        assertFalse(tabs.getChildAt(2).isSelected());
    }
}
