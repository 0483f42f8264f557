/*
 * Handles dismissal of the main screen's interstitial ad. When activity.adState is 0 it opens the
 * settings screen, and for any adState it loads fbInterstitialAd again. The other ad events are
 * ignored.
 */
package app.videocall.ui;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixlefen.videocall.randomvideocalls.Settings_Activity;
import com.ixlefen.videocall.randomvideocalls.VideoCallMain_Activity;

public class MainSettingsAdListener implements InterstitialAdListener {
    public final VideoCallMain_Activity activity;

    public MainSettingsAdListener(VideoCallMain_Activity activity) {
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
        // Any nonzero adState skips navigation here, leaving the user on the current screen while
        // the ad still reloads.
        if (activity.adState == 0) {
            Intent intent = new Intent(activity, Settings_Activity.class);
            activity.startActivity(intent);
        }
        activity.fbInterstitialAd.loadAd();
    }
}
