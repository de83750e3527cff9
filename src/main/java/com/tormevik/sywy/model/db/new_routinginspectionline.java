/*
 * Holds one routing inspection line as a plain DBFlow BaseModel with private fields and a
 * getter/setter pair for each. The values are an id pair, an item number, content and description
 * text, a genesis value, a finish time, a report flag with a report form id and name, and a
 * picture string. Every value except the item number and the report flag is a String that stays
 * null until it is set.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class new_routinginspectionline extends BaseModel {


	private String new_routinginspectionlineid;
	private String new_inspectionlineid;
	/// 项目编号
	private int new_no;
	/// 项目内容
	private String new_content;
	/// 记录描述
	private String new_description;

	private String new_genesis;
	/// 完成时间
	private String new_finishtime;

	/// 是否上报
	private boolean new_isreport;

	/// 上报单
	private String new_reportformid;

	/// 上报单名称
	private String new_reportformidname;

	/// 图片
	private String new_picture;


	public String getNew_routinginspectionlineid() {
		return new_routinginspectionlineid;
	}

	public void setNew_routinginspectionlineid(String new_routinginspectionlineid) {
		this.new_routinginspectionlineid = new_routinginspectionlineid;
	}

	public String getNew_inspectionlineid() {
		return new_inspectionlineid;
	}

	public void setNew_inspectionlineid(String new_inspectionlineid) {
		this.new_inspectionlineid = new_inspectionlineid;
	}

	/**
	 * Returns 0 if setNew_no was never called, because the field is a primitive int.
	 */
	public int getNew_no() {
		return new_no;
	}

	public void setNew_no(int new_no) {
		this.new_no = new_no;
	}

	public String getNew_content() {
		return new_content;
	}

	public void setNew_content(String new_content) {
		this.new_content = new_content;
	}

	public String getNew_description() {
		return new_description;
	}

	public void setNew_description(String new_description) {
		this.new_description = new_description;
	}

	public String getNew_genesis() {
		return new_genesis;
	}

	public void setNew_genesis(String new_genesis) {
		this.new_genesis = new_genesis;
	}

	public String getNew_finishtime() {
		return new_finishtime;
	}

	public void setNew_finishtime(String new_finishtime) {
		this.new_finishtime = new_finishtime;
	}

	/**
	 * Uses the is prefix of the JavaBeans boolean convention and returns false until
	 * setNew_isreport(true) is called.
	 */
	public boolean isNew_isreport() {
		return new_isreport;
	}

	public void setNew_isreport(boolean new_isreport) {
		this.new_isreport = new_isreport;
	}

	public String getNew_reportformid() {
		return new_reportformid;
	}

	public void setNew_reportformid(String new_reportformid) {
		this.new_reportformid = new_reportformid;
	}

	public String getNew_reportformidname() {
		return new_reportformidname;
	}

	public void setNew_reportformidname(String new_reportformidname) {
		this.new_reportformidname = new_reportformidname;
	}

	/**
	 * The picture is kept as a String, and no format is checked on set or get.
	 */
	public String getNew_picture() {
		return new_picture;
	}

	public void setNew_picture(String new_picture) {
		this.new_picture = new_picture;
	}


}
