/*
 * Shows a list of image names as centre-cropped thumbnails in cell_photo rows and opens an image
 * pager when one is tapped. UpLoadFileUtil.getImageUrl turns each name into a URL using the
 * imgpackage given at construction. Glide loads that URL and falls back to an error drawable. A
 * click passes the whole list, the tapped position and imgpackage to ImagPagerUtil.
 */
package com.tormevik.sywy.employee.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.widget.imageViewPage.ImagPagerUtil;
import com.tormevik.sywy.R;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String imgpackage;
    private Context context;

    public PhotoAdapter(Context context, @Nullable List<String> data, String imgpackage) {
        super(R.layout.cell_photo, data);
        this.context = context;
        this.imgpackage = imgpackage;

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The context is cast to Activity here, so a tap fails unless the adapter was
                // built with an Activity.
                new ImagPagerUtil((Activity) context, data, position, 1, imgpackage).show();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        String url = UpLoadFileUtil.getImageUrl(imgpackage, item);
        ImageView ivImg = helper.getView(R.id.photo);
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().centerCrop().error(R.drawable.error))
                .into(ivImg);
    }
}
