package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseViewHolder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder>
extends RecyclerView.Adapter<K> {
    public static final int ALPHAIN = 1;
    private static final int HEADER_VIEW = 273;
    private static final int LOADING_VIEW = 546;
    private static final int FOOTER_VIEW = 819;
    private static final int EMPTY_VIEW = 1365;
    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;
    protected Context mContext;
    private int mLayoutResId;
    private List<T> mData;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mNextLoadEnable = false;
    private boolean mLoadMoreEnable = false;
    private boolean mLoading = false;
    private boolean mLoadMoreEndGone = false;
    private int mLoadMoreStatus = 1;
    private boolean mOpenAnimationEnable = false;
    private int mLastPosition = -1;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private RecyclerView mRecyclerView;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K var1, T var2);

    public List<T> getData() {
        return this.mData;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList() : data;
        if (this.mRequestLoadMoreListener != null) {
            this.mNextLoadEnable = true;
            this.mLoadMoreEnable = true;
            this.mLoading = false;
            this.mLoadMoreStatus = 1;
        }
        this.mLastPosition = -1;
        this.notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        this.mData.addAll(newData);
        this.notifyItemRangeInserted(this.mData.size() - newData.size() + this.getHeaderLayoutCount(), newData.size());
        this.compatibilityDataSizeChanged(newData.size());
    }

    public void remove(int position) {
        this.mData.remove(position);
        int internalPosition = position + this.getHeaderLayoutCount();
        this.notifyItemRemoved(internalPosition);
        this.compatibilityDataSizeChanged(0);
        this.notifyItemRangeChanged(internalPosition, this.mData.size() - internalPosition);
    }

    private void compatibilityDataSizeChanged(int size) {
        if (this.mData.size() == size) {
            this.notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return this.mOnItemChildClickListener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        this.mNextLoadEnable = true;
        this.mLoadMoreEnable = true;
        this.mLoading = false;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        this.setOnLoadMoreListener(requestLoadMoreListener);
        if (this.mRecyclerView == null) {
            this.mRecyclerView = recyclerView;
        }
    }

    public void setEnableLoadMore(boolean enable) {
        int oldCount = this.getLoadMoreViewCount();
        this.mLoadMoreEnable = enable;
        int newCount = this.getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            this.notifyItemRemoved(this.getLoadMoreViewPosition());
        } else if (oldCount == 0 && newCount == 1) {
            this.mLoadMoreStatus = 1;
            this.notifyItemInserted(this.getLoadMoreViewPosition());
        }
    }

    public void loadMoreComplete() {
        if (this.getLoadMoreViewCount() == 0) {
            return;
        }
        this.mLoading = false;
        this.mNextLoadEnable = true;
        this.mLoadMoreStatus = 1;
        this.notifyItemChanged(this.getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        this.loadMoreEnd(false);
    }

    public void loadMoreEnd(boolean gone) {
        if (this.getLoadMoreViewCount() == 0) {
            return;
        }
        this.mLoading = false;
        this.mNextLoadEnable = false;
        this.mLoadMoreEndGone = gone;
        if (gone) {
            this.notifyItemRemoved(this.getLoadMoreViewPosition());
        } else {
            this.mLoadMoreStatus = 4;
            this.notifyItemChanged(this.getLoadMoreViewPosition());
        }
    }

    public void loadMoreFail() {
        if (this.getLoadMoreViewCount() == 0) {
            return;
        }
        this.mLoading = false;
        this.mLoadMoreStatus = 3;
        this.notifyItemChanged(this.getLoadMoreViewPosition());
    }

    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        this.setEnableLoadMore(false);
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        final LinearLayoutManager manager = (LinearLayoutManager)recyclerView.getLayoutManager();
        recyclerView.postDelayed(new Runnable(){

            @Override
            public void run() {
                if (manager.findLastCompletelyVisibleItemPosition() + 1 != BaseQuickAdapter.this.getItemCount() || manager.findFirstCompletelyVisibleItemPosition() != 0) {
                    BaseQuickAdapter.this.setEnableLoadMore(true);
                }
            }
        }, 50L);
    }

    private int getLoadMoreViewCount() {
        if (this.mRequestLoadMoreListener == null || !this.mLoadMoreEnable) {
            return 0;
        }
        if (!this.mNextLoadEnable && this.mLoadMoreEndGone) {
            return 0;
        }
        return this.mData.size() == 0 ? 0 : 1;
    }

    private int getLoadMoreViewPosition() {
        return this.getHeaderLayoutCount() + this.mData.size() + this.getFooterLayoutCount();
    }

    public void openLoadAnimation(int animationType) {
        this.mOpenAnimationEnable = animationType == 1;
    }

    public int addHeaderView(View header) {
        if (this.mHeaderLayout == null) {
            this.mHeaderLayout = new LinearLayout(header.getContext());
            this.mHeaderLayout.setOrientation(1);
            this.mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
        int index = this.mHeaderLayout.getChildCount();
        this.mHeaderLayout.addView(header, index);
        if (this.mHeaderLayout.getChildCount() == 1 && this.getEmptyViewCount() == 0) {
            this.notifyItemInserted(0);
        }
        return index;
    }

    public int addFooterView(View footer) {
        if (this.mFooterLayout == null) {
            this.mFooterLayout = new LinearLayout(footer.getContext());
            this.mFooterLayout.setOrientation(1);
            this.mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
        int index = this.mFooterLayout.getChildCount();
        this.mFooterLayout.addView(footer, index);
        if (this.mFooterLayout.getChildCount() == 1 && this.getEmptyViewCount() == 0) {
            this.notifyItemInserted(this.getHeaderLayoutCount() + this.mData.size());
        }
        return index;
    }

    public void removeAllFooterView() {
        if (this.getFooterLayoutCount() == 0) {
            return;
        }
        this.mFooterLayout.removeAllViews();
        if (this.getEmptyViewCount() == 0) {
            this.notifyItemRemoved(this.getHeaderLayoutCount() + this.mData.size());
        }
    }

    public void setEmptyView(View emptyView) {
        if (this.mEmptyLayout == null) {
            this.mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -1);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            this.mEmptyLayout.setLayoutParams(layoutParams);
        }
        this.mEmptyLayout.removeAllViews();
        this.mEmptyLayout.addView(emptyView);
        if (this.getEmptyViewCount() == 1) {
            this.notifyDataSetChanged();
        }
    }

    int getHeaderLayoutCount() {
        return this.mHeaderLayout == null || this.mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return this.mFooterLayout == null || this.mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getEmptyViewCount() {
        if (this.mEmptyLayout == null || this.mEmptyLayout.getChildCount() == 0) {
            return 0;
        }
        return this.mData.size() == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        if (this.getEmptyViewCount() == 1) {
            return 1;
        }
        return this.getHeaderLayoutCount() + this.mData.size() + this.getFooterLayoutCount() + this.getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.getEmptyViewCount() == 1) {
            return 1365;
        }
        int numHeaders = this.getHeaderLayoutCount();
        if (position < numHeaders) {
            return 273;
        }
        int adjPosition = position - numHeaders;
        if (adjPosition < this.mData.size()) {
            return 0;
        }
        return (adjPosition -= this.mData.size()) < this.getFooterLayoutCount() ? 819 : 546;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        this.mContext = parent.getContext();
        switch (viewType) {
            case 273: {
                holder = new BaseViewHolder(BaseQuickAdapter.detach(this.mHeaderLayout));
                break;
            }
            case 819: {
                holder = new BaseViewHolder(BaseQuickAdapter.detach(this.mFooterLayout));
                break;
            }
            case 1365: {
                holder = new BaseViewHolder(BaseQuickAdapter.detach(this.mEmptyLayout));
                break;
            }
            case 546: {
                TextView loadMoreView = new TextView(this.mContext);
                loadMoreView.setGravity(17);
                int height = (int)(40.0f * this.mContext.getResources().getDisplayMetrics().density);
                loadMoreView.setLayoutParams(new RecyclerView.LayoutParams(-1, height));
                holder = new BaseViewHolder(loadMoreView);
                break;
            }
            default: {
                holder = new BaseViewHolder(LayoutInflater.from(this.mContext).inflate(this.mLayoutResId, parent, false));
                holder.itemView.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        if (BaseQuickAdapter.this.mOnItemClickListener != null) {
                            BaseQuickAdapter.this.mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition() - BaseQuickAdapter.this.getHeaderLayoutCount());
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener(){

                    @Override
                    public boolean onLongClick(View v) {
                        return BaseQuickAdapter.this.mOnItemLongClickListener != null && BaseQuickAdapter.this.mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, holder.getLayoutPosition() - BaseQuickAdapter.this.getHeaderLayoutCount());
                    }
                });
            }
        }
        holder.setAdapter(this);
        return (K)holder;
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        this.autoLoadMore(position);
        switch (((RecyclerView.ViewHolder)holder).getItemViewType()) {
            case 0: {
                this.convert(holder, this.mData.get(position - this.getHeaderLayoutCount()));
                break;
            }
            case 546: {
                TextView loadMoreView = (TextView)((BaseViewHolder)holder).itemView;
                loadMoreView.setOnClickListener(null);
                if (this.mLoadMoreStatus == 2) {
                    loadMoreView.setText("正在加载中...");
                    break;
                }
                if (this.mLoadMoreStatus == 3) {
                    loadMoreView.setText("加载失败，请点我重试");
                    loadMoreView.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            BaseQuickAdapter.this.mLoadMoreStatus = 1;
                            BaseQuickAdapter.this.notifyItemChanged(BaseQuickAdapter.this.getLoadMoreViewPosition());
                        }
                    });
                    break;
                }
                if (this.mLoadMoreStatus == 4) {
                    loadMoreView.setText("没有更多数据");
                    break;
                }
                loadMoreView.setText("");
                break;
            }
        }
    }

    private void autoLoadMore(int position) {
        if (this.getLoadMoreViewCount() == 0 || position < this.getItemCount() - 1 || this.mLoadMoreStatus != 1) {
            return;
        }
        this.mLoadMoreStatus = 2;
        if (!this.mLoading) {
            this.mLoading = true;
            if (this.mRecyclerView != null) {
                this.mRecyclerView.post(new Runnable(){

                    @Override
                    public void run() {
                        BaseQuickAdapter.this.mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                });
            } else {
                this.mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (this.mOpenAnimationEnable && ((RecyclerView.ViewHolder)holder).getItemViewType() == 0 && ((RecyclerView.ViewHolder)holder).getLayoutPosition() > this.mLastPosition) {
            ObjectAnimator.ofFloat((Object)((BaseViewHolder)holder).itemView, "alpha", 0.0f, 1.0f).setDuration(300L).start();
            this.mLastPosition = ((RecyclerView.ViewHolder)holder).getLayoutPosition();
        }
    }

    public static interface RequestLoadMoreListener {
        public void onLoadMoreRequested();
    }

    public static interface OnItemClickListener {
        public void onItemClick(BaseQuickAdapter var1, View var2, int var3);
    }

    public static interface OnItemChildClickListener {
        public void onItemChildClick(BaseQuickAdapter var1, View var2, int var3);
    }

    public static interface OnItemLongClickListener {
        public boolean onItemLongClick(BaseQuickAdapter var1, View var2, int var3);
    }
}
