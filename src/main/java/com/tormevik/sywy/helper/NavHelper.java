/*
 * Switches between tabs whose fragments share one container view, keyed by int id in a
 * SparseArray. Tabs are registered with add. Then performOnclick looks up an id and, through
 * doSelect and doTabChang, detaches the current tab's fragment and adds or reattaches the next one
 * in a single committed transaction, then reports the change to the listener. A tab's fragment is
 * created lazily from its class on first selection, or for all tabs at once, hidden, by
 * loadFragments. currentTab is the only selection state and is replaced before the transaction is
 * built.
 */
package com.tormevik.sywy.helper;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;

public class NavHelper<T> {
    //所有的tab
    private SparseArray<Tab> mFragments;

    //当前展示的Fragment
    private Tab<T> currentTab;
    //上下文
    private Context context;
    //fragment管理器
    private final FragmentManager fragmentManager;
    //导航容器
    private int containerId;
    //tab切换监听
    private final OnTabChangedListener<T> listener;

    /**
     * 构造方法
     *
     * @param context
     * @param fragmentManager
     * @param privateFlagsMask
     */
    public NavHelper(Context context, FragmentManager fragmentManager, int privateFlagsMask, OnTabChangedListener<T> listener) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        // The int passed as privateFlagsMask is stored as the container view id that every
        // fragment is added into.
        this.containerId = privateFlagsMask;
        this.listener = listener;
        mFragments=new SparseArray<>();
    }

    /**
     * 添加tab
     *
     * @param mFragment
     */
    public NavHelper add(int id, Tab<T> mFragment) {
        // put replaces any tab already registered under the same id; returning this lets add calls
        // be chained.
        mFragments.put(id, mFragment);
        return this;
    }

    /**
     * 点击事件的触发
     *
     * @param id
     * @return
     */
    public boolean performOnclick(int id) {
        // An id with no registered tab yields null, so the click is reported as unhandled (false)
        // and nothing changes.
        Tab tab = mFragments.get(id);
        if (tab != null) {
            doSelect(tab);
            return true;
        }
        return false;
    }

    /**
     * 显示某个tab
     *
     * @param tab
     */
    private void doSelect(Tab<T> tab) {
        //上一个
        Tab<T> oldTab = null;
        //空
        if (currentTab != null) {
            //重复点击
            oldTab = currentTab;
            // Selecting the tab that is already current goes to notifyTabReselect and returns
            // early, so no transaction is built and the listener is not called.
            if (oldTab == tab) {
                notifyTabReselect(tab);
                return;
            }
        }
        //赋值
        currentTab = tab;
        //切换
        doTabChang(currentTab, oldTab);
    }

    /**
     * 进行Tab切换
     *
     * @param nextTab
     */
    public void doTabChang(Tab nextTab, Tab oldTab) {
        //切换transaction beginTransaction
        FragmentTransaction ft = fragmentManager.beginTransaction();
        //本地的fragement
        if (oldTab != null) {
            if (oldTab.fragment != null) {
                // Detaching keeps the fragment instance in the manager while removing its view, so
                // it can be reattached later without being recreated.
                ft.detach(oldTab.fragment);
            }
        }
        //拿最新的fragement
        if (nextTab != null) {
            // On first selection the fragment is built by reflection from clx, cached on the Tab,
            // and tagged with the class name; later selections reuse the cached instance.
            if (nextTab.fragment == null) {
                //首次创建Fragment
                Fragment fragment = Fragment.instantiate(context, nextTab.clx.getName(), null);
                // This cast throws ClassCastException unless clx extends
                // com.tormevik.common.app.Fragment.
                nextTab.fragment = (com.tormevik.common.app.Fragment) fragment;
                //添加到containerId
                ft.add(containerId, fragment, nextTab.clx.getName());
            } else {
                //重新加入containerId并显示
                ft.attach(nextTab.fragment);
                // show is paired with attach because loadFragments adds fragments hidden; without
                // it a preloaded tab would stay invisible when selected.
                ft.show(nextTab.fragment);
            }
        }
        //ft提交
        ft.commit();
        //tab切换
        notifyTabSelect(nextTab, oldTab);
    }

    /**
     * Instantiates and adds, hidden, every tab that has no fragment yet, and reattaches those that
     * already have one, all in one transaction; it neither changes currentTab nor calls the
     * listener.
     */
    public void loadFragments() {
        //切换transaction beginTransaction
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            // keyAt(i) walks entries in ascending id order, and get(key) then returns that entry's
            // Tab.
            int mFragmentsKey = mFragments.keyAt(i);
            Tab mFragmentsValue = mFragments.get(mFragmentsKey);
            if (mFragmentsValue != null) {
                if (mFragmentsValue.fragment == null) {
                    //首次创建Fragment
                    Fragment fragment = Fragment.instantiate(context, mFragmentsValue.clx.getName(), null);
                    mFragmentsValue.fragment = (com.tormevik.common.app.Fragment) fragment;
                    //添加到containerId
                    ft.add(containerId, fragment, mFragmentsValue.clx.getName());
                    ft.hide(fragment);
                } else {
                    //重新加入containerId并显示
                    ft.attach(mFragmentsValue.fragment);
                }

            }
        }

        //ft提交
        ft.commit();

    }

    /**
     * 调用回调
     *
     * @param newTab
     * @param oldTab
     */
    private void notifyTabSelect(Tab<T> newTab, Tab<T> oldTab) {
        // The listener is optional; when present it runs right after commit(), which only
        // schedules the transaction, so the fragments may not have switched yet.
        if (listener != null) {
            listener.onTabChanged(newTab, oldTab);
        }
    }

    /**
     * Returns null until the first tab has been selected.
     */
    public Tab<T> getCurrentTab() {
        return currentTab;
    }

    private void notifyTabReselect(Tab<T> tab) {
    }

    public interface OnTabChangedListener<T> {
        void onTabChanged(Tab<T> newTab, Tab<T> oldTab);
    }

    /**
     * Pairs the fragment class to instantiate with caller data in exData; fragment is
     * package-private and set by NavHelper once the instance exists.
     */
    public static class Tab<T> {
        public Class<?> clx;
        public T exData;
        com.tormevik.common.app.Fragment fragment;

        public Tab(Class<?> fragmentClass, T exData) {
            this.clx = fragmentClass;
            this.exData = exData;
        }
    }

}
