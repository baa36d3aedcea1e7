/*
 * Gives the adapter library's load-more footer its layout and the ids of the three child views it
 * switches between; those ids must exist in that layout.
 */
package cn.drarovik.bcivastudent.widgets;

import cn.drarovik.bcivastudent.R;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 横向列表末尾的加载更多视图：加载中、加载失败（点击重试）、没有更多三种状态竖排显示。
 */
public class HLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_h_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
