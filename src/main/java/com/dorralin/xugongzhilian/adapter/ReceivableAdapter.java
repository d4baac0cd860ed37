/*
 * Shows settlement rows as receivable entries, with each row filled from a SettleInfoHolder kept
 * in the row view's tag. Unlike the payable list, it starts with an empty list, so the adapter can
 * be attached before any data arrives. setData then replaces that list with the caller's own and
 * refreshes. getView recycles item_receivable views and fills each field through resource format
 * strings.
 */
package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.adapter.holder.SettleInfoHolder;
import com.dorralin.xugongzhilian.entity.SettleInfo;

import java.util.ArrayList;

public class ReceivableAdapter extends BaseAdapter {


	private final LayoutInflater mInflater;
	private  Context mContext;
	private  ArrayList<SettleInfo.RowsBean> mSettleInfos;
	private int mAmount=0;
	private int mCarrierPrice=0;


	public ReceivableAdapter(Context context) {
		mContext = context;
		// Starts empty rather than null; setData can still store null, and getCount treats that as
		// zero rows.
		mSettleInfos = new ArrayList<>();
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return mSettleInfos == null ? 0 : mSettleInfos.size();
	}

	@Override
	public SettleInfo.RowsBean getItem(int position) {
		return mSettleInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final SettleInfo.RowsBean settleInfo = mSettleInfos.get(position);
		SettleInfoHolder settleInfoHolder = null;
		// A new row view is inflated and given a holder only here; a reused view brings its holder
		// through the tag.
		if (convertView == null) {
			// Inflated with a null root, so the layout parameters on the root of item_receivable
			// are ignored by the list.
			convertView = mInflater.inflate(R.layout.item_receivable, null);
			settleInfoHolder = new SettleInfoHolder(convertView);
			convertView.setTag(settleInfoHolder);
		} else {
			settleInfoHolder = (SettleInfoHolder) convertView.getTag();
		}
		// The fixed label marks the row as receivable; every other field is bound the same way as
		// in the payable list.
		settleInfoHolder.tv_text.setText("应收金额");
		settleInfoHolder.tv_order_numbering.setText(settleInfo.getOrderId());
		Double amount = settleInfo.getAmount();
		settleInfoHolder. tv_receivable_amount.setText(String.format(mContext.getString(R.string.yuan),amount));
		settleInfoHolder.	tv_payer.setText(String.format(mContext.getString(R.string.Payer),settleInfo.getCgUserName()));
		settleInfoHolder.tv_payee.setText(String.format(mContext.getString(R.string.Payee),settleInfo.getCarUserName()));
		settleInfoHolder.	tv_settlement_date.setText(String.format(mContext.getString(R.string.SettlementDate),settleInfo.getPayTime()));
		settleInfoHolder. tv_date_of_waybill.setText(String.format(mContext.getString(R.string.DateOfWaybill),settleInfo.getOrderDate()));
		return convertView;
	}

	/**
	 * Stores the caller's list by reference, so edits the caller makes later show after the next
	 * notifyDataSetChanged.
	 */
	public void setData(ArrayList<SettleInfo.RowsBean> settleInfos) {
		mSettleInfos=settleInfos;
		notifyDataSetChanged();
	}

	public int getAmount() {
		return mAmount;
	}
}
