/*
 * Lists bidding cargo orders in a pull-to-refresh list that pages through results. The page field
 * counts the current page: initData loads it, pull-down resets it to 1 and empties the adapter
 * before reloading, and pull-up advances it. appBidderCargoList posts a
 * GrabSingleSupplyGoodsRequest with the TRADE_BIDDING type. Its callback always ends the refresh
 * animation, hands the rows to the adapter on success, and steps page back by one on failure.
 */
package com.dorralin.xugongzhilian.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.model.Response;
import com.dorralin.xugongzhilian.Fragment.base.BaseFragment;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.adapter.CargoListAdapter;
import com.dorralin.xugongzhilian.entity.AppCargoInfo;
import com.dorralin.xugongzhilian.entity.GrabSingleSupplyGoods;
import com.dorralin.xugongzhilian.request.GrabSingleSupplyGoodsRequest;
import com.dorralin.xugongzhilian.request.HttpConstant;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;

/**
 * 具体的订单列表 ，竞价订单
 */

public class BidCargoListFragment extends BaseFragment {

    @BindView(R.id.lv_car_go_info)
    PullToRefreshListView lvCarGoInfo;
    private CargoListAdapter cargoListAdapter;
    /**
     * This is the page last requested, and it is kept in step with the requests by the increments
     * and rollbacks around each request.
     */
    private int page = 1;

    @Override
    public View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_cargo_list, null);
    }


    @Override
    protected void initEvent() {
        // BOTH enables the pull-down and pull-up gestures, which call the two methods of the
        // listener below.
        lvCarGoInfo.setMode(PullToRefreshBase.Mode.BOTH);
        // The adapter gets the same TRADE_BIDDING constant that each request sends.
        cargoListAdapter = new CargoListAdapter(mActivity, AppCargoInfo.TRADE_BIDDING);
        lvCarGoInfo.setAdapter(cargoListAdapter);
        lvCarGoInfo.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                // The adapter is emptied before page 1 is fetched, so the reloaded rows are not
                // shown alongside the old ones.
                cargoListAdapter.removeAllData();
                appBidderCargoList(page, HttpConstant.NUMBER_PER_PAGE);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page advances before the request is sent. A failed request rolls it back, so
                // the next pull-up asks for that page again; an empty result leaves it advanced.
                page++;
                appBidderCargoList(page, HttpConstant.NUMBER_PER_PAGE);
            }
        });
    }

    @Override
    public void initData() {
        appBidderCargoList(page, HttpConstant.NUMBER_PER_PAGE);
    }

    /**
     * The page parameter shadows the field, so the request uses the value passed in, and the
     * callbacks use a qualified reference to reach the field.
     */
    private void appBidderCargoList(int page, int limit) {
        GrabSingleSupplyGoodsRequest grabSingleSupplyGoodsRequest = new GrabSingleSupplyGoodsRequest(mActivity, page, limit, AppCargoInfo.TRADE_BIDDING);
        OkGoUtils.post(grabSingleSupplyGoodsRequest, new OkGoCallback<GrabSingleSupplyGoods>(GrabSingleSupplyGoods.class, mActivity) {
            @Override
            public void onSucces(GrabSingleSupplyGoods data) {
                // The refresh indicator is stopped before the data is checked, so it stops even
                // when data is null.
                lvCarGoInfo.onRefreshComplete();
                if (data != null)
                    if (data.isSuccess()) {
                        cargoListAdapter.setData(data.getRows());
                    } else {
                        // The qualified this reaches the field rather than the parameter. If page
                        // 3 was requested and the server reports failure, the field returns to 2.
                        BidCargoListFragment.this.page--;
                        showToast(data.getInfo());
                    }
            }

            @Override
            public void onError(Response<GrabSingleSupplyGoods> response) {
                // The base callback's error handling runs first, then the page is rolled back the
                // same way as for an unsuccessful response.
                super.onError(response);
                BidCargoListFragment.this.page--;
                lvCarGoInfo.onRefreshComplete();
            }
        });
    }


}
