/*
 * Click handler for a dialog shown from StartActivity: tapping the view dismisses that dialog,
 * with no check of any input.
 */
package app.videocall.ui;

import android.app.Dialog;
import android.view.View;

import com.ixlefen.videocall.randomvideocalls.StartActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final Dialog dialog;

    public DismissDialogClickListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
