/*
 * A single goods line of a release pass: line id, item name and quantity, with plain accessors and
 * no Parcel support.
 */
package com.tormevik.sywy.model.card;

/**
 * @Description 放行单物品信息
 */
public class ReleasepassGoods {
    private String new_releasepasslineid;//放行单子表id
    private String new_name;//物品
    /**
     * Boxed, so it is null until set; unboxing a null quantity into an int throws
     * NullPointerException.
     */
    private Integer new_quantity;//数量

    public String getNew_releasepasslineid() {
        return new_releasepasslineid;
    }

    public void setNew_releasepasslineid(String new_releasepasslineid) {
        this.new_releasepasslineid = new_releasepasslineid;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public Integer getNew_quantity() {
        return new_quantity;
    }

    public void setNew_quantity(Integer new_quantity) {
        this.new_quantity = new_quantity;
    }
}
