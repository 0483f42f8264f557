/*
 * Handles the native ad on the age screen. When the ad loads, it is rendered with the fixed
 * 300-height template and appended to native_ad_container. The other events only write to the log
 * under activity.tag.
 */
package app.videocall.ui;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.ixlefen.videocall.randomvideocalls.AgeActivity;
import com.ixlefen.videocall.randomvideocalls.R;

public class AgeNativeAdListener implements NativeAdListener {
    public final AgeActivity activity;

    public AgeNativeAdListener(AgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(activity.tag, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        LinearLayout nativeAdContainer = activity.findViewById(R.id.native_ad_container);
        // Renders activity.nativeAd rather than the ad argument, so that field must already hold
        // the ad this listener was attached to.
        View adView = NativeAdView.render(activity, activity.nativeAd, NativeAdView.Type.HEIGHT_300);
        // addView appends, so each onAdLoaded call adds one more view to the container instead of
        // replacing an earlier one.
        nativeAdContainer.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Native ad impression logged!");
    }
}
