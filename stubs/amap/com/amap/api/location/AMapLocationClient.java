/*
 * Stand-in for the AMap location SDK's AMapLocationClient, written from this app's calls: it hands
 * the positions of Android's own LocationManager (GPS and network providers) to its listeners,
 * at the option's interval or once. Without a location permission or an enabled provider the
 * listeners get an error instead: 12 "缺少定位权限" or 13 "没有可用的定位方式".
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context mContext;
    private final LocationManager mLocationManager;
    private final List<AMapLocationListener> mListeners = new ArrayList<>();
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private boolean mStarted;

    private final LocationListener mSystemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!mStarted) {
                return;
            }
            if (mOption.isOnceLocation()) {
                stopLocation();
            }
            // The latitude and longitude go out exactly as Android's providers report them, in
            // WGS-84. The AMap SDK gives GCJ-02 coordinates inside mainland China, so positions
            // here can be offset from those the SDK would report for the same place.
            deliver(new AMapLocation(location.getLatitude(), location.getLongitude()));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void startLocation() {
        if (mStarted) {
            return;
        }
        if (mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            postError(12, "缺少定位权限");
            return;
        }
        mStarted = true;
        boolean registered = false;
        try {
            if (mLocationManager != null) {
                List<String> enabled = mLocationManager.getProviders(true);
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    if (enabled.contains(provider)) {
                        mLocationManager.requestLocationUpdates(provider, mOption.getInterval(), 0,
                                mSystemListener, Looper.getMainLooper());
                        registered = true;
                    }
                }
            }
        } catch (SecurityException e) {
            stopLocation();
            postError(12, "缺少定位权限");
            return;
        }
        if (!registered) {
            stopLocation();
            postError(13, "没有可用的定位方式");
        }
    }

    public void stopLocation() {
        mStarted = false;
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mSystemListener);
        }
    }

    public void onDestroy() {
        stopLocation();
        mListeners.clear();
    }

    private void postError(int code, String info) {
        final AMapLocation location = new AMapLocation(code, info);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(location);
            }
        });
    }

    private void deliver(AMapLocation location) {
        for (AMapLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onLocationChanged(location);
        }
    }
}
