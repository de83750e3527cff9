package com.tormevik.sywy.model.api;

import java.util.List;

/**
 * The two-list form of Table4: T maps to table and T1 to table1.
 */
public class Table2<T,T1> {
    List<T> table;
    List<T1> table1;

    public List<T> getTable() {
        return table;
    }

    public void setTable(List<T> table) {
        this.table = table;
    }

    public List<T1> getTable1() {
        return table1;
    }

    public void setTable1(List<T1> table1) {
        this.table1 = table1;
    }
}
