package app.videocall.ui;

import android.util.Log;

import c.b.a.a.c_2;

import com.ixlefen.videocall.randomvideocalls.Constant;
import com.ixlefen.videocall.randomvideocalls.VideoCallMain_Activity;

public class InstallReferrerListener implements c_2 {
    public final VideoCallMain_Activity activity;

    public InstallReferrerListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int responseCode) {
        // Codes 0 and 2 both set the referrer-checked flag. Code 1 only logs and leaves it unset,
        // and any other code is ignored.
        switch (responseCode) {
            case 0:
                Log.d("Install_Reffer", " Connection established");
                Constant.setReferrerChecked(activity, true);
                break;
            case 2:
                Log.d("Install_Reffer", " API not available on the current Play Store app.");
                Constant.setReferrerChecked(activity, true);
                break;
            case 1:
                Log.d("Install_Reffer", " Connection couldn't be established.");
                break;
        }
    }

    @Override
    public void b() {

    }
}
