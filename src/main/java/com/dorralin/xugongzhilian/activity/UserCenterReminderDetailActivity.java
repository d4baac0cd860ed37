/*
 * Shows one reminder's content and time from the item the list screen put into the bundle under
 * "ReminderDetail". Each time the screen resumes and the item's dealFlag is 0, it sends a status
 * update for that record. The reply is only logged, and the flag is not changed here.
 */
package com.dorralin.xugongzhilian.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.entity.MyReminderInfo;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.request.MyReminderUpdateRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;

/**
 * 我的提醒详情界面
 */
public class UserCenterReminderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in bindValues from the bundle; onResume reads its dealFlag.
     */
    private MyReminderInfo.MyReminderItemBean myReminderItem;

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_reminder_content)
    TextView tvReminderContent;
    @BindView(R.id.tv_reminder_time)
    TextView tvReminderTime;

    @Override
    protected int setContentView() {
        return R.layout.activity_user_center_reminder_detail;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);
        toolbarTitle.setText(getString(R.string.my_reminder));
    }

    @Override
    protected void bindValues() {
        // The cast expects a MyReminderItemBean under this key; if the key is missing,
        // getSerializable returns null and the next line throws.
        myReminderItem = (MyReminderInfo.MyReminderItemBean) getBundle().getSerializable("ReminderDetail");
        tvReminderContent.setText(myReminderItem.msgContent);
        tvReminderTime.setText(myReminderItem.msgTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A dealFlag of 0 means unread; items with dealFlag 1, such as those marked in the list,
        // send nothing.
        if (myReminderItem.dealFlag == 0) {//只发送未读的信息状态
            updateReminderStatus();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    private void updateReminderStatus() {
        // The update identifies the reminder by its recordId only.
        MyReminderUpdateRequest request = new MyReminderUpdateRequest(this, myReminderItem.recordId);
        OkGoUtils.post(request, new OkGoCallback<ResponseModel>(ResponseModel.class, this) {
            @Override
            public void onSucces(ResponseModel data) {
                // The result is only logged; neither success nor failure changes what the screen
                // shows.
                Log.d("ReminderDetail", "success to update reminder status");
            }

            @Override
            public void onError(Response<ResponseModel> response) {
                Log.d("ReminderDetail", "fail to update reminder status");
            }
        });
    }
}
