/*
 * Listens to the live call screen's interstitial ad and acts only on dismissal, where it loads
 * fbInterstitialAd again so another ad is ready. Load, error, click, impression and display events
 * are all ignored.
 */
package app.videocall.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixlefen.videocall.randomvideocalls.LiveVideoCallActivity;

public class LiveCallAdListener implements InterstitialAdListener {
    public final LiveVideoCallActivity activity;

    public LiveCallAdListener(LiveVideoCallActivity activity) {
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
        activity.fbInterstitialAd.loadAd();
    }
}
