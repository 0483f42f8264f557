/*
 * Acts when the local video screen's interstitial is dismissed: closeVideo runs first, then
 * interstitialAd starts loading again. Other ad events are ignored.
 */
package app.videocall.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixlefen.videocall.randomvideocalls.LocalVideoActivity;

public class LocalVideoAdListener implements InterstitialAdListener {
    public final LocalVideoActivity activity;

    public LocalVideoAdListener(LocalVideoActivity activity) {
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
        activity.closeVideo();
        // The error callback is empty, so a failed reload is silent and the next show finds no ad.
        activity.interstitialAd.loadAd();
    }
}
