/*
 * TextAnimator maps TOP to a vertical translation of 0 and BOTTOM to the holder's height.
 */
package app.videocall.ui.animation;

/**
 * The edge of the holder where a floating text starts or ends.
 */
public enum SlideDirection {
    BOTTOM, TOP
}
