/*
 * Lists the user's vehicles with plate, review status, type and size, load, location and phone.
 * setData keeps the caller's list and refreshes the widget. getView recycles item_user_center_car
 * rows through a UserCenterCarHolder stored in the view tag and formats each field from resource
 * strings. clearData empties that same list in place.
 */
package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.adapter.holder.UserCenterCarHolder;
import com.dorralin.xugongzhilian.entity.GetCarInfoBaseByConditionInfo;

import java.util.ArrayList;

public class UserCenterCarAdapter extends BaseAdapter {

	private final LayoutInflater mInflater;
	private  ArrayList<GetCarInfoBaseByConditionInfo.RowsBean> carList;
	private Context mContext;

	public UserCenterCarAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}
	@Override
	public int getCount() {
		// The list is null until setData runs, which this reports as zero rows.
		return carList==null?0:carList.size();
	}

	@Override
	public GetCarInfoBaseByConditionInfo.RowsBean getItem(int position) {
		return carList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UserCenterCarHolder userCenterCarHolder=null;
		final GetCarInfoBaseByConditionInfo.RowsBean carBean=carList.get(position);
		if (convertView==null)
		{
			convertView=mInflater.inflate(R.layout.item_user_center_car,null);
			userCenterCarHolder=new UserCenterCarHolder(convertView);
			convertView.setTag(userCenterCarHolder);
		}else {
			userCenterCarHolder=(UserCenterCarHolder) convertView.getTag();
		}
		userCenterCarHolder.tv_car_numbering.setText(carBean.getCarPlate());
		// Status 1 maps to the not-reviewed label and 2 to the reviewed label; any other value,
		// such as 0, leaves the status text empty.
		int checkStatus = carBean.getCheckStatus();
		String checkStatusStr="";
		if (checkStatus==1)
		{
			checkStatusStr="未审核";
		}else if(checkStatus==2)
		{
			checkStatusStr="已审核";
		}
		userCenterCarHolder.tv_car_status.setText(checkStatusStr);
		// The car_type format takes four arguments in this order: type, length, width, height.
		userCenterCarHolder.	tv_car_type.setText(String.format(mContext.getString(R.string.car_type),carBean.getCarType(),carBean.getCarLength(),carBean.getCarWidth(),carBean.getCarHeight()));
		userCenterCarHolder. tv_car_load.setText(String.format(mContext.getString(R.string.dun),carBean.getCarWeight()));
		// Province and city are joined with no separator before formatting.
		userCenterCarHolder.	tv_car_location.setText(String.format(mContext.getString(R.string.car_location),carBean.getCarProvince()+carBean.getCarCity()));
		userCenterCarHolder. tv_car_phone.setText(String.format(mContext.getString(R.string.car_phone),carBean.getCarPhone()));
		return convertView;
	}

	public void setData(ArrayList<GetCarInfoBaseByConditionInfo.RowsBean> cars) {
		carList=cars;
		notifyDataSetChanged();
	}
	/**
	 * Clears the caller's own list, since setData stored it by reference. It does not notify the
	 * widget, so rows stay on screen until notifyDataSetChanged runs.
	 */
	public void clearData(){
		if (carList!=null)
			carList.clear();
	}
}
