/*
 * Receives the result of connecting to the Play install referrer service and records, through
 * Constant.setReferrerChecked, whether the check can count as done. A disconnect is ignored, so
 * nothing here retries the connection.
 */
package app.videocall.ui;

import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.ixlefen.videocall.randomvideocalls.Constant;
import com.ixlefen.videocall.randomvideocalls.VideoCallMain_Activity;

public class InstallReferrerListener implements InstallReferrerStateListener {
    public final VideoCallMain_Activity activity;

    public InstallReferrerListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // OK and FEATURE_NOT_SUPPORTED both set the referrer-checked flag. SERVICE_UNAVAILABLE only
        // logs and leaves it unset, and any other code is ignored.
        switch (responseCode) {
            case InstallReferrerResponse.OK:
                Log.d("Install_Reffer", " Connection established");
                Constant.setReferrerChecked(activity, true);
                break;
            case InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                Log.d("Install_Reffer", " API not available on the current Play Store app.");
                // Handled like OK, so a device whose store lacks the API still ends up with the
                // flag set.
                Constant.setReferrerChecked(activity, true);
                break;
            case InstallReferrerResponse.SERVICE_UNAVAILABLE:
                Log.d("Install_Reffer", " Connection couldn't be established.");
                // Leaving the flag unset here means a later connection attempt, if one is made,
                // can still set it.
                break;
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {

    }
}
