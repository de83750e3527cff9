/*
 * Checks six groups of runtime permissions and, while any are missing, shows a bottom sheet that
 * marks the granted groups and asks for the rest. Callers start at haveAll, which reports to a
 * PermissionLister and opens the sheet through show when something is missing. Tapping the button
 * or the layout runs requestPerm; EasyPermissions asks the system, results come back through
 * onRequestPermissionsResult, and a denial offers the app settings screen. Each onResume and each
 * fully granted requestPerm runs refreshState, which updates the marks or, once everything is
 * granted, reports true once and dismisses the sheet. Dismissing while permissions are still
 * missing notifies the listener's dismiss callback.
 */
package com.tormevik.sywy.employee.frgs.assist;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.frgs.media.GalleryFragment;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限检测提示frm
 */
public class PermissiomFragment extends BottomSheetDialogFragment implements EasyPermissions.PermissionCallbacks {
    /**
     * Behavior of the sheet container, set in onCreateDialog and used in onStart to open the sheet
     * fully.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * Inflated content view; refreshState reads its status marks and returns early while it is
     * null.
     */
    private View root;
    private static final int RC = 0x0100;
    /**
     * Makes sure the listener hears the all-granted result at most once, although refreshState
     * runs on every resume.
     */
    private boolean havaAllPer = false;
    private PermissionLister permissionLister;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        root = View.inflate(getContext(), R.layout.fragment_permissiom, null);
        root.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPerm();
            }
        });
        root.findViewById(R.id.linearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPerm();
            }
        });

         new GalleryFragment.TransStatusBottomSheetDialog(getContext());
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(root);
        // 一定要设置了才有效
        mBehavior = BottomSheetBehavior.from((View) root.getParent());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateDialog runs before onStart, so mBehavior is set here and the sheet opens at full
        // height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * 刷新当前状态lay
     */
    private void refreshState(View root) {
        if (root == null)
            return;
        Context context = getContext();

        boolean isNetPerm = haveNetworkPerm(context);
        boolean isCameraPerm = haveReadPerm(context);
        boolean isWriterPerm = haveWritePerm(context);
        boolean isAudioPerm = haveRecordAudioPerm(context);
        boolean iscameraPerm = haveTakePhotoPerm(context);
        boolean isLocPerm = haveLocationPerm(context);
        // All six groups must be granted, which matches the ten permissions that haveAllPerm
        // checks.
        boolean haveAll = (isNetPerm&&isCameraPerm&&isWriterPerm&&isAudioPerm&&iscameraPerm&&isLocPerm);
        if (haveAll) {
            // Without a listener the sheet still dismisses, but no one is notified.
            if (permissionLister!=null&&!havaAllPer){
                havaAllPer = true;
                permissionLister.onPermisionLister(true);
            }
            dismissAllowingStateLoss();
            return;
        }
        //状态刷新
        root.findViewById(R.id.im_state_permission_netwok).setVisibility(isNetPerm ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.im_state_permission_read).setVisibility(isCameraPerm ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.im_state_permission_write).setVisibility(isWriterPerm ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.im_state_permission_record).setVisibility(isAudioPerm ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.im_state_permission_creame).setVisibility(iscameraPerm ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.im_state_permission_location).setVisibility(isLocPerm ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否有网络 相关权限
     */
    private static boolean haveNetworkPerm(Context context) {
        // hasPermissions is true only when every listed permission is granted, so a single missing
        // one fails the whole group.
        String[] perms = {Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE
        };

        if (EasyPermissions.hasPermissions(context, perms))
            return true;
        else
            return false;
    }

    /**
     * SD读取权限判断
     */
    private static boolean haveReadPerm(Context context) {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(context, perms))
            return true;
        else
            return false;
    }

    /**
     * SD写入权限判断
     */
    private static boolean haveWritePerm(Context context) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(context, perms))
            return true;
        else
            return false;
    }

    /**
     * 录音权限判断
     */
    private static boolean haveRecordAudioPerm(Context context) {
        String[] perms = {Manifest.permission.RECORD_AUDIO};

        if (EasyPermissions.hasPermissions(context, perms))
            return true;
        else
            return false;
    }

    /**
     * 拍照权限判断
     */
    private static boolean haveTakePhotoPerm(Context context) {
        String[] perms = {Manifest.permission.CAMERA};

        if (EasyPermissions.hasPermissions(context, perms))
            return true;
        else
            return false;
    }

    /**
     * 定位及手机状态权限判断
     */
    private static boolean haveLocationPerm(Context context) {
        // Phone state is checked together with coarse and fine location as one group.
        String[] perms = {Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        if (EasyPermissions.hasPermissions(context, perms))
            return true;
        else
            return false;
    }


    private static void show(FragmentManager fragmentManager,PermissionLister permissionLister) {
        PermissiomFragment permissiomFragment = new PermissiomFragment();
        // The listener is optional here; without it refreshState and onDismiss skip their
        // callbacks.
        if (permissionLister!=null)
        permissiomFragment.setPermissionLister(permissionLister);
        // The class name serves as the fragment tag.
        permissiomFragment.show(fragmentManager, PermissiomFragment.class.getName());
    }

    /**
     * 是否获取所有权限的监听
     */
    public interface PermissionLister {
        void onPermisionLister(boolean  isHasAllPer);
        void onPermisionDialogDismissListener(boolean  isDialogDismiss);
    }

    /**
     * 有所有权限时回调true
     * 否则回调false并且弹出权限fragment
     */
    public static void haveAll(Context context,FragmentManager fragmentManager,PermissionLister permissionLister) {
        // The && chain stops at the first missing group.
        boolean all = haveNetworkPerm(context)
                && haveReadPerm(context) &&
                haveWritePerm(context) &&
                haveRecordAudioPerm(context) && haveTakePhotoPerm(context)
                && haveLocationPerm(context);
        if (!all) {
            // false is reported before the sheet opens, and a later grant in the sheet reports
            // true to the same listener, so it may hear false and then true; permissionLister is
            // called directly and must not be null.
            permissionLister.onPermisionLister(false);
            PermissiomFragment.show(fragmentManager,permissionLister);
        }else{
            permissionLister.onPermisionLister(true);
        }
    }

    /**
     * 注解回调
     */
    @AfterPermissionGranted(RC)
    private void requestPerm() {
        // The union of the six groups that refreshState checks, asked for in one system prompt.
        String[] perms = {Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        // Also reached when EasyPermissions calls this method again after the request is fully
        // granted; refreshState then dismisses the sheet.
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            // 有了权限，你可以去做你想做的事情了
            MyApplication.showToast(R.string.label_permission_ok);
            refreshState(root);
        } else {
            // 没有权限，现在去申请
            EasyPermissions.requestPermissions(this, getString(R.string.title_assist_permissions), RC, perms);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the user returns from the system prompt or the app settings screen, so grants
        // made there update the marks or close the sheet.
        refreshState(root);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty because the fully granted case is handled by requestPerm through its annotation,
     * and a partial grant also leads to onPermissionsDenied.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * 当自定义的权限被拒绝时回调
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //这将显示一个对话框到用户，提供从应用程序设置中启用权限的选项。
        new AppSettingsDialog.Builder(this).build().show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // getContext() is null once the fragment is detached, so the callback is skipped then;
        // when refreshState dismisses with everything granted, haveAllPerm is true and no dismiss
        // callback is sent.
        if (getContext()!=null&&!haveAllPerm(getContext())&&this.permissionLister!=null)
        permissionLister.onPermisionDialogDismissListener(true);
        super.onDismiss(dialog);
    }

    /**
     * 是否获取所有权限检测
     */
    private static boolean haveAllPerm(Context context) {
        String[] perms = {Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};

        // Checks the same ten permissions as requestPerm, so it agrees with the six group checks
        // taken together.
        if (EasyPermissions.hasPermissions(context, perms))
            return true;
        else
            return false;
    }

    public PermissionLister getPermissionLister() {
        return permissionLister;
    }

    public void setPermissionLister(PermissionLister permissionLister) {
        this.permissionLister = permissionLister;
    }
}
