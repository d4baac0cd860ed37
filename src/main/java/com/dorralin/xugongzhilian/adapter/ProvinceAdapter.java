/*
 * Supplies location names as rows for a spinner-style list, one text view per LocationInfo. On
 * first inflation of spinner_item, getView builds a ProvinceHolder by hand, and on reuse it takes
 * the holder back from the view tag. setData fills a list the adapter owns. Because setData does
 * not notify, the widget sees new data only after notifyDataSetChanged runs or the adapter is set
 * again.
 */
package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.adapter.holder.ProvinceHolder;
import com.dorralin.xugongzhilian.entity.LocationInfo;

import java.util.ArrayList;

public class ProvinceAdapter extends BaseAdapter {

	private final LayoutInflater mInflater;
	private Context mContext;
	private ArrayList<LocationInfo> mLocationInfos;

	public ProvinceAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// The list is null before the first setData, which this reports as an empty list.
		return mLocationInfos == null ? 0 : mLocationInfos.size();
	}

	@Override
	public LocationInfo getItem(int position) {
		return mLocationInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final LocationInfo locationInfo=mLocationInfos.get(position);
		ProvinceHolder provinceHolder=null;
		if (convertView==null)
		{
			provinceHolder=new ProvinceHolder();
			convertView=mInflater.inflate(R.layout.spinner_item,null);
			// The holder caches the single text view so recycled rows skip findViewById.
			provinceHolder.spinner_text=(TextView) convertView.findViewById(R.id.spinner_text);
			convertView.setTag(provinceHolder);
		}else {
			provinceHolder=(ProvinceHolder) convertView.getTag();
		}
		// Only the location name is shown; any other LocationInfo data stays unused in the row.
		provinceHolder.spinner_text.setText(locationInfo.getName());

		return convertView;
	}

	/**
	 * The first call keeps a copy of the caller's list. Later calls copy into that same copy, so the
	 * caller's list is left as it was. notifyDataSetChanged is not called here.
	 */
	public void setData(ArrayList<LocationInfo> locationInfos){
		if (mLocationInfos!=null)
		{
			mLocationInfos.clear();
			mLocationInfos.addAll(locationInfos);
		}else {
			mLocationInfos=new ArrayList<>(locationInfos);
		}

	}
}
