// Stand-in for MPAndroidChart's Easing (the chart library is not served here): the timing curve of a chart animation.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public enum EasingOption { EaseInOutQuad }

    public static TimeInterpolator getEasingFunctionFromOption(EasingOption option) {
        // EaseInOutQuad: accelerates over the first half, decelerates over the second
        return t -> t < 0.5f ? 2f * t * t : 1f - (2f - 2f * t) * (2f - 2f * t) / 2f;
    }
}
