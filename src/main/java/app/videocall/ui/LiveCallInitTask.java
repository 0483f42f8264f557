/*
 * Runnable that runs Constant.setupActivity on the live call activity, so that setup can be posted
 * to a handler or thread instead of being called directly.
 */
package app.videocall.ui;

import com.ixlefen.videocall.randomvideocalls.Constant;
import com.ixlefen.videocall.randomvideocalls.LiveVideoCallActivity;

public final class LiveCallInitTask implements Runnable {
    public final LiveVideoCallActivity activity;

    public LiveCallInitTask(LiveVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Constant.setupActivity(activity);
    }
}
