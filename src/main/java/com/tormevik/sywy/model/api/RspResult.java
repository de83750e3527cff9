/*
 * Wraps a response: a result info plus one list typed by T and two lists of fixed types for
 * position data. The getters return the stored lists themselves, which are null until set.
 */
package com.tormevik.sywy.model.api;

import com.tormevik.sywy.model.card.GcwbPositionBean;
import com.tormevik.sywy.model.card.GcwbPositionItemBean;

import java.util.List;

/**
 * Only table follows T; table1 and table2 keep their types whatever T is.
 */
public class RspResult<T> {
    private RspResultInfo result;
    private List<T> table;//通用数据集合
    private List<GcwbPositionBean> table1;//个人定位
    private List<GcwbPositionItemBean> table2;//个人定位详情

    public RspResultInfo getResult() {
        return result;
    }

    public void setResult(RspResultInfo result) {
        this.result = result;
    }

    public List<T> getTable() {
        return table;
    }

    public void setTable(List<T> table) {
        this.table = table;
    }

    public List<GcwbPositionBean> getTable1() {
        return table1;
    }

    public void setTable1(List<GcwbPositionBean> table1) {
        this.table1 = table1;
    }

    public List<GcwbPositionItemBean> getTable2() {
        return table2;
    }

    public void setTable2(List<GcwbPositionItemBean> table2) {
        this.table2 = table2;
    }
}
