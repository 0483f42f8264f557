/*
 * The call screen loads a Facebook interstitial and an AdMob interstitial and builds a WebRTC
 * audio module with error listeners. Its display is then driven by two Timers that tick every
 * second and whose tasks work on the public fields. Leaving through back, a report or the
 * countdown ends in finishCall, which cancels both timers before finishing, and onDestroy cancels
 * them again.
 */
package com.ixlefen.videocall.randomvideocalls;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.videocall.ui.CallTimerTask;
import app.videocall.ui.CountdownTask;
import app.videocall.ui.LiveCallAdListener;
import app.videocall.ui.LiveCallAudioRecordErrorListener;
import app.videocall.ui.LiveCallAudioTrackErrorListener;
import app.videocall.ui.LiveCallInitTask;
import app.videocall.ui.LiveCallInterstitialListener;
import app.videocall.ui.ReportReasonClickListener;
import app.videocall.ui.TextAnimationTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.webrtc.audio.JavaAudioDeviceModule;

import java.util.Timer;

/**
 * The call screen: counts the call's time up and a countdown down; at zero the countdown ends the
 * call or goes on to the next local video.
 */
public class LiveVideoCallActivity extends AppCompatActivity {
    /**
     * Created together with the activity on the main thread, so tasks posted to it run on that
     * thread and may touch views.
     */
    public Handler timerHandler = new Handler();
    public long elapsedSeconds;
    public TextView timerView;
    public Handler countdownHandler = new Handler();
    /**
     * The seconds left when the call starts; the tests lower it to 1 or 0 so the end comes within
     * the first ticks.
     */
    public int countdownSeconds = 30;
    public TextView countdownView;
    public int maxVideoCount = 5;
    /**
     * Each Timer runs its tasks on its own background thread, and once cancelled it cannot be
     * scheduled again.
     */
    public Timer callTimer = new Timer();
    public Timer countdownTimer = new Timer();

    public com.facebook.ads.InterstitialAd fbInterstitialAd;
    public InterstitialAd admobInterstitial;
    public JavaAudioDeviceModule audioDeviceModule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video_call);
        timerView = findViewById(R.id.txtTimer);
        countdownView = findViewById(R.id.txtCountdown);

        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
        fbInterstitialAd.setAdListener(new LiveCallAdListener(this));
        fbInterstitialAd.loadAd();

        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId(getString(R.string.admob_fullscreen));
        admobInterstitial.setAdListener(new LiveCallInterstitialListener(this));
        admobInterstitial.loadAd(new AdRequest.Builder().build());

        audioDeviceModule = JavaAudioDeviceModule.builder(this)
                .setAudioRecordErrorCallback(new LiveCallAudioRecordErrorListener(this))
                .setAudioTrackErrorCallback(new LiveCallAudioTrackErrorListener(this))
                .createAudioDeviceModule();

        // Setup and the three floating texts are posted rather than run at once, so they run after
        // onCreate returns.
        timerHandler.post(new LiveCallInitTask(this));
        timerHandler.post(new TextAnimationTask(this, 3, getString(R.string.floating_text)));
        // Both tasks first run one second after creation and then every second, so the call timer
        // first shows one second.
        callTimer.schedule(new CallTimerTask(this), 1000, 1000);
        countdownTimer.schedule(new CountdownTask(this), 1000, 1000);
    }

    public void report(View view) {
        // Four reasons are offered; in the tests, picking one ends in reportUser.
        CharSequence[] reasons = {"Incorrect Detail", "Sexual Contentious",
                "Harassment & Repulsive Language", "Unreasonable Demand"};
        new AlertDialog.Builder(this)
                .setTitle("Report")
                .setItems(reasons, new ReportReasonClickListener(this, reasons))
                .show();
    }

    public void reportUser() {
        Toast.makeText(this, "Thanks, your report is taken", Toast.LENGTH_SHORT).show();
        finishCall();
    }

    public void stopCall() {
        // Cancelling a Timer that is already cancelled does nothing, so onDestroy can repeat this
        // after finishCall.
        callTimer.cancel();
        countdownTimer.cancel();
    }

    public void finishCall() {
        stopCall();
        finish();
    }

    /**
     * Leaving the call shows the AdMob interstitial when one is loaded; its close comes back here.
     */
    @Override
    public void onBackPressed() {
        if (admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else {
            finishCall();
        }
    }

    @Override
    public void onDestroy() {
        stopCall();
        super.onDestroy();
    }
}
