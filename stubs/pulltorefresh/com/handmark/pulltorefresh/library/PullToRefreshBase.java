/*
 * Replacement for the Android-PullToRefresh library's PullToRefreshBase, written from this app's
 * calls: a vertical layout around a refreshable view that watches touches for a pull down at the
 * start or a pull up at the end and calls the OnRefreshListener2. While refreshing, further pulls
 * are ignored until onRefreshComplete().
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener;
    private boolean mRefreshing;
    private final int mTouchSlop;
    private final int mPullDistance;
    private float mDownY;
    /** 1 while a pull down is being dragged, -1 for a pull up, 0 otherwise. */
    private int mPullDirection;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = Math.max(mTouchSlop, (int) (40 * context.getResources().getDisplayMetrics().density));
    }

    /** True when the refreshable view shows its start, so a pull down may begin. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its end, so a pull up may begin. */
    protected abstract boolean isReadyForPullEnd();

    /** Shows or hides the refreshing state. */
    protected abstract void onRefreshingChanged(boolean refreshing);

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    /** Shows the refreshing state and calls the pull-down listener. */
    public void setRefreshing() {
        startRefresh(true);
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        onRefreshingChanged(false);
    }

    private void startRefresh(boolean pullDown) {
        mRefreshing = true;
        onRefreshingChanged(true);
        if (mOnRefreshListener != null) {
            if (pullDown) {
                mOnRefreshListener.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener.onPullUpToRefresh(this);
            }
        }
    }

    private boolean canPullDown() {
        return mMode != Mode.PULL_FROM_END && isReadyForPullStart();
    }

    private boolean canPullUp() {
        return mMode != Mode.PULL_FROM_START && isReadyForPullEnd();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (dy > mTouchSlop && canPullDown()) {
                    mPullDirection = 1;
                } else if (dy < -mTouchSlop && canPullUp()) {
                    mPullDirection = -1;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPullDirection = 0;
                break;
        }
        return mPullDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPullDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPullDirection == 0) {
                    onInterceptTouchEvent(event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - mDownY;
                int direction = mPullDirection;
                mPullDirection = 0;
                if (direction == 1 && dy >= mPullDistance) {
                    startRefresh(true);
                } else if (direction == -1 && -dy >= mPullDistance) {
                    startRefresh(false);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPullDirection = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
