// Stand-in for SmartRefreshLayout's SpinnerStyle (not served by any registry): Translate moves the header in, Scale grows it with the pull.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale
}
