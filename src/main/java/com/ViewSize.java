package com;

/**
 * A width and height in pixels; both are 0 until set.
 */
public class ViewSize {
    /**
     * Plain public fields, so a holder can be passed around and filled in place.
     */
    public int width;
    public int height;
}
