/*
 * Plain holder for one summary row per repair type: a type code, its name and four counts, all as
 * strings with no defaults and no behavior beyond getters and setters.
 */
package com.tormevik.sywy.model.card;

public class ReportformRepairTypeReport{

    /**
     * new_repairtype : 2
     * new_repairtypename : 报修
     * new_num1 : 4
     * new_num2 : 5
     * new_num3 : 6
     * new_num4 : 7
     */

    private String new_repairtype;
    private String new_repairtypename;
    /**
     * Counts stay null until set and are text, so callers must null-check and parse them; unlike
     * the business report row, nothing here starts them at "0".
     */
    private String new_num1;
    private String new_num2;
    private String new_num3;
    private String new_num4;

    /**
     * The type code is a String here, while ReportformDatails holds new_repairtype as an int.
     */
    public String getNew_repairtype() {
        return new_repairtype;
    }

    public void setNew_repairtype(String new_repairtype) {
        this.new_repairtype = new_repairtype;
    }

    public String getNew_repairtypename() {
        return new_repairtypename;
    }

    public void setNew_repairtypename(String new_repairtypename) {
        this.new_repairtypename = new_repairtypename;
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
}
