package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout
extends FlowLayout {
    private TagAdapter mTagAdapter;
    private final Set<Integer> mSelectedView = new HashSet<Integer>();
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.mTagAdapter = adapter;
        this.mTagAdapter.setLayout(this);
        this.changeAdapter();
    }

    void changeAdapter() {
        this.removeAllViews();
        this.mSelectedView.clear();
        for (int i = 0; i < this.mTagAdapter.getCount(); ++i) {
            final int position = i;
            final View tagView = this.mTagAdapter.getView(this, i, this.mTagAdapter.getItem(i));
            tagView.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    if (!TagFlowLayout.this.mSelectedView.remove(position)) {
                        TagFlowLayout.this.mSelectedView.add(position);
                    }
                    tagView.setSelected(TagFlowLayout.this.mSelectedView.contains(position));
                    if (TagFlowLayout.this.mOnSelectListener != null) {
                        TagFlowLayout.this.mOnSelectListener.onSelected(new HashSet<Integer>(TagFlowLayout.this.mSelectedView));
                    }
                }
            });
            this.addView(tagView);
        }
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<Integer>(this.mSelectedView);
    }

    public static interface OnSelectListener {
        public void onSelected(Set<Integer> var1);
    }
}
