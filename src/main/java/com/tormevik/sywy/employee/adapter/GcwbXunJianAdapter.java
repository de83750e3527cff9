/*
 * Adapts the same GcwbPositionBean groups and GcwbPositionItemBean children to an
 * ExpandableListView for a screen with one action per item. It inflates the same group and child
 * layouts as GcwbDetailsAdapter. Group rows show getNew_pstandardlineidname() with the sign-in
 * label hidden. Child rows show getNew_item() with only the photo area left visible, and the
 * holder gives that area its own label. A tap there reports the group and child positions to
 * OnCheckListener, and the adapter itself changes no data.
 */
package com.tormevik.sywy.employee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormevik.sywy.R;
import com.tormevik.sywy.model.card.GcwbPositionBean;
import com.tormevik.sywy.model.card.GcwbPositionItemBean;

import java.util.List;

public class GcwbXunJianAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<GcwbPositionBean> gcwbPositionList;
    private OnCheckListener listener;

    private boolean isStandard;
    public void setStandard(boolean isStandard) {
        this.isStandard = isStandard;
    }
    public boolean isStandard() {
        return isStandard;
    }

    /**
     * Keeps the caller's list by reference, and a null list yields no groups.
     */
    public GcwbXunJianAdapter(Context context, List<GcwbPositionBean> list, OnCheckListener listener) {
        this.context = context;
        this.gcwbPositionList = list;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return gcwbPositionList == null ? 0 : gcwbPositionList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null getListdatas() is counted as 0 children.
        return gcwbPositionList.get(groupPosition).getListdatas() == null ? 0 : gcwbPositionList.get(groupPosition).getListdatas().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return gcwbPositionList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return gcwbPositionList.get(groupPosition).getListdatas().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, e.g. the third child of any group has id 2.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Inflates a row and tags a new holder only when no recycled row is given. Otherwise it
        // reuses the holder stored in the tag at the earlier inflate.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gcwb_detals_group_layout, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        if (gcwbPositionList.size() > groupPosition) {
            GcwbPositionBean gcwbPositionBean = gcwbPositionList.get(groupPosition);
            holder.tvGroupName.setText(gcwbPositionBean.getNew_pstandardlineidname());
            // Hidden on each bind, because this group layout also serves GcwbDetailsAdapter, which
            // can show the label.
            holder.tvSignIn.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gcwb_detals_child_layout, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        if (gcwbPositionList.size() > groupPosition) {
            GcwbPositionBean gcwbPositionBean = gcwbPositionList.get(groupPosition);
            if (gcwbPositionBean != null) {
                // When the item list is null or shorter than childPosition+1, the recycled row
                // keeps its old text and visibility.
                if (gcwbPositionBean.getListdatas() != null && gcwbPositionBean.getListdatas().size() > childPosition) {
                    GcwbPositionItemBean itemBean = gcwbPositionBean.getListdatas().get(childPosition);
                    holder.tvMettersName.setText(itemBean.getNew_item());
                    // Only the highlighted photo area remains. Its check image and the whole
                    // no-photo area are hidden, so the row shows a single action.
                    holder.llayPhoto.setBackgroundResource(R.drawable.bg_sell_meterread_status_start);
                    holder.imgCheckPhoto.setVisibility(View.GONE);
                    holder.llayNoPhoto.setVisibility(View.GONE);
                }
            }
            // Reassigned on each bind so a recycled row reports the positions of the item it now
            // shows, not its previous one.
            holder.llayPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.check(groupPosition, childPosition);
                    }
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        @BindView(R.id.tv_GroupName)
        TextView tvGroupName;
        @BindView(R.id.tv_SignIn)
        TextView tvSignIn;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.tv_MettersName)
        TextView tvMettersName;
        @BindView(R.id.img_CheckNoPhoto)
        ImageView imgCheckNoPhoto;
        @BindView(R.id.tv_Photo)
        TextView tv_Photo;
        @BindView(R.id.llay_NoPhoto)
        LinearLayout llayNoPhoto;
        @BindView(R.id.img_CheckPhoto)
        ImageView imgCheckPhoto;
        @BindView(R.id.llay_Photo)
        LinearLayout llayPhoto;

        /**
         * The photo label is set once, when the holder is created. Recycled rows keep it because
         * nothing else in this adapter writes tv_Photo.
         */
        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
            tv_Photo.setText("验证");
        }
    }

    /**
     * A single callback, fired from the photo area of a child row.
     */
    public interface OnCheckListener {
        void check(int parentPosition, int childPosition);
    }

}
