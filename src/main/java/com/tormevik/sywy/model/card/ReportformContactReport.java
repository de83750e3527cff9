/*
 * Plain holder for one summary row keyed by business type, carrying five counts as strings, with
 * no behavior beyond getters and setters.
 */
package com.tormevik.sywy.model.card;

public class ReportformContactReport {

    /**
     * new_business : 业务类型
     * new_businessname : 业务类型名称
     * new_num1 : 相关分组的报修次数
     * new_num2 : 相关分组已派工
     * new_num3 : 相关分组已接单
     * new_num4 : 相关分组未执行
     * new_num5 : 相关分组的已执行
     */

    private String new_business;
    private String new_businessname;
    /**
     * Counts have no default, so each stays null until set, unlike the business report row whose
     * counts start at "0"; any caller parsing them needs a null check first.
     */
    private String new_num1;
    private String new_num2;
    private String new_num3;
    private String new_num4;
    /**
     * The fifth count has no counterpart field in the other summary rows of this package.
     */
    private String new_num5;

    public String getNew_business() {
        return new_business;
    }

    public void setNew_business(String new_business) {
        this.new_business = new_business;
    }

    public String getNew_businessname() {
        return new_businessname;
    }

    public void setNew_businessname(String new_businessname) {
        this.new_businessname = new_businessname;
    }

    public String getNew_num1() {
        return new_num1;
    }

    public void setNew_num1(String new_num1) {
        this.new_num1 = new_num1;
    }

    public String getNew_num2() {
        return new_num2;
    }

    public void setNew_num2(String new_num2) {
        this.new_num2 = new_num2;
    }

    public String getNew_num3() {
        return new_num3;
    }

    public void setNew_num3(String new_num3) {
        this.new_num3 = new_num3;
    }

    public String getNew_num4() {
        return new_num4;
    }

    public void setNew_num4(String new_num4) {
        this.new_num4 = new_num4;
    }

    public String getNew_num5() {
        return new_num5;
    }

    public void setNew_num5(String new_num5) {
        this.new_num5 = new_num5;
    }
}
