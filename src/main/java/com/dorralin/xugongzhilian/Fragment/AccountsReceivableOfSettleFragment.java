/*
 * Shows receivable settlements with two money totals for a date range. initEvent attaches a
 * ReceivableAdapter and routes taps on the start-date row and the query button to onClick.
 * initData fills both date labels with today's date and creates the picker, so it has to run
 * before the start-date row is tapped. Picking a date rewrites only the start label. A query posts
 * a SettleQueryRequest with 0 as its last argument, and the success callback fills the adapter and
 * the totals from getOutAmount and getOutAmountPay.
 */
package com.dorralin.xugongzhilian.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.Fragment.base.BaseFragment;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.SettlementInfoActivity;
import com.dorralin.xugongzhilian.adapter.ReceivableAdapter;
import com.dorralin.xugongzhilian.entity.SettleInfo;
import com.dorralin.xugongzhilian.request.HttpConstant;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.SettleQueryRequest;
import com.dorralin.xugongzhilian.view.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 应收
 */

public class AccountsReceivableOfSettleFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_start_selectDate)
    RelativeLayout rlStartSelectDate;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.rl_finish_selectDate)
    RelativeLayout rlFinishSelectDate;
    @BindView(R.id.btn_query)
    Button btnQuery;
    @BindView(R.id.lv_receivable)
    ListView lvReceivable;
    @BindView(R.id.tv_payable_money_total)
    TextView tvPayableMoneyTotal;//应收金额合计
    @BindView(R.id.tv_paid_money_total)
    TextView tvPaidMoneyTotal;//已结算合计
    private ReceivableAdapter settleAdapter;
    private SettlementInfoActivity mActivity = (SettlementInfoActivity) getActivity();
    private CustomDatePicker customDatePicker;
    /**
     * Nothing in this class changes PAGE, so each query asks for the first page.
     */
    private int PAGE = 1;//页码

    @Override
    protected void initEvent() {
        // The adapter is attached before any request is sent, so the success callback always has
        // an adapter to fill.
        settleAdapter = new ReceivableAdapter(getActivity());
        lvReceivable.setAdapter(settleAdapter);
        rlStartSelectDate.setOnClickListener(this);
        btnQuery.setOnClickListener(this);
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Inflating with a null parent returns the root unattached, leaving attachment to the
        // caller.
        return inflater.inflate(R.layout.fragment_for_receivable_of_goods, null);
    }

    @Override
    public void initData() {
        // The picker is built here rather than in initEvent, so tapping the start-date row depends
        // on initData having already run.
        initDatePicker();
    }

    /**
     * 时间控件
     */
    private void initDatePicker() {
        // The fixed locale keeps the formatted digits and separators independent of the device
        // language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        // Splitting on the space and keeping index 0 drops the "HH:mm" part, so both labels start
        // on today's yyyy-MM-dd date.
        tvStartTime.setText(now.split(" ")[0]);
        tvFinishTime.setText(now.split(" ")[0]);
        // The range runs from the fixed lower bound to the current time, and the handler writes
        // only to the start label.
        customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tvStartTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", now);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);


    }

    @Override
    public void onClick(View v) {
        // Ids other than these two fall through and are ignored.
        switch (v.getId()) {
            case R.id.btn_query:
                selectReceivable();
                break;
            case R.id.rl_start_selectDate:
                // The picker opens on the date currently shown in the start label.
                customDatePicker.show(tvStartTime.getText().toString());
                break;
        }
    }

    private void selectReceivable() {
        String genDateBegin = tvStartTime.getText().toString();
        String genDateEnd = tvFinishTime.getText().toString();
        // The label texts go in unchanged as the begin and end bounds, along with the page,
        // NUMBER_PER_PAGE and 0.
        SettleQueryRequest settleQueryRequest = new SettleQueryRequest(getActivity(), PAGE, HttpConstant.NUMBER_PER_PAGE, genDateBegin, genDateEnd,0);
        OkGoUtils.post(settleQueryRequest, new OkGoCallback<SettleInfo>(SettleInfo.class, getActivity()) {
            @Override
            public void onSucces(SettleInfo data) {
                // A null or unsuccessful response changes nothing, so the previous rows and totals
                // stay on screen.
                if (data != null)
                    if (data.isSuccess()) {
                        // Each successful response replaces the adapter's contents with the
                        // returned rows.
                        settleAdapter.setData((ArrayList) data.getRows());
                        // The totals are only rewritten when a summary row is present. The
                        // outgoing amount and its paid part are formatted into the receivable
                        // string resources.
                        if (data.getRow() != null) {
                            tvPayableMoneyTotal.setText(String.format(mContext.getString(R.string.text_receivable_money_total), data.getRow().getOutAmount()));
                            tvPaidMoneyTotal.setText(String.format(mContext.getString(R.string.text_received_money_total), data.getRow().getOutAmountPay()));
                        }
                    }
            }
        });
    }
}
