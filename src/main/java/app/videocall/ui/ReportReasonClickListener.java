/*
 * Handles a pick from the report reasons list on the live call screen. The chosen entry is
 * compared with four reason labels, and each of them leads to activity.reportUser.
 */
package app.videocall.ui;

import android.content.DialogInterface;

import com.ixlefen.videocall.randomvideocalls.LiveVideoCallActivity;

public class ReportReasonClickListener implements DialogInterface.OnClickListener {
    public final LiveVideoCallActivity activity;
    public final CharSequence[] reasons;

    public ReportReasonClickListener(LiveVideoCallActivity activity, CharSequence[] reasons) {
        this.activity = activity;
        this.reasons = reasons;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes reasons directly, so the array must match the list the dialog shows. An
        // entry equal to none of the labels does nothing.
        if (reasons[which].equals("Incorrect Detail")) {
            activity.reportUser();
        } else if (reasons[which].equals("Sexual Contentious")) {
            activity.reportUser();
        } else if (reasons[which].equals("Harassment & Repulsive Language")) {
            activity.reportUser();
        } else if (reasons[which].equals("Unreasonable Demand")) {
            activity.reportUser();
        }
    }
}
