/*
 * Holds one currency as an id string and a name string behind plain accessors; both fields read
 * null until set.
 */
package com.tormevik.sywy.model.api.baseData;

public class transactioncurrency {

    /**
     * name : 管理员
     * transactioncurrencyid : 56d12e14-c323-e811-8140-005056be3386
     */

    private String name;
    private String transactioncurrencyid;

    public String getTransactioncurrencyid() {
        return transactioncurrencyid;
    }

    /**
     * Stored as given; the setter makes no format check on the id.
     */
    public void setTransactioncurrencyid(String transactioncurrencyid) {
        this.transactioncurrencyid = transactioncurrencyid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
