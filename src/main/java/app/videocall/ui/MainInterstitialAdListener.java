/*
 * When the main screen's AdMob interstitial closes, it starts connecting a call and then requests
 * a new ad, unless admobInterstitial is null or already loaded. Other events do nothing.
 */
package app.videocall.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.ixlefen.videocall.randomvideocalls.VideoCallMain_Activity;

public class MainInterstitialAdListener extends AdListener {
    public final VideoCallMain_Activity activity;

    public MainInterstitialAdListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        VideoCallMain_Activity.startConnect(activity);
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
