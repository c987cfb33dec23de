package uz.nisd.uzmobileums;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import uz.nisd.uzmobileums.Utils.Utils;

/** Opens screens in a language and taps their views as a user would. */
final class Taps {

    static <T extends Activity> T open(Class<T> screen, String language) {
        // The language is saved before the screen is built, so it is already set when the screen
        // starts.
        Utils.getInstance(RuntimeEnvironment.getApplication()).setLocale(language);
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps the view and returns the intent that the tap started. */
    static Intent tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // Returns null if the tap started nothing, and it takes that intent off the queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String opened(Activity activity, int viewId) {
        return tap(activity, viewId).getComponent().getClassName();
    }

    /** Picks the given item of the dialog on screen and returns the intent that it started, if any. */
    static Intent answer(Activity activity, int item) {
        // Clears intents started earlier, such as by opening the screen, so only one started by
        // this dialog item can be returned.
        shadowOf(activity).clearNextStartedActivities();
        // Uses the latest dialog shown, so call this right after the tap that opens it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Says yes to the dialog on screen and returns the number that it called. */
    static String yes(Activity activity) {
        Intent call = answer(activity, 0);
        // Fails unless the first item placed a call.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call.getData().toString();
    }

    static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    private Taps() {
    }
}
