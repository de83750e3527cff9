/*
 * Pairs a result info with four lists, each typed by its own parameter in order: table1 by T,
 * table2 by M, table3 by G and table4 by B.
 */
package com.tormevik.sywy.model.api;

import java.util.List;

public class RspResult4<T,M,G,B> {
    private RspResultInfo result;
    private List<T> table1;
    private List<M> table2;
    private List<G> table3;
    private List<B> table4;

    /**
     * Getters return the stored object itself, or null if it was never set.
     */
    public RspResultInfo getResult() {
        return result;
    }

    public void setResult(RspResultInfo result) {
        this.result = result;
    }

    public List<T> getTable1() {
        return table1;
    }

    public void setTable1(List<T> table1) {
        this.table1 = table1;
    }

    public List<M> getTable2() {
        return table2;
    }

    public void setTable2(List<M> table2) {
        this.table2 = table2;
    }

    public List<G> getTable3() {
        return table3;
    }

    public void setTable3(List<G> table3) {
        this.table3 = table3;
    }

    public List<B> getTable4() {
        return table4;
    }

    public void setTable4(List<B> table4) {
        this.table4 = table4;
    }
}
