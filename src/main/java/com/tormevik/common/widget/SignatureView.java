/*
 * Keeps two layers. mPath holds the stroke in progress and onDraw draws it over the cached bitmap.
 * When the finger lifts, the path is drawn into mCacheBitmap through mCacheCanvas and then reset.
 * onSizeChanged makes the bitmap and carries earlier strokes into the new one, and clear paints it
 * white again.
 */
package com.tormevik.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A signature pad: the finger draws black strokes into a white bitmap of the view's size, which
 * getCachebBitmap hands out for saving.
 */
public class SignatureView extends View {
    private final Paint mPaint = new Paint();
    private final Path mPath = new Path();
    private Bitmap mCacheBitmap;
    private Canvas mCacheCanvas;
    private float mLastX, mLastY;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is three density-independent pixels wide: a density of 2 gives a 6-pixel
        // line.
        mPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 3);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // createBitmap cannot take a zero size, so the current bitmap is kept until a real size
        // arrives.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = mCacheBitmap;
        mCacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCacheCanvas = new Canvas(mCacheBitmap);
        // White, not transparent, because the signature is saved as a jpg
        mCacheCanvas.drawColor(Color.WHITE);
        if (old != null) {
            // Earlier strokes are copied at the top-left. If the view shrank, the part past the
            // new edges is cut off; if it grew, the new area stays white.
            mCacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first real size there is no bitmap, and only the live stroke is drawn.
        if (mCacheBitmap != null) {
            canvas.drawBitmap(mCacheBitmap, 0, 0, null);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The last touch point becomes the control point and the curve ends halfway to the
                // new point, so the moves join smoothly. From (10,10) to (20,30) the curve bends
                // at (10,10) and ends at (15,20).
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Closes the gap from the last midpoint to the point where the finger left.
                mPath.lineTo(x, y);
                // The finished stroke goes into the bitmap
                if (mCacheCanvas != null) {
                    mCacheCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                break;
        }
        invalidate();
        // Returning true claims the gesture from ACTION_DOWN on; otherwise no MOVE or UP events
        // would follow.
        return true;
    }

    public void clear() {
        mPath.reset();
        if (mCacheCanvas != null) {
            mCacheCanvas.drawColor(Color.WHITE);
        }
        invalidate();
    }

    /**
     * Returns the bitmap the view keeps drawing into, so later strokes and clear show up in it. A
     * size change replaces it with a new one.
     */
    public Bitmap getCachebBitmap() {
        return mCacheBitmap;
    }
}
