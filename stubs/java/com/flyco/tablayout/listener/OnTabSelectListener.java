// Stand-in for FlycoTabLayout's OnTabSelectListener (not served by any registry).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    /** Called when the tab already selected is clicked again. */
    void onTabReselect(int position);
}
