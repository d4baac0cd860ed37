/*
 * Replacement for the Android-PullToRefresh library's PullToRefreshListView, written from this
 * app's calls: a real ListView with one header row above the items (item positions count it), a
 * pull down at the top for onPullDownToRefresh and a pull up at the end for onPullUpToRefresh.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    private static final String TEXT_PULL = "下拉刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";

    private final ListView mListView;
    private final TextView mHeaderView;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mListView = new ListView(context);
        mHeaderView = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mHeaderView.setPadding(padding, padding, padding, padding);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setText(TEXT_PULL);
        // This header row always shows its pull or refreshing text as a fixed, unselectable first
        // item. The library keeps its list header loading view hidden except while a refresh is
        // under way.
        mListView.addHeaderView(mHeaderView, null, false);
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListView.setOnItemClickListener(listener);
    }

    @Override
    protected void onRefreshingChanged(boolean refreshing) {
        mHeaderView.setText(refreshing ? TEXT_REFRESHING : TEXT_PULL);
    }

    @Override
    protected boolean isReadyForPullStart() {
        if (mListView.getChildCount() == 0) {
            return true;
        }
        View first = mListView.getChildAt(0);
        return mListView.getFirstVisiblePosition() == 0 && first.getTop() >= mListView.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        if (mListView.getChildCount() == 0) {
            return true;
        }
        View last = mListView.getChildAt(mListView.getChildCount() - 1);
        return mListView.getLastVisiblePosition() == mListView.getCount() - 1
                && last.getBottom() <= mListView.getHeight() - mListView.getPaddingBottom();
    }
}
