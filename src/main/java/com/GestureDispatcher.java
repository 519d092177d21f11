package com;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A GestureDetector fed with the touch events a list intercepts; it reports taps and long presses
 * to its listener.
 */
public class GestureDispatcher extends GestureDetector {

    public GestureDispatcher(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }

    public boolean handleEvent(MotionEvent event) {
        return onTouchEvent(event);
    }
}
