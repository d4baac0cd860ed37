/*
 * Lists the user's reminders with paging at both ends and opens a detail screen when a row is
 * tapped. page is shared by the pull listeners and the load callback. Pull-down resets it to 1 and
 * clears the adapter, pull-up increments it, and a failed or unsuccessful load decrements it.
 * Tapping a row marks it read locally, reports that to the server, and passes the item to
 * UserCenterReminderDetailActivity. The adapter is created in bindValues, and the first load
 * starts there through setRefreshing.
 */
package com.dorralin.xugongzhilian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.model.Response;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.MyReminderAdapter;
import com.dorralin.xugongzhilian.entity.MyReminderInfo;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.request.HttpConstant;
import com.dorralin.xugongzhilian.request.MyReminderListRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.UpdateDealFlagRequest;

import java.util.ArrayList;

/**
 * 我的提醒
 */
public class UserCenterReminderActivity extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.lv_my_reminder)
    PullToRefreshListView pullToRefreshListView;

    private MyReminderAdapter myReminderAdapter;
    /**
     * 1-based page of the last or in-flight request.
     */
    private int page = 1;

    @Override
    protected int setContentView() {
        return R.layout.activity_user_center_reminder;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);
        toolbarTitle.setText(getString(R.string.my_reminder));
        // BOTH turns on pull-down and pull-up, so both refresh callbacks below can fire.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.setOnRefreshListener(this);
        pullToRefreshListView.setOnItemClickListener(this);
    }

    @Override
    protected void bindValues() {
        myReminderAdapter = new MyReminderAdapter(this);
        pullToRefreshListView.setAdapter(myReminderAdapter);
        // setRefreshing calls the pull-down listener, which loads the first page.
        pullToRefreshListView.setRefreshing();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        // The adapter is cleared first, so the page 1 reply becomes the whole list.
        myReminderAdapter.removeAllData();
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // page is advanced before the request is sent; a failed request rolls it back.
        page++;
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position is one ahead of the adapter index, so position - 1 picks the item in
        // the tapped row.
        MyReminderInfo.MyReminderItemBean item = myReminderAdapter.getItem(position - 1);
        // dealFlag is changed before notifyDataSetChanged, so the row redraws as read at once,
        // without waiting for the server.
        item.dealFlag = 1;
        // The reply to this update is ignored, so the local dealFlag stays 1 whatever the server
        // answers.
        updateDealFlag(item.recordId);//更新已读的状态
        Bundle bundle = new Bundle();
        // The same item, now with dealFlag 1, goes into the bundle under "ReminderDetail", the key
        // the detail screen reads.
        bundle.putSerializable("ReminderDetail", myReminderAdapter.getItem(position - 1));
        goActivity(this, UserCenterReminderDetailActivity.class, bundle, false);
        myReminderAdapter.notifyDataSetChanged();
    }

    /**
     * 更新消息的已读状态
     *
     * @param recordId
     */
    private void updateDealFlag(String recordId) {
        UpdateDealFlagRequest updateDealFlagRequest = new UpdateDealFlagRequest(this, recordId);
        OkGoUtils.post(updateDealFlagRequest, new OkGoCallback<ResponseModel>(ResponseModel.class, this) {
            @Override
            public void onSucces(ResponseModel data) {

            }
        });
    }

    private void loadData() {
        // Asks for page page with HttpConstant.NUMBER_PER_PAGE rows.
        MyReminderListRequest request = new MyReminderListRequest(this, page, HttpConstant.NUMBER_PER_PAGE);
        OkGoUtils.post(request, new OkGoCallback<MyReminderInfo>(MyReminderInfo.class, this) {
            @Override
            public void onSucces(MyReminderInfo data) {
                // The indicator is stopped before the result is checked, so it ends on both
                // success and failure replies.
                pullToRefreshListView.onRefreshComplete();
                if (data != null && data.isSuccess()) {
                    myReminderAdapter.setData((ArrayList) data.getRows());
                } else {
                    // Example: a pull-up moved page from 1 to 2 and the reply was unsuccessful, so
                    // page goes back to 1 and the next pull-up asks for 2 again.
                    page--;
                }
            }

            @Override
            public void onError(Response<MyReminderInfo> response) {
                // Network errors roll back page in the same way as unsuccessful replies.
                page--;
                pullToRefreshListView.onRefreshComplete();
            }
        });
    }
}
