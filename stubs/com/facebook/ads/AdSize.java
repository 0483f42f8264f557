// Stand-in for the Facebook Audience Network SDK's AdSize.
package com.facebook.ads;

/**
 * An enum with one size; the SDK's AdSize is a class with several sizes.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
