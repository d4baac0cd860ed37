/*
 * Backs a spinner of county names. setData copies a string list and refreshes. getView shows each
 * name in the spinner_item layout through a ProvinceHolder that is created once per inflated row
 * and reused through the view tag. clearData empties the copy and refreshes, so the spinner shows
 * no entries.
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

import java.util.ArrayList;

public class CountyAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Null until the first setData, which getCount reads as zero entries, so call setData before
	 * any lookup by position.
	 */
	private ArrayList<String> mCounty;

	public CountyAdapter(Context context) {

		mContext = context;

		mInflater = LayoutInflater.from(mContext);
	}


	@Override
	public int getCount() {
		return mCounty == null ? 0 : mCounty.size();
	}

	@Override
	public String getItem(int position) {
		return mCounty.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Tells the spinner when another county name stands at the selected position, so the
		// selection is reported again.
		return mCounty.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		String county = mCounty.get(position);

		ProvinceHolder holder;
		if (convertView == null) {
			holder = new ProvinceHolder();
			convertView = mInflater.inflate(R.layout.spinner_item, null);

			holder.spinner_text = (TextView) convertView.findViewById(R.id.spinner_text);

			convertView.setTag(holder);
		} else {

			holder = (ProvinceHolder) convertView.getTag();
		}

		holder.spinner_text.setText(county);

		return convertView;
	}

	/**
	 * Stores a copy of the given list, so clearing later leaves the caller's list intact.
	 */
	public void setData(ArrayList<String> counties) {

		this.mCounty = new ArrayList<>(counties);

		notifyDataSetChanged();
	}

	/**
	 * Empties only the adapter's own copy, then refreshes so the spinner shows zero rows.
	 */
	public void clearData() {

		if (mCounty != null) {
			mCounty.clear();
		}
		notifyDataSetChanged();

	}
}
