/*
 * Shows one cargo listing passed in the launching bundle, counts down to its trade end and lets
 * the user submit a price bid for it. bindValues fills the labels from the listing through
 * setdata, seeds the price field and fetches the current quotes from the server, while bindEvent
 * wires the buttons and starts the per-second countdown. The plus and minus buttons step the price
 * field by priceGradient within 0 and lowestQuote, and bidding applies the same upper limit before
 * posting. rowsBean, priceGradient, lowestQuote and time hold the state these paths share.
 */
package com.dorralin.xugongzhilian.activity;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.entity.CarBidInfo;
import com.dorralin.xugongzhilian.entity.GrabParticularsInfo;
import com.dorralin.xugongzhilian.entity.GrabSingleSupplyGoods;
import com.dorralin.xugongzhilian.request.BiddingDetailsRequest;
import com.dorralin.xugongzhilian.request.CargoBidInfoRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.utils.DateUtil;
import com.dorralin.xugongzhilian.utils.StringUtils;

import java.text.ParseException;

/**
 * @Description 竞价详情
 */

public class BiddingDetailsActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.tv_xiaoshi)
    TextView tvXiaoshi;
    @BindView(R.id.tv_fenzhong)
    TextView tvFenzhong;
    @BindView(R.id.tv_miao)
    TextView tvMiao;
    @BindView(R.id.btn_jia)
    ImageButton btnJia;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.btn_jian)
    ImageButton btnJian;
    @BindView(R.id.tv_dangqianjingjia)
    TextView tvDangqianjingjia;
    @BindView(R.id.tv_latestbidprice)
    TextView tvLatestbidprice;
    @BindView(R.id.btn_bidding)
    Button btnBidding;

    @BindView(R.id.tv_priceGradient)
    TextView tv_priceGradient;
    /**
     * Listing read from the bundle under "rowsBean"; setdata and both requests take their values
     * and cargo id from it.
     */
    private GrabSingleSupplyGoods.RowsBean rowsBean;
  /**
   * Step the plus and minus buttons add or subtract; 100 until setdata replaces it with the
   * listing's gradient.
   */
  private Double priceGradient=100.0D;//价格差价梯度
  /**
   * Upper limit for any price the buttons set or bidding sends; set from the listing's transport
   * cost in setdata and not changed by loadCargoBidInfo, which only updates the label.
   */
  private double lowestQuote =0D ;//初始车货匹配的最低价
    @Override
    protected int setContentView() {
        return R.layout.activity_bidding_details;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);
        btnJia.setOnClickListener(this);
        btnJian.setOnClickListener(this);
        btnBidding.setOnClickListener(this);
        // The runnable reads time when it fires, so the countdown only starts if time is above
        // zero one second after this call.
        handler.postDelayed(runnable, 1000);//一秒后开始倒计时
    }

    @Override
    protected void bindValues() {
        rowsBean = (GrabSingleSupplyGoods.RowsBean) getBundle().get("rowsBean");
        if (rowsBean != null) {
            setdata();
        }
        // Written after setdata so the field starts at the listing's transport cost; without a
        // listing it shows 0.0.
        etPrice.setText(""+ lowestQuote);
        toolbarTitle.setText(getString(R.string.bidding_detail));
        loadCargoBidInfo();
    }

    private void setdata() {
        tvTheGoodsName.setText(rowsBean.getCgName());
        tvDeliveryDate.setText(rowsBean.getCgDate());
        tvProvenanceDestination.setText(rowsBean.getCgFprovince() + rowsBean.getCgFcity() + rowsBean.getCgFcounty() + "--"
                + rowsBean.getCgTprovince() + rowsBean.getCgTcity() + rowsBean.getCgTcounty());
        tvWeight.setText(String.format(getString(R.string.dun), rowsBean.getCgWeight()));
        tvThreeHigh.setText(rowsBean.getCgLength() + "m/" + rowsBean.getCgWidth() + "m/" + rowsBean.getCgHeight() + "m");
        String cgUnit = rowsBean.getCgUnit();
        // Billing codes "1", "2" and "3" become the by-weight, by-volume and whole-truck labels;
        // any other code is shown as it came.
        if (cgUnit.equals("1")) {
            cgUnit="按重量";
        } else if (cgUnit.equals("2")) {
            cgUnit="按体积";
        } else if (cgUnit.equals("3")) {
            cgUnit="整车";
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

       priceGradient = rowsBean.getPriceGradient();
        tv_priceGradient.setText(getBidInfo("竞价价格梯度 ", priceGradient, " 元",0.8f));
        lowestQuote=rowsBean.getCgTransCost();
        tvDangqianjingjia.setText(getBidInfo("当前货源最低报价 ", lowestQuote, " 元",1.0f));
        // The user's latest quote shows 0.00 until loadCargoBidInfo replaces it.
        tvLatestbidprice.setText(getBidInfo("当前用户的最新报价 ", 0D, " 元",1.0f));

        try {
            // getTime is in milliseconds, so dividing by 1000 gives the trade end in epoch
            // seconds, less DateUtil.getTodayTime(); if the date fails to parse, time stays 0 and
            // the countdown never starts.
            time = DateUtil.toDate(rowsBean.getTradeEnd(), "yyyy-MM-dd HH:mm:ss").getTime() / 1000 - DateUtil.getTodayTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Seconds left on the countdown; only the runnable decrements it.
     */
    private long time = 0l;
    /**
     * Created during construction with the no-argument constructor, so it posts to the main looper
     * and the runnable may update views directly.
     */
    Handler handler = new Handler();

    /**
     * Each tick first decrements time, then shows it as hours, minutes and seconds, and posts
     * itself again a second later while time is still above zero; going from 1 to 0 it shows 0, 0
     * and 0 and stops. If time is zero or negative when it fires, nothing is shown and nothing is
     * posted. E.g. 3725 becomes 3724 and shows 1, 2 and 4.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            if (time != 0 && time >= 0) {
                time--;
                // Splits on the same full-width colon that formatLongToTimeStr puts between the
                // parts, so there are always three parts.
                String[] split = formatLongToTimeStr(time).split("：");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        tvXiaoshi.setText(split[0]);
                    }
                    if (i == 1) {
                        tvFenzhong.setText(split[1]);
                    }
                    if (i == 2) {
                        tvMiao.setText(split[2]);
                    }
                }
                if (time > 0) {
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    /**
     * Splits a seconds count with integer division and remainder, without zero padding: 3725 gives
     * 62 minutes and 5 seconds, then 1 hour and 2 minutes, so "1：2：5".
     */
    public String formatLongToTimeStr(Long seconds) {
        int hour = 0;
        int minute = 0;
        int second = seconds.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return hour + "：" + minute + "：" + second;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_jia:
                String s = etPrice.getText().toString().trim();
                if (!s.equals("")) {
                    Double enteredPrice;
                    try {
                        enteredPrice = Double.parseDouble(s);
                    } catch (NumberFormatException e) {
                        // Text that is no number, such as a lone ".", leaves the field as it is.
                        break;
                    }
                    // E.g. lowestQuote 1000 and gradient 100: 900 becomes 1000.0, but 950 would
                    // give 1050 and the field stays as it is.
                    Double newPrice = enteredPrice + priceGradient;
                    // 报价不可高于最低报价
                    if (!(newPrice > lowestQuote)) {
                        etPrice.setText("" + newPrice);
                    }
                }
                break;
            case R.id.btn_jian:
                String sub = etPrice.getText().toString().trim();
                // "0" is skipped here, but "0.0" still parses and is then left unchanged by the
                // check below, since 0.0 minus the gradient is negative.
                if (!sub.equals("") && !sub.equals("0")) {
                    Double enteredPrice;
                    try {
                        enteredPrice = Double.parseDouble(sub);
                    } catch (NumberFormatException e) {
                        break;
                    }
                    // E.g. with gradient 100, 250 becomes 150.0 while 50 would give -50 and the
                    // field is left alone.
                    Double newPrice = enteredPrice - priceGradient;
                    // 报价不可低于0
                    if (!(newPrice < 0)) {
                        etPrice.setText("" + newPrice);
                    }
                }
                break;
            case R.id.btn_bidding:
                bidding();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the field's price for this cargo when it is not above lowestQuote; the server's info
     * message is shown as a toast whether the bid succeeded or not.
     */
    private void bidding() {
        String price = etPrice.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(price)) return;
        Double priceValue;
        try {
            priceValue = Double.parseDouble(price);
        } catch (NumberFormatException e) {
            // Like an empty field, text that is no number sends nothing.
            return;
        }
        // Compared with the listing's transport cost, not with the lowest quote fetched in
        // loadCargoBidInfo.
        if (priceValue > lowestQuote) {
            showToast("您的报价不可高于最低报价");
        } else {
            BiddingDetailsRequest biddingDetailsRequest
                    = new BiddingDetailsRequest(this, rowsBean.getCgId(), priceValue);
            OkGoUtils.post(biddingDetailsRequest, new OkGoCallback<GrabParticularsInfo>(GrabParticularsInfo.class, this) {
                @Override
                public void onSucces(GrabParticularsInfo data) {
                    if (data.isSuccess()) {
                        showToast(data.getInfo());
                    } else {
                        showToast(data.getInfo());
                    }

                }

            });
        }
    }

    /**
     * Asks the server for this cargo's current lowest quote and the user's last quote and shows
     * them in the two quote labels; a reply that is not successful has its info shown instead, and
     * onError only does the base handling.
     */
    private void loadCargoBidInfo(){
        CargoBidInfoRequest cargoBidInfoRequest=new CargoBidInfoRequest(mContext,rowsBean.getCgId());
        OkGoUtils.post(cargoBidInfoRequest,new OkGoCallback<CarBidInfo>(CarBidInfo.class,mContext){

            @Override
            public void onSucces(CarBidInfo carBidInfo) {
                if(carBidInfo!=null&&carBidInfo.isSuccess()){
                    tvDangqianjingjia.setText(getBidInfo("当前货源最低报价 ", carBidInfo.getRow().getMinQuote(), " 元",1.0f));
                    tvLatestbidprice.setText(getBidInfo("当前用户的最新报价 ", carBidInfo.getRow().getUserLastQuote(), " 元",1.0f));
                }else{
                    showToast(carBidInfo.getInfo());
                }
            }

            @Override
            public void onError(Response<CarBidInfo> response) {
                super.onError(response);
            }
        });

    }

    /**
     * 拼接说明文字、价格与单位的spannable
     */
    private Spannable getBidInfo(String showText, Double lowestPrice, String unitText, float sizePro) {
        // Joins label, value and unit as three spans, the label and unit gray, the value red, all
        // at relative size sizePro; e.g. ("竞价价格梯度 ", 100.0, " 元", 0.8f) gives "竞价价格梯度 100.00 元" at
        // 0.8 size.
        SpannableStringBuilder sentence = new SpannableStringBuilder();
        Spannable lastKey = new SpannableString(showText);
        lastKey.setSpan(new RelativeSizeSpan(sizePro), 0, lastKey.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        lastKey.setSpan(new StyleSpan(Typeface.NORMAL), 0, lastKey.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        lastKey.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_gray_color)), 0, lastKey.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sentence.append(lastKey);

        String value = String.format("%.2f", lowestPrice);

        Spannable lastValue = new SpannableString(value);
        lastValue.setSpan(new RelativeSizeSpan(sizePro), 0, lastValue.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        lastValue.setSpan(new StyleSpan(Typeface.NORMAL), 0, lastValue.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        lastValue.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 0, lastValue.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sentence.append(lastValue);

        Spannable price = new SpannableString(unitText);
        price.setSpan(new RelativeSizeSpan(sizePro), 0, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        price.setSpan(new StyleSpan(Typeface.NORMAL), 0, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        price.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_gray_color)), 0, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sentence.append(price);

        return sentence;
    }

    @Override
    protected void onDestroy() {
        // The countdown stops with the screen.
        handler.removeCallbacks(runnable);
        // Without removing the pending post, the runnable would keep firing every second after the
        // activity is gone.
        super.onDestroy();
    }
}
