package com.tormevik.sywy.net;

import com.tormevik.factory.data.DataSource;

/**
 * Makes data locally in place of a remote call (NetMannager.testNet) and hands it to the callback.
 */
public interface CreateDataCallBack<T> {
    void createData(DataSource.Callback<T> callback, Object... objects);
}
