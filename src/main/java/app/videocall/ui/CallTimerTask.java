/*
 * Drives the call duration display. On each Timer tick it posts to timerHandler, which adds one to
 * activity.elapsedSeconds and shows the total as hours, minutes and seconds in timerView.
 */
package app.videocall.ui;

import com.ixlefen.videocall.randomvideocalls.LiveVideoCallActivity;

import java.util.TimerTask;

public class CallTimerTask extends TimerTask {
    public final LiveVideoCallActivity activity;

    public CallTimerTask(LiveVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Posting moves the counter update and the setText call off the Timer thread and onto the
        // handler's thread.
        activity.timerHandler.post(new Runnable() {

            @Override
            public void run() {
                long seconds = activity.elapsedSeconds + 1L;
                activity.elapsedSeconds = seconds;
                // split the elapsed time into hours, minutes and seconds
                int secondPart = (int) seconds % 60;
                long totalMinutes = (seconds - secondPart) / 60L;
                long minutePart = totalMinutes % 60L;
                long hourPart = (totalMinutes - minutePart) / 60L;
                // Example: elapsedSeconds 3724 gives 4 seconds, 62 total minutes, 2 minutes and 1
                // hour, shown as "01:02:04". Hours are not capped at 24.
                activity.timerView.setText(String.format("%02d", hourPart) + ":"
                        + String.format("%02d", minutePart) + ":"
                        + String.format("%02d", secondPart));
            }
        });
    }
}
