/*
 * Listens to the live call screen's AdMob interstitial. Closing the ad triggers the activity's
 * back navigation and then a reload; load, open and failure events do nothing of their own.
 */
package app.videocall.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.ixlefen.videocall.randomvideocalls.LiveVideoCallActivity;

public class LiveCallInterstitialListener extends AdListener {
    public final LiveVideoCallActivity activity;

    public LiveCallInterstitialListener(LiveVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.onBackPressed();
        // The null check skips a missing admobInterstitial, and isLoaded avoids requesting a new
        // ad while one is still ready.
        if (activity.admobInterstitial != null && !activity.admobInterstitial.isLoaded()) {
            activity.admobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdOpened() {

    }
}
