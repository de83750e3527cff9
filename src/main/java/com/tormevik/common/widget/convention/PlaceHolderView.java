/*
 * Declares the state triggers a view implements: ok, loading, empty, error with message, network
 * error.
 */
package com.tormevik.common.widget.convention;

public interface PlaceHolderView {
    void triggerOk();

    void triggerLoading();

    void triggerEmpty();

    void triggerError(String msg);

    void triggerNetError();

    void triggerOkOrEmpty(boolean isOK);

}
