/*
 * Keeps one tracker per process that drives an AMap location client in battery-saving mode at a
 * one-minute interval. Each fix without an error is posted as a track point through OkGoUtils,
 * with no loading dialog, while a user is logged in. startLocation or setLocationListener builds
 * the client on demand, and stopLocation destroys it, so a later start builds a fresh one.
 * setLocationListener also registers an outside listener on the client, and stopLocation
 * unregisters it.
 */
package com.dorralin.xugongzhilian.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.dorralin.xugongzhilian.UserSessionManager;
import com.dorralin.xugongzhilian.entity.GPSTrackInfo;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.UploadTrackRequest;

import java.text.DecimalFormat;

public class GPSTracker implements AMapLocationListener {
	private static final String LOG_TAG = "GPSTracker";

	protected final String TAG = this.getClass().getName();

	/**
	 * 1000 * 60 * 1 = 60 000 ms, the interval passed to the client in init.
	 */
	private static final long TRACK_INTERVAL_MILLIS = 1000 * 60 * 1; // 1
	// minute

	private Context mContext;

	/**
	 * Created on the first sharedInstance call and kept afterwards. The context from that first
	 * call is used for every later client and upload.
	 */
	private static GPSTracker mInstance = null;

	private AMapLocationClient mLocationClient;

	private AMapLocationListener mLocationListener;

	private UserSessionManager userSessionManager = UserSessionManager.shareInstance();

	/**
	 * Only the two-argument constructor can set this to true, which makes init request a single
	 * fix instead of repeated ones.
	 */
	private boolean mRequestOnce = false;

	public static GPSTracker sharedInstance(Context context) {
		if (mInstance == null) {
			mInstance = new GPSTracker(context);
		}
		return mInstance;
	}

	private GPSTracker(Context context) {
		super();
		mLocationClient = null;
		mLocationListener = null;

		mContext = context;
		mRequestOnce = false;

	}

	private GPSTracker(Context context, boolean locationOnce) {
		super();
		mLocationClient = null;
		mLocationListener = null;

		mContext = context;
		mRequestOnce = locationOnce;
	}

	/**
	 * Assigns a new client every time it runs; callers invoke it only when mLocationClient is
	 * null.
	 */
	private void init() {
		mLocationClient = new AMapLocationClient(mContext);

		AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
		// 设置定位模式为低功耗模式
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

		// 该方法默认为false。
		mLocationOption.setOnceLocation(mRequestOnce);

		// 设置定位间隔
		mLocationOption.setInterval(TRACK_INTERVAL_MILLIS);

		// 设置是否返回地址信息（默认返回地址信息）
		mLocationOption.setNeedAddress(true);

		// 设置是否强制刷新WIFI，默认为强制刷新
		mLocationOption.setWifiActiveScan(false);

		// 设置是否允许模拟位置,默认为false，不允许模拟位置
		mLocationOption.setMockEnable(true);

		// 关闭缓存机制
		mLocationOption.setLocationCacheEnable(false);

		// setLocationProtocol is static, so it sets the protocol for every AMap client in the
		// process, not only this one.
		AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

		// 给定位客户端对象设置定位参数
		mLocationClient.setLocationOption(mLocationOption);

		// 设置定位监听
		mLocationClient.setLocationListener(this);
	}

	public void startLocation() {
		if (mLocationClient == null) {
			init();
		}

		// Asking the client whether it has already started prevents a second start.
		if (!mLocationClient.isStarted()) {
			mLocationClient.startLocation();
		}
	}

	public void stopLocation() {
		// Does nothing if the client was never built or is not running. Otherwise it unregisters
		// the outside listener, destroys the client and clears the field, so the next start
		// rebuilds it.
		if (mLocationClient != null && mLocationClient.isStarted()) {
			if (mLocationListener != null) {
				mLocationClient.unRegisterLocationListener(mLocationListener);
			}

			mLocationClient.stopLocation();
			mLocationClient.onDestroy();
			mLocationClient = null;
		}
	}

	public void setLocationListener(AMapLocationListener listener) {
		mLocationListener = listener;
		if (mLocationClient == null) {
			init();
		}
		// 设置定位监听
		mLocationClient.setLocationListener(mLocationListener);
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		if (amapLocation != null) {
			if (amapLocation.getErrorCode() == 0) {
				// 获取经纬度
				DecimalFormat dFormat = new DecimalFormat("#.000000");
				String longitude = dFormat.format(amapLocation.getLongitude());
				String latitude = dFormat.format(amapLocation.getLatitude());
				Log.e(TAG, "location longitude:" + longitude + " latitude:" + latitude);

				// 位置成功，提交服务器
				if(UserSessionManager.shareInstance().isLogin()){
					GPSTrackInfo trackInfo=new GPSTrackInfo();
					trackInfo.setUserId(userSessionManager.getUserId());
					trackInfo.setX(longitude);
					trackInfo.setY(latitude);
					// Speed and direction are sent as 0.0 and ACC state as an empty string; the
					// fix's own values are not read.
					trackInfo.setSpeed(0.0);
					trackInfo.setDirect(0.0);
					trackInfo.setAccState("");

					UploadTrackRequest uploadTrackRequest=new UploadTrackRequest(mContext,trackInfo);

					OkGoUtils.post(uploadTrackRequest, new OkGoCallback<ResponseModel>(ResponseModel.class, mContext) {
						// 后台上传，不显示加载框
						@Override
						public void onStart(Request request) {
						}

						@Override
						public void onSucces(ResponseModel data) {
							Log.d(GPSTracker.this.TAG,"upload location successfully.");
						}

						@Override
						public void onError(Response<ResponseModel> response) {
							// Overriding onError without calling super also suppresses the failure
							// toast, so failures are only logged.
							Log.e(GPSTracker.this.TAG,"fail to upload location.");
						}
					});
				}

			} else {
				// A non-zero error code is only logged, and no upload is attempted.
				Log.e(TAG, "location Error, ErrCode:" +
						amapLocation.getErrorCode() + ", errInfo:"
						+ amapLocation.getErrorInfo());
			}
		}
	}
}
