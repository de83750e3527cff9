/*
 * Shows a signature pad in a dialog and turns the drawing into an uploaded image. Clear wipes the
 * pad, close wipes it and dismisses the dialog, and commit only calls the listener's onClick.
 * Saving happens only when onSaveSignature is called. That method writes the pad's bitmap as a
 * JPEG into a Gemdale/Signature folder under external storage and passes the file to uploadImage.
 * uploadImage sends the file with the ImgPackage value given at construction and reports the URL,
 * or null on any failure, through onUploadResult.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tormevik.common.app.MyApplication;
import com.tormevik.common.widget.SignatureView;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.widget.MyDialog;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;
import com.tormevik.utils.BitmapUtil;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.L;
import com.tormevik.utils.UiTool;

import java.io.File;
import java.util.Date;

/**
 *
 * 签字的Dialog
 *
 */

public class SignDialog implements View.OnClickListener{

    private Context mContext;
    private SignatureView mSignatureView;
    private TextView clear,commit,close;
    private MyDialog myDialog;
    private SaveClickListenner saveClickListenner;

    private String picPath;//本地照片路径
    private String ImgPackage;//上传到服务器的 图片组 参数
    private String new_enginrepairid;
    private TextView title;

    /**
     * The context must be an Activity, since init casts it to read the screen width; any other
     * Context throws ClassCastException there.
     */
    public SignDialog (Context context,String ImgPackage, SaveClickListenner saveClickListenner) {
        this.mContext = context;
        this.saveClickListenner=saveClickListenner;
        this.ImgPackage=ImgPackage;
        init();
    }

    void init(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_singdialog, null);
        int width = UiTool.getScreenWidth((Activity) mContext);
        mSignatureView = view.findViewById(R.id.signature);
        clear = view.findViewById(R.id.clear);
        commit = view.findViewById(R.id.commit);
        close = view.findViewById(R.id.close);
        title = view.findViewById(R.id.title);
        clear.setOnClickListener(this);
        commit.setOnClickListener(this);
        close.setOnClickListener(this);
        // The dialog is 90% of the screen width, truncated to int; on a 1080-pixel-wide screen
        // that is 972.
        myDialog = new MyDialog(mContext, (int) (width * 0.9), 0, view, R.style.dialog);
        // Taps outside the dialog do not dismiss it, so a stray touch does not lose a half-drawn
        // signature.
        myDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 设置自定义组件的颜色
     */
    public void setCustomerColor(){
        clear.setTextColor(Color.parseColor("#ed913a"));
        commit.setTextColor(Color.parseColor("#ed913a"));
        title.setBackgroundColor(Color.parseColor("#ed913a"));
    }

    public void dismiss() {
        myDialog.dismiss();
    }

    public void show(String new_enginrepairid) {
        this.new_enginrepairid=new_enginrepairid;
        myDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.clear:
                mSignatureView.clear();
                break;
            case R.id.commit://提交
                  // Commit saves nothing itself; it only forwards to the listener, which has to
                  // call onSaveSignature to write and upload the image.
                  if(saveClickListenner!=null)
                      saveClickListenner.onClick();
                break;
            case R.id.close:
                // Close wipes the pad before dismissing, so the next show starts blank.
                mSignatureView.clear();
                dismiss();
                break;
        }
    }


    public  void onSaveSignature(){
        String path= Environment.getExternalStorageDirectory().getPath()+"/Gemdale/Signature";
        final File pictrueFile = new File(path);
        if (!pictrueFile.exists()) {
            pictrueFile.mkdirs();
        }
        // The file name is a second-resolution timestamp plus an unpadded random number from 0 to
        // 9999; a random draw of 0.01234 gives 123, so the name ends in 123.jpg.
        String ymd = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyyMMddHHmmss");
        int sjs = (int) (Math.random() * 10000);
        String imgName = ymd+sjs+".jpg";

        String picPath=BitmapUtil.saveBitmapToSDCard(mSignatureView.getCachebBitmap(),path+"/"+imgName);
        // This is stored even when null, so getPicPath reports the failed write rather than an
        // older path.
        this.picPath=picPath;
        if(picPath==null){
            MyApplication.showToast("上传签名失败");
        }else {
            uploadImage(picPath,imgName);
        }
    }

    void uploadImage(final String path, final String imgName){
        // The upload runs on a new background thread, and both listener results are delivered on
        // that thread, not on the UI thread.
        new Thread(){
            @Override
            public void run() {
                File f=new File(path);
                if(f.exists()){
                    String url= UpLoadFileUtil.UpFileToInter(path, ImgPackage,imgName,false);
                    if(url==null){
                        MyApplication.showToast("上传照片失败");
                        saveClickListenner.onUploadResult(null);
                    }else {
                        saveClickListenner.onUploadResult(url);
                    }
                }else {
                    L.e("本地照片不存在");
                    saveClickListenner.onUploadResult(null);
                }
            }
        }.start();
    }

    public String getPicPath() {
        return picPath;
    }

    public void clearSign(){
        mSignatureView.clear();
    }

    public Bitmap getBitmap(){
        return mSignatureView.getCachebBitmap();
    }

    public void setTitleName(String titleName){
        if(title!=null)
            title.setText(titleName);
    }

    public interface SaveClickListenner{
        void onClick();//点击保存
        void onUploadResult(String s);//上传照片的结果
    }
}
