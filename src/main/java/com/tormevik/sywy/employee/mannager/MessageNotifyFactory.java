package com.tormevik.sywy.employee.mannager;

import android.content.Context;
import android.text.TextUtils;

import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.home.attendance.Attendance2Activity;
import com.tormevik.sywy.customer.activities.home.mailpackageActivity.CusMailpackageDetailsActivity;
import com.tormevik.sywy.customer.activities.home.report.CustomerReportDetailsActivity;
import com.tormevik.sywy.customer.activities.home.servicerequest.CusServicerquestDetailsActivity;
import com.tormevik.sywy.employee.activities.SetWeatherActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionAddActivity2;
import com.tormevik.sywy.employee.activities.home.Releasepass.ReleasepassActivity;
import com.tormevik.sywy.employee.activities.home.Releasepass.ReleasepassDetailsActivity;
import com.tormevik.sywy.employee.activities.home.approval.ApprovalPromissActivity;
import com.tormevik.sywy.employee.activities.home.changeshifts.GetWorkActivity;
import com.tormevik.sywy.employee.activities.home.decorateaccep.DecorateacceplineListActivity;
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginrepairDetailsActivity;
import com.tormevik.sywy.employee.activities.home.gethouseList.HouselineListActivity;
import com.tormevik.sywy.employee.activities.home.mailpackage.Mailpackage2Activity;
import com.tormevik.sywy.employee.activities.home.news.NewsDetailsActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolActivity;
import com.tormevik.sywy.employee.activities.home.planline.PlanDetailsActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.employee.activities.home.servicerequest.ServicerquestDetailsActivity;

public class MessageNotifyFactory {

    /**
     * @param type      消息大类
     * @param subtype   消息小类
     */
    public static void startActicityByMessage(Context mContext, String type, String subtype, String Id) {
        // Nothing is opened while the account type is null or empty. The value "100000000" selects
        // the staff branch, and any other non-empty value takes the customer branch.
        String dtype = Account.getNew_type();
        if (TextUtils.isEmpty(dtype)) return;
        if (!dtype.equals("100000000")) {//客户（租客）
            // type must not be null, because a switch on a null String throws
            // NullPointerException. A type with no case here is ignored, and nothing opens.
            switch (type) {
                case "new_releasepass":
                    ReleasepassDetailsActivity.showNot(mContext, Id);
                    break;
                case "new_mailpackage":
                    CusMailpackageDetailsActivity.showNot(mContext, Id);
                    break;
                case "new_servicerequest":
                    CusServicerquestDetailsActivity.showNot(mContext, Id);
                    break;
                // The same type name opens a different screen in each branch, so a new type must
                // be added to both switches if both roles should handle it.
                case "new_reportform":
                    CustomerReportDetailsActivity.showNot(mContext, Id, 0);
                    break;
                case "new_shift":
                    Attendance2Activity.showNot(mContext);
                    break;
            }

        } else {//员工
            switch (type) {
                case "new_systemconfiguration":
                    SetWeatherActivity.showNot(mContext);
                    break;
                case "new_inspectionenvironment":
                case "new_inspectionsafety":
                case "new_inspectionservice":
                    InspectionAddActivity2.show2Not(mContext, Id, subtype);
                    break;
                // Only subtype "100000018" opens the inspection screen. Other subtypes of this
                // type do nothing.
                case "new_servicesupervision":
                    if ("100000018".equals(subtype)) {
                        InspectionAddActivity2.show2Not(mContext, Id, subtype);
                    }
                    break;
                case "new_routinginspection":
                    // The subtype picks the mode passed on: "100000021" gives 100000000 and
                    // "100000022" gives 100000001. Any other subtype opens nothing.
                    if ("100000021".equals(subtype)) {
                        PatrolActivity.showNot(mContext, 100000000);
                    } else if ("100000022".equals(subtype)) {
                        PatrolActivity.showNot(mContext, 100000001);
                    }
                    break;
                case "new_reportform":
                    ReportDetailsActivity.showNot(mContext, Id);
                    break;
                case "new_enginrepair":
                    EnginrepairDetailsActivity.showNot(mContext, Id);
                    break;
                case "new_releasepass":
                    ReleasepassActivity.showNot(mContext);
                    break;
                case "new_gethouse":
                    HouselineListActivity.show2Not(mContext, Id);
                    break;
                case "new_servicerequest":
                    ServicerquestDetailsActivity.showNot(mContext, Id);
                    break;
                case "new_mailpackage":
                    Mailpackage2Activity.showNot(mContext);
                    break;
                case "new_decorateaccept":
                    DecorateacceplineListActivity.show2Not(mContext, Id);
                    break;
                case "new_changeshifts":
                    GetWorkActivity.show2Not(mContext, Id);
                    break;
                case "new_equtakmat":
                    ApprovalPromissActivity.show2Not(mContext, Id);
                    break;
                // The argument slot Id goes into marks the plan kind. Service, safety and
                // environment plans use the first, second and third slot, and the other two slots
                // stay empty.
                case "new_serviceplanline"://物业计划
                    PlanDetailsActivity.showNot(mContext, Id, "", "");
                    break;
                case "new_safetyplanline"://安全计划
                    PlanDetailsActivity.showNot(mContext, "", Id, "");
                    break;
                case "new_environmentplan"://环境计划
                    PlanDetailsActivity.showNot(mContext, "", "", Id);
                    break;
                case "new_infodiffusion"://新闻
                    NewsDetailsActivity.showNot(mContext, Id);
                    break;
            }

        }
    }

}
