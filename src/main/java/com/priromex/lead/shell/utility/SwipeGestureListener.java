/*
 * GestureDetector calls this listener with each fling and double tap. Flings that are long enough
 * and mostly horizontal become one onSwipe call with a direction, and every double tap is passed
 * on to the callback and reported as handled.
 */
package com.priromex.lead.shell.utility;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns horizontal flings and double taps on a screen into SwipeCallback calls (the calendar's day
 * view), as the listener of a GestureDetector.
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 2;
    /**
     * Smallest horizontal travel in pixels that counts as a swipe.
     */
    private static final int MIN_DISTANCE = 100;

    public interface SwipeCallback {
        void onSwipe(int direction);

        void onDoubleTap();
    }

    private final SwipeCallback callback;

    public SwipeGestureListener(Context context, SwipeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling with a missing start or end event is left unhandled.
        if (e1 == null || e2 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        // Example: dx -150 with dy 40 is accepted. dx 80 is too short, and dx 120 with dy 200 is
        // more vertical than horizontal, so both are refused.
        if (Math.abs(dx) < MIN_DISTANCE || Math.abs(dx) < Math.abs(e2.getY() - e1.getY())) {
            return false;
        }
        // A negative dx means the finger moved toward the left.
        callback.onSwipe(dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        callback.onDoubleTap();
        return true;
    }
}
