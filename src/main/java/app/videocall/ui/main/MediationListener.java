/*
 * Holds the main screen activity for the interstitial mediation. It has no methods, so it only
 * carries that reference.
 */
package app.videocall.ui.main;

import com.ixlefen.videocall.randomvideocalls.VideoCallMain_Activity;

/**
 * The main screen's listener for the ad mediation's interstitial; the mediation stand-in keeps it
 * and reports no events.
 */
public class MediationListener {
    public final VideoCallMain_Activity activity;

    public MediationListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }
}
