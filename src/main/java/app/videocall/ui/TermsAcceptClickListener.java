/*
 * Checks the terms dialog's two check boxes when tapped. The dialog closes only if both are
 * ticked; otherwise a short toast asks the user to accept both and the dialog stays open.
 */
package app.videocall.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.ixlefen.videocall.randomvideocalls.StartActivity;

public class TermsAcceptClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final CheckBox firstBox;
    public final CheckBox secondBox;
    public final Dialog dialog;

    public TermsAcceptClickListener(StartActivity activity, CheckBox firstBox, CheckBox secondBox, Dialog dialog) {
        this.activity = activity;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both boxes are read at click time, so ticking them in any order before tapping is
        // enough.
        if (firstBox.isChecked() && secondBox.isChecked()) {
            dialog.dismiss();
        } else {
            Toast.makeText(activity, "Accept both condition !", Toast.LENGTH_SHORT).show();
        }
    }
}
