/*
 * Launches repeatCount copies of a floating text animation over the local video. Each copy gets
 * its own TextAnimator, which rises from bottom to top in animation_holder with the given text and
 * a fresh LocalVideoTextAnimationListener.
 */
package app.videocall.ui;

import app.videocall.ui.animation.SlideDirection;
import app.videocall.ui.animation.TextAnimator;

import com.ixlefen.videocall.randomvideocalls.LocalVideoActivity;
import com.ixlefen.videocall.randomvideocalls.R;

public class LocalVideoAnimationTask implements Runnable {
    public final LocalVideoActivity activity;
    public final int repeatCount;
    public final String text;

    public LocalVideoAnimationTask(LocalVideoActivity activity, int repeatCount, String text) {
        this.activity = activity;
        this.repeatCount = repeatCount;
        this.text = text;
    }

    @Override
    public void run() {
        // All copies start in the same run call with no delay between them. A repeatCount of zero
        // or less starts none.
        for (int i = 0; i < repeatCount; i++) {
            // float the text from the bottom to the top of the animation holder
            TextAnimator animator = new TextAnimator();
            animator.count = 1;
            animator.scale = 0.2F;
            animator.startDirection = SlideDirection.BOTTOM;
            animator.endDirection = SlideDirection.TOP;
            animator.text = text;
            animator.listener = new LocalVideoTextAnimationListener(activity);
            animator.start(activity, activity.findViewById(R.id.animation_holder));
        }
    }
}
