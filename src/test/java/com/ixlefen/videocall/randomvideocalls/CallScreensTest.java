/*
 * Robolectric tests of the call screen and the local video screen. Each test builds a screen
 * through its lifecycle, waits for the per-second Timer ticks, and then checks views, dialogs,
 * toasts and the activities that get started.
 */
package com.ixlefen.videocall.randomvideocalls;

import static com.ixlefen.videocall.randomvideocalls.Screens.tap;
import static com.ixlefen.videocall.randomvideocalls.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.videocall.ui.LiveCallAudioRecordErrorListener;
import app.videocall.ui.LiveCallAudioTrackErrorListener;
import app.videocall.ui.LiveCallInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

    /**
     * setup runs create, start, postCreate, resume and visible, so the timers and ads are already
     * started.
     */
    private static LiveVideoCallActivity startCall() {
        return Robolectric.buildActivity(LiveVideoCallActivity.class).setup().get();
    }

    @Test
    public void callTimeCountsUpEachSecond() throws Exception {
        LiveVideoCallActivity call = startCall();
        // The first tick comes one second after creation, so one second is the first value shown.
        waitFor(() -> "00:00:01".equals(call.timerView.getText().toString()));
    }

    @Test
    public void countdownEndsTheCallOrGoesOnToTheNextVideo() throws Exception {
        // In mode 0, with one second left, the countdown shows 00 and then finishes the call
        // without starting any screen.
        Constant.localVideoMode = 0;
        LiveVideoCallActivity ended = startCall();
        ended.countdownSeconds = 1;
        waitFor(() -> "00".equals(ended.countdownView.getText().toString()));
        waitFor(ended::isFinishing);
        assertNull(shadowOf(ended).getNextStartedActivity());

        Constant.localVideoMode = 1;
        Constant.videoUrl = "http://localhost:8080/videos/5.mp4";
        LiveVideoCallActivity moved = startCall();
        // A stored count of 5 is expected to wrap to 1, so the next video is number 1 and 1 is
        // stored back.
        moved.getSharedPreferences("video_c", Context.MODE_PRIVATE).edit().putInt("count", 5).commit();
        // With zero seconds left, the end comes on the first tick.
        moved.countdownSeconds = 0;
        waitFor(moved::isFinishing);
        Intent next = shadowOf(moved).getNextStartedActivity();
        assertEquals(LocalVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://localhost:8080/videos/1.mp4", next.getStringExtra("video_link"));
        assertEquals(1, moved.getSharedPreferences("video_c", Context.MODE_PRIVATE).getInt("count", 0));
    }

    @Test
    public void reportTakesOneOfFourReasonsAndEndsTheCall() {
        LiveVideoCallActivity call = startCall();
        tap(call, "Report");
        ShadowAlertDialog reasons = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(4, reasons.getItems().length);
        // Index 2 picks the third reason, and the choice shows the thanks toast and finishes the
        // call.
        reasons.clickOnItem(2);
        assertEquals("Thanks, your report is taken", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }

    /**
     * Makes the created screen visible and returns the texts floated in its animation holder, which
     * each leave it again when their animation ends.
     */
    private static List<String> floatedTexts(ActivityController<?> controller) {
        // The listener is attached after create but before the remaining lifecycle steps, so it
        // sees every text added during them.
        ViewGroup holder = controller.get().findViewById(R.id.animation_holder);
        final List<String> floated = new ArrayList<>();
        holder.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                floated.add(((TextView) child).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // An empty holder after these steps shows that each added text was removed again.
        controller.start().postCreate(null).resume().visible();
        assertEquals(0, holder.getChildCount());
        return floated;
    }

    @Test
    public void floatingTextsRiseAndAreTakenOut() {
        // Three copies of the floating text string, matching the count of 3 passed in onCreate.
        assertEquals(Arrays.asList("Hello!", "Hello!", "Hello!"),
                floatedTexts(Robolectric.buildActivity(LiveVideoCallActivity.class).create()));
    }

    @Test
    public void leavingTheCallShowsTheAdmobAdThenGoesBack() {
        LiveVideoCallActivity call = startCall();
        // The screen is kept on while the call is shown.
        assertTrue((call.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(call.audioDeviceModule.audioRecordErrorCallback instanceof LiveCallAudioRecordErrorListener);
        assertTrue(call.audioDeviceModule.audioTrackErrorCallback instanceof LiveCallAudioTrackErrorListener);
        final boolean[] shown = {false};
        // A subclass replaces the listener so the test can record that the ad opened.
        call.admobInterstitial.setAdListener(new LiveCallInterstitialListener(call) {
            @Override
            public void onAdOpened() {
                shown[0] = true;
            }
        });
        call.onBackPressed();
        assertTrue(shown[0]);
        // Back both opened the ad and left the activity finishing, and the ad still reports loaded
        // afterwards.
        assertTrue(call.isFinishing());
        assertTrue(call.admobInterstitial.isLoaded());
    }

    @Test
    public void localVideoPlaysCountsFloatsTextAndClosesThroughTheAd() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalVideoActivity.class)
                .putExtra("video_link", "http://localhost:8080/videos/2.mp4");
        ActivityController<LocalVideoActivity> controller = Robolectric.buildActivity(LocalVideoActivity.class, intent).create();
        // Only create has run so far; floatedTexts runs the rest of the lifecycle.
        assertEquals(3, floatedTexts(controller).size());
        LocalVideoActivity video = controller.get();
        ShadowVideoView player = shadowOf(video.videoView);
        assertEquals("http://localhost:8080/videos/2.mp4", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        waitFor(() -> "00:00:01".equals(video.timerView.getText().toString()));

        // The ad reports loaded, so Close goes through it, and playback still ends stopped with
        // the screen finishing.
        tap(video, "Close");
        assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
        assertTrue(video.isFinishing());
        assertTrue(video.interstitialAd.isAdLoaded());
    }
}
