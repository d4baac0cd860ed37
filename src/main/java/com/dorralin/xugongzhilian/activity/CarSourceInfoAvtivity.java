/*
 * Shows a paged, pull-to-refresh list of car sources that can be filtered by a search text. The
 * list, page and paramval are shared: pulling down resets to page 1 and empties the list, pulling
 * up moves one page ahead, and the search button stores the text and starts over at page 1. Each
 * then calls loadData, which posts the request and appends the returned rows to the list behind
 * the adapter.
 */
package com.dorralin.xugongzhilian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.model.Response;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.CarSourceAdapter;
import com.dorralin.xugongzhilian.entity.CarSourceInfo;
import com.dorralin.xugongzhilian.request.CarSourceListRequest;
import com.dorralin.xugongzhilian.request.HttpConstant;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;

import java.util.ArrayList;
import java.util.List;

public class CarSourceInfoAvtivity extends BaseActivity implements View.OnClickListener,PullToRefreshBase.OnRefreshListener2<ListView>{
  @BindView(R.id.toolbar_back)
  ImageButton toolbarBack;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.lv_car_source)
  PullToRefreshListView pullToRefreshListView;
  @BindView(R.id.et_carsource_search)
  EditText etCarSourceSearch;
  @BindView(R.id.tv_carsource_search)
  TextView tvCarSourceSearch;

  /**
   * One-based page number sent with each request; it moves ahead before a request and back after a
   * failed one.
   */
  private int page=1;
  /**
   * Search text sent with every request, including those from later pulls, so the filter stays
   * until the next search.
   */
  private String paramval="";
  private CarSourceAdapter carSourceAdapter;
  /**
   * Same list object the adapter shows, so it is only cleared and added to in place, never
   * replaced.
   */
  private List<CarSourceInfo.CarSourceItemBean> carSourceList = new ArrayList<CarSourceInfo.CarSourceItemBean>();
    @Override
    protected int setContentView() {
        return R.layout.activity_carsource_info;
    }

    @Override
    protected void bindEvent() {
      toolbarBack.setOnClickListener(this);
      toolbarTitle.setText(getString(R.string.carsourceinfo));
      // BOTH enables both pulling down and pulling up.
      pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
      pullToRefreshListView.setOnRefreshListener(this);
      tvCarSourceSearch.setOnClickListener(this);
    }

    @Override
    protected void bindValues() {
      carSourceAdapter=new CarSourceAdapter(this,carSourceList);
      pullToRefreshListView.setAdapter(carSourceAdapter);
      // setRefreshing calls the pull-down listener, which loads the first page.
      pullToRefreshListView.setRefreshing();
    }

  @Override
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.toolbar_back://返回
        finish();
        break;
      case R.id.tv_carsource_search://搜索
        // paramval is written before the empty check, so an empty search also clears the filter
        // used by later pulls.
        paramval=etCarSourceSearch.getText().toString().trim();
        if(paramval.isEmpty()){
          showToast("请输入查询参数！");
        }else{
          // A search starts again at page 1 with an empty list.
          page = 1;
          carSourceList.clear();
          loadData();
        }
        break;
    }
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    page = 1;
    if (!carSourceList.isEmpty()) carSourceList.removeAll(carSourceList);
    loadData();
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    // The next page is appended to the current rows by loadData(); a failed request rolls the
    // page back.
    page += 1;
    loadData();
  }

  private void loadData(){
    CarSourceListRequest request=new CarSourceListRequest(this,page, HttpConstant.NUMBER_PER_PAGE,paramval);
    OkGoUtils.post(request, new OkGoCallback<CarSourceInfo>(CarSourceInfo.class,CarSourceInfoAvtivity.this) {
      @Override
      public void onSucces(CarSourceInfo data) {
        // Called first so the refresh indicator stops on every reply, including one that reports
        // failure; a null reply leaves page and list unchanged.
        pullToRefreshListView.onRefreshComplete();
       if(data!=null){
         if(data.isSuccess()){
           carSourceList.addAll(data.getRows());
           carSourceAdapter.notifyDataSetChanged();
         }else{
           page -= 1;
           showToast(data.getInfo());
         }
       }
      }
      @Override
      public void onError(Response<CarSourceInfo> response) {
        page -= 1;
        pullToRefreshListView.onRefreshComplete();
      }
    });
  }

}
