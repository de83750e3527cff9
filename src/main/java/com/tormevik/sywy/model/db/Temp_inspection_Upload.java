/*
 * Copies the inspection fields of a temp_inspection record into this upload record, with one
 * assignment per field. Fields not assigned here keep this object's own values, and a null
 * argument throws a NullPointerException at the first read.
 */
package com.tormevik.sywy.model.db;

/**
 * 巡检情况的临时缓存表-用于上传数据
 */

public class Temp_inspection_Upload extends temp_inspection {
    /**
     * The assignments are independent, so their order does not matter; a field added to
     * temp_inspection is carried over only if a line for it is added here.
     */
    public void saveByTemp(temp_inspection inspection) {
        this.new_inspectionlineid = inspection.new_inspectionlineid;
        this.new_appuserid = inspection.new_appuserid;//巡检人员（外键）
        this.new_inspectionid = inspection.new_inspectionid;
        this.new_no = inspection.new_no;//排序号
        this.new_content = inspection.new_content;
        this.isUpload = inspection.isUpload;//是否上传
        this.new_date = inspection.new_date;//开始时间要求
        this.new_todate = inspection.new_todate;//结束时间要求
        this.beginTime = inspection.beginTime;//巡检开始时间
        this.endTime = inspection.endTime;//巡检结束时间
        this.isCheck = inspection.isCheck;//是否已巡检
        this.checkPicture = inspection.checkPicture;//巡检图片
        this.checkNote = inspection.checkNote;//巡检备注
        this.checkUser = inspection.checkUser;
        this.finishtime = inspection.finishtime;
        this.whethernews = inspection.whethernews;//是否已发消息提醒
        this.reportformid = inspection.reportformid;//工单ID
        this.isReport = inspection.isReport;//是否已报修
        this.new_linecode = inspection.new_linecode;//巡检点编码
        this.new_routinginspectionid = inspection.new_routinginspectionid;//巡检路线（外键）
        this.new_projectid = inspection.new_projectid;
        this.genesis = inspection.genesis;//来源
        this.new_type = inspection.new_type;//类型
        this.new_typename = inspection.new_typename;//类型名称
        this.isMustTakePhoto=inspection.isMustTakePhoto;


    }
}
