package com.tormevik.factory.presenter;

/**
 * Holds the view it was made for and hands itself to that view; after destroy getView gives null.
 */
public abstract class BasePresenter<T extends BaseContract.View> implements BaseContract.Presenter {
    private T mView;

    @SuppressWarnings("unchecked")
    public BasePresenter(T view) {
        mView = view;
        mView.setPresenter(this);
    }

    protected final T getView() {
        return mView;
    }

    /**
     * Work starts with the view in its loading state.
     */
    @Override
    public void start() {
        T view = mView;
        if (view != null) {
            view.showLoading();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void destroy() {
        T view = mView;
        mView = null;
        if (view != null) {
            view.setPresenter(null);
        }
    }
}
