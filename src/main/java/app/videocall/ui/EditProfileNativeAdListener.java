/*
 * Handles the native ad on the edit profile screen. A loaded ad is rendered into
 * native_ad_container with the 300-height template. Download, error, click and impression events
 * are only logged under activity.tag.
 */
package app.videocall.ui;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.ixlefen.videocall.randomvideocalls.EditProfileActivity;
import com.ixlefen.videocall.randomvideocalls.R;

public class EditProfileNativeAdListener implements NativeAdListener {
    public final EditProfileActivity activity;

    public EditProfileNativeAdListener(EditProfileActivity activity) {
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
        // Renders activity.nativeAd, not the ad passed in, so that field must already hold the ad
        // this listener belongs to.
        View adView = NativeAdView.render(activity, activity.nativeAd, NativeAdView.Type.HEIGHT_300);
        // Each load appends another view to native_ad_container, and nothing here removes an
        // earlier one.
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
