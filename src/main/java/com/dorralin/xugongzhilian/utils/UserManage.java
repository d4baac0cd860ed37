/*
 * Stores the logged-in user's attributes as one Gson JSON string under the key USER_INFO in the
 * private "userInfo" preferences. Each read parses that string again. hasUserInfo, removeUserInfo
 * and getUserType all work through getUserInfo.
 */
package com.dorralin.xugongzhilian.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorralin.xugongzhilian.entity.UserInfo;

public class UserManage {
	private static UserManage instance;

	private UserManage() {

	}
	
	public static UserManage getInstance() {
		if (instance == null) {
			instance = new UserManage();
		}
		return instance;
		
	}
	
	/**
	 * 保存用户信息
	 */
	public void saveUserInfo(Context ctx, UserInfo.AttributesBean userInfo) {
		SharedPreferences sp = ctx.getSharedPreferences("userInfo",Context.MODE_PRIVATE);
		Gson gson = new Gson();
		String userInfoStr = gson.toJson(userInfo);
		SharedPreferences.Editor edit = sp.edit();
		edit.putString("USER_INFO",userInfoStr);
		// commit writes synchronously, so the value has been stored by the time this method
		// returns.
		edit.commit();
		
	}
	
	/**
	 * 获取用户信息
	 */
	public UserInfo.AttributesBean getUserInfo(Context ctx) {
		SharedPreferences sp = ctx.getSharedPreferences("userInfo",Context.MODE_PRIVATE);
		String user_info = sp.getString("USER_INFO",""); //如果找不到，则返回""
		UserInfo.AttributesBean userInfo = null;
		// An empty or missing entry gives null instead of being parsed.
		if (!StringUtils.isEmptyOrNull(user_info)) {
			userInfo = JsonUtil.parseJsonToBean(user_info,UserInfo.AttributesBean.class);
		}
		return userInfo;
		
	}
	//清除用户信息
	public void removeUserInfo(Context ctx) {
		// The entry is removed only when hasUserInfo is true, so an entry that lacks a user name
		// or password stays in place.
		if (hasUserInfo(ctx)) {
			SharedPreferences sp = ctx.getSharedPreferences("userInfo",Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = sp.edit();
			edit.remove("USER_INFO");
			edit.commit();
		}
		
	}
	
	/**
	 * 判断是否有用户信息
	 */
	public boolean hasUserInfo(Context ctx) {
		UserInfo.AttributesBean info = getUserInfo(ctx);
		// Stored info counts only when both the user name and the password are non-empty.
		if (info == null || TextUtils.isEmpty(info.getUserName()) || TextUtils.isEmpty(info.getPassword())) {
			return false;
		} else {
			return true;
		}
	}
	
	public int getUserType(Context ctx) {
		UserInfo.AttributesBean userInfo = getUserInfo(ctx);
		if (userInfo != null) {
			return userInfo.getType();
		} else {
			// Returns 0 when nothing is stored, which looks the same as a stored type of 0.
			return 0;
		}
	}
}
