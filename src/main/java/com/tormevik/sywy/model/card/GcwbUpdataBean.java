/*
 * Wraps a list named table of UpdataBean entries. Each entry holds one maintenance item's
 * submitted values: item id, line id, chosen content, picture, report id, verify picture, verify
 * result, problem text, and reported and photo flags. The outer class only stores the list
 * reference, and the nested class is static, so entries can be built without an outer instance.
 * All fields start null or false, and nothing in this class copies values from or to
 * GcwbPositionItemBean.
 */
package com.tormevik.sywy.model.card;

import java.util.List;

public class GcwbUpdataBean {


    /**
     * 养护项目列表
     */
    private List<UpdataBean> table;


    /**
     * Returns the stored list reference, which is null until setTable is called.
     */
    public List<UpdataBean> getTable() {
        return table;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list are visible
     * through getTable.
     */
    public void setTable(List<UpdataBean> table) {
        this.table = table;
    }


    /**
     * Being static, it holds no reference to an enclosing GcwbUpdataBean and can be created on its
     * own.
     */
    public static class UpdataBean {
        /// <summary>   
        /// 维护项目id
        /// </summary>
        private String new_maintenanceitemid;
        /// <summary>   
        /// 维保标准线路id
        /// </summary>
        private String new_pstandardlineid;
        /// <summary>   
        /// 选中内容
        /// </summary>
        private String new_item;
        /// <summary>   
        /// 提交内容 图片
        /// </summary>
        private String new_picture;
        /// <summary>   
        /// 报表id
        /// </summary>
        private String new_reportformid;

        /// <summary>   
        /// 核查图片
        /// </summary>
        private String new_verifypicture;
        /// <summary>   
        /// 核查结果
        /// </summary>
        private String new_verify;
        /// <summary>   
        /// 存在的问题
        /// </summary>
        private String new_problem;
        /// <summary>   
        /// 是否上报
        /// </summary>
        private boolean new_isreport;
        /// <summary>   
        /// 是否拍照
        /// </summary>
        private boolean new_ispic;

        /**
         * Unlike GcwbPositionItemBean, the String fields here have no initializer, so getters
         * return null until a value is set.
         */
        public String getNew_maintenanceitemid() {
            return new_maintenanceitemid;
        }

        public void setNew_maintenanceitemid(String new_maintenanceitemid) {
            this.new_maintenanceitemid = new_maintenanceitemid;
        }

        public String getNew_pstandardlineid() {
            return new_pstandardlineid;
        }

        public void setNew_pstandardlineid(String new_pstandardlineid) {
            this.new_pstandardlineid = new_pstandardlineid;
        }

        public String getNew_item() {
            return new_item;
        }

        public void setNew_item(String new_item) {
            this.new_item = new_item;
        }

        public String getNew_picture() {
            return new_picture;
        }

        public void setNew_picture(String new_picture) {
            this.new_picture = new_picture;
        }

        public String getNew_verifypicture() {
            return new_verifypicture;
        }

        public void setNew_verifypicture(String new_verifypicture) {
            this.new_verifypicture = new_verifypicture;
        }

        public String getNew_verify() {
            return new_verify;
        }

        public void setNew_verify(String new_verify) {
            this.new_verify = new_verify;
        }

        public String getNew_problem() {
            return new_problem;
        }

        public void setNew_problem(String new_problem) {
            this.new_problem = new_problem;
        }

        /**
         * False until set; no display-name field accompanies this flag here.
         */
        public boolean isNew_isreport() {
            return new_isreport;
        }

        public void setNew_isreport(boolean new_isreport) {
            this.new_isreport = new_isreport;
        }

        public boolean isNew_ispic() {
            return new_ispic;
        }

        public void setNew_ispic(boolean new_ispic) {
            this.new_ispic = new_ispic;
        }

        /**
         * Only the report id is carried; there is no report-name field as there is in
         * GcwbPositionItemBean.
         */
        public String getNew_reportformid() {
            return new_reportformid;
        }

        public void setNew_reportformid(String new_reportformid) {
            this.new_reportformid = new_reportformid;
        }
    }
}
