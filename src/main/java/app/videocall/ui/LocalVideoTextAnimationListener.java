/*
 * Receives each floating text once its animation ends and removes it from the local video screen's
 * holder. The holder is looked up by id on every call, and removing a view that is not in it
 * changes nothing.
 */
package app.videocall.ui;

import android.view.View;
import android.view.ViewGroup;

import app.videocall.ui.animation.TextAnimator;

import com.ixlefen.videocall.randomvideocalls.LocalVideoActivity;
import com.ixlefen.videocall.randomvideocalls.R;

/**
 * Takes a finished floating text out of the local video screen's animation holder.
 */
public class LocalVideoTextAnimationListener implements TextAnimator.Listener {
    public final LocalVideoActivity activity;

    public LocalVideoTextAnimationListener(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(View view) {
        ((ViewGroup) activity.findViewById(R.id.animation_holder)).removeView(view);
    }
}
