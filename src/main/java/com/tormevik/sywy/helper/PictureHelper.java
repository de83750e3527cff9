/*
 * Opens ImagePagerActivity to page through a list of image strings. Each viewer option is set
 * through a PictureConfig builder, and the two overloads differ in start index, indicator, saving
 * and the extra view argument.
 */
package com.tormevik.sywy.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tormevik.sywy.R;

import java.util.ArrayList;
import java.util.List;

public class PictureHelper {

    public static void show(Context mContext, List<String> mList, int position) {
        // The cast requires mList to actually be an ArrayList; any other List implementation
        // throws ClassCastException here. Browsing starts at position, with the number indicator
        // on and long-press saving off.
        ImagePagerActivity.startActivity(mContext,
                new PictureConfig.Builder()
                        .setListData((ArrayList<String>) mList)                   //图片数据List<String> list
                        .setPosition(position)                                       //图片下标（从第position张图片开始浏览）
                        .setDownloadPath("Gelink_Down")                     //图片下载保存的文件夹名称
                        .setIsShowNumber(true)                                       //是否显示数字下标指示器【1/9】
                        .needDownload(false)                                         //是否需要长按保存
                        .setPlacrHolder(R.drawable.sample_footer_loading_progress)   //加载错误的占位图
                        .build());

    }

    /**
     * Variant for an Activity that always starts at the first image, hides the number indicator,
     * and allows long-press saving. It passes view as an extra argument to
     * ImagePagerActivity.startActivity, and it has the same ArrayList requirement on mList.
     */
    public static void show(Activity mContext, List<String> mList, View view) {
        ImagePagerActivity.startActivity(mContext,
                new PictureConfig.Builder()
                        .setListData((ArrayList<String>) mList)                   //图片数据List<String> list
                        .setPosition(0)                                       //图片下标（从第position张图片开始浏览）
                        .setDownloadPath("Gelink_Down")                     //图片下载保存的文件夹名称
                        .setIsShowNumber(false)                                       //是否显示数字下标指示器【1/9】
                        .needDownload(true)                                         //是否需要长按保存
                        .setPlacrHolder(R.drawable.sample_footer_loading_progress)   //加载错误的占位图
                        .build(),view);

    }
}
