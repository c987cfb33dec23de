/*
 * Robolectric tests for the dial screens. Each test opens a screen in a chosen language through
 * Taps, taps buttons or answers a confirm dialog, and compares the ACTION_CALL intent's tel: URI
 * as text, where %23 is the percent-encoded #. The last test checks that opening each listed
 * screen asks for CALL_PHONE alone.
 */
package uz.nisd.uzmobileums;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static uz.nisd.uzmobileums.Taps.answer;
import static uz.nisd.uzmobileums.Taps.dialogTitle;
import static uz.nisd.uzmobileums.Taps.open;
import static uz.nisd.uzmobileums.Taps.tap;
import static uz.nisd.uzmobileums.Taps.yes;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 5, 12 and 15: the screens whose buttons dial USSD codes, and the CALL_PHONE request. */
@RunWith(RobolectricTestRunner.class)
public class DialScreensTest {

    /**
     * Pairs buttons[i] with numbers[i] by index, so numbers must be at least as long as buttons; a
     * tap that starts nothing gives a null intent and getAction throws.
     */
    private static void dials(Activity screen, int[] buttons, String... numbers) {
        for (int i = 0; i < buttons.length; i++) {
            Intent call = tap(screen, buttons[i]);
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals(numbers[i], call.getData().toString());
        }
    }

    @Test
    public void umsBalanceButtonsDialTheirCodes() {
        // The last expected number has a space after tel: and no star code; the URI text is
        // compared exactly, spaces included.
        dials(open(balansActivity.class, "Uz"),
                new int[] {R.id.balans, R.id.trafic, R.id.button3, R.id.button4, R.id.button7, R.id.button8, R.id.button9, R.id.button10},
                "tel:*100%23", "tel:*102%23", "tel:*104%23", "tel:*103%23", "tel:*140%23", "tel:*150%23", "tel:*151%23", "tel: 0890");
    }

    @Test
    public void uzmobileBalanceButtonsDialTheirCodes() {
        // The first four buttons share one code, so swapping their listeners among themselves
        // would still pass.
        dials(open(BalanseActivityUz.class, "Uz"),
                new int[] {R.id.balans, R.id.trafic, R.id.button3, R.id.button4, R.id.button5, R.id.button8, R.id.button9, R.id.button10},
                "tel:*107%23", "tel:*107%23", "tel:*107%23", "tel:*107%23", "tel:*111*2*4*4%23", "tel:*100*4%23", "tel:*100*5%23",
                "tel:*%2306%23");
    }

    @Test
    public void uzmobileServicesAskThenDialInUzbek() {
        UzmXizmatlarActivity screen = open(UzmXizmatlarActivity.class, "Uz");
        screen.findViewById(R.id.ulash1).performClick();
        assertEquals("Siz rostdan ham xizmatga ulanmoqchimisiz ?", dialogTitle());
        // yes answers item 0 of the latest dialog and asserts ACTION_CALL, so each click above
        // must open a new dialog before it is answered.
        assertEquals("tel: *111*2*4*1%23", yes(screen));
        screen.findViewById(R.id.ochir10).performClick();
        assertEquals("Siz rostdan ham xizmatni o'chirmoqchimisiz?", dialogTitle());
        assertEquals("tel: %2343%23", yes(screen));
        // No title check here; only the number this dialog dials is tested.
        screen.findViewById(R.id.ochir12).performClick();
        assertEquals("tel:%2333*0000%23", yes(screen));
    }

    @Test
    public void uzmobileServicesAskThenDialInRussian() {
        UzmXizmatlarActivity screen = open(UzmXizmatlarActivity.class, "Ru");
        screen.findViewById(R.id.ulash12).performClick();
        assertEquals("Вы действительно хотите подключиться к услуге  ?", dialogTitle());
        // The Russian dialog must offer exactly these two items, and item 0, "да", is the one that
        // dials.
        assertArrayEquals(new CharSequence[] {"да", "Нет"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        assertEquals("tel: *33*0000%23", yes(screen));
        screen.findViewById(R.id.ochir11).performClick();
        assertEquals("   Вы действительно хотите выключить его ?", dialogTitle());
        assertEquals("tel:%2335*0000%23", yes(screen));
    }

    @Test
    public void secondServiceDialogItemDialsNothing() {
        UzmXizmatlarActivity screen = open(UzmXizmatlarActivity.class, "Uz");
        screen.findViewById(R.id.ochir1).performClick();
        // answer clears earlier started intents first, so null here means picking item 1 started
        // nothing at all.
        assertNull(answer(screen, 1));
    }

    @Test
    public void dialScreensAskForCallPhoneWhenTheyOpen() {
        Class<?>[] screens = {balansActivity.class, BalanseActivityUz.class, UzmXizmatlarActivity.class, TariflarActivity.class,
                UzmTarifActivity.class, PaketlarChaqirish.class, InternetpaketActivity.class, FreshToplam.class};
        for (Class<?> screen : screens) {
            Activity opened = open(screen.asSubclass(Activity.class), "Uz");
            // The class name is the assertion message, so a failure names the screen; only the
            // last permission request of each screen is compared.
            assertArrayEquals(screen.getName(), new String[] {Manifest.permission.CALL_PHONE},
                    shadowOf(opened).getLastRequestedPermission().requestedPermissions);
        }
    }
}
