/*
 * Test helpers that act on a screen, then run the main looper's queued work so its effects are in
 * place before a test checks them.
 */
package com.ixlefen.videocall.randomvideocalls;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Drives screens as a user does.
 */
class Screens {

    /** Taps the view that shows this text. */
    static void tap(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first match; with no view showing the text, get(0) throws
        // IndexOutOfBoundsException.
        views.get(0).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the screen this activity started next, or null. */
    static String nextScreen(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric removes the intent it returns, so each call yields the next started screen,
        // or null once none is left.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Waits up to 5 s of real time (timers and network run on their own threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 checks 50 ms apart, idling the looper between them; assertTrue then fails the
        // test if the condition is still false.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
