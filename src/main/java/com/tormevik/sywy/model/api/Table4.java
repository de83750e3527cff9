/*
 * Holds four independently typed lists with no result info; the lists are named table, table1,
 * table2 and table3 and are typed T, V, M and N in that order.
 */
package com.tormevik.sywy.model.api;

import java.util.List;

public class Table4<T,V,M,N> {
    /**
     * These fields are package-private, so code in the same package can change them without the
     * setters.
     */
    List<T> table;
    List<V> table1;
    List<M> table2;
    List<N> table3;

    public List<T> getTable() {
        return table;
    }

    public void setTable(List<T> table) {
        this.table = table;
    }

    public List<V> getTable1() {
        return table1;
    }

    public void setTable1(List<V> table1) {
        this.table1 = table1;
    }

    public List<M> getTable2() {
        return table2;
    }

    public void setTable2(List<M> table2) {
        this.table2 = table2;
    }

    public List<N> getTable3() {
        return table3;
    }

    public void setTable3(List<N> table3) {
        this.table3 = table3;
    }
}
