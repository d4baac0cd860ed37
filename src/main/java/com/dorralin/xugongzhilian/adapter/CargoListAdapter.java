/*
 * Builds the cargo list shown for grabbing or bidding. Each row shows the route, cargo name,
 * weight, freight, upload date and shipper contact, plus an action button. The trade mode given at
 * construction picks the button's label and which detail screen it opens. The logged-in user type
 * decides whether the button shows at all. Rows accumulate: setData appends to an internal list
 * and removeAllData empties it without redrawing, so a refresh is removeAllData followed by
 * setData.
 */
package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.BiddingDetailsActivity;
import com.dorralin.xugongzhilian.activity.GrabParticularsActivity;
import com.dorralin.xugongzhilian.adapter.holder.GrabSingleSupplyGoodsHolder;
import com.dorralin.xugongzhilian.common.BasicConstant;
import com.dorralin.xugongzhilian.entity.AppCargoInfo;
import com.dorralin.xugongzhilian.entity.GrabSingleSupplyGoods;
import com.dorralin.xugongzhilian.utils.DateUtil;
import com.dorralin.xugongzhilian.utils.UserManage;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class CargoListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Owned by the adapter and created in the constructor, so it is never null. Rows from callers
     * are copied into it rather than kept by reference.
     */
    private ArrayList<GrabSingleSupplyGoods.RowsBean> mGrabSingleSupplyGoodsList;
    /**
     * Compared with AppCargoInfo.TRADE_GRAB, and any other value is handled as bidding.
     */
    private int mTradeMode;


    public CargoListAdapter(Context context, int tradeMode) {
        this.mContext = context;
        mGrabSingleSupplyGoodsList = new ArrayList<>();
        this.mTradeMode = tradeMode;
    }

    @Override
    public int getCount() {
        return mGrabSingleSupplyGoodsList == null ? 0 : mGrabSingleSupplyGoodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return mGrabSingleSupplyGoodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GrabSingleSupplyGoodsHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cargo_info_item, null);
            holder = new GrabSingleSupplyGoodsHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GrabSingleSupplyGoodsHolder) convertView.getTag();
        }

        // Declared final so the click listeners below capture this row's bean. They are set anew
        // on every bind, so a recycled button opens the row now shown, not the one it was first
        // built for.
        final GrabSingleSupplyGoods.RowsBean rowsBean = mGrabSingleSupplyGoodsList.get(position);

        holder.tv_cg_fprovince.setText(rowsBean.getCgFprovince());
        String fromAddress =rowsBean.getCgFcity()+"-"+rowsBean.getCgFcounty();
        String toAddress =rowsBean.getCgTcity()+"-"+rowsBean.getCgTcounty();
        holder.tv_cg_faddress.setText(addressSpannableString(fromAddress,'-'));
        holder.tv_cg_tprovince.setText(rowsBean.getCgTprovince());
        holder.tv_cg_taddress.setText(addressSpannableString(toAddress,'-'));
        holder.tv_cg_name.setText(rowsBean.getCgName());
        holder.tv_cg_weight.setText(String.format(mContext.getString(R.string.dun), rowsBean.getCgWeight()));
        holder.tv_cg_trans_cost.setText(String.format(mContext.getString(R.string.yuan), rowsBean.getCgTransCost()));
        String cgUploadTime = rowsBean.getCgUploadTime();
        // Parses the full date-and-time pattern and rewrites it as year-month-day only, dropping
        // the time. Text that fails to parse shows an empty field, so a recycled row keeps no
        // stale date.
        try {
            holder.tv_cg_upload_time.setText(DateUtil.format(DateUtil.toDate(cgUploadTime,"yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tv_cg_upload_time.setText("");
        }
        holder.tv_cg_user_name.setText(String.format(mContext.getString(R.string.shipper), rowsBean.getCgUserName()));
        holder.tv_cg_phone.setText(String.format(mContext.getString(R.string.shipper_phone), rowsBean.getCgPhone()));

        // The user type is read each time a row is bound. The button is hidden for the two shipper
        // types and shown for any other type.
        int userType = UserManage.getInstance().getUserType(mContext);
        if(userType ==BasicConstant.PERSONALSHIPPER || userType == BasicConstant.ENTERPRISESHIPPER){
            holder.btn_grab_or_bidding.setVisibility(View.GONE);
        }else {
            holder.btn_grab_or_bidding.setVisibility(View.VISIBLE);
        }
        // Both branches put the row under the key "rowsBean", so the grab and bidding detail
        // screens receive it in their extras under that same key.
        if(mTradeMode ==AppCargoInfo.TRADE_GRAB){//抢单详情
            holder.btn_grab_or_bidding.setText(R.string.grab);
            holder.btn_grab_or_bidding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GrabParticularsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("rowsBean", rowsBean);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                }
            });
        }else {
            holder.btn_grab_or_bidding.setText(R.string.bidding);
            holder.btn_grab_or_bidding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BiddingDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("rowsBean", rowsBean);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
        return convertView;
    }


    /**
     * Appends rather than replaces: two calls with 10 rows each give 20 rows. A null argument
     * makes addAll throw.
     */
    public void setData(List<GrabSingleSupplyGoods.RowsBean> grabSingleSupplyGoodsList) {
        this.mGrabSingleSupplyGoodsList.addAll(grabSingleSupplyGoodsList);
        this.notifyDataSetChanged();
    }

    /**
     * Does not notify, so the old rows stay on screen until the next setData or
     * notifyDataSetChanged.
     */
    public void removeAllData() {
        this.mGrabSingleSupplyGoodsList.clear();
    }


    /**
     * Colours an address split at its first separator. For "AB-CD" the first segment covers 0..2,
     * the dash 2..3 and the rest 3..5. The city and county come out blue and the dash gray.
     */
    private Spannable addressSpannableString(String address, char separator) {
        Spannable sentence = new SpannableString(address);
        if(address.indexOf(separator) !=-1){
            int segmentStart0 = 0;
            int segmentEnd0 = address.indexOf(separator);
            int segmentStart1 = segmentEnd0;
            int segmentEnd1 = segmentStart1+1;
            int segmentStart2 = segmentEnd1;
            int segmentEnd2 = address.length();
            sentence.setSpan(new RelativeSizeSpan(1f), segmentStart0, segmentEnd0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sentence.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_blue_color)), segmentStart0, segmentEnd0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sentence.setSpan(new RelativeSizeSpan(1f), segmentStart1, segmentEnd1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sentence.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_gray_color)), segmentStart1, segmentEnd1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sentence.setSpan(new RelativeSizeSpan(1f), segmentStart2, segmentEnd2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sentence.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_blue_color)), segmentStart2, segmentEnd2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return sentence;
    }
}
