/*
 * Feeds an ExpandableListView with groups and their check items: each group is a GcwbPositionBean,
 * and its getListdatas() supplies the GcwbPositionItemBean children. Group and child rows reuse
 * convert views through a view holder kept in the view's tag, then fill text and visibility from
 * the beans. The isStandard flag picks which item field is shown as the child name. A tap on a
 * child's photo or no-photo area goes to OnCheckPhotoListener with the group and child positions,
 * so the caller changes the data and refreshes the list.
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

public class GcwbDetailsAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<GcwbPositionBean> gcwbPositionList;
    private OnCheckPhotoListener listener;

    /**
     * Read on each getChildView call, so a change shows only after the list redraws its rows.
     */
    private boolean isStandard;
    public void setStandard(boolean isStandard) {
        this.isStandard = isStandard;
    }
    public boolean isStandard() {
        return isStandard;
    }

    /**
     * The list is kept by reference, so the caller's later edits appear at the next redraw. A null
     * list gives zero groups.
     */
    public GcwbDetailsAdapter(Context context, List<GcwbPositionBean> list, OnCheckPhotoListener listener) {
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
        // A null getListdatas() counts as 0 children. Otherwise the count is that list's size.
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
        // Ids are plain positions: group 2 has id 2, and child 0 of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A null convertView means no row is available for reuse. The code inflates one, binds a
        // holder and stores the holder as the tag, so recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gcwb_detals_group_layout, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // A position at or past the list size leaves a recycled row showing its previous content.
        if (gcwbPositionList.size() > groupPosition) {
            GcwbPositionBean gcwbPositionBean = gcwbPositionList.get(groupPosition);
            if (isStandard) {
                holder.tvGroupName.setText(gcwbPositionBean.getNew_name());
            }else {
                holder.tvGroupName.setText(gcwbPositionBean.getNew_name());
            }
            // The sign-in label shows only when isNew_signin() is true. Otherwise it is GONE and
            // takes no space.
            if (gcwbPositionBean.isNew_signin()){
                holder.tvSignIn.setVisibility(View.VISIBLE);
            }else {
                holder.tvSignIn.setVisibility(View.GONE);
            }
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
                // These checks keep a null or short item list from throwing. When they fail, the
                // row keeps whatever text and state a recycled view last had.
                if (gcwbPositionBean.getListdatas() != null && gcwbPositionBean.getListdatas().size() > childPosition) {
                    GcwbPositionItemBean itemBean = gcwbPositionBean.getListdatas().get(childPosition);
                    // In standard mode the child shows getNew_name(); otherwise it shows
                    // getNew_item().
                    if (isStandard) {
                        holder.tvMettersName.setText(itemBean.getNew_name());
                    }else {
                        holder.tvMettersName.setText(itemBean.getNew_item());
                    }
                    // The two areas act as a toggle. The chosen one gets the highlighted
                    // background and a visible check image, and the other gets the gray background
                    // with its image hidden.
                    if (itemBean.isNew_ispic()) {
                        holder.llayPhoto.setBackgroundResource(R.drawable.bg_sell_meterread_status_start);
                        holder.imgCheckPhoto.setVisibility(View.VISIBLE);
                        holder.llayNoPhoto.setBackgroundResource(R.drawable.bg_sell_meterread_gray);
                        holder.imgCheckNoPhoto.setVisibility(View.GONE);
                    } else {
                        holder.llayPhoto.setBackgroundResource(R.drawable.bg_sell_meterread_gray);
                        holder.imgCheckPhoto.setVisibility(View.GONE);
                        holder.llayNoPhoto.setBackgroundResource(R.drawable.bg_sell_meterread_status_start);
                        holder.imgCheckNoPhoto.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The listeners are set again on each bind and replace those from the row's previous
            // position, so the captured positions belong to this call.
            holder.llayPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The name passed back is read from the TextView, so it is whichever field
                        // isStandard selected.
                        listener.checkPhoto(groupPosition, childPosition, holder.tvMettersName.getText().toString());
                    }
                }
            });
            holder.llayNoPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.disCheckPhoto(groupPosition, childPosition);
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
        @BindView(R.id.llay_NoPhoto)
        LinearLayout llayNoPhoto;
        @BindView(R.id.img_CheckPhoto)
        ImageView imgCheckPhoto;
        @BindView(R.id.llay_Photo)
        LinearLayout llayPhoto;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * checkPhoto fires from the photo area and carries the child's displayed name. disCheckPhoto
     * fires from the no-photo area. Both receive the group and child positions.
     */
    public interface OnCheckPhotoListener {
        void checkPhoto(int parentPosition, int childPosition, String childName);

        void disCheckPhoto(int parentPosition, int childPosition);
    }

}
