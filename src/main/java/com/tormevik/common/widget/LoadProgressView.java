/*
 * Draws a horizontal progress bar: a dashed grey rounded track, a white inner fill, a green fill
 * whose length follows currentCount over maxCount, and a percentage label in a strip kept free at
 * the right end. onMeasure stores the measured size in mWidth and mHeight, and onDraw reads them.
 * setCurrentCount clamps to maxCount, so setMaxCount must be called first. setCurrentCount then
 * asks for a redraw.
 */
package com.tormevik.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class LoadProgressView extends View {
    /**
     * Gradient stops for fills past one third; the first also colors a plain fill at or below one
     * third.
     */
    private static final int[] SECTION_COLORS = {
            Color.parseColor("#87d37c"),
            Color.parseColor("#c4febb")
    };
    private Paint mPaint;
    /**
     * Pixels kept at the right end for the label; the bar spans mWidth minus this.
     */
    private int textWidth = dipToPx(32);
    /**
     * Pixels cut from the bar's bottom, so the bar is mHeight minus this tall.
     */
    private int scHeight = dipToPx(2);
    private int mWidth;
    private int mHeight;
    private float currentCount;
    private float maxCount;

    public LoadProgressView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {

    }

    public LoadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public LoadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new Paint on each draw keeps a shader or path effect from one frame out of the next.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Half the bar height gives fully rounded ends; for example, mHeight 30 and scHeight 4
        // give 13.
        int round = (mHeight - scHeight) / 2;
        mPaint.setColor(Color.parseColor("#e3e3e3"));
        RectF rectF = new RectF(0, 0, mWidth - textWidth, mHeight - scHeight);//绘制虚线灰条
        DashPathEffect effects = new DashPathEffect(new float[]{1, 4, 7, 8}, 1);//绘制虚线线段间隔
        mPaint.setPathEffect(effects);
        canvas.drawRoundRect(rectF, round, round, mPaint);//绘制虚线灰色
        // Cleared so the fills below draw solid, not dashed.
        mPaint.setPathEffect(null);

        mPaint.setColor(Color.WHITE);
        // Inset 2px on every side, so only the track's dashed rim shows around the white base.
        RectF rectW = new RectF(2, 2, mWidth - 2 - textWidth, mHeight - 2 - scHeight);
        canvas.drawRoundRect(rectW, round, round, mPaint);//绘制需要展示的进度做底色 居中
        // Fill fraction; for example, 25 of 100 gives 0.25, a fill a quarter of mWidth minus
        // textWidth long.
        float tempMaxC = currentCount / maxCount;
        RectF rectF1 = new RectF(0, 0, (mWidth - textWidth) * tempMaxC, mHeight - scHeight);
        // At or below one third the fill is one plain color, and transparent at exactly zero so
        // nothing shows.
        if (tempMaxC <= 1.0f / 3) {
            if (tempMaxC != 0.0f) {
                mPaint.setColor(SECTION_COLORS[0]);
            } else {
                mPaint.setColor(Color.TRANSPARENT);
            }
        } else {
            int mColors;
            if (tempMaxC <= 2.0f / 3) {
                mColors = 2;
            } else {
                mColors = 3;
            }
            // never take more colors than SECTION_COLORS holds
            mColors = Math.min(mColors, SECTION_COLORS.length);
            int[] tmp_colors = new int[mColors];
            System.arraycopy(SECTION_COLORS, 0, tmp_colors, 0, mColors);
            float[] position = new float[mColors];
            if (mColors == 2) {
                position[0] = 0f;
                position[1] = 1 - position[0];
            } else {
                position[0] = 0f;
                position[1] = (maxCount / 3) / currentCount;
                position[2] = 1 - position[0] * 2;
            }
            position[position.length - 1] = 1.0f;
            // The gradient runs from (3,3) to the fill's far corner; with null positions the
            // colors spread evenly, and MIRROR reflects them past the end.
            Shader mShader = new LinearGradient(3, 3, (mWidth - 3 - textWidth) * tempMaxC, mHeight - 3 - scHeight, tmp_colors, null, Shader.TileMode.MIRROR);
            mPaint.setShader(mShader);
        }
        canvas.drawRoundRect(rectF1, round, round, mPaint);//绘制渐变圆角矩形
        mPaint.setColor(Color.parseColor("#87d37c"));
        mPaint.setTextSize(sp2px(10));
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Half of the ascent size minus the descent lowers the baseline so the text sits about
        // centred; textY adds it to half the view height.
        float textLine = (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
        float textY = getHeight() / 2 + textLine;
        // The label starts 4dp into the right strip; the float prints as, for example, "25.0%".
        canvas.drawText(currentCount + "%", mWidth - textWidth + dipToPx(4), textY, mPaint);
    }

    private int dipToPx(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds to nearest, away from zero for negatives; for example, 15dp at density 2.75 gives
        // 41.25 + 0.5, cast to 41.
        return (int) (dip * density + (dip >= 0 ? 0.5f : -0.5f));
    }

    public int sp2px(float spValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        // Rounds half up for non-negative values; for example, 10sp at scaledDensity 3 gives 30.
        return (int) (spValue * fontScale + 0.5f);
    }

    public void setMaxCount(float mMaxCount) {
        this.maxCount = mMaxCount;
    }

    public void setCurrentCount(float mCurrentCount) {
        // Only values above maxCount are clamped; values below zero pass unchanged.
        this.currentCount = mCurrentCount > maxCount ? maxCount : mCurrentCount;
        invalidate();//刷新重绘
    }

    public float getMaxCount() {
        return this.maxCount;
    }

    public float getCurrentCount() {
        return this.currentCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width, height;
        int mWidthModel = MeasureSpec.getMode(widthMeasureSpec);
        int mWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int mHeightModel = MeasureSpec.getMode(heightMeasureSpec);
        int mHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        // AT_MOST and EXACTLY both take the offered width; UNSPECIFIED gives zero.
        if (mWidthModel == MeasureSpec.AT_MOST || mWidthModel == MeasureSpec.EXACTLY) {
            width = mWidthSize;
        } else {
            width = 0;
        }
        // Height is fixed at 15dp unless the parent demands an EXACTLY size.
        if (mHeightModel == MeasureSpec.AT_MOST || mHeightModel == MeasureSpec.UNSPECIFIED) {
            height = dipToPx(15);
        } else {
            height = mHeightSize;
        }
        mWidth = width;
        mHeight = height;
        setMeasuredDimension(mWidth, mHeight);
    }
}
