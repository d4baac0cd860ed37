/*
 * Renders car-source listings: a route from city-county to city-county with both provinces, then
 * the plate, source kind, car type, date and contact phone. The list is fixed at construction and
 * held by reference. There is no setter, so new rows reach the view only through that same list
 * object followed by notifyDataSetChanged. addressSpannableString splits each route text at its
 * first dash and colours it blue, gray, blue.
 */
package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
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
import com.dorralin.xugongzhilian.adapter.holder.CarSourceHolder;
import com.dorralin.xugongzhilian.entity.CarSourceInfo;
import com.dorralin.xugongzhilian.utils.DateUtil;

import java.util.List;

public class CarSourceAdapter extends BaseAdapter {
    private Context context;
    private List<CarSourceInfo.CarSourceItemBean> carSourceList;

    public CarSourceAdapter(Context context, List<CarSourceInfo.CarSourceItemBean> carSourceList) {
        this.context = context;
        this.carSourceList = carSourceList;
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, so getItem and getView are never asked for a row then.
        return carSourceList == null ? 0: carSourceList.size();
    }

    @Override
    public CarSourceInfo.CarSourceItemBean getItem(int position) {
        return carSourceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarSourceHolder holder = null;
        if(convertView == null){
            // Inflating with a null root means the inflater does not apply the layout parameters
            // of the item's root view.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_source_item, null);
            holder = new CarSourceHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (CarSourceHolder) convertView.getTag();
        }
        CarSourceInfo.CarSourceItemBean carSource = getItem(position);
        // Fields are joined without null checks, so a null county appears as the word null after
        // the dash.
        String fromAddress = carSource.carFCity + "-" + carSource.carFCounty;
        String toAddress = carSource.carTCity + "-" + carSource.carTCounty;
        holder.tv_fromAddress.setText(addressSpannableString(fromAddress, '-'));
        holder.tv_fromProvince.setText(carSource.carFProvince);
        holder.tv_toAddress.setText(addressSpannableString(toAddress, '-'));
        holder.tv_toProvince.setText(carSource.carTProvince);
        holder.tv_carPlate.setText(carSource.carPlate);
        // A value of 2 shows the return-trip label, and every other value, including 0, shows the
        // local-car label.
        holder.tv_carSourceType.setText(carSource.carSrcType == 2? "返程车": "本地车");
        holder.tv_carType.setText(carSource.carType);
        // carTime is divided by 1000 before formatting: 1500000000000 becomes 1500000000, and
        // integer division drops any remainder below 1000.
        holder.tv_carTime.setText(DateUtil.format(carSource.carTime/ 1000L, "yyyy-MM-dd"));
        holder.tv_contactPhone.setText(carSource.contactPhone);
        return convertView;
    }

    /**
     * Splits at the first separator only. For "A-B-C" the first part is "A", the dash sits at
     * index 1, and "B-C" stays one blue segment. Text without a separator comes back with no
     * spans.
     */
    private Spannable addressSpannableString(String address, char separator) {
        Spannable sentence = new SpannableString(address);
        if (address.indexOf(separator) != -1) {
            int segmentStart0 = 0;
            int segmentEnd0 = address.indexOf(separator);
            int segmentStart1 = segmentEnd0;
            int segmentEnd1 = segmentStart1 + 1;
            int segmentStart2 = segmentEnd1;
            int segmentEnd2 = address.length();
            // A size factor of 1 leaves the text size as it is, so only the colour spans change
            // the look.
            sentence.setSpan(new RelativeSizeSpan(1f), segmentStart0, segmentEnd0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sentence.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_blue_color)), segmentStart0, segmentEnd0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sentence.setSpan(new RelativeSizeSpan(1f), segmentStart1, segmentEnd1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The gray span covers exactly one character, from end0 to end0 + 1: the separator
            // itself.
            sentence.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_gray_color)), segmentStart1, segmentEnd1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sentence.setSpan(new RelativeSizeSpan(1f), segmentStart2, segmentEnd2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sentence.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_blue_color)), segmentStart2, segmentEnd2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return sentence;
    }
}
