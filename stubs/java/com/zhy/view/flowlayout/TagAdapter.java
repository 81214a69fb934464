package com.zhy.view.flowlayout;

import android.view.View;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        this.mTagDatas = datas;
    }

    void setLayout(TagFlowLayout layout) {
        this.mLayout = layout;
    }

    public int getCount() {
        return this.mTagDatas == null ? 0 : this.mTagDatas.size();
    }

    public T getItem(int position) {
        return this.mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (this.mLayout != null) {
            this.mLayout.changeAdapter();
        }
    }

    public abstract View getView(FlowLayout var1, int var2, T var3);
}
