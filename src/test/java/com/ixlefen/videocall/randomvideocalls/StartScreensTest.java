/*
 * Robolectric checks of the first screens: the launcher handing over to StartActivity, the terms
 * dialog, the paths from StartActivity to the profile editor and the age screen, saving a profile,
 * and the age screen's way to the main screen. Each test builds its activities fresh and reads the
 * started intent through nextScreen, which consumes it. The ad classes used here load at once, so
 * native ads are rendered and interstitials loaded by the time a check runs.
 */
package com.ixlefen.videocall.randomvideocalls;

import static com.ixlefen.videocall.randomvideocalls.Screens.nextScreen;
import static com.ixlefen.videocall.randomvideocalls.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import app.videocall.ui.StartVideoEndListener;
import app.videocall.ui.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Test
    public void launcherCarriesOnToStartScreen() {
        StartupActivity launcher = Robolectric.buildActivity(StartupActivity.class).setup().get();
        assertEquals(StartActivity.class.getName(), nextScreen(launcher));
        assertTrue(launcher.isFinishing());
        assertNotNull(Constant.getUserKey());
    }

    @Test
    public void termsCloseOnAcceptOnlyWithBothBoxesTicked() {
        Robolectric.buildActivity(StartActivity.class).setup();
        Dialog terms = ShadowDialog.getLatestDialog();
        ((CheckBox) terms.findViewById(R.id.chkTerms)).setChecked(true);
        // Both checkboxes are required; one alone leaves the dialog open.
        terms.findViewById(R.id.btnAccept).performClick();
        assertTrue(terms.isShowing());
        assertEquals("Accept both condition !", ShadowToast.getTextOfLatestToast());
        ((CheckBox) terms.findViewById(R.id.chkPrivacy)).setChecked(true);
        terms.findViewById(R.id.btnAccept).performClick();
        assertFalse(terms.isShowing());

        // Relies on each new StartActivity showing a fresh terms dialog, so btnClose is checked
        // with no box ticked.
        Robolectric.buildActivity(StartActivity.class).setup();
        terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.btnClose).performClick();
        assertFalse(terms.isShowing());
    }

    @Test
    public void editProfileOpensAfterTheInterstitialAndStartGoesToAgeScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // VideoController only stores callbacks, so this reads back what StartActivity registered.
        assertTrue(start.videoController.getVideoLifecycleCallbacks() instanceof StartVideoEndListener);
        tap(start, "Edit profile");
        assertEquals(EditProfileActivity.class.getName(), nextScreen(start));
        // If the ad was shown, its show() clears the loaded flag, so this passes only when a load
        // follows.
        assertTrue(start.interstitialAd.isAdLoaded());
        tap(start, "Start");
        assertEquals(AgeActivity.class.getName(), nextScreen(start));
    }

    @Test
    public void savedProfileShowsOnTheMainScreen() {
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // One child: the native ad view rendered into the container.
        assertEquals(1, ((ViewGroup) editor.findViewById(R.id.native_ad_container)).getChildCount());
        editor.nameView.setText("Alice");
        ((RadioButton) editor.findViewById(R.id.rbFemale)).setChecked(true);
        tap(editor, "Save");
        assertTrue(editor.isFinishing());
        // The same preferences file and mode the editor saves to.
        SharedPreferences preferences = editor.getSharedPreferences(Constant.CONSTANT_PREFERANCE_NAME, Context.MODE_PRIVATE);
        assertEquals("Female", preferences.getString(Constant.CONSTANT_GENDER_KEY, null));
        // The 0 default makes a missing value fail: female is stored as 2 beside its text.
        assertEquals(2, preferences.getInt(Constant.CONSTANT_GENDER_KEY_INT, 0));
        // A freshly built main screen must show the saved name.
        VideoCallMain_Activity main = Robolectric.buildActivity(VideoCallMain_Activity.class).setup().get();
        assertEquals("Alice", main.displayNameView.getText().toString());
    }

    @Test
    public void ageScreenShowsItsAdAndGoesOnToTheMainScreen() {
        AgeActivity age = Robolectric.buildActivity(AgeActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) age.findViewById(R.id.native_ad_container)).getChildCount());
        tap(age, "I am 18 or older");
        assertEquals(VideoCallMain_Activity.class.getName(), nextScreen(age));
        // As with StartActivity, an interstitial must still be loaded after leaving.
        assertTrue(age.interstitialAd.isAdLoaded());
    }
}
