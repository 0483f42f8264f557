// Stand-in for the Facebook Audience Network SDK's NativeAd, with no network: loadAd() loads at once.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        // Reports loaded at once, unlike the SDK.
        listener.onAdLoaded(this);
    }
}
