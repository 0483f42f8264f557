/*
 * Robolectric tests of the main screen and the paths it opens: picking a picture and restoring it,
 * the one-time alert, camera and microphone permissions with their rationale, the settings route,
 * registration against a local ApiServer, and startup checks on stored flags, assets and ads.
 * Native graphics mode lets real bitmaps be decoded from a written PNG.
 */
package com.ixlefen.videocall.randomvideocalls;

import static com.ixlefen.videocall.randomvideocalls.Screens.idle;
import static com.ixlefen.videocall.randomvideocalls.Screens.nextScreen;
import static com.ixlefen.videocall.randomvideocalls.Screens.tap;
import static com.ixlefen.videocall.randomvideocalls.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.videocall.ui.StartupActivity;
import app.videocall.ui.main.MediationListener;
import app.videocall.ui.main.api.ApiClient;

import c.f.b.d.b0.d_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    @Before
    public void resetCallState() {
        // callState is static, so every test starts it at 0 whatever an earlier test left.
        VideoCallMain_Activity.callState = 0;
    }

    private static VideoCallMain_Activity startMain() {
        return Robolectric.buildActivity(VideoCallMain_Activity.class).setup().get();
    }

    private static int pictureWidth(VideoCallMain_Activity main) {
        // The width of the shown bitmap tells which picture is on screen.
        return ((BitmapDrawable) main.genderImageView.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void pickedPictureIsShownAndRestoredOnTheNextStart() throws Exception {
        VideoCallMain_Activity main = startMain();
        main.genderImageView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick goes out with request code 0, and each result below is sent back under the same
        // intent.
        assertEquals(0, pick.requestCode);

        final File picture = File.createTempFile("picked", ".png");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 30 by 20 PNG, so a width of 30 shows that this picture was loaded.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final String[] path = {picture.getPath()};
        Uri uri = Uri.parse("content://gallery/images/7");
        // The fake cursor answers every column with path[0], so the activity reaches this file
        // through the content URI.
        shadowOf(main.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return path[0];
            }

            @Override
            public void close() {
            }
        });
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(30, pictureWidth(main));
        // A freshly started main screen shows the same 30-wide picture, so the pick is kept across
        // starts.
        assertEquals(30, pictureWidth(startMain()));

        // A cancelled pick shows the failure toast.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Something went wrong !", ShadowToast.getTextOfLatestToast());

        // A provider with no path for the picture, or no cursor at all, keeps the picked one.
        path[0] = null;
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery/images/8")));
        // Three toasts in all: one from the cancel, then one each for the null path and for the
        // URI with no cursor.
        assertEquals(2, ShadowToast.shownToastCount() - 1);
        assertEquals(30, pictureWidth(startMain()));
    }

    @Test
    public void acceptedAlertDoesNotShowAgain() {
        VideoCallMain_Activity main = startMain();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.alertdialog_content), shadowOf(alert).getMessage().toString());
        // Accepting clears the show flag, so the next start shows no alert.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(Constant.shouldShowAlertDialog(main));
        // Forgets the earlier dialog, so any new one would become the latest.
        ShadowAlertDialog.reset();
        startMain();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void callOpensOnlyOnceCameraAndMicrophoneAreGranted() {
        VideoCallMain_Activity main = startMain();
        tap(main, "Stranger call");
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // 111 is the request code the main screen uses for these permissions.
        assertEquals(111, request.requestCode);
        // Takes the permission prompt's intent off the queue, so nextScreen sees only what the
        // result opens.
        shadowOf(main).getNextStartedActivity(); // the system's permission prompt
        // -1 is PERMISSION_DENIED for both permissions, so no screen opens.
        main.onRequestPermissionsResult(111, request.requestedPermissions, new int[]{-1, -1});
        assertNull(nextScreen(main));

        shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
        // 0 is PERMISSION_GRANTED, and with the grants recorded the call screen opens.
        main.onRequestPermissionsResult(111, request.requestedPermissions, new int[]{0, 0});
        assertEquals(LiveVideoCallActivity.class.getName(), nextScreen(main));
    }

    @Test
    public void rationaleComesBeforeThePermissionRequestWhenDue() {
        VideoCallMain_Activity main = startMain();
        // When a rationale is due for the microphone, the tap shows the explanation dialog instead
        // of making the request.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        tap(main, "Live video call");
        assertNull(shadowOf(main).getLastRequestedPermission());
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need some permissions", shadowOf(rationale).getMessage().toString());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Accepting the rationale then makes the request with code 111.
        assertEquals(111, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void moreOptionsShowsTheAdThenSettingsAndBackLeaves() {
        VideoCallMain_Activity main = startMain();
        main.moreOptionView.performClick();
        // A wait dialog shows first and no screen has started yet.
        assertTrue(d_2.waitDialog.isShowing());
        assertNull(shadowOf(main).peekNextStartedActivity());
        // After three seconds of main-looper time the dialog is gone and Settings is the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(d_2.waitDialog.isShowing());
        assertEquals(Settings_Activity.class.getName(), nextScreen(main));

        Settings_Activity settings = Robolectric.buildActivity(Settings_Activity.class).setup().get();
        tap(settings, "Back");
        assertTrue(settings.isFinishing());
        // The main screen's back view finishes it.
        main.findViewById(R.id.back).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void registrationAnswerIsKept() throws Exception {
        // Port 0 lets the system choose a free port, and BASE_URL is pointed at that port before
        // the main screen registers.
        ApiServer api = new ApiServer(0);
        ApiClient.BASE_URL = "http://localhost:" + api.server.getAddress().getPort() + "/";
        try {
            Constant.registerModel = null;
            Robolectric.buildActivity(StartupActivity.class).setup();
            // The name is stored after the startup screen has made the user key and before the
            // main screen starts, so the answer is expected to carry Bob.
            RuntimeEnvironment.getApplication().getSharedPreferences(Constant.CONSTANT_PREFERANCE_NAME, Context.MODE_PRIVATE)
                    .edit().putString(Constant.CONSTANT_NAME_KEY, "Bob").commit();
            startMain();
            // The answer arrives asynchronously and lands in Constant.registerModel.
            waitFor(() -> Constant.registerModel != null);
            assertEquals("Bob", Constant.registerModel.name);
            assertEquals(1, Constant.registerModel.id);
        } finally {
            // The server stops even when an assertion fails.
            api.server.stop(0);
        }
    }

    @Test
    public void installReferrerIsCheckedOnce() {
        // A fresh install has not checked its referrer yet, and a single start of the main screen
        // records the check.
        assertFalse(Constant.isAlertShown(RuntimeEnvironment.getApplication()));
        startMain();
        assertTrue(Constant.isAlertShown(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void emojiNamesComeFromTheAssets() {
        startMain();
        // The three emoji image names from the assets, in this order.
        assertEquals(Arrays.asList("heart.png", "smile.png", "star.png"), Constant.emojiList);
    }

    @Test
    public void bannerShowsAndMediationKeepsItsListener() {
        VideoCallMain_Activity main = startMain();
        LinearLayout banner = main.findViewById(R.id.banner_container);
        // The first child of the banner container is a text reading Ad.
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        // The main screen passes its MediationListener on, and the test finds it there.
        assertTrue(d_2.mediationListener instanceof MediationListener);
    }
}
