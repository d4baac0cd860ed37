/*
 * Lists route subscriptions, each shown as a from place and a to place, with a delete button on
 * every row. Tapping delete posts a DelSubRequest through OkGoUtils. When the response reports
 * success, the callback removes that row object from the list and refreshes, and it toasts the
 * server's message either way. The list is the caller's own instance from setData, so the caller
 * sees the removal as well.
 */
package com.dorralin.xugongzhilian.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.adapter.holder.SubscriptionHolder;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.entity.SubListInfo;
import com.dorralin.xugongzhilian.request.DelSubRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;

import java.util.ArrayList;

public class SubscriptionAdapter extends BaseAdapter {

	private Activity mActivity;
	private final LayoutInflater inflater;
	private ArrayList<SubListInfo.RowsBean> mSubscriptionInfo;


	public SubscriptionAdapter(Activity activity) {
		mActivity = activity;
		inflater = LayoutInflater.from(mActivity);
	}

	@Override
	public int getCount() {
		return mSubscriptionInfo == null ? 0 : mSubscriptionInfo.size();
	}

	@Override
	public SubListInfo.RowsBean getItem(int position) {
		return mSubscriptionInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SubscriptionHolder subscriptionHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_subscription, null);
			subscriptionHolder = new SubscriptionHolder(convertView);
			convertView.setTag(subscriptionHolder);
		} else {
			subscriptionHolder = (SubscriptionHolder) convertView.getTag();
		}
		final SubListInfo.RowsBean rowsBean = mSubscriptionInfo.get(position);
		// Province, city and county are joined with no separator, so "A", "B" and "C" show as
		// "ABC".
		subscriptionHolder.tv_provenance.setText(rowsBean.getFromProv() + rowsBean.getFromCity() + rowsBean.getFromCounty());
		subscriptionHolder.tv_destination.setText(rowsBean.getToProv() + rowsBean.getToCity() + rowsBean.getToCounty());
		// A new listener is set on every bind, replacing the one from the view's earlier row, so a
		// recycled view deletes the row it shows now.
		subscriptionHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the subscription id for the server request and the bound position for
				// finding the local row.
				deletePositionData(rowsBean.getSubID(), position);
			}
		});
		return convertView;


	}

	/**
	 * position is the index captured when the row was bound; the row there is taken at once. The
	 * local row is removed only after the server reports success. The server message is toasted in
	 * both cases.
	 */
	private void deletePositionData(String scribeId, final int position) {
		// The row object is captured before the request, so the later removal does not depend on
		// the index still being valid.
		final SubListInfo.RowsBean deleted = mSubscriptionInfo.get(position);
		DelSubRequest delSubRequest = new DelSubRequest(mActivity, scribeId);
		OkGoUtils.post(delSubRequest, new OkGoCallback<ResponseModel>(ResponseModel.class, mActivity) {
			@Override
			 public void onSucces(ResponseModel data) {
				if (data.isSuccess())
				{
					// Removes the row itself, as other deletes or a new list may have moved it.
					mSubscriptionInfo.remove(deleted);
					notifyDataSetChanged();
				}
				showToast(data.getInfo());
			}
		});
	}

	/**
	 * Replaces the list by reference; later successful deletes modify this same list.
	 */
	public void setData(ArrayList<SubListInfo.RowsBean> subscriptionInfo) {
		this.mSubscriptionInfo = subscriptionInfo;
		notifyDataSetChanged();
	}
}
