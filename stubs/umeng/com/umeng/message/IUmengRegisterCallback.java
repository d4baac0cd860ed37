/*
 * Stand-in for the Umeng push SDK's IUmengRegisterCallback, written from this app's calls.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
