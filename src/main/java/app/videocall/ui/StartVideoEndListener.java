/*
 * Video lifecycle callback for an ad video on the start screen. Only the end event is overridden,
 * and it just passes on to the base class.
 */
package app.videocall.ui;

import com.google.android.gms.ads.VideoController;
import com.ixlefen.videocall.randomvideocalls.StartActivity;

public class StartVideoEndListener extends VideoController.VideoLifecycleCallbacks {
    public final StartActivity activity;

    public StartVideoEndListener(StartActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onVideoEnd() {
        super.onVideoEnd();

    }

}
