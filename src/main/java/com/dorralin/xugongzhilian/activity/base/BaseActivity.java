package com.dorralin.xugongzhilian.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.dorralin.xugongzhilian.UserSessionManager;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.utils.AppUtil;

/**
 * Base for every screen: sets the layout, binds views, adds the activity to AppUtil's list and
 * registers it with the session manager so idle logout can reach it.
 */
public abstract class BaseActivity<T> extends AppCompatActivity implements UserSessionManager.UserSessionManagerListener {
    protected final String TAG = this.getClass().getName();
    protected Context mContext;
    protected UserSessionManager userSessionManager;
    private Toast mToast;

    protected abstract int setContentView();

    protected abstract void bindEvent();

    protected abstract void bindValues();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userSessionManager = UserSessionManager.shareInstance();
        // Every activity registers itself as the listener in onCreate and onResume, so
        // idleTimeReached and heartBeatCallback go to whichever activity last called setListener.
        userSessionManager.setListener(this);

        mContext = this;
        // The layout must be set before ButterKnife.bind, or the bound views are not found.
        // bindEvent and bindValues run after binding so they can use the bound fields.
        setContentView(setContentView());
        ButterKnife.bind(this);

        bindEvent();
        bindValues();
        /*
         * 往list中添加Activity对象
		 */
        AppUtil.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen shown again after Back takes the listener back from the one that closed.
        userSessionManager.setListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //检查登录
        if (userSessionManager.isLogin()) {
            // Any touch while logged in restarts the idle timer, so idleTimeReached fires only
            // after a stretch with no touches.
            userSessionManager.stopIdleTimer();
            userSessionManager.startIdleTimer();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Toast避免重复点击
     */
    public void showToast(String text) {
        // One Toast is reused, so repeated calls replace the text instead of queuing a new toast
        // for each call.
        if (mToast == null) {
            mToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * 获得当前的bundle
     */
    public Bundle getBundle() {
        Bundle bundle = getIntent().getExtras();
        // Never returns null; an intent without extras yields an empty Bundle.
        if (bundle == null)
            bundle = new Bundle();
        return bundle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onTouchEvent only sees touches that no child view consumed. If a view has focus, the
        // keyboard is hidden and the hide result is returned instead of passing the event on.
        if (getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 跳转到某个页面
     *
     * @param activity
     * @param cl       需要跳转到的页面
     * @param isfinish 是否销毁当前页面
     */
    public void goActivity(Activity activity, Class<?> cl, boolean isfinish) {
        Intent mIntent = new Intent();
        mIntent.setClass(activity, cl);
        activity.startActivity(mIntent);
        // isfinish finishes the activity passed in, which need not be this one.
        if (isfinish)
            activity.finish();
    }

    /**
     * 跳转到某个页面
     *
     * @param activity
     * @param cl            需要跳转到的页面
     * @param mBundle       需要传递的数据
     * @param isfinish      是否销毁当前页面
     */
    public void goActivity(Activity activity, Class<?> cl, Bundle mBundle,
                           boolean isfinish) {
        Intent mIntent = new Intent();
        mIntent.setClass(activity, cl);
        mIntent.putExtras(mBundle);
        activity.startActivity(mIntent);
        if (isfinish)
            activity.finish();
    }

    /**
     * 跳转到某个页面（需回调）
     *
     * @param activity
     * @param cl            需要跳转到的页面
     * @param mBundle       需要传递的数据
     * @param requestCode   请求码
     * @param isfinish      是否销毁当前页面
     */
    public void goActivityForResult(Activity activity, Class<?> cl,
                                    Bundle mBundle, int requestCode, boolean isfinish) {
        Intent mIntent = new Intent();
        mIntent.setClass(activity, cl);
        mIntent.putExtras(mBundle);
        activity.startActivityForResult(mIntent, requestCode);
        if (isfinish)
            activity.finish();
    }

    /**
     * 跳转到某个页面（需回调）
     *
     * @param activity
     * @param cl            需要跳转到的页面
     * @param requestCode   请求码
     * @param isfinish      是否销毁当前页面
     */
    public void goActivityForResult(Activity activity, Class<?> cl,
                                    int requestCode, boolean isfinish) {
        Intent mIntent = new Intent();
        mIntent.setClass(activity, cl);
        activity.startActivityForResult(mIntent, requestCode);
        if (isfinish)
            activity.finish();
    }

    @Override
    protected void onDestroy() {
        // Requests tagged with this activity are cancelled so their callbacks do not run against a
        // destroyed screen.
        OkGo.getInstance().cancelTag(this);// 取消当前Activity所有请求
        AppUtil.removeActivity(this);
        // Only the screen that the session manager reports to stops the shared idle timer, so a
        // screen closed over another leaves it running for the one shown.
        if (userSessionManager.getListener() == this) {
            userSessionManager.stopIdleTimer();
        }
        super.onDestroy();
    }

    @Override
    public void idleTimeReached() {
        // The persistent timer is stopped before logging out. The screen finishes whether logout
        // succeeds or fails.
        userSessionManager.stopPersistentTimer();
        userSessionManager.performUserLogout(mContext, new OkGoCallback(ResponseModel.class, mContext) {
            @Override
            public void onStart(Request request) {

            }

            @Override
            public void onSucces(Object response) {
                finish();
            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                finish();
            }
        });
    }
    /**
     * Does nothing by default; subclasses override it to react to heartbeats.
     */
    @Override
    public void heartBeatCallback() {

    }
}
