/*
 * Opens the edit profile screen once the start screen's interstitial ad is dismissed, then reloads
 * that interstitial. Every other ad event, including load errors, is ignored.
 */
package app.videocall.ui;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixlefen.videocall.randomvideocalls.EditProfileActivity;
import com.ixlefen.videocall.randomvideocalls.StartActivity;

public class EditProfileAdListener implements InterstitialAdListener {
    public final StartActivity activity;

    public EditProfileAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(activity, EditProfileActivity.class);
        activity.startActivity(intent);
        // Loading again right after dismissal readies interstitialAd for its next show. Because
        // onError is empty, a failed reload leaves no trace here.
        activity.interstitialAd.loadAd();
    }
}
