package com.tormevik.common.app;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of every page. The view is built and bound once; when the fragment is detached and
 * attached again (tab switches) the same view comes back and initWidget/initData do not run again.
 */
public abstract class Fragment extends android.support.v4.app.Fragment {
    protected View mRoot;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRoot == null) {
            View root = inflater.inflate(getContentLayoutId(), container, false);
            ButterKnife.bind(this, root);
            mRoot = root;
            initWidget(root);
            initData();
        } else if (mRoot.getParent() != null) {
            // The kept view must leave its old parent before it can be added again.
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
        return mRoot;
    }

    protected abstract int getContentLayoutId();

    protected void initWidget(View root) {

    }

    protected void initData() {

    }
}
