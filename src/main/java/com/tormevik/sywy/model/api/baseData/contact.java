/*
 * Holds one contact record: a name, the contact id, a full name, an address name and a currency
 * id, as five independent strings with plain accessors.
 */
package com.tormevik.sywy.model.api.baseData;

public class contact {

    /**
     * name : contactName
     * contactid : 71d786fe-f539-e811-8105-005056635d86
     * fullname : string
     * address1_name : string
     * transactioncurrencyid : string
     */

    private String name;
    private String contactid;
    private String fullname;
    private String address1_name;
    /**
     * Stores only a currency id string; the transactioncurrency class holds a field with the same
     * name, together with a name.
     */
    private String transactioncurrencyid;

    public String getContactid() {
        return contactid;
    }

    public void setContactid(String contactid) {
        this.contactid = contactid;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getAddress1_name() {
        return address1_name;
    }

    public void setAddress1_name(String address1_name) {
        this.address1_name = address1_name;
    }

    public String getTransactioncurrencyid() {
        return transactioncurrencyid;
    }

    public void setTransactioncurrencyid(String transactioncurrencyid) {
        this.transactioncurrencyid = transactioncurrencyid;
    }

    /**
     * name and fullname are separate fields; setting one leaves the other unchanged.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
