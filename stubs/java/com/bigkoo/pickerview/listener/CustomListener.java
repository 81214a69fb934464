// Stand-in for Android-PickerView's CustomListener (not served by any registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called with the inflated custom layout so the caller can wire its buttons. */
    void customLayout(View v);
}
