/*
 * Dialog button handler for the main screen. It clears the dialog flag through Constant and starts
 * connecting on every click except the first.
 */
package app.videocall.ui;

import android.content.DialogInterface;

import com.ixlefen.videocall.randomvideocalls.Constant;
import com.ixlefen.videocall.randomvideocalls.VideoCallMain_Activity;

public class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final VideoCallMain_Activity activity;

    public MainDialogClickListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Constant.setDialogFlag(activity, false);
        // callState is static and shared across instances: at 0 a click only raises it to 1, and
        // at 1 a click connects and raises it to 2.
        if (VideoCallMain_Activity.callState != 0) {
            VideoCallMain_Activity.startConnect(activity);
        }
        VideoCallMain_Activity.callState++;
    }
}
