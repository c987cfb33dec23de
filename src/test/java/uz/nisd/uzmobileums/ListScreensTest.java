/*
 * Robolectric tests for the list screens. Each test opens a screen in a language, reads the title
 * TextView of every row the list shows, taps a row, answers its confirm dialog and checks the
 * dialed tel: URI. Screens with tabs go through tabsShow, which clicks each tab in order, so the
 * rows read are those of the page just selected and the row tapped afterwards belongs to the last
 * tab. The expected row titles come from the bundled database, so changing its rows changes these
 * expectations.
 */
package uz.nisd.uzmobileums;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static uz.nisd.uzmobileums.Taps.answer;
import static uz.nisd.uzmobileums.Taps.dialogTitle;
import static uz.nisd.uzmobileums.Taps.open;
import static uz.nisd.uzmobileums.Taps.yes;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uz.nisd.uzmobileums.Utils.Utils;

/**
 * Jobs 4, 6, 7, 8, 9, 11, 13, 14 and 16: each list screen shows the rows of its table or catid
 * from the bundled database, copied into a fresh data folder; a tapped row asks, then dials.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Takes the first child of the listId view as the container whose children are the rows; a
     * list laid out another way breaks the cast or yields the wrong views.
     */
    private static ViewGroup rows(Activity screen, int listId) {
        return (ViewGroup) ((ViewGroup) screen.findViewById(listId)).getChildAt(0);
    }

    /**
     * Titles come back in child order; a row without a titleId view gives null there and getText
     * throws.
     */
    private static List<String> titles(Activity screen, int listId, int titleId) {
        List<String> titles = new ArrayList<>();
        ViewGroup rows = rows(screen, listId);
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(titleId)).getText().toString());
        }
        return titles;
    }

    /** Taps every tab in turn and checks the titles of its rows; then taps the second row shown. */
    private static void tabsShow(Activity screen, int listId, String[] tabTitles, String[]... rowTitles) {
        ViewGroup tabs = screen.findViewById(R.id.tablayoutid);
        // The screen must show exactly tabTitles.length tabs, and rowTitles needs one array per
        // tab.
        assertEquals(tabTitles.length, tabs.getChildCount());
        for (int t = 0; t < tabTitles.length; t++) {
            assertEquals(tabTitles[t], ((TextView) tabs.getChildAt(t)).getText().toString());
            // The rows are read right after this click, so selecting a tab must have refreshed the
            // list before the click returns.
            tabs.getChildAt(t).performClick();
            assertEquals(Arrays.asList(rowTitles[t]), titles(screen, listId, R.id.int_paket_nomi));
        }
        // getChildAt gives null past the last child, so a last tab with fewer than two rows makes
        // this click throw.
        rows(screen, listId).getChildAt(1).performClick();
    }

    /**
     * Returns its varargs as an array, so each group of titles reads as one argument in tabsShow
     * calls.
     */
    private static String[] of(String... titles) {
        return titles;
    }

    @Test
    public void umsFreshListDialsTheTappedRow() {
        FreshToplam screen = open(FreshToplam.class, "Uz");
        assertEquals(Arrays.asList("Fresh 10", "Fresh 30"), titles(screen, R.id.recyclerviewfresh, R.id.namefreshtoplam));
        // Across these tests the last part of each expected code is the tapped row's position plus
        // one: row 0 gives *171*9*1 here, and row 1 gives *171*9*2 in the Russian test.
        rows(screen, R.id.recyclerviewfresh).getChildAt(0).performClick();
        assertEquals("Tarifni o`zgartirmoqchimisiz?", dialogTitle());
        assertEquals("tel: *171*9*1%23", yes(screen));
    }

    @Test
    public void umsTariffsDialTheTappedRow() {
        TariflarActivity screen = open(TariflarActivity.class, "Uz");
        assertEquals(Arrays.asList("Mini", "Maxi"), titles(screen, R.id.recyclerview, R.id.nametarif));
        // Row 1 is "Maxi", so the expected code ends in *2.
        rows(screen, R.id.recyclerview).getChildAt(1).performClick();
        assertEquals("tel: *171*7*2%23", yes(screen));
    }

    @Test
    public void umsInternetTabsShowCatids1And3And6() {
        InternetpaketActivity screen = open(InternetpaketActivity.class, "Uz");
        // After the loop the list holds the TUNGI rows, so the dialog below comes from "Tungi 5
        // GB", the second row of that third tab.
        tabsShow(screen, R.id.recyclerview_intpaket, of("30 KUNLIK", "KUNLIK", "TUNGI"),
                of("1 GB (30 kun)", "5 GB (30 kun)"), of("500 MB (1 kun)", "1 GB (1 kun)"), of("Tungi 2 GB", "Tungi 5 GB"));
        assertEquals("Siz rostdan ham Internet paketini sotib olmoqchimisiz?", dialogTitle());
        assertEquals("tel: *171*6*2%23", yes(screen));
    }

    @Test
    public void umsServicesShowTheServicesCatid() {
        XizmatlarActivity screen = open(XizmatlarActivity.class, "Uz");
        // With a single tab, the tapped row is "Raqamni aniqlash".
        tabsShow(screen, R.id.recyclerview_intpaket, of("XIZMATLAR"), of("Qo'ng'iroqni kutish", "Raqamni aniqlash"));
        assertEquals("tel: *171*2*2%23", yes(screen));
    }

    @Test
    public void umsSmsAndMinuteTabsShowCatids0And10() {
        PaketlarChaqirish screen = open(PaketlarChaqirish.class, "Uz");
        // The row tapped is "300 daqiqa", the second row of the last tab, not an SMS row.
        tabsShow(screen, R.id.recyclerview_intpaket, of("SMS PAKETLAR", "DAQIQA PAKETLAR"),
                of("50 SMS", "200 SMS"), of("100 daqiqa", "300 daqiqa"));
        assertEquals("Siz rostdan ham mobile paketlar sotib olmoqchimisiz?", dialogTitle());
        assertEquals("tel: *171*10*2%23", yes(screen));
    }

    @Test
    public void uzmobileMinuteTabsShowCatids20And21() {
        DaqiqaPaketUzm screen = open(DaqiqaPaketUzm.class, "Uz");
        tabsShow(screen, R.id.recyclerview_intpaket, of("Daqiqa Paketlar", "Constructor TR"),
                of("100 daqiqa", "500 daqiqa"), of("Konstruktor 50 daqiqa", "Konstruktor 150 daqiqa"));
        // Here the tapped row is "Konstruktor 150 daqiqa"; the dialog title is not checked.
        assertEquals("tel: *111*21*2%23", yes(screen));
    }

    @Test
    public void uzmobileTariffsDialTheTappedRow() {
        UzmTarifActivity screen = open(UzmTarifActivity.class, "Uz");
        assertEquals(Arrays.asList("Start", "Biznes"), titles(screen, R.id.recyclerview_tarif, R.id.nametarif));
        rows(screen, R.id.recyclerview_tarif).getChildAt(0).performClick();
        assertEquals("Tarifni o`zgartirmoqchimisiz?", dialogTitle());
        assertEquals("tel: *111*1*1%23", yes(screen));
    }

    @Test
    public void uzmobileInternetTabsShowCatids11To14() {
        UzmInternetPaketlar screen = open(UzmInternetPaketlar.class, "Uz");
        // Tab titles are compared letter for letter with the screen text, so they must be copied
        // exactly as shown.
        tabsShow(screen, R.id.recyclerview_intpaket, of("Paketlar", "Tungi", "Tas-ix", "Non-Stop", "Consturctor"),
                of("Internet 2 GB", "Internet 8 GB"), of("Tungi 3 GB", "Tungi 10 GB"), of("Tas-ix 5 GB", "Tas-ix 20 GB"),
                of("Non-Stop 1 kun", "Non-Stop 30 kun"), of("Konstruktor 1 GB", "Konstruktor 3 GB"));
        assertEquals("tel: *111*14*2%23", yes(screen));
    }

    @Test
    public void uzmobileSmsTabsShowCatids222And22To24() {
        SmsPaketActivity screen = open(SmsPaketActivity.class, "Uz");
        // This screen's list id is recyclerview_smspaket, unlike the other tab screens, which
        // share recyclerview_intpaket.
        tabsShow(screen, R.id.recyclerview_smspaket, of("30 Kunlik", "Kunlik", "Xalqaro SMS", "Constructor TR"),
                of("30 kunlik 100 SMS", "30 kunlik 500 SMS"), of("Kunlik 50 SMS", "Kunlik 100 SMS"),
                of("Xalqaro 10 SMS", "Xalqaro 50 SMS"), of("Konstruktor 100 SMS", "Konstruktor 300 SMS"));
        assertEquals("tel: *111*24*2%23", yes(screen));
    }

    @Test
    public void russianShowsRussianTitlesAndDialogs() {
        SmsPaketActivity sms = open(SmsPaketActivity.class, "Ru");
        // Under "Ru" some tab titles stay in Latin letters while every row title is Russian, so
        // the rows, not the tabs, show the language switch.
        tabsShow(sms, R.id.recyclerview_smspaket, of("30 Kunlik", "Дневной", "Международные Смс", "Konstructor TR"),
                of("100 СМС на 30 дней", "500 СМС на 30 дней"), of("Дневной 50 СМС", "Дневной 100 СМС"),
                of("Международные 10 СМС", "Международные 50 СМС"), of("Конструктор 100 СМС", "Конструктор 300 СМС"));
        assertEquals("Вы действительно хотите купить мобильные пакеты?", dialogTitle());
        // The Russian dialog items here are upper case, unlike the "да"/"Нет" pair on the Uzmobile
        // services screen.
        assertArrayEquals(new CharSequence[] {"ДА", "НЕТ"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        // The dialed number is the same as in the Uzbek SMS test; only titles and dialog texts
        // follow the language.
        assertEquals("tel: *111*24*2%23", yes(sms));

        FreshToplam fresh = open(FreshToplam.class, "Ru");
        // FreshToplam rows use namefreshtoplam as their title view, not int_paket_nomi.
        assertEquals(Arrays.asList("Фреш 10", "Фреш 30"), titles(fresh, R.id.recyclerviewfresh, R.id.namefreshtoplam));
        rows(fresh, R.id.recyclerviewfresh).getChildAt(1).performClick();
        assertEquals("Вы хотите изменить тариф?", dialogTitle());
        assertEquals("tel: *171*9*2%23", yes(fresh));
    }

    @Test
    public void tabScreensShowTheirRowsAgainWhenRecreated() {
        // The language is set by hand because open returns only the activity, while recreate needs
        // the activity controller built below.
        Utils.getInstance(RuntimeEnvironment.getApplication()).setLocale("Uz");
        // recreate destroys and rebuilds the screen as on a configuration change; the rebuilt
        // screen must show the first tab's rows again.
        Activity pakets = Robolectric.buildActivity(PaketlarChaqirish.class).setup().recreate().get();
        assertEquals(Arrays.asList("50 SMS", "200 SMS"), titles(pakets, R.id.recyclerview_intpaket, R.id.int_paket_nomi));
        Activity internet = Robolectric.buildActivity(InternetpaketActivity.class).setup().recreate().get();
        assertEquals(Arrays.asList("1 GB (30 kun)", "5 GB (30 kun)"), titles(internet, R.id.recyclerview_intpaket, R.id.int_paket_nomi));
        Activity sms = Robolectric.buildActivity(SmsPaketActivity.class).setup().recreate().get();
        assertEquals(Arrays.asList("30 kunlik 100 SMS", "30 kunlik 500 SMS"), titles(sms, R.id.recyclerview_smspaket, R.id.int_paket_nomi));
    }

    @Test
    public void secondDialogItemDialsNothing() {
        UzmTarifActivity screen = open(UzmTarifActivity.class, "Uz");
        rows(screen, R.id.recyclerview_tarif).getChildAt(1).performClick();
        // Picking item 1 of the tariff dialog must start nothing; answer clears earlier intents,
        // so a stale one cannot make this pass.
        assertNull(answer(screen, 1));
    }
}
