/*
 * Binds a growing list of cargo rows to list items. Each inflated row keeps its holder in the view
 * tag, so recycled rows skip the view lookups. On each bind, getView turns the numeric trade mode
 * and the string deal status into display text and fills the formatted weight, cost, contact and
 * phone fields. It also sets the row's button to open the order screen for a result, passing the
 * row in a Bundle. setData appends rows and refreshes. removeAllData only empties the list and
 * does not call notifyDataSetChanged.
 */
package com.dorralin.xugongzhilian.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.PostedOrderActivity;
import com.dorralin.xugongzhilian.activity.UserCenterCargoActivity;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.holder.UserCenterCargoHolder;
import com.dorralin.xugongzhilian.entity.AppCargoInfo;
import com.dorralin.xugongzhilian.entity.UserCenterCargoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 货运管理
 */
public class UserCenterCargoAdapter extends BaseAdapter {

	// 数据
	ArrayList<UserCenterCargoInfo.RowsBean> mRowsList;

	/**
	 * Supplies the string resources for formatting and is the activity that starts the next screen
	 * for a result.
	 */
	private BaseActivity mContext;
	
	public UserCenterCargoAdapter(BaseActivity context) {
		mContext = context;
		mRowsList = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return mRowsList.size();
	}

	@Override
	public UserCenterCargoInfo.RowsBean getItem(int position) {
		return mRowsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is only the position, so it changes whenever rows are inserted or removed ahead
		// of this one.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		UserCenterCargoHolder userCenterCargoHolder;
		// A new row is inflated only when the list has no recycled view to offer; otherwise the
		// cached holder is reused.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_center_cargo, null);
			userCenterCargoHolder = new UserCenterCargoHolder(convertView);
			convertView.setTag(userCenterCargoHolder);
		} else {
			userCenterCargoHolder = (UserCenterCargoHolder) convertView.getTag();
		}

		// 渲染数据
		final UserCenterCargoInfo.RowsBean rowsBean = mRowsList.get(position);
		// 1 抢单 2 竞价,3协议交易
		String tradeModeText = "";
		// A mode matching none of the three constants leaves the text empty; it is set again on
		// every bind, so a recycled row never shows the previous row's mode.
		int tradeMode = rowsBean.getTradeMode();
		if (tradeMode == AppCargoInfo.TRADE_GRAB) {
			tradeModeText = mContext.getString(R.string.qiangdan);
		}
		if (tradeMode == AppCargoInfo.TRADE_BIDDING) {
			tradeModeText = mContext.getString(R.string.jingjia);
		}
		if (tradeMode == AppCargoInfo.TRADE_AGREEMENT) {
			tradeModeText = mContext.getString(R.string.xieyi);
		}
		userCenterCargoHolder.tv_transact_mode.setText(tradeModeText);

		String cgIsdeal = rowsBean.getCgIsdeal();
		String dealStatusText = "";
		// cgIsdeal must not be null because equals is called on it; codes outside "1" to "6" show
		// an empty status, for example "7" gives "".
		if (cgIsdeal.equals("1")) {
			dealStatusText = "未成交";
		} else if (cgIsdeal.equals("2")) {
			dealStatusText = "已成交，未提货";
		} else if (cgIsdeal.equals("3")) {
			dealStatusText = "已提货";
		} else if (cgIsdeal.equals("4")) {
			dealStatusText = "已发车";
		} else if (cgIsdeal.equals("5")) {
			dealStatusText = "已交付";
		} else if (cgIsdeal.equals("6")) {
			dealStatusText = "已过期";
		}
		userCenterCargoHolder.tv_order_status.setText(dealStatusText);
		userCenterCargoHolder.tv_order_name.setText(rowsBean.getCgName());
		userCenterCargoHolder.tv_order_weight.setText(String.format(mContext.getString(R.string.dun), rowsBean.getCgWeight()));
		userCenterCargoHolder.tv_order_trans_cost.setText(String.format(mContext.getString(R.string.yuan), rowsBean.getCgTransCost()));
		userCenterCargoHolder.tv_order_upload_time.setText(rowsBean.getCgUploadTime());
		userCenterCargoHolder.tv_order_user_name.setText(String.format(mContext.getString(R.string.lianxiren), rowsBean.getConsignee()));
		userCenterCargoHolder.tv_order_phone.setText(String.format(mContext.getString(R.string.shipper_phone), rowsBean.getConsiPhone()));
		// The listener is replaced on every bind, so a recycled row's button always carries the
		// rowsBean at the current position.
		userCenterCargoHolder.btn_grab_or_bidding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				// The row travels as a Serializable under the key "rowsBean"; START_POSTED_ORDER
				// is the request code the calling activity checks when the result comes back.
				bundle.putSerializable("rowsBean", rowsBean);
				mContext.goActivityForResult(mContext, PostedOrderActivity.class, bundle, UserCenterCargoActivity.START_POSTED_ORDER, false);
			}
		});
		return convertView;
	}

	/**
	 * Rows are appended, not replaced: with 10 rows shown, passing 10 more makes getCount return
	 * 20.
	 */
	public void setData(List<UserCenterCargoInfo.RowsBean> rows) {
		// 重新请求数据后，直接添加
		mRowsList.addAll(rows);
		notifyDataSetChanged();
	}

	public void removeAllData() {
		// 清空已添加的数据
		mRowsList.clear();
	}

}
