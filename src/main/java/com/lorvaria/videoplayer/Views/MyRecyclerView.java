/*
 * Slows vertical flings to 90% of their velocity before RecyclerView handles them, so each swipe
 * scrolls a shorter distance, and leaves horizontal velocity as it is.
 */
package com.lorvaria.videoplayer.Views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerView extends RecyclerView {
    /**
     * Only the one-argument constructor stores this field; the other constructors leave it null.
     */
    Context context;

    public MyRecyclerView(Context context) {
        super(context);
        this.context = context;
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {

        // For example, 5000 px/s becomes 4500, and the int cast truncates toward zero.
        velocityY = (int) (0.90*velocityY);
        return super.fling(velocityX, velocityY);
    }
}
