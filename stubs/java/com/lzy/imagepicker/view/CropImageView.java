// Stand-in for ImagePicker's CropImageView (not served by any registry): only its Style is used, no cropping.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum Style {
        RECTANGLE
    }
}
