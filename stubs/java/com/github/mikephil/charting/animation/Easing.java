package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /*
     * Uses 'sealed' constructs - enablewith --sealed true
     */
    public static enum EasingOption implements TimeInterpolator
    {
        EaseInOutQuad{

            @Override
            public float getInterpolation(float input) {
                float t = input * 2.0f;
                if (t < 1.0f) {
                    return 0.5f * t * t;
                }
                return -0.5f * ((t -= 1.0f) * (t - 2.0f) - 1.0f);
            }
        };

    }
}
