package com.chad.library.adapter.base;

import android.graphics.drawable.Drawable;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BaseViewHolder
extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray();
    private BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public <T extends View> T getView(@IdRes int viewId) {
        View view = this.views.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        return (T)view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = (TextView)this.getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        ((View)this.getView(viewId)).setVisibility(visible ? 0 : 8);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, int textColor) {
        TextView view = (TextView)this.getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setBackgroundRes(@IdRes int viewId, int backgroundRes) {
        ((View)this.getView(viewId)).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setBackgroundColor(@IdRes int viewId, int color) {
        ((View)this.getView(viewId)).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, int imageResId) {
        ImageView view = (ImageView)this.getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setImageDrawable(@IdRes int viewId, Drawable drawable2) {
        ImageView view = (ImageView)this.getView(viewId);
        view.setImageDrawable(drawable2);
        return this;
    }

    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        Object view = this.getView(viewId);
        if (view != null) {
            ((View)view).setClickable(true);
            ((View)view).setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    if (BaseViewHolder.this.adapter != null && BaseViewHolder.this.adapter.getOnItemChildClickListener() != null) {
                        BaseViewHolder.this.adapter.getOnItemChildClickListener().onItemChildClick(BaseViewHolder.this.adapter, v, BaseViewHolder.this.getClickPosition());
                    }
                }
            });
        }
        return this;
    }

    private int getClickPosition() {
        int headers = this.adapter.getHeaderLayoutCount();
        return this.getLayoutPosition() >= headers ? this.getLayoutPosition() - headers : 0;
    }
}
