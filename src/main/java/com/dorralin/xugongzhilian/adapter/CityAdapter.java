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

/**
 * Spinner-style list of city entries. It reuses the ProvinceHolder and spinner_item layout that
 * the county list also uses.
 */
public class CityAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private ArrayList<LocationInfo.CityListBean> mCityList;

	public CityAdapter(Context context) {

		mContext = context;

		mInflater = LayoutInflater.from(mContext);
	}


	@Override
	public int getCount() {
		// A list that was never set counts as empty, so the spinner can be attached before setData
		// is called.
		return mCityList == null ? 0 : mCityList.size();
	}

	@Override
	public LocationInfo.CityListBean getItem(int position) {

		return mCityList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Tells the spinner when another province's city stands at the selected position, so the
		// selection is reported again.
		return mCityList.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LocationInfo.CityListBean cityListBean = mCityList.get(position);

		ProvinceHolder holder;
		if (convertView == null) {
			holder = new ProvinceHolder();
			convertView = mInflater.inflate(R.layout.spinner_item, null);

			holder.spinner_text = (TextView) convertView.findViewById(R.id.spinner_text);

			convertView.setTag(holder);
		} else {

			holder = (ProvinceHolder) convertView.getTag();
		}

		holder.spinner_text.setText(cityListBean.getName());

		return convertView;
	}

	/**
	 * Keeps a copy of the caller's list, so clearing it later leaves the area data intact.
	 */
	public void setData(ArrayList<LocationInfo.CityListBean> cityList) {

		this.mCityList = new ArrayList<>(cityList);

		notifyDataSetChanged();
	}

	/**
	 * Empties the held copy.
	 */
	public void clearData() {

		if (mCityList != null) {
			mCityList.clear();
		}
	}
}
