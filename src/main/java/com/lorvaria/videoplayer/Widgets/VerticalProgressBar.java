/*
 * Draws a ProgressBar vertically. It measures with width and height swapped, hands the superclass
 * swapped sizes, and rotates the canvas so the horizontal drawing lands bottom to top. Dragging
 * sets the progress from the finger's height, with the top meaning max and the bottom meaning 0.
 */
package com.lorvaria.videoplayer.Widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ProgressBar;

public class VerticalProgressBar extends ProgressBar {
    private int width, height, oldWidth, oldHeight;

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalProgressBar(Context context) {
        super(context);
    }

    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }

    protected void onDraw(Canvas c) {
        // Rotating by -90 degrees around the origin moves the drawing out above the view, and
        // translating by -height along the rotated x axis brings it back inside, filling from the
        // bottom up.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures as if it were a horizontal bar, and the result is swapped back
        // into vertical dimensions.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass gets swapped sizes so that its drawable bounds match the rotated canvas,
        // while the fields keep the unswapped values that setProgress replays.
        super.onSizeChanged(h, w, oldh, oldw);
        width = w;
        height = h;
        oldWidth = oldw;
        oldHeight = oldh;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled())
            return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            	setSelected(true);
            	setPressed(true);
                break;
         case MotionEvent.ACTION_UP:
        	 setSelected(false);
        	 setPressed(false);
             break;

            case MotionEvent.ACTION_MOVE:
                // For example, with max 100 and a height of 400, a touch at y = 100 gives 100 - 25
                // = 75. A drag below the view produces a negative value, which setProgress turns
                // into 0.
                this.setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                // Replays the current size to the superclass so the drawing is refreshed for the
                // new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
                
        }
        // Returning true for every action while enabled keeps the move and up events of the
        // gesture coming to this view.
        return true;
    }

    public synchronized void setProgress(int progress) {
        if (progress >= 0) {
            super.setProgress(progress);
        } else {
            super.setProgress(0);
        }
        // Re-sends the stored sizes after each change so the superclass keeps its swapped bounds
        // and redraws.
        onSizeChanged(width, height, oldWidth, oldHeight);
    }
}
