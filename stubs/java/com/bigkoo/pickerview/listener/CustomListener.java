package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    public void customLayout(View var1);
}
