/*
 * Counts up the local video's elapsed time. On each Timer tick it posts to timerHandler, which
 * adds one second to activity.elapsedSeconds and writes it to timerView as HH:MM:SS.
 */
package app.videocall.ui;

import com.ixlefen.videocall.randomvideocalls.LocalVideoActivity;

import java.util.Locale;
import java.util.TimerTask;

public class LocalVideoTimerTask extends TimerTask {
    public final LocalVideoActivity activity;

    public LocalVideoTimerTask(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The update is posted so that elapsedSeconds and timerView change on the handler's
        // thread, not on the Timer thread.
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
                // Locale.getDefault() picks the digits used by %02d. For example, 59 seconds reads
                // "00:00:59" and 3600 reads "01:00:00".
                activity.timerView.setText(String.format(Locale.getDefault(), "%02d", hourPart) + ":"
                        + String.format(Locale.getDefault(), "%02d", minutePart) + ":"
                        + String.format(Locale.getDefault(), "%02d", secondPart));
            }
        });
    }
}
