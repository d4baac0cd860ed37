/*
 * A process-wide static holder. The Application stored once at startup backs the context,
 * resource, asset, color and service helpers. A shared list records activities, so callers can
 * check for one, finish all but one, or exit. setApplication must run first: only getApplication
 * checks for null, and the other helpers use the field directly.
 */
package com.dorralin.xugongzhilian.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class AppUtil {
	private static String TAG = AppUtil.class.getSimpleName();
	public static String id;
	/**
	 * 一个该类型的列表 装载所有打开的Activity
	 */
	private static volatile List<Activity> activityList = new LinkedList<Activity>();
	private static Application application;//用于提供context

	/**
	 * 获得Application
	 *
	 * @return Application
	 */
	public static Application getApplication() {
		if (application == null) {
			throw new IllegalStateException("'application' property is null,application not yet init.");
		}
		return application;
	}

	/**
	 * 设置Application（整个应用中只能调用一次）
	 */
	public static void setApplication(Application application) {
		// A second call throws instead of replacing the stored Application.
		if (AppUtil.application != null) {
			throw new IllegalStateException("application already holded 'application'.");
		}
		AppUtil.application = application;
	}

	public static <T extends Service> void startService(Class<T> clazz, Bundle data) {
		Intent intent = new Intent(application, clazz);
		// Extras are attached only for a non-null, non-empty bundle.
		if (data != null && !data.isEmpty()) {
			intent.putExtras(data);
		}
		application.startService(intent);
	}

	/**
	 * 获取服务端的基地址（系统属性 xugongzhilian.baseUrl 可改指其他服务器）
	 */
	public static String getBaseURL() {
		return System.getProperty("xugongzhilian.baseUrl", "http://wl.dorralin.com/");
	}
	
	public static Context getContext() {
		return application.getApplicationContext();
	}

	/**
	 * 获得 Resources
	 *
	 * @return Resources
	 */
	public static Resources getResources() {
		return getContext().getResources();
	}

	/**
	 * 获得资源字符串
	 *
	 * @param resId
	 * @return
	 */
	public static String getString(int resId) {
		return getResources().getString(resId);
	}

	/**
	 * 获得资源整数
	 *
	 * @param resId
	 * @return
	 */
	public static int getInteger(int resId) {
		return getResources().getInteger(resId);
	}

	public static int getColor(int resId) {
		return ContextCompat.getColor(application,resId);
	}

	/**
	 * 打开assets中的资源，失败时返回null
	 *
	 * @param resId
	 * @return
	 */
	public static InputStream getAssets(String resId) {
		// Returns null and logs the error when the asset cannot be opened. Callers must check for
		// null and close the stream they get.
		Resources res = getResources();
		AssetManager am = res.getAssets();
		InputStream is = null;
		try {
			is = am.open(resId);
		} catch (IOException e) {
			Log.e(TAG, e.getMessage());
		}
		return is;
	}


	/**
	 * 是否存在activity
	 *
	 * @param clazz
	 * @return boolean
	 */
	public static boolean isExistActivity(Class<?> clazz) {
		for (Activity ac : activityList) {
			// Matches the exact runtime class only, so an instance of a subclass of clazz does not
			// count.
			if (ac.getClass() == clazz) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 添加Activity到activityList
	 *
	 * @param activity
	 */
	public static void addActivity(Activity activity) {
		activityList.add(activity);
	}

	/**
	 * 从activityList中删除Activity
	 *
	 * @param activity
	 */
	public static void removeActivity(Activity activity) {
		activityList.remove(activity);
	}

	/**
	 * 删除所有Activity除了指定的Activity，如果参数为空则删除全部
	 *
	 * @param exceptiveActivity
	 */
	public static void finishAllActivities(Activity exceptiveActivity) {
		for (Activity activity : activityList) {
			// Activities are compared by reference, so passing null finishes every one. This
			// method finishes activities but does not remove them from the list.
			if (activity != exceptiveActivity) {
				activity.finish();
			}
		}
	}
	
	public static void exit() {
		for (Activity activity : activityList)
			activity.finish();

		// Finishes every listed activity, then ends the process with status 1.
		System.exit(1);
	}
}
