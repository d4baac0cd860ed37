/*
 * An Application subclass sets up, when the process starts, the Umeng analytics/push SDK and the
 * OkGo HTTP client. initUpush installs a message handler that builds notifications and shows
 * custom messages, a click handler that picks the target screen from foreground state and
 * UserSessionManager's login flag, and a registration callback that stores the device token in
 * preferences with a "token_updated" flag. initOkGo builds one OkHttpClient with body-level
 * logging, 30-second timeouts and persistent cookies, and makes it OkGo's global client without
 * caching. Push setup runs before the HTTP client is configured.
 */
package com.dorralin.xugongzhilian;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.UmLog;
import com.umeng.message.entity.UMessage;
import com.dorralin.xugongzhilian.activity.UserCenterActivity;
import com.dorralin.xugongzhilian.activity.UserCenterReminderActivity;
import com.dorralin.xugongzhilian.utils.AppUtil;
import com.dorralin.xugongzhilian.utils.PrefUtils;
import com.dorralin.xugongzhilian.utils.SystemUtil;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class XuGongZhiLianApp extends Application {
    private static final String TAG = XuGongZhiLianApp.class.getName();
    public static final String UPDATE_TOKEN_ACTION = "com.dorralin.xugongzhilian.action.UPDATE_STATUS";
    /**
     * Bound to the main looper so work posted from push callbacks runs on the UI thread.
     */
    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtil.setApplication(this);
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", 1, "YOUR_UMENG_MESSAGE_SECRET");
        initUpush();
        initOkGo();
    }

    private void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        // 30000 ms is 30 seconds, applied alike to read, write and connect.
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        // SPCookieStore keeps cookies in SharedPreferences, so cookies set by the server survive
        // app restarts.
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(this)));
        // Every OkGo request uses this client, skips the cache and has a retry count of 3.
        OkGo.getInstance().init(this).setOkHttpClient(builder.build()).setCacheMode(CacheMode.NO_CACHE).setRetryCount(3);
    }

    private void initUpush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // Created here, before the handlers below can post to it.
        this.handler = new Handler(getMainLooper());
        mPushAgent.setNotificationPlaySound(1);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Posting to the main-looper handler makes the Toast run on the UI thread.
                XuGongZhiLianApp.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        boolean isClickOrDismissed = true;
                        if (isClickOrDismissed) {
                            UTrack.getInstance(XuGongZhiLianApp.this.getApplicationContext()).trackMsgClick(msg);
                        } else {
                            UTrack.getInstance(XuGongZhiLianApp.this.getApplicationContext()).trackMsgDismissed(msg);
                        }
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                Notification notification;
                // Only builder_id 0 gets the custom notification; any other id falls back to the
                // SDK's default notification.
                switch (msg.builder_id) {
                    case 0:
                        Log.e("XuGongZhiLianApp", "default icon");
                        Intent intent = new Intent(XuGongZhiLianApp.this, UserCenterReminderActivity.class);
                        TaskStackBuilder stackBuilder = TaskStackBuilder.create(XuGongZhiLianApp.this);
                        // The back stack is UserCenterActivity with the reminder screen on top.
                        stackBuilder.addNextIntent(new Intent(XuGongZhiLianApp.this, UserCenterActivity.class));
                        stackBuilder.addNextIntent(intent);
                        // Request code 0 with FLAG_UPDATE_CURRENT makes every such notification
                        // share one PendingIntent, updated in place instead of duplicated.
                        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                        // setAutoCancel(true) removes the notification once it is tapped.
                        Notification.Builder builder = new Notification.Builder(XuGongZhiLianApp.this).setSmallIcon(R.mipmap.logo_notification_small).setContentTitle(msg.title).setContentText(msg.text).setAutoCancel(true).setContentIntent(pendingIntent);
                        // Written each time a builder_id 0 notification is built.
                        PrefUtils.putBoolean(XuGongZhiLianApp.this, "receive_notification", true);
                        notification = builder.build();
                        break;
                    default:
                        notification = super.getNotification(context, msg);
                        break;
                }
                return notification;
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.e("XuGongZhiLian", "open activity");
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                // Routing: foreground and logged in opens the reminder screen, foreground and
                // logged out opens the login screen, background uses the SDK's default launch.
                if (SystemUtil.isAppInForeground(XuGongZhiLianApp.this.getApplicationContext())) {
                    Log.e("XuGongZhiLian", "app is running in foreground");
                    UserSessionManager sessionManager = UserSessionManager.shareInstance();
                    if (sessionManager.isLogin()) {
                        // openActivity reads after_open and activity from the message, so
                        // rewriting them sends the tap to the chosen screen.
                        msg.after_open = "go_activity";
                        msg.activity = "com.dorralin.xugongzhilian.activity.UserCenterReminderActivity";
                        openActivity(context, msg);
                        // Returning here keeps super.launchApp from also running.
                        return;
                    }
                    msg.after_open = "go_activity";
                    msg.activity = "com.dorralin.xugongzhilian.activity.UserLoginActivity";
                    openActivity(context, msg);
                    return;
                }
                super.launchApp(context, msg);
                Log.e("XuGongZhiLian", "launch app");
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        // Notifications are shown even while the app is in the foreground.
        mPushAgent.setNotificaitonOnForeground(true);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                UmLog.i(XuGongZhiLianApp.TAG, "device token: " + deviceToken);
                String currentToken = PrefUtils.getString(XuGongZhiLianApp.this, "device_token", null);
                // A token is saved and flagged only when it differs from the stored one: stored A,
                // received B saves B and sets token_updated true; received A again changes
                // nothing, and the flag keeps its earlier value.
                if (currentToken == null || currentToken.isEmpty() || !currentToken.equals(deviceToken)) {
                    PrefUtils.putString(XuGongZhiLianApp.this, "device_token", deviceToken);
                    PrefUtils.putBoolean(XuGongZhiLianApp.this, "token_updated", true);
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                UmLog.i(XuGongZhiLianApp.TAG, "register failed: " + s + " " + s1);
                // Storing an empty token makes the next successful registration fail the isEmpty
                // check and count as a change, so token_updated is set again.
                PrefUtils.putString(XuGongZhiLianApp.this, "device_token", "");
                PrefUtils.putBoolean(XuGongZhiLianApp.this, "token_updated", false);
            }
        });
    }
}
