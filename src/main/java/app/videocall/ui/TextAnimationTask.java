/*
 * Launches repeatCount copies of a floating text animation during a live call. Each copy gets its
 * own TextAnimator, which rises from bottom to top in animation_holder with the given text and a
 * fresh LiveCallTextAnimationListener.
 */
package app.videocall.ui;

import app.videocall.ui.animation.SlideDirection;
import app.videocall.ui.animation.TextAnimator;

import com.ixlefen.videocall.randomvideocalls.LiveVideoCallActivity;
import com.ixlefen.videocall.randomvideocalls.R;

public class TextAnimationTask implements Runnable {
    public final LiveVideoCallActivity activity;
    public final int repeatCount;
    public final String text;

    public TextAnimationTask(LiveVideoCallActivity activity, int repeatCount, String text) {
        this.activity = activity;
        this.repeatCount = repeatCount;
        this.text = text;
    }

    @Override
    public void run() {
        // All copies start in one run call with no delay between them. A repeatCount of zero or
        // less starts none.
        for (int i = 0; i < repeatCount; i++) {
            // float the text from the bottom to the top of the animation holder
            TextAnimator animator = new TextAnimator();
            animator.count = 1;
            animator.scale = 0.2F;
            animator.startDirection = SlideDirection.BOTTOM;
            animator.endDirection = SlideDirection.TOP;
            animator.text = text;
            animator.listener = new LiveCallTextAnimationListener(activity);
            animator.start(activity, activity.findViewById(R.id.animation_holder));
        }
    }
}
