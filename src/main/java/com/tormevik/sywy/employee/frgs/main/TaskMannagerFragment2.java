/*
 * Shows the current user's task history as a list. On setup the fragment binds the RecyclerView to
 * an adapter over a shared list, registers a listener with PushMessageManager, and loads up to 150
 * rows from the local Taskhistory table, newest first. The listener reloads the whole list on a
 * new message; on a read notice it marks the matching row read and redraws just that row. Tapping
 * a row marks it read, saves it, broadcasts the read notice and opens the screen for its record.
 * onDestroy removes the listener, and each row's icon comes from its table name and, for some
 * tables, its task category.
 */
package com.tormevik.sywy.employee.frgs.main;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Fragment;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.mannager.MessageNotifyFactory;
import com.tormevik.sywy.mannager.MessageNotify;
import com.tormevik.sywy.mannager.PushMessageManager;
import com.tormevik.sywy.model.card.Taskhistory;
import com.tormevik.sywy.model.card.Taskhistory_Table;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class TaskMannagerFragment2 extends Fragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Created in initWidget and kept so that onDestroy can remove this same instance from
     * PushMessageManager.
     */
    private MessageNotify messageNotify;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_task_mannager2;
    }

    /**
     * initRecycler runs before the listener is registered, so a notification that arrives
     * afterwards finds messageContentList and messageAdapter already created.
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // 初始化Recycler
        initRecycler();

        // 初始化消息变化的监听器
        messageNotify = new MessageNotify() {
            @Override
            public void messageNotify() {
                reflashMessage();
            }

            @Override
            public void messsageReadNotify(String activityId) {
                reflashReadMessage(activityId);
            }
        };
        PushMessageManager.getInstance().addMessageNotify(messageNotify);
    }

    /**
     * This is the first load; after it, reflashMessage runs again only when the listener receives
     * messageNotify.
     */
    @Override
    protected void initData() {
        super.initData();
        reflashMessage();
    }

    /**
     * Unregistering before super.onDestroy stops callbacks from reaching a fragment that is being
     * torn down.
     */
    @Override
    public void onDestroy() {
        PushMessageManager.getInstance().removeMessageNotify(messageNotify);
        super.onDestroy();
    }

    /**
     * The adapter wraps messageContentList directly, so the list is refilled in place and the
     * adapter is notified, rather than building a new adapter.
     */
    private MessageAdapter messageAdapter;
    private List<Taskhistory> messageContentList;

    /**
     * 初始化Recycler
     */
    void initRecycler() {
        messageContentList = new ArrayList<>();
        messageAdapter = new MessageAdapter(messageContentList);

        initAdapterItemClick();

        recyclerview.setAdapter(messageAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * 初始化Adapter的子项点击事件
     */
    private void initAdapterItemClick() {
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is saved as read before the read notice is sent, so the database already
                // holds the flag when other code reacts to the notice.
                Taskhistory messageContentBean = (Taskhistory) adapter.getItem(position);
                // 本地数据库设置已读标志
                messageContentBean.setRead(true);
                messageContentBean.save();
                // 发送一个已读消息广播
                PushMessageManager.getInstance().sendReadNotify(messageContentBean.getActivityId());
                // 跳转至消息对应的页面
                MessageNotifyFactory.startActicityByMessage(getContext(), messageContentBean.getTablename(), messageContentBean.getNew_taskcategory(), messageContentBean.getRegardingobjectid());
            }
        });
    }

    /**
     * 从本地数据库查询消息，刷新UI
     */
    void reflashMessage() {
        // Queries on the calling thread for the user id from Account. The result holds at most 150
        // rows for that user, ordered by createdon descending; with 200 stored rows, the 50 oldest
        // are not shown.
        final List<Taskhistory> messageContents = SQLite.select()
                .from(Taskhistory.class)
                .where(Taskhistory_Table.userId.eq(Account.getUserId()))
                .orderBy(OrderBy.fromProperty(Taskhistory_Table.createdon).descending())
                .limit(150)
                .queryList();

        // Only the list swap and the notify are posted to the UI thread, so the adapter's data
        // changes and notifyDataSetChanged happen in one UI step.
        Run.onUiAsync(new Action() {
            @Override
            public void call() {
                messageContentList.clear();
                messageContentList.addAll(messageContents);
                messageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 刷新“已读”状态的数据
     */
    void reflashReadMessage(String activityId) {
        // Linear scan for the first row whose activity id equals activityId. activityId must not
        // be null, since equals is called on it. The break stops at the first match, so any later
        // duplicates stay unchanged.
        for (int i = 0; i < messageContentList.size(); i++) {
            final Taskhistory messageContentBean = messageContentList.get(i);
            if (!activityId.equals(messageContentBean.getActivityid())) {
                continue;
            }
            messageContentBean.setRead(true);
            messageContentBean.save();
            // set stores the same object back, so the list entry stays as it was; setRead has
            // already changed it in place.
            messageContentList.set(i, messageContentBean);
            // 通知数据变化
            final int finalI = i;
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    messageAdapter.notifyItemChanged(finalI);
                }
            });
            break;
        }
    }

    /**
     * Maps a row's tablename, and for the four inspection tables also its taskcategory, to an icon
     * resource id, where 0 means no icon. tablename must not be null, because switching on a null
     * String throws NullPointerException. For example, "new_inspectionservice" with category
     * "100000001" gives cell_home_ggf, while the same table with a null or unlisted category
     * leaves 0.
     */
    int getImageId(String tablename, String taskcategory) {
        int imageId = 0;
        switch (tablename) {
            case "new_releasepass":
                imageId = R.mipmap.cell_home_fx;
                break;
            case "new_gethouse":
                imageId = R.mipmap.cell_home_yz;
                break;
            case "new_servicerequest":
                imageId = R.mipmap.cell_home_fw;
                break;
            case "new_mailpackage":
                imageId = R.mipmap.cell_home_bg;
                break;
            case "new_decorateaccept":
                imageId = R.mipmap.downarrow;
                break;
            case "new_changeshifts":
                imageId = R.mipmap.cell_jj;
                break;
            case "new_equtakmat":
                imageId = R.mipmap.cell_sp;
                break;
            case "new_systemconfiguration":
                imageId = R.mipmap.weahter_setting;
                break;
            case "new_reportform":
                imageId = R.mipmap.cell_home_bs;
                break;
            case "new_enginrepair":
                imageId = R.mipmap.cell_home_rw;
                break;
            case "new_infodiffusion":
                imageId = R.mipmap.cell_home_wj;
                break;
            // Three plan tables share one icon by falling through to the same assignment.
            case "new_environmentplan":
            case "new_safetyplanline":
            case "new_serviceplanline":
                imageId = R.mipmap.cell_home_jh;
                break;
            case "new_servicesupervision":
                imageId = R.mipmap.cell_home_pzxj;
                break;
            case "new_inspectionservice":
                // A null category breaks out with imageId still 0; this also keeps the inner
                // switch from throwing on null.
                if (taskcategory == null)
                    break;
                switch (taskcategory) {
                    case "100000002":
                        imageId = R.mipmap.cell_home_hwxj;
                        break;
                    case "100000001":
                        imageId = R.mipmap.cell_home_ggf;
                        break;
                    case "100000000":
                        imageId = R.mipmap.cell_home_kfxj;
                        break;
                    case "100000009":
                        imageId = R.mipmap.inspection_ss;
                        break;
                }
                break;
            case "new_inspectionsafety":
                if (taskcategory == null)
                    break;
                switch (taskcategory) {
                    case "100000007":
                        imageId = R.mipmap.cell_home_yjcg;
                        break;
                    case "100000005":
                        imageId = R.mipmap.cell_home_fxgk;
                        break;
                    case "100000013":
                        imageId = R.mipmap.cell_home_zxxc;
                        break;
                    case "100000003":
                        imageId = R.mipmap.cell_home_xfjc;
                        break;
                    case "100000004":
                        imageId = R.mipmap.cell_home_kzfxj;
                        break;
                }
                break;
            case "new_inspectionenvironment":
                if (taskcategory == null)
                    break;
                switch (taskcategory) {
                    case "100000006":
                        imageId = R.mipmap.cell_home_xs;
                        break;
                    case "100000016":
                        imageId = R.mipmap.cell_home_scgl;
                        break;
                    case "100000019":
                        imageId = R.mipmap.cell_home_bjgl;
                        break;
                    case "100000015":
                        imageId = R.mipmap.cell_home_lhgl;
                        break;
                    case "100000017":
                        imageId = R.mipmap.cell_home_ljqy;
                        break;
                }
                break;
            case "new_routinginspection":
                if (taskcategory == null)
                    break;
                switch (taskcategory) {
                    case "100000021":
                        imageId = R.mipmap.cell_home_rc;
                        break;
                    case "100000022":
                        imageId = R.mipmap.cell_home_cc;
                        break;
                }
                break;

        }
        return imageId;
    }

    /**
     * RecyclerViewAdapter
     */
    public class MessageAdapter extends BaseQuickAdapter<Taskhistory, BaseViewHolder> {
        /**
         * Uses cell_pushmessage for every row and keeps the given list as its data, so changes to
         * messageContentList appear after a notify call.
         */
        public MessageAdapter(@Nullable List<Taskhistory> data) {
            super(R.layout.cell_pushmessage, data);
        }

        /**
         * Fills one row with the subject, the createdon text and the description, shows the unread
         * marker while isRead is false, and sets the function icon.
         */
        @Override
        protected void convert(BaseViewHolder helper, Taskhistory item) {


            helper.setText(R.id.title, item.getSubject());

            helper.setText(R.id.send_date, item.getCreatedon());

            helper.setText(R.id.content, item.getDescription());
            // 是否已读标记
            helper.setVisible(R.id.is_read, !item.isRead());
            int imgId = getImageId(item.getTablename(), item.getNew_taskcategory());
            // With no icon id, the image is made INVISIBLE rather than GONE, so it still takes its
            // space and rows stay aligned. A recycled row that was hidden is made visible again in
            // the else branch before the new image is set.
            if (imgId == 0) {
                ImageView imgView = helper.getView(R.id.img_function);
                imgView.setVisibility(View.INVISIBLE);
            } else {
                helper.setVisible(R.id.img_function, true);
                helper.setImageResource(R.id.img_function, imgId);
            }


        }
    }
}
