/*
 * Counts down the remaining call time once per Timer tick on countdownHandler, then ends the call
 * in one of two ways. If Constant.localVideoMode is 0, it just finishes the call. Any other value
 * stops the call, advances a saved video counter, rewrites Constant.videoUrl to the next numbered
 * file, and opens LocalVideoActivity with it before finishing.
 */
package app.videocall.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.ixlefen.videocall.randomvideocalls.Constant;
import com.ixlefen.videocall.randomvideocalls.LiveVideoCallActivity;
import com.ixlefen.videocall.randomvideocalls.LocalVideoActivity;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final LiveVideoCallActivity activity;

    public CountdownTask(LiveVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownHandler.post(new Runnable() {

            @Override
            public void run() {
                // The end branch runs on the tick after the value reaches zero: starting at 2, the
                // ticks give 1, then 0, then the finish.
                if (activity.countdownSeconds != 0) {
                    activity.countdownSeconds -= 1;
                } else if (Constant.localVideoMode == 0) {
                    activity.finishCall();
                } else {
                    activity.stopCall();
                    // switch to the next numbered local video, wrapping around after the last one
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("video_c", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // The counter is kept in the "video_c" preferences under "count" and starts
                    // from 0 when absent. It wraps to 1 past maxVideoCount: with maxVideoCount 5,
                    // a stored 5 becomes 1 and a stored 3 becomes 4.
                    int count = sharedPreferences.getInt("count", 0) + 1;
                    if (count > activity.maxVideoCount) {
                        count = 1;
                    }
                    String videoUrl = Constant.videoUrl;
                    String fileName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
                    int dotIndex = fileName.lastIndexOf('.');
                    String extension = dotIndex > 0 ? fileName.substring(dotIndex + 1) : "";
                    // Example: ".../3.mp4" with count 4 becomes ".../4.mp4". A name with no dot,
                    // or only a leading dot, gets an empty extension and becomes "4.". replace
                    // swaps every occurrence of the file name in the URL.
                    String nextUrl = Constant.videoUrl.replace(fileName, count + "." + extension);
                    Constant.videoUrl = nextUrl;
                    editor.putInt("count", count);
                    // commit writes synchronously, so the new count is stored before
                    // LocalVideoActivity is started.
                    editor.commit();
                    Log.e("EEE_EDIT", nextUrl);
                    Intent intent = new Intent(activity, LocalVideoActivity.class);
                    intent.putExtra("video_link", nextUrl);
                    activity.startActivity(intent);
                    activity.finishCall();
                }
                // Runs on every tick, including the ticks that finish the call.
                activity.countdownView.setText(String.format("%02d", activity.countdownSeconds));
            }
        });
    }
}
