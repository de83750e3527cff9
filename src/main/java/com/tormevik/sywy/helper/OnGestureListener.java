/*
 * Callback contract receiving drag offsets, fling start point with velocity, and scale factor with
 * focus.
 */
package com.tormevik.sywy.helper;

public interface OnGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
