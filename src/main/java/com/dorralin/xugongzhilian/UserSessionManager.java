/*
 * A single shared session manager holds the login state (flag, user id, session id, current user)
 * and drives two java.util.Timer schedules that report to one registered listener. A successful
 * login through performUserLogin fills the state, then starts a one-shot idle timeout, a repeating
 * heartbeat and GPS location. Both timer tasks call the listener only while isLogin is true, and
 * both start methods schedule only when isLogin is already true, so setLogin(true) must come
 * before them. Logout runs the same local teardown whether the server call succeeds or fails:
 * stored user info, state, both timers and location are cleared, and the login screen is opened.
 */
package com.dorralin.xugongzhilian;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.dorralin.xugongzhilian.activity.UserLoginActivity;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.entity.UserInfo;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.UserLoginRequest;
import com.dorralin.xugongzhilian.request.UserLogoutRequest;
import com.dorralin.xugongzhilian.utils.GPSTracker;
import com.dorralin.xugongzhilian.utils.UserManage;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UserSessionManager {
    /**
     * 900000 ms is 15 minutes; the idle task fires once after this delay.
     */
    private static final long APPLICATION_TIMEOUT_MILLIS = 900000;
    /**
     * 60000 ms is one minute, used both as the first heartbeat delay and as the period between
     * heartbeats.
     */
    private static final long SESSION_PERSISTENCY_MILLIS = 60000;
    /**
     * Created on the first shareInstance call and then held by this static field for the life of
     * the process.
     */
    private static UserSessionManager uniqueInstance = null;
    /**
     * A cancelled Timer accepts no new tasks, which is why stopIdleTimer sets this to null and
     * startIdleTimer builds a new one.
     */
    private Timer idleTimer;
    private TimerTask idleTimerTask;
    private boolean isLogin = false;
    private UserSessionManagerListener listener;
    private Timer persistentTimer;
    private TimerTask persistentTimerTask;
    private String sessionId;
    /**
     * Only changed inside the heartbeat task; nothing in this class resets it, so it keeps
     * counting across logins.
     */
    private int heartBeatCount;
    public UserInfo currentUser = null;
    private String userId = "";

    /**
     * Both callbacks are called from a Timer's own background thread, not from the main thread.
     */
    public interface UserSessionManagerListener {
        void heartBeatCallback();

        void idleTimeReached();
    }

    private UserSessionManager() {
        this.sessionId = "";
        this.heartBeatCount = 0;
    }

    public static UserSessionManager shareInstance() {
        if (uniqueInstance == null) {
            uniqueInstance = new UserSessionManager();
        }
        return uniqueInstance;
    }

    public boolean isLogin() {
        return this.isLogin;
    }

    public void setLogin(boolean login) {
        this.isLogin = login;
    }

    public String getSessionID() {
        return this.sessionId;
    }

    public void setSessionID(String userSessionID) {
        this.sessionId = userSessionID;
    }

    public void setUserPermissions(List<String> list) {
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Each call cancels any pending idle task and schedules a new one, so the countdown starts
     * again at the full 15 minutes.
     */
    public void startIdleTimer() {
        Log.d("UserSessionManager", "start idle timer");
        if (this.idleTimer == null) {
            this.idleTimer = new Timer();
        }
        // A cancelled TimerTask cannot be scheduled again, so a restart cancels the old task and
        // makes a new one.
        if (this.idleTimerTask != null) {
            this.idleTimerTask.cancel();
        }
        this.idleTimerTask = new TimerTask() {

            @Override
            public void run() {
                // Checking login at fire time makes a task that outlives a logout do nothing.
                if (UserSessionManager.this.listener != null && UserSessionManager.this.isLogin()) {
                    Log.d("UserSessionManager", "idle timer reached");
                    UserSessionManager.this.listener.idleTimeReached();
                }
            }
        };
        // If not logged in, the old task is already cancelled and the new one is never scheduled,
        // leaving no idle timeout pending.
        if (this.idleTimer != null && this.idleTimerTask != null && isLogin()) {
            this.idleTimer.schedule(this.idleTimerTask, APPLICATION_TIMEOUT_MILLIS);
        }
    }

    /**
     * Cancelling the Timer also ends its thread; nulling both fields makes the next start create
     * fresh objects.
     */
    public void stopIdleTimer() {
        Log.d("UserSessionManager", "stop idle timer");
        if (this.idleTimer != null) {
            this.idleTimer.cancel();
            this.idleTimer = null;
        }
        if (this.idleTimerTask != null) {
            this.idleTimerTask.cancel();
            this.idleTimerTask = null;
        }
    }

    /**
     * Same restart pattern as startIdleTimer, but the task repeats until stopped.
     */
    public void startPersistentTimer() {
        if (this.persistentTimer == null) {
            this.persistentTimer = new Timer();
        }
        if (this.persistentTimerTask != null) {
            this.persistentTimerTask.cancel();
        }
        this.persistentTimerTask = new TimerTask() {

            @Override
            public void run() {
                if (UserSessionManager.this.listener != null && UserSessionManager.this.isLogin()) {
                    Log.e("UserSessionManager", "start persistent timer " + UserSessionManager.this.heartBeatCount);
                    // Counts only the beats that reached the listener. For example, three
                    // fired beats while logged in make heartBeatCount 3.
                    UserSessionManager.this.heartBeatCount++;
                    UserSessionManager.this.listener.heartBeatCallback();
                }
            }
        };
        if (this.persistentTimer != null && this.persistentTimerTask != null && isLogin()) {
            // Fixed-delay scheduling: a login at time 0 gives beats near 60 s, 120 s, 180 s, each
            // measured from the start of the previous run.
            this.persistentTimer.schedule(this.persistentTimerTask, SESSION_PERSISTENCY_MILLIS, SESSION_PERSISTENCY_MILLIS);
        }
    }

    public void stopPersistentTimer() {
        Log.e("UserSessionManager", "stop persistent timer");
        if (this.persistentTimer != null) {
            this.persistentTimer.cancel();
            this.persistentTimer = null;
        }
        if (this.persistentTimerTask != null) {
            this.persistentTimerTask.cancel();
            this.persistentTimerTask = null;
        }
    }

    public void setListener(UserSessionManagerListener listener) {
        this.listener = listener;
    }

    public UserSessionManagerListener getListener() {
        return this.listener;
    }

    /**
     * The caller's callback is called after the session state is updated, so it sees the new
     * values.
     */
    public void performUserLogin(final Context context, String userName, String userPassword, final OkGoCallback callback) {
        UserLoginRequest request = new UserLoginRequest(context, userName, userPassword);
        OkGoUtils.post(request, new OkGoCallback<UserInfo>(UserInfo.class, context) {

            @Override
            public void onSucces(UserInfo data) {
                // A null reply or one whose isSuccess is false takes the else branch, leaving
                // state untouched and passing the data, possibly null, to the caller.
                if (data != null && data.isSuccess()) {
                    // The login flag is set before the timers start, because both start methods
                    // schedule only while logged in.
                    UserSessionManager.this.setLogin(true);
                    UserSessionManager.this.setUserId(data.getAttributes().getUserid());
                    UserSessionManager.this.setSessionID(data.getRow());
                    UserSessionManager.this.currentUser = data;
                    UserSessionManager.this.startIdleTimer();
                    UserSessionManager.this.startPersistentTimer();
                    GPSTracker.sharedInstance(context).startLocation();
                    callback.onSucces(data);
                }else {
                    // A server-side refusal goes on to the caller's callback, which shows it.
                    callback.onSucces(data);
                }
            }

            @Override
            public void onError(Response<UserInfo> response) {
                // A failed request clears user id, session id and current user and marks the
                // session logged out before the caller hears of it.
                super.onError(response);
                UserSessionManager.this.setLogin(false);
                UserSessionManager.this.setUserId("");
                UserSessionManager.this.setSessionID("");
                UserSessionManager.this.currentUser = null;
                callback.onError(response);
            }
        });
    }

    /**
     * Teardown steps are identical in onSucces and onError, so the user ends up logged out locally
     * even when the server cannot be reached.
     */
    public void performUserLogout(final Context context, final OkGoCallback callback) {
        UserLogoutRequest request = new UserLogoutRequest(context);
        OkGoUtils.post(request, new OkGoCallback<ResponseModel>(ResponseModel.class, context) {

            @Override
            public void onStart(Request<ResponseModel, ? extends Request> request) {
                // The start event is forwarded to the caller's callback.
                callback.onStart(request);
            }

            @Override
            public void onSucces(ResponseModel data) {
                // Stored user info is removed before the in-memory fields are cleared, then both
                // timers and location are stopped.
                UserManage.getInstance().removeUserInfo(mContext);
                UserSessionManager.this.currentUser = null;
                UserSessionManager.this.setLogin(false);
                UserSessionManager.this.setUserId("");
                UserSessionManager.this.setSessionID("");
                UserSessionManager.this.stopPersistentTimer();
                UserSessionManager.this.stopIdleTimer();
                GPSTracker.sharedInstance(context).stopLocation();
                // The login screen is opened before the caller's callback runs.
                Intent in = new Intent();
                in.setClass(mContext, UserLoginActivity.class);
                mContext.startActivity(in);
                callback.onSucces(data);
            }

            @Override
            public void onError(Response<ResponseModel> response) {
                super.onError(response);
                UserManage.getInstance().removeUserInfo(mContext);
                UserSessionManager.this.currentUser = null;
                UserSessionManager.this.setLogin(false);
                UserSessionManager.this.setUserId("");
                UserSessionManager.this.setSessionID("");
                UserSessionManager.this.stopPersistentTimer();
                UserSessionManager.this.stopIdleTimer();
                GPSTracker.sharedInstance(context).stopLocation();
                Intent in = new Intent();
                in.setClass(mContext, UserLoginActivity.class);
                mContext.startActivity(in);
                callback.onError(response);
            }
        });
    }
}
