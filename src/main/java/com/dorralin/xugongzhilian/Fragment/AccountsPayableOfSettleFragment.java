/*
 * Shows a settlement list with two money totals for a chosen date range. initEvent attaches a
 * PayableAdapter to the list, routes taps on the start-date row and the query button to onClick,
 * and builds the date picker, which also fills both date labels with today's date. Picking a date
 * rewrites only the start label. Pressing query reads both labels and posts a SettleQueryRequest,
 * and its success callback fills the adapter and both totals from the response. Because initEvent
 * creates the picker, it has to run before the start-date row is tapped.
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
import com.dorralin.xugongzhilian.adapter.PayableAdapter;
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
 * 应付
 */

public class AccountsPayableOfSettleFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_start_selectDate)
    RelativeLayout rlStartSelectDate;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.btn_query)
    Button btnQuery;
    @BindView(R.id.lv_payable)
    ListView lvPayable;
    @BindView(R.id.tv_payable_money_total)
    TextView tvPayableMoneyTotal;//应付金额合计
    @BindView(R.id.tv_paid_money_total)
    TextView tvPaidMoneyTotal;//已结算合计
    private PayableAdapter settleAdapter;
    private CustomDatePicker customDatePicker;
    /**
     * Nothing in this class changes PAGE, so every query asks for the first page only.
     */
    private int PAGE = 1;//页码

    @Override
    public View initView(LayoutInflater inflater) {
        // With a null parent, the inflated root is returned unattached, and attaching it is left
        // to the caller.
        return inflater.inflate(R.layout.fragment_for_payable_of_goods, null);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {
        // The adapter is set on the list here, before any query, so the success callback always
        // has an adapter to fill.
        settleAdapter = new PayableAdapter(getActivity());
        lvPayable.setAdapter(settleAdapter);
        rlStartSelectDate.setOnClickListener(this);
        btnQuery.setOnClickListener(this);
        initDatePicker();
    }

    /**
     * 时间控件
     */
    private void initDatePicker() {
        // The fixed locale keeps the formatted text independent of the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        // Splitting "yyyy-MM-dd HH:mm" on its single space and keeping index 0 leaves only the
        // yyyy-MM-dd part, so both labels start on today's date.
        tvStartTime.setText(now.split(" ")[0]);
        tvFinishTime.setText(now.split(" ")[0]);
        // The picker gets the fixed lower bound and the current time as its range, and its result
        // handler writes only to the start label.
        customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Only the date part before the space is kept, matching the format the labels were
                // seeded with.
                tvStartTime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", now);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);


    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than these two ids fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.btn_query:
                selectPayable();

                break;
            case R.id.rl_start_selectDate:
                // The picker opens on whatever date the start label currently shows.
                customDatePicker.show(tvStartTime.getText().toString());
                break;
        }
    }

    private void selectPayable() {
        // Both bounds are read as plain label text, so the query uses exactly the dates shown on
        // screen.
        String genDateBegin = tvStartTime.getText().toString();
        String genDateEnd = tvFinishTime.getText().toString();
        // The final argument is 1 here, where the receivable fragment passes 0.
        SettleQueryRequest settleQueryRequest = new SettleQueryRequest(getActivity(), PAGE, HttpConstant.NUMBER_PER_PAGE, genDateBegin, genDateEnd,1);
        OkGoUtils.post(settleQueryRequest, new OkGoCallback<SettleInfo>(SettleInfo.class, getActivity()) {
            @Override
            public void onSucces(SettleInfo data) {
                // If the response is null or not successful, nothing changes, and the list and
                // totals keep their previous values.
                if (data != null)
                    if (data.isSuccess()) {
                        // Each successful response replaces the adapter's contents with the
                        // returned rows.
                        settleAdapter.setData((ArrayList) data.getRows());
                        // The totals are only rewritten when the response carries a summary row,
                        // which supplies both getInAmount and getInAmountPay to the string
                        // resources.
                        if (data.getRow() != null) {
                            tvPayableMoneyTotal.setText(String.format(mContext.getString(R.string.text_payable_money_total), data.getRow().getInAmount()));
                            tvPaidMoneyTotal.setText(String.format(mContext.getString(R.string.text_paied_money_total), data.getRow().getInAmountPay()));
                        }
                    }
            }
        });
    }

}
