/*
 * Video screen that starts playing the URI from its intent at once, counts elapsed seconds with a
 * one-second Timer, floats three texts and loads an interstitial for the close path. closeVideo is
 * the one exit that cancels the timer, stops playback and finishes.
 */
package com.ixlefen.videocall.randomvideocalls;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.videocall.ui.LocalVideoAdListener;
import app.videocall.ui.LocalVideoAnimationTask;
import app.videocall.ui.LocalVideoTimerTask;

import com.facebook.ads.InterstitialAd;

import java.util.Timer;

/**
 * Plays the video given as "video_link" and counts its time.
 */
public class LocalVideoActivity extends AppCompatActivity {
    public Handler timerHandler = new Handler();
    public long elapsedSeconds;
    public TextView timerView;
    public Timer timer = new Timer();
    public VideoView videoView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_video);
        timerView = findViewById(R.id.txtTimer);
        videoView = findViewById(R.id.videoView);
        // The intent must carry video_link, because Uri.parse rejects a null string.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_link")));
        videoView.start();

        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new LocalVideoAdListener(this));
        interstitialAd.loadAd();

        timerHandler.post(new LocalVideoAnimationTask(this, 3, getString(R.string.floating_text)));
        // The first tick comes one second after creation, then one every second.
        timer.schedule(new LocalVideoTimerTask(this), 1000, 1000);
    }

    /**
     * Closing shows the interstitial, whose dismissal closes the video; with none loaded it closes
     * at once.
     */
    public void close(View view) {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            closeVideo();
        }
    }

    public void closeVideo() {
        // Cancelling first stops any further ticks before the screen finishes; the second cancel
        // in onDestroy does nothing more.
        timer.cancel();
        videoView.stopPlayback();
        finish();
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
