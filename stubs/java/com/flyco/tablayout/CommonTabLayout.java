package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import java.util.ArrayList;

public class CommonTabLayout
extends FrameLayout {
    private static final int TEXT_SELECT_COLOR = Color.parseColor("#F06537");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#999999");
    private final LinearLayout mTabsContainer;
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList();
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mTabsContainer = new LinearLayout(context);
        this.addView((View)this.mTabsContainer, new FrameLayout.LayoutParams(-1, -1));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        this.mTabEntitys.clear();
        this.mTabEntitys.addAll(tabEntitys);
        this.mTabsContainer.removeAllViews();
        for (int i = 0; i < this.mTabEntitys.size(); ++i) {
            final int position = i;
            FrameLayout tab = new FrameLayout(this.getContext());
            LinearLayout content = new LinearLayout(this.getContext());
            content.setOrientation(1);
            content.setGravity(17);
            ImageView icon = new ImageView(this.getContext());
            TextView title = new TextView(this.getContext());
            title.setText(this.mTabEntitys.get(i).getTabTitle());
            title.setGravity(17);
            content.addView((View)icon, new LinearLayout.LayoutParams(this.dp2px(23.0f), this.dp2px(23.0f)));
            content.addView(title);
            tab.addView((View)content, new FrameLayout.LayoutParams(-1, -1, 17));
            TextView msg = new TextView(this.getContext());
            msg.setTextColor(-1);
            msg.setTextSize(2, 11.0f);
            msg.setGravity(17);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#FD481F"));
            bg.setCornerRadius(this.dp2px(9.0f));
            msg.setBackground(bg);
            msg.setVisibility(8);
            tab.addView((View)msg, new FrameLayout.LayoutParams(-2, -2, 49));
            tab.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    if (CommonTabLayout.this.mCurrentTab != position) {
                        CommonTabLayout.this.setCurrentTab(position);
                        if (CommonTabLayout.this.mListener != null) {
                            CommonTabLayout.this.mListener.onTabSelect(position);
                        }
                    } else if (CommonTabLayout.this.mListener != null) {
                        CommonTabLayout.this.mListener.onTabReselect(position);
                    }
                }
            });
            this.mTabsContainer.addView((View)tab, new LinearLayout.LayoutParams(0, -1, 1.0f));
        }
        this.updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.mCurrentTab = currentTab;
        this.updateTabSelection();
    }

    public int getCurrentTab() {
        return this.mCurrentTab;
    }

    private void updateTabSelection() {
        for (int i = 0; i < this.mTabsContainer.getChildCount(); ++i) {
            int iconRes;
            boolean isSelect = i == this.mCurrentTab;
            LinearLayout content = (LinearLayout)((FrameLayout)this.mTabsContainer.getChildAt(i)).getChildAt(0);
            ImageView icon = (ImageView)content.getChildAt(0);
            TextView title = (TextView)content.getChildAt(1);
            CustomTabEntity entity = this.mTabEntitys.get(i);
            int n = iconRes = isSelect ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
            }
            icon.setVisibility(iconRes != 0 ? 0 : 8);
            title.setTextColor(isSelect ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
        }
    }

    public void showMsg(int position, int num) {
        TextView msg = this.getMsgView(position);
        msg.setText(num > 99 ? "99+" : (num > 0 ? String.valueOf(num) : ""));
        msg.setMinWidth(this.dp2px(num > 0 ? 18.0f : 8.0f));
        msg.setMinHeight(this.dp2px(num > 0 ? 18.0f : 8.0f));
        msg.setVisibility(0);
    }

    public void hideMsg(int position) {
        this.getMsgView(position).setVisibility(8);
    }

    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView msg = this.getMsgView(position);
        msg.setTranslationX(this.dp2px(12.0f + leftPadding));
        msg.setTranslationY(this.dp2px(bottomPadding));
    }

    private TextView getMsgView(int position) {
        if (position >= this.mTabsContainer.getChildCount()) {
            position = this.mTabsContainer.getChildCount() - 1;
        }
        return (TextView)((FrameLayout)this.mTabsContainer.getChildAt(position)).getChildAt(1);
    }

    private int dp2px(float dp) {
        return (int)(dp * this.getResources().getDisplayMetrics().density + 0.5f);
    }
}
