/*
 * Shows settlement rows as payable entries in a list widget. setData hands over the caller's list
 * and refreshes the widget. getView inflates item_payable only for new row views and keeps a
 * SettleInfoHolder in the view's tag. It then fills each text field from the row at that position,
 * using format strings from resources. Until setData is called the list is null, so getCount
 * reports zero and no rows are asked for.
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

public class PayableAdapter extends BaseAdapter {

	private final LayoutInflater mInflater;
	private Context mContext;
	private ArrayList<SettleInfo.RowsBean> mSettleInfos;
	private int mAmount = 0;
	private int mCarrierPrice = 0;

	public PayableAdapter(Context context) {
		mContext = context;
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
		SettleInfoHolder settleInfoHolder=null;
		// A recycled view already carries its holder in the tag, so only new views pay for
		// inflation and view lookup.
		if (convertView == null) {
			// Inflated with a null root, so the layout parameters declared on the root of
			// item_payable are not applied against the list.
			convertView = mInflater.inflate(R.layout.item_payable,null);
			settleInfoHolder = new SettleInfoHolder(convertView);
			convertView.setTag(settleInfoHolder);
		} else {
			settleInfoHolder = (SettleInfoHolder) convertView.getTag();
		}
		// This fixed label is all that sets these rows apart from the receivable list, which uses
		// the same holder type and bindings.
		settleInfoHolder.tv_text.setText("应付金额");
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
	 * Keeps the caller's list itself rather than a copy, so later edits the caller makes to it
	 * appear after the next notifyDataSetChanged.
	 */
	public void setData(ArrayList<SettleInfo.RowsBean> settleInfos) {
		mSettleInfos = settleInfos;
		notifyDataSetChanged();
	}

	public int getAmount() {
		return mAmount;
	}
}
