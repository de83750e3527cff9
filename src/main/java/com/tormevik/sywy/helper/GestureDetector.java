/*
 * Contract for a touch gesture detector that takes events, reports to a listener and tells whether
 * scaling is in progress.
 */
package com.tormevik.sywy.helper;

import android.view.MotionEvent;

public interface GestureDetector{
    boolean onTouchEvent(MotionEvent event);
    void setOnGestureListener(OnGestureListener onGestureListener);
    boolean isScaling();
}
