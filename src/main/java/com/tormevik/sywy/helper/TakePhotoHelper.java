/*
 * Manages a horizontal RecyclerView strip of chosen photos whose list always ends with a
 * "clickPhoto" placeholder, which the adapter draws as an add button. Tapping that button shows a
 * camera/gallery chooser, or goes straight to the camera, and the host Activity must pass its
 * result to addPhoto. addPhoto turns a gallery Uri into a file path, or reuses the path that
 * takePhoto stored. savePic compresses the picture on a background thread and inserts it just
 * before the placeholder. Images can be read back and restored as a list or as a '#'-joined string
 * of file names.
 */
package com.tormevik.sywy.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.R;
import com.tormevik.common.app.MyApplication;
import com.tormevik.common.widget.imageViewPage.ImagPagerUtil;
import com.tormevik.utils.CallSystemApp;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.L;
import com.tormevik.utils.PhotoHelp;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

/**
 * @apiNote 图片选择帮助类
 * item布局必须为cell_take_photo
 */

public class TakePhotoHelper {
    /**
     * Request code for the gallery pick started by addPhotoByLocal; addPhoto matches on it to pick
     * the gallery branch.
     */
    public static final int RESULT_LOAD_IMAGE = 9054;

    private RecyclerView mRecyclerView;
    private Adapter mAdapter;

    private Context mContext;
    /**
     * Real image paths followed by exactly one "clickPhoto" placeholder, which init,
     * clearImageList and setImageList each re-append, so the last index is always the add button.
     */
    private List<String> imageList;

    /**
     * Caps how many images may be added; the adapter hides the add button once the item count,
     * placeholder included, goes above this value.
     */
    private int maxSize = 6;
    /**
     * Set by takePhoto before the camera opens and read by addPhoto when the camera result
     * returns, so the two calls must happen in that order.
     */
    private String lastPhotoPath;
    /**
     * When true, the add button skips the chooser dialog and opens the camera directly.
     */
    private boolean isTakePhoto;
    private AlertDialog alertDialog;
    private OnItemRemoveClick onItemRemoveClick;


    public TakePhotoHelper(Context mContext, RecyclerView mRecyclerView,int cols) {
        this.mRecyclerView = mRecyclerView;
        this.mContext = mContext;
        // init must run first because it creates imageList and the adapter that every other method
        // uses.
        init(cols);
        initChoesePhotoDialog();
    }

    /**
     * Reads the DATA column of the first matching row. It returns null if the query gives no
     * cursor or no rows.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        //通过Uri和selection来获取真实的图片路径
        Cursor cursor = mContext.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    private String handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        return getImagePath(uri, null);
    }

    /**
     * Maps the three Uri shapes a picker can return to a file path, and leaves the result null for
     * document authorities it does not handle.
     */
    @TargetApi(19)
    private String handleImgeOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            //如果是document类型的 uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                //解析出数字格式的 id
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse(
                            "content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    imagePath = getImagePath(uri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的uri，直接获取图片对应的路径
            imagePath = uri.getPath();
        }
        return imagePath;
    }

    /**
     * Needs mounted external storage; otherwise it shows a toast and returns without touching
     * lastPhotoPath.
     */
    private void takePhoto() {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(mContext, "没有储存卡", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            File mFile = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/Gemdale/img");
            if (!mFile.exists()) {
                mFile.mkdirs();
            }
            // Millisecond timestamps keep successive captures from overwriting each other in the
            // shared image folder.
            lastPhotoPath = mFile.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
            L.e(lastPhotoPath);
            CallSystemApp.callCamera(mContext, lastPhotoPath);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "没有找到储存目录", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 添加照片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void addPhoto(int requestCode, String resultCode, Intent data) {
        // A null intent or a null Uri means the pick was cancelled, so nothing is added.
        if (requestCode == RESULT_LOAD_IMAGE) { // 打开相册
            if (data == null || data.getData() == null) {
                return;
            }
            String imagePath = null;
            // Below API 19 the picker's Uri is queried directly. API 19 and later go through the
            // document-aware branch.
            if (Build.VERSION.SDK_INT < 19) {
                imagePath = handleImageBeforeKitKat(data);
            } else {
                imagePath = handleImgeOnKitKat(data);
            }
            if (!TextUtils.isEmpty(imagePath)) {
                savePic(new File(imagePath), false);
            } else {
                MyApplication.showToast("获取相册图片失败");
            }
        } else if (requestCode == 100) { // 相机拍照
            savePic(new File(lastPhotoPath), true);
        }
    }

    /**
     * 获取本地图片
     */
    public void addPhotoByLocal() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        ((Activity) mContext).startActivityForResult(intent, RESULT_LOAD_IMAGE);
    }

    /**
     * 清空所有图片
     */
    public void clearImageList() {
        imageList.clear();
        // Re-adds the placeholder so the add button survives the clear.
        imageList.add("clickPhoto");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取图片list 已上传 形式为：file://xxx/xxx	本地形式为本地路径
     *
     * @return
     */
    public List<String> getImageList() {
        // Returns a subList view of imageList, backed by it, with the trailing placeholder left
        // out.
        if (imageList.size() < 1) {
            return null;
        }
        return imageList.subList(0, imageList.size() - 1);
    }

    /**
     * 获取图片list 已上传 形式为图片名 用#号隔开
     *
     * @return
     */
    public String getImageListString() {
        String imgStr = "";
        List<String> mList = getImageList();
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                String imageName = mList.get(i);
                // Keeps only the text after the last '/', so "/a/b/x.jpg" becomes "x.jpg".
                String imgId = imageName.substring(imageName.lastIndexOf("/") + 1,
                        imageName.length());
                imgStr += imgId + "#";
            }
            // Drops the trailing '#': two images give "x.jpg#y.jpg", and an empty list gives "".
            imgStr = mList.size() > 0 ? imgStr.substring(0, imgStr.length() - 1) : imgStr;
        }
        return imgStr;
    }

    public OnItemRemoveClick getOnItemRemoveClick() {
        return onItemRemoveClick;
    }

    /**
     * 初始化RecyclerView以及Adapter
     */
    void init(int cols) {
        imageList = new ArrayList<>();
        imageList.add("clickPhoto");
        mAdapter = new Adapter(R.layout.cell_take_photo, imageList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deletes the file on disk as well as the entry, and tells the listener before
                // removing the entry so it still receives the path.
                if (view.getId() == R.id.phote_delete) { // 删除
                    File file = new File(imageList.get(position));
                    if (file.exists()) {
                        file.delete();
                    }
                    if (onItemRemoveClick != null) {
                        onItemRemoveClick.remove(imageList.get(position));
                    }
                    imageList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rebinds the placeholder row so its visibility is checked again against
                    // maxSize once there is room.
                    adapter.notifyItemChanged(imageList.size() - 1);
                } else if (view.getId() == R.id.photo) { // 默认图片（拍照、选择本地图片按钮）
                    // A photo tap on an image opens the pager over a copy of the list without the
                    // placeholder. A tap on the placeholder starts adding, but only while its
                    // position is below maxSize.
                    if (position < maxSize) {
                        if (position != imageList.size() - 1) {
                            List<String> list = new ArrayList<>();
                            list.addAll(imageList);
                            list.remove(list.size() - 1);
                            new ImagPagerUtil((Activity) mContext, list, position, 0, "").show();
                        } else {
                            if (!isTakePhoto) {
                                alertDialog.show();
                            } else {
                                takePhoto();
                            }
                        }
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter,
                                    View view, int position) {
                // A tap anywhere on an image row, but not on the placeholder, opens the same pager
                // at that position.
                if (position < imageList.size() - 1) {
                    List<String> list = new ArrayList<>();
                    list.addAll(imageList);
                    list.remove(list.size() - 1);
                    new ImagPagerUtil((Activity) mContext, list, position, 0, "").show();
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 初始化照片选择规则对话框
     */
    public void initChoesePhotoDialog() {
        String[] items = new String[]{"相机拍照", "本地相册"};
        alertDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setTitle("选择拍照方式")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        // Item index 0 is the camera and index 1 is the gallery, matching the
                        // order of items.
                        switch (position) {
                            case 0:
                                takePhoto();
                                break;

                            case 1:
                                addPhotoByLocal();
                                break;

                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
                }).setPositiveButton("取消", null).create();
    }

    /**
     * 将图片处理路径设置为回显路径
     *
     * @param file
     */
    public void savePic(File file, boolean isCamera) {
        Date time = new Date(System.currentTimeMillis());// 当前时间

        String ts = DateUtil.date2Str(time, "yyyyMMddHHmmss");
        int i = (int) (Math.random() * 10000);
        final String filePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/Gemdale/img/" + ts + i + ".jpg";
        if (file.exists() && file.length() > 10) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        File fileNew = PhotoHelp.compressImage(file.getAbsolutePath(),
                                filePath);
                        if (file.exists() && file.length() > 10) {
                            // The insert is posted to the UI thread, just before the
                            // placeholder, together with the adapter refresh.
                            Run.onUiAsync(new Action() {
                                @Override
                                public void call() {
                                    // Runs on the UI thread, so the list changes and the adapter
                                    // refresh happen together. Inserting at size-1 keeps the
                                    // placeholder last.
                                    imageList.add(imageList.size() - 1, fileNew.getAbsolutePath());
                                    mAdapter.notifyDataSetChanged();
                                    mRecyclerView.scrollToPosition(imageList.size() - 1);
                                }
                            });
                            // Only the camera's temporary capture is deleted after compression;
                            // gallery originals are kept.
                            if (isCamera) {
                                file.delete();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure while compressing is reported with a toast on the UI thread.
                        Run.onUiAsync(new Action() {
                            @Override
                            public void call() {
                                MyApplication.showToast("图片处理失败");
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Binds real paths as Glide-loaded thumbnails with a delete button, and binds the placeholder
     * as the add button.
     */
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (!"clickPhoto".equals(item)) { // 已上传图片
                helper.setVisible(R.id.phote_delete, true);
                helper.addOnClickListener(R.id.phote_delete);
                ImageView photo = helper.getView(R.id.photo);
                Glide.with(mContext)
                        .load(item)
                        .apply(new RequestOptions().centerCrop())
                        .into(photo);
            } else { // 默认图片（拍照、选择本地图片按钮）
                helper.setVisible(R.id.phote_delete, false);
                // With maxSize 6, five images plus the placeholder make 6 items and the button
                // shows; six images make 7 items and it is hidden.
                if (getItemCount() <= maxSize) {
                    helper.setVisible(R.id.photo, true);
                    helper.setImageResource(R.id.photo, R.drawable.photo_add);
                    helper.addOnClickListener(R.id.photo);
                } else {
                    helper.setVisible(R.id.photo, false);
                }
            }
        }
    }

    /**
     * 设置最大图片数量
     *
     * @param maxSize
     */
    public void setMaxSize(int maxSize) {
        // Existing rows are not refreshed, so a new limit takes effect on the next rebind.
        this.maxSize = maxSize;
    }

    /**
     * Replaces all entries with the given paths and appends the placeholder; null gives a list
     * holding only the add button.
     */
    public void setImageList(List<String> mList) {
        imageList.clear();
        if (mList != null) {
            imageList.addAll(mList);
        }
        imageList.add("clickPhoto");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 图片 列表字符串 用#号隔开
     *
     * @param imgStr
     */
    public void setImageListByString(String imgStr) {
        if (imgStr != null) {
            String[] strs = imgStr.split("#");
            List<String> list = new ArrayList<>();
            for (String imageName : strs) {
                String filePath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/Gemdale/img/" + imageName;
                if (!TextUtils.isEmpty(imageName)) {
                    list.add(filePath);
                }
            }

            setImageList(list);
        }
    }

    public void setOnItemRemoveClick(OnItemRemoveClick onItemRemoveClick) {
        this.onItemRemoveClick = onItemRemoveClick;
    }

    /**
     * Called with the path of an image just before it is removed from the strip.
     */
    public interface OnItemRemoveClick {
        void remove(String filePath);
    }

    /**
     * 若为true直接打开相机，不显示选择框
     * @param takePhoto
     */
    public void setTakePhoto(boolean takePhoto) {
        isTakePhoto = takePhoto;
    }
}
