// Stand-in for the Facebook Audience Network SDK's Ad: an ad service, no network here.
package com.facebook.ads;

/**
 * Declares only loadAd(); the SDK's Ad also declares destroy() and getPlacementId().
 */
public interface Ad {
    void loadAd();
}
