/*
 * Stand-in for the Umeng push SDK's PushAgent, written from this app's calls. register() answers
 * with a device token made from this device's ANDROID_ID and the app key (a failure without a
 * connected network), and starts receiving the messages that reach this device as broadcasts
 * within the app:
 *   ACTION_RECEIVE "com.umeng.message.intent.RECEIVE", extras title, text, custom, builder_id (int),
 *     after_open, activity and display_type ("custom" for dealWithCustomMessage, otherwise a
 *     notification from getNotification, which is posted);
 *   ACTION_CLICK "com.umeng.message.intent.CLICK", the same extras: an opened notification, handed
 *     to the click handler by after_open ("go_app" launchApp, "go_activity" openActivity,
 *     "go_custom" dealWithCustomAction).
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.entity.UMessage;

import java.security.MessageDigest;
import java.util.UUID;

public class PushAgent {
    static final String ACTION_RECEIVE = "com.umeng.message.intent.RECEIVE";
    static final String ACTION_CLICK = "com.umeng.message.intent.CLICK";

    private static PushAgent sInstance;

    private final Context mContext;
    private UmengMessageHandler mMessageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler mClickHandler = new UmengNotificationClickHandler();
    private int mNotificationPlaySound;
    private boolean mNotificationOnForeground = true;
    private boolean mReceiving;
    private int mNotificationId;

    private PushAgent(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** One agent per application (a test run makes a new Application for each test). */
    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != (context.getApplicationContext() != null ? context.getApplicationContext() : context)) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    /**
     * The value is stored but never read in this stub, so it does not change how posted
     * notifications sound, unlike the Umeng SDK, where it sets the notification sound mode.
     */
    public void setNotificationPlaySound(int playSound) {
        mNotificationPlaySound = playSound;
    }

    /**
     * The value is stored and never read, so notifications are posted while the app is in the
     * foreground either way, whereas the Umeng SDK withholds them when this is false.
     */
    public void setNotificaitonOnForeground(boolean onForeground) {
        mNotificationOnForeground = onForeground;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mClickHandler = handler;
    }

    public void register(final IUmengRegisterCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        final String appKey = UMConfigure.getAppKey();
        if (appKey == null || appKey.isEmpty()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure("-1", "UMConfigure.init was not called with an app key");
                }
            });
            return;
        }
        ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure("-3", "no network connection");
                }
            });
            return;
        }
        final String token;
        try {
            // The token is computed on the device with no server round trip, unlike the Umeng SDK,
            // whose device token is issued by Umeng's push service.
            token = makeToken(appKey);
        } catch (final Exception e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure("-2", String.valueOf(e));
                }
            });
            return;
        }
        startReceiving();
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token);
            }
        });
    }

    /** A SHA-1 hex of this device's id, the package and the app key. */
    private String makeToken(String appKey) throws Exception {
        String deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = mContext.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).getString("device_id", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                mContext.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).edit().putString("device_id", deviceId).apply();
            }
        }
        byte[] digest = MessageDigest.getInstance("SHA-1")
                .digest((deviceId + ":" + mContext.getPackageName() + ":" + appKey).getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private void startReceiving() {
        if (mReceiving) {
            return;
        }
        mReceiving = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_RECEIVE);
        filter.addAction(ACTION_CLICK);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                UMessage msg = toMessage(intent);
                if (ACTION_CLICK.equals(intent.getAction())) {
                    onClick(msg);
                } else if ("custom".equals(intent.getStringExtra("display_type"))) {
                    mMessageHandler.dealWithCustomMessage(mContext, msg);
                } else {
                    Notification notification = mMessageHandler.getNotification(mContext, msg);
                    if (notification != null) {
                        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                        manager.notify(++mNotificationId, notification);
                    }
                }
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(receiver, filter);
        }
    }

    private void onClick(UMessage msg) {
        if ("go_activity".equals(msg.after_open)) {
            mClickHandler.openActivity(mContext, msg);
        } else if ("go_custom".equals(msg.after_open)) {
            mClickHandler.dealWithCustomAction(mContext, msg);
        } else {
            mClickHandler.launchApp(mContext, msg);
        }
    }

    static UMessage toMessage(Intent intent) {
        UMessage msg = new UMessage();
        msg.title = intent.getStringExtra("title");
        msg.text = intent.getStringExtra("text");
        msg.custom = intent.getStringExtra("custom");
        msg.builder_id = intent.getIntExtra("builder_id", 0);
        msg.after_open = intent.getStringExtra("after_open");
        msg.activity = intent.getStringExtra("activity");
        return msg;
    }

    static Intent toIntent(UMessage msg, String action) {
        return new Intent(action)
                .putExtra("title", msg.title)
                .putExtra("text", msg.text)
                .putExtra("custom", msg.custom)
                .putExtra("builder_id", msg.builder_id)
                .putExtra("after_open", msg.after_open)
                .putExtra("activity", msg.activity);
    }
}
