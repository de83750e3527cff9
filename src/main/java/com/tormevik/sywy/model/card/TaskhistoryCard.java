/*
 * Wraps a Result with the list of Taskhistory entries held in table; both stay null until set.
 */
package com.tormevik.sywy.model.card;

import java.util.List;

public class TaskhistoryCard {


    private Result result;
    private List<Taskhistory> table;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public List<Taskhistory> getTable() {
        return table;
    }

    public void setTable(List<Taskhistory> table) {
        this.table = table;
    }
}
