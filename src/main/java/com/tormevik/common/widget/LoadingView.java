/*
 * Collects the children the layout inflated as the content, then adds a centred ProgressBar and a
 * full-size tip TextView after them. The private show sets the visibility of all three groups at
 * once, and each public method passes exactly one true flag, so one group is visible at a time.
 * Tapping the tip reaches the caller only through the listener given to setListener. The view
 * starts on its content once inflation ends.
 */
package com.tormevik.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a screen's content (the children given in the layout) and switches between a spinner, a
 * tip that retries when tapped, and the content itself.
 */
public class LoadingView extends FrameLayout {
    private final List<View> mContentViews = new ArrayList<>();
    private ProgressBar mProgressBar;
    private TextView mTipView;
    private LoadingViewListener mListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children are read before the spinner and tip are added, so only views from the
        // layout count as content. mProgressBar and mTipView are set only here, so show and
        // showTip need a view that came from an inflated layout.
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
        mProgressBar = new ProgressBar(getContext());
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mTipView = new TextView(getContext());
        mTipView.setGravity(Gravity.CENTER);
        mTipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on the tip does nothing.
                if (mListener != null) {
                    mListener.onFailedClickListener();
                }
            }
        });
        // Added last, the tip is drawn above the content and the spinner and fills the whole view,
        // so all of its area takes the retry tap.
        addView(mTipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Until a caller asks for loading, the layout shows as it was designed.
        showContentView();
    }

    public void showLoading() {
        show(false, true, false);
    }

    public void showTip(String tip) {
        mTipView.setText(tip);
        show(false, false, true);
    }

    public void showContentView() {
        show(true, false, false);
    }

    private void show(boolean content, boolean loading, boolean tip) {
        for (View view : mContentViews) {
            view.setVisibility(content ? VISIBLE : GONE);
        }
        mProgressBar.setVisibility(loading ? VISIBLE : GONE);
        mTipView.setVisibility(tip ? VISIBLE : GONE);
    }

    public void setListener(LoadingViewListener listener) {
        mListener = listener;
    }

    public interface LoadingViewListener {
        // The tip was tapped, so the caller should load again
        void onFailedClickListener();
    }
}
