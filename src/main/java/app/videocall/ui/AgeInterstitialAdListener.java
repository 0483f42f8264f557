/*
 * Reacts to the age screen's interstitial ad. Only dismissal does anything: it opens the main
 * video call screen and then loads the next interstitial. Load, error, click, impression and
 * display events are ignored.
 */
package app.videocall.ui;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixlefen.videocall.randomvideocalls.AgeActivity;
import com.ixlefen.videocall.randomvideocalls.VideoCallMain_Activity;

public class AgeInterstitialAdListener implements InterstitialAdListener {
    public final AgeActivity activity;

    public AgeInterstitialAdListener(AgeActivity activity) {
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
        Intent intent = new Intent(activity, VideoCallMain_Activity.class);
        activity.startActivity(intent);
        // Loading again right after startActivity keeps interstitialAd ready for its next show. A
        // failed load leaves no trace because onError is empty.
        activity.interstitialAd.loadAd();
    }
}
