package com.tormevik.sywy.model.api;

import java.util.List;

/**
 * The one-list form of Table4: serialized as {"table":[...]}.
 */
public class Table<T> {
    List<T> table;

    public List<T> getTable() {
        return table;
    }

    public void setTable(List<T> table) {
        this.table = table;
    }
}
