// Stand-in for SmartRefreshLayout (not served by any registry): pull the content down past the header's height and release to refresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshHeader mRefreshHeader;
    private View mRefreshContent;
    private int mHeaderHeight;
    /** How far the content is pulled down, in px. */
    private int mSpinner;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnMultiPurposeListener mOnMultiPurposeListener;
    private final int mTouchSlop;
    private float mTouchY;
    private boolean mIsBeingDragged;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp2px(100);
    }

    /** The first RefreshHeader child is the header (else a ClassicsHeader is added), the first other child the content. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
        if (mRefreshHeader == null) {
            mRefreshHeader = new ClassicsHeader(getContext());
            addView(mRefreshHeader.getView());
        }
        layoutSpinner();
    }

    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        mHeaderHeight = dp2px(heightDp);
        layoutSpinner();
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mOnMultiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            notifyStateChanged(RefreshState.RefreshFinish);
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onHeaderFinish(mRefreshHeader, true);
            }
            // The finished text is replaced at once and the header vanishes without animation; the
            // library holds the finish state for the header's finish delay, then animates the
            // spinner back.
            moveSpinner(0, true);
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchY = ev.getY();
            mIsBeingDragged = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && canStartDrag(ev.getY() - mTouchY)) {
            mIsBeingDragged = true;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return isEnabled() && mState == RefreshState.None;
            case MotionEvent.ACTION_MOVE: {
                if (!mIsBeingDragged && !canStartDrag(ev.getY() - mTouchY)) {
                    return true;
                }
                mIsBeingDragged = true;
                int max = mHeaderHeight + getExtendHeight();
                // The pull is half the finger's travel, clamped to the header plus extend height;
                // the library damps the pull along a curve instead.
                moveSpinner(Math.max(0, Math.min(max, (int) ((ev.getY() - mTouchY) / 2))), false);
                notifyStateChanged(mSpinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mIsBeingDragged) {
                    return false;
                }
                mIsBeingDragged = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    // The header jumps straight to its full height here, where the library
                    // animates the spinner there.
                    moveSpinner(mHeaderHeight, true);
                    notifyStateChanged(RefreshState.Refreshing);
                    if (mOnMultiPurposeListener != null) {
                        mOnMultiPurposeListener.onHeaderStartAnimator(mRefreshHeader, mHeaderHeight, getExtendHeight());
                    }
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh(this);
                    }
                    if (mOnMultiPurposeListener != null) {
                        mOnMultiPurposeListener.onRefresh(this);
                    }
                } else {
                    moveSpinner(0, true);
                    notifyStateChanged(RefreshState.None);
                }
                return true;
        }
        return false;
    }

    /** A pull may start when idle, past the touch slop, with the content scrolled to its top. */
    private boolean canStartDrag(float dy) {
        return isEnabled() && mState == RefreshState.None && dy > mTouchSlop && (mRefreshContent == null || !mRefreshContent.canScrollVertically(-1));
    }

    private void moveSpinner(int spinner, boolean releasing) {
        mSpinner = spinner;
        layoutSpinner();
        if (mOnMultiPurposeListener != null) {
            float percent = 1f * spinner / mHeaderHeight;
            if (releasing) {
                mOnMultiPurposeListener.onHeaderReleasing(mRefreshHeader, percent, spinner, mHeaderHeight, getExtendHeight());
            } else {
                mOnMultiPurposeListener.onHeaderPulling(mRefreshHeader, percent, spinner, mHeaderHeight, getExtendHeight());
            }
        }
    }

    private void layoutSpinner() {
        if (mRefreshHeader == null) {
            return;
        }
        View header = mRefreshHeader.getView();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) header.getLayoutParams();
        lp.gravity = Gravity.TOP;
        if (mRefreshHeader.getSpinnerStyle() == SpinnerStyle.Scale) {
            lp.height = mSpinner;
            header.setTranslationY(0);
        } else {
            lp.height = mHeaderHeight;
            header.setTranslationY(mSpinner - mHeaderHeight);
        }
        header.setLayoutParams(lp);
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(mSpinner);
        }
    }

    private void notifyStateChanged(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        mRefreshHeader.onStateChanged(this, oldState, state);
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onStateChanged(this, oldState, state);
        }
    }

    /** How far past the header's height the content may be pulled. */
    private int getExtendHeight() {
        return (int) (mHeaderHeight * 1.5f);
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
