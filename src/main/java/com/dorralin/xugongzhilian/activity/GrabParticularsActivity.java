/*
 * Shows the details of one goods listing handed over by the caller and lets the user grab it.
 * bindValues reads a GrabSingleSupplyGoods.RowsBean stored under "rowsBean" in the bundle. When
 * the bean is present, setdata copies its fields into the text views and attaches the grab
 * button's handler. Without a bean, the views stay as laid out and the button does nothing. The
 * handler posts a GrabParticularsRequest carrying the listing's id and closes the screen only when
 * the reply reports success.
 */
package com.dorralin.xugongzhilian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.entity.GrabParticularsInfo;
import com.dorralin.xugongzhilian.entity.GrabSingleSupplyGoods;
import com.dorralin.xugongzhilian.request.GrabParticularsRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;

public class GrabParticularsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_the_goods_name)
    TextView tvTheGoodsName;
    @BindView(R.id.tv_delivery_date)
    TextView tvDeliveryDate;
    @BindView(R.id.tv_provenance_destination)
    TextView tvProvenanceDestination;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_three_high)
    TextView tvThreeHigh;
    @BindView(R.id.tv_billing_way)
    TextView tvBillingWay;
    @BindView(R.id.tv_consignor)
    TextView tvConsignor;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_expect_models)
    TextView tvExpectModels;
    @BindView(R.id.tv_arrival_date)
    TextView tvArrivalDate;
    @BindView(R.id.tv_contact_information)
    TextView tvContactInformation;
    @BindView(R.id.tv_recipient)
    TextView tvRecipient;
    @BindView(R.id.tv_recipient_phone)
    TextView tvRecipientPhone;
    @BindView(R.id.tv_return_mailing_address)
    TextView tvReturnMailingAddress;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.btn_bidding)
    Button btnGrabSingle;
    private GrabSingleSupplyGoods.RowsBean rowsBean;

    @Override
    protected int setContentView() {
        return R.layout.activity_grab_particulars;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);
    }

    @Override
    protected void bindValues() {
        toolbarTitle.setText(getString(R.string.grab_detail));
        // The cast assumes the stored value is a RowsBean; any other type throws
        // ClassCastException here.
        rowsBean = (GrabSingleSupplyGoods.RowsBean) getBundle().get("rowsBean");
        if (rowsBean != null) {
            setdata();
        }

    }


    private void setdata() {

        tvTheGoodsName.setText(rowsBean.getCgName());
        tvDeliveryDate.setText(rowsBean.getCgDate());
        // Origin and destination are each joined as province, city and county, with "--" between
        // them. For example, P1, C1, X1 and P2, C2, X2 give "P1C1X1--P2C2X2". A null part appears
        // as the text "null".
        tvProvenanceDestination.setText(rowsBean.getCgFprovince() + rowsBean.getCgFcity() + rowsBean.getCgFcounty() + "--" + rowsBean.getCgTprovince() + rowsBean.getCgTcity() + rowsBean.getCgTcounty());
        // The string resource is used as a format pattern, so it must contain a placeholder that
        // fits the weight value.
        tvWeight.setText(String.format(getString(R.string.dun), rowsBean.getCgWeight()));
        // For length 5, width 2 and height 3 this shows "5m/2m/3m".
        tvThreeHigh.setText(rowsBean.getCgLength() + "m/" + rowsBean.getCgWidth() + "m/" + rowsBean.getCgHeight() + "m");
        String cgUnit = rowsBean.getCgUnit();
        // The codes "1", "2" and "3" become fixed billing labels. Any other value is shown exactly
        // as received.
        if (cgUnit.equals("1")) {
            cgUnit = "按重量";
        } else if (cgUnit.equals("2")) {
            cgUnit = "按体积";
        } else if (cgUnit.equals("3")) {
            cgUnit = "按车付费";
        }
        tvBillingWay.setText(cgUnit);
        tvConsignor.setText(rowsBean.getCgUserName());
        tvPrice.setText(String.format(getString(R.string.yuan), rowsBean.getCgTransCost()));
        tvExpectModels.setText(rowsBean.getCgCarType());
        tvArrivalDate.setText(rowsBean.getCgEndDate());
        tvContactInformation.setText(rowsBean.getCgPhone());
        tvRecipient.setText(rowsBean.getReceiptMan());
        tvRecipientPhone.setText(rowsBean.getReceiptTel());
        tvReturnMailingAddress.setText(rowsBean.getReceiptAddr());
        tvRemark.setText(rowsBean.getCgComment());

        // The handler is attached here rather than in bindEvent because it needs rowsBean's id.
        btnGrabSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GrabParticularsRequest grabParticularsRequest = new GrabParticularsRequest(GrabParticularsActivity.this, rowsBean.getCgId());
                OkGoUtils.post(grabParticularsRequest, new OkGoCallback<GrabParticularsInfo>(GrabParticularsInfo.class, GrabParticularsActivity.this) {
                    @Override
                    public void onSucces(GrabParticularsInfo data) {
                        // Both branches show the server's info text, but only success closes the
                        // screen, so after a failure the user can retry.
                        if (data.isSuccess()) {
                            showToast(data.getInfo());
                            GrabParticularsActivity.this.finish();
                        } else {
                            showToast(data.getInfo());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is routed here; the grab button has its own listener.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

}
