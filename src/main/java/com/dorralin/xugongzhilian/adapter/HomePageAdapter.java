/*
 * Fills a home grid of feature tiles from a list of key strings. setData takes the keys, adds the
 * About_us key at the end and refreshes. Each bind looks up its key, sets the tile's icon and
 * label, and attaches a click listener that opens the matching screen through the activity's
 * goActivity. The same BaseActivity supplies the inflater, the string resources and the
 * navigation.
 */
package com.dorralin.xugongzhilian.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.AboutUsActivity;
import com.dorralin.xugongzhilian.activity.CarSourceInfoAvtivity;
import com.dorralin.xugongzhilian.activity.CargoInfoActivity;
import com.dorralin.xugongzhilian.activity.OrdersInfoActivity;
import com.dorralin.xugongzhilian.activity.SettlementInfoActivity;
import com.dorralin.xugongzhilian.activity.UserCenterActivity;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.holder.HomePageHolder;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends RecyclerView.Adapter {

	/**
	 * Null until setData, which getItemCount reads as an empty grid.
	 */
	private ArrayList<String> mRows;

	private BaseActivity mActivity;

	private final LayoutInflater mInflater;


	public HomePageAdapter(BaseActivity activity) {

		mActivity = activity;

		mInflater = LayoutInflater.from(mActivity);

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Inflated without a parent, so the tile does not take layout parameters from the
		// RecyclerView.
		return new HomePageHolder(mInflater.inflate(R.layout.home_grid_item, null));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		HomePageHolder homePageHolder = (HomePageHolder) holder;

		String name = mRows.get(position);
		// The switch recognises only the six listed keys; an unknown key falls to default and
		// leaves the holder's icon, label and listener as a recycled holder had them.
		switch (name) {
			//货源信息
			case "cargoinfo":

				homePageHolder.imageView.setImageResource(R.mipmap.cargoinfo);

				homePageHolder.textView.setText(mActivity.getString(R.string.cargoinfo));

				// Set on every bind, replacing any listener left from the holder's earlier
				// position.
				homePageHolder.mView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						mActivity.goActivity(mActivity, CargoInfoActivity.class, false);
					}
				});

				break;

			//车源信息
			case "carsourceinfo":

				homePageHolder.imageView.setImageResource(R.mipmap.carsourceinfo);

				homePageHolder.textView.setText(mActivity.getString(R.string.carsourceinfo));

				homePageHolder.mView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						mActivity.goActivity(mActivity, CarSourceInfoAvtivity.class, false);

					}
				});

				break;

			//订单信息
			case "ordersinfo":

				homePageHolder.imageView.setImageResource(R.mipmap.ordersinfo);

				homePageHolder.textView.setText(mActivity.getString(R.string.ordersinfo));

				homePageHolder.mView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						mActivity.goActivity(mActivity, OrdersInfoActivity.class, false);

					}
				});


				break;

			//结算信息
			case "settleinfo":

				homePageHolder.imageView.setImageResource(R.mipmap.settleinfo);

				homePageHolder.textView.setText(mActivity.getString(R.string.settleinfo));

				homePageHolder.mView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						mActivity.goActivity(mActivity, SettlementInfoActivity.class, false);

					}
				});

				break;

			//个人中心
			case "usercenter":

				homePageHolder.imageView.setImageResource(R.mipmap.usercenter);

				homePageHolder.textView.setText(mActivity.getString(R.string.usercenter));

				homePageHolder.mView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						mActivity.goActivity(mActivity, UserCenterActivity.class, false);

					}
				});

				break;

			case "About_us":

				homePageHolder.imageView.setImageResource(R.mipmap.about_us);

				homePageHolder.textView.setText(mActivity.getString(R.string.about_us));

				homePageHolder.mView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						mActivity.goActivity(mActivity, AboutUsActivity.class, false);

					}
				});

				break;

			default:
				break;
		}

	}

	@Override
	public int getItemCount() {

		return mRows == null ? 0 : mRows.size();
	}

	public void setData(List<String> rows) {

		// The cast requires an ArrayList at runtime, and the adapter keeps that same object, so
		// the About_us key added next also lands in the caller's list.
		this.mRows = (ArrayList<String>) rows;

		// Appended last so the about tile follows the supplied tiles; e.g. five keys give a
		// six-tile grid.
		mRows.add("About_us");

		notifyDataSetChanged();
	}
}
