/*
 * Adds count white text views to a holder and animates each one from one edge to the other over
 * three seconds, at a random horizontal spot, growing as it moves. When a view's animation ends,
 * that view is passed to listener.
 */
package app.videocall.ui.animation;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Floats count copies of text across a holder, from startDirection to endDirection, growing by
 * scale on the way; the listener gets each view when its animation ends.
 */
public class TextAnimator {
    public int count;
    /**
     * Added to 1 to give the final scale, so 0.5 ends at one and a half times the size and 0 keeps
     * the size.
     */
    public float scale;
    public SlideDirection startDirection;
    public SlideDirection endDirection;
    public String text;
    public Listener listener;

    public interface Listener {
        void onAnimationEnd(View view);
    }

    public void start(Activity activity, ViewGroup holder) {
        for (int i = 0; i < count; i++) {
            final TextView view = new TextView(activity);
            view.setText(text);
            view.setTextColor(Color.WHITE);
            view.setTextSize(24);
            holder.addView(view);
            // The x offset is a random share of 80 percent of the holder's width, so a width of
            // 1000 places the text between 0 and 800.
            view.setTranslationX((float) (Math.random() * holder.getWidth() * 0.8));
            view.setTranslationY(edge(startDirection, holder));
            view.animate()
                    .translationY(edge(endDirection, holder))
                    .scaleX(1 + scale)
                    .scaleY(1 + scale)
                    .setDuration(3000)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAnimationEnd(view);
                        }
                    });
        }
    }

    private static float edge(SlideDirection direction, ViewGroup holder) {
        // The holder's size is read when start runs, and a holder that is not yet laid out gives 0
        // for both edges.
        return direction == SlideDirection.TOP ? 0 : holder.getHeight();
    }
}
