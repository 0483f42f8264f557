/*
 * Opens an image pick from external media storage for the main screen. The chosen image's content
 * URI comes back to that activity as the result's data, and the tests show the picture then
 * displayed and kept.
 */
package app.videocall.ui.main;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ixlefen.videocall.randomvideocalls.VideoCallMain_Activity;

/**
 * Opens the system image picker; the picked image comes back to onActivityResult with request
 * code 0.
 */
public class GenderImageClickListener implements View.OnClickListener {
    public final VideoCallMain_Activity activity;

    public GenderImageClickListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 0);
    }
}
