/*
 * Age screen that starts loading a Facebook native ad and a Facebook interstitial as soon as it
 * opens. Its continue button either shows the interstitial, whose listener then takes over, or
 * opens the main screen directly.
 */
package com.ixlefen.videocall.randomvideocalls;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.videocall.ui.AgeInterstitialAdListener;
import app.videocall.ui.AgeNativeAdListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

public class AgeActivity extends AppCompatActivity {
    public String tag = "AgeActivity";
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);

        nativeAd = new NativeAd(this, getString(R.string.fb_native));
        nativeAd.setAdListener(new AgeNativeAdListener(this));
        // Both ads load in the background, and until the interstitial reports that it has loaded,
        // goOn skips it.
        nativeAd.loadAd();

        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new AgeInterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    /**
     * The main screen opens when the interstitial is dismissed, or at once with none loaded.
     */
    public void goOn(View view) {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(new Intent(this, VideoCallMain_Activity.class));
        }
    }
}
