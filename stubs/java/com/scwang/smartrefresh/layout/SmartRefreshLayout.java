package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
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

public class SmartRefreshLayout
extends FrameLayout
implements RefreshLayout {
    private RefreshHeader mRefreshHeader;
    private View mRefreshContent;
    private int mHeaderHeight;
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
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.mHeaderHeight = this.dp2px(100.0f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            if (child instanceof RefreshHeader && this.mRefreshHeader == null) {
                this.mRefreshHeader = (RefreshHeader)((Object)child);
                continue;
            }
            if (this.mRefreshContent != null) continue;
            this.mRefreshContent = child;
        }
        if (this.mRefreshHeader == null) {
            this.mRefreshHeader = new ClassicsHeader(this.getContext());
            this.addView(this.mRefreshHeader.getView());
        }
        this.layoutSpinner();
    }

    public RefreshHeader getRefreshHeader() {
        return this.mRefreshHeader;
    }

    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        this.mHeaderHeight = this.dp2px(heightDp);
        this.layoutSpinner();
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.mOnMultiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (this.mState == RefreshState.Refreshing) {
            this.notifyStateChanged(RefreshState.RefreshFinish);
            if (this.mOnMultiPurposeListener != null) {
                this.mOnMultiPurposeListener.onHeaderFinish(this.mRefreshHeader, true);
            }
            this.moveSpinner(0, true);
            this.notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == 0) {
            this.mTouchY = ev.getY();
            this.mIsBeingDragged = false;
        } else if (ev.getActionMasked() == 2 && this.canStartDrag(ev.getY() - this.mTouchY)) {
            this.mIsBeingDragged = true;
        }
        return this.mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case 0: {
                this.mTouchY = ev.getY();
                return this.isEnabled() && this.mState == RefreshState.None;
            }
            case 2: {
                if (!this.mIsBeingDragged && !this.canStartDrag(ev.getY() - this.mTouchY)) {
                    return true;
                }
                this.mIsBeingDragged = true;
                int max = this.mHeaderHeight + this.getExtendHeight();
                this.moveSpinner(Math.max(0, Math.min(max, (int)((ev.getY() - this.mTouchY) / 2.0f))), false);
                this.notifyStateChanged(this.mSpinner >= this.mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            }
            case 1: 
            case 3: {
                if (!this.mIsBeingDragged) {
                    return false;
                }
                this.mIsBeingDragged = false;
                if (this.mState == RefreshState.ReleaseToRefresh) {
                    this.moveSpinner(this.mHeaderHeight, true);
                    this.notifyStateChanged(RefreshState.Refreshing);
                    if (this.mOnMultiPurposeListener != null) {
                        this.mOnMultiPurposeListener.onHeaderStartAnimator(this.mRefreshHeader, this.mHeaderHeight, this.getExtendHeight());
                    }
                    if (this.mRefreshListener != null) {
                        this.mRefreshListener.onRefresh(this);
                    }
                    if (this.mOnMultiPurposeListener != null) {
                        this.mOnMultiPurposeListener.onRefresh(this);
                    }
                } else {
                    this.moveSpinner(0, true);
                    this.notifyStateChanged(RefreshState.None);
                }
                return true;
            }
        }
        return false;
    }

    private boolean canStartDrag(float dy) {
        return this.isEnabled() && this.mState == RefreshState.None && dy > (float)this.mTouchSlop && (this.mRefreshContent == null || !this.mRefreshContent.canScrollVertically(-1));
    }

    private void moveSpinner(int spinner, boolean releasing) {
        this.mSpinner = spinner;
        this.layoutSpinner();
        if (this.mOnMultiPurposeListener != null) {
            float percent = 1.0f * (float)spinner / (float)this.mHeaderHeight;
            if (releasing) {
                this.mOnMultiPurposeListener.onHeaderReleasing(this.mRefreshHeader, percent, spinner, this.mHeaderHeight, this.getExtendHeight());
            } else {
                this.mOnMultiPurposeListener.onHeaderPulling(this.mRefreshHeader, percent, spinner, this.mHeaderHeight, this.getExtendHeight());
            }
        }
    }

    private void layoutSpinner() {
        if (this.mRefreshHeader == null) {
            return;
        }
        View header = this.mRefreshHeader.getView();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)header.getLayoutParams();
        lp.gravity = 48;
        if (this.mRefreshHeader.getSpinnerStyle() == SpinnerStyle.Scale) {
            lp.height = this.mSpinner;
            header.setTranslationY(0.0f);
        } else {
            lp.height = this.mHeaderHeight;
            header.setTranslationY(this.mSpinner - this.mHeaderHeight);
        }
        header.setLayoutParams(lp);
        if (this.mRefreshContent != null) {
            this.mRefreshContent.setTranslationY(this.mSpinner);
        }
    }

    private void notifyStateChanged(RefreshState state) {
        RefreshState oldState = this.mState;
        if (oldState == state) {
            return;
        }
        this.mState = state;
        this.mRefreshHeader.onStateChanged(this, oldState, state);
        if (this.mOnMultiPurposeListener != null) {
            this.mOnMultiPurposeListener.onStateChanged(this, oldState, state);
        }
    }

    private int getExtendHeight() {
        return (int)((float)this.mHeaderHeight * 1.5f);
    }

    private int dp2px(float dp) {
        return (int)(dp * this.getResources().getDisplayMetrics().density + 0.5f);
    }
}
