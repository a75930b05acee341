// Stand-in for MPAndroidChart's ColorTemplate (the chart library is not served here): colour sets for series and slices (this stand-in's own colours).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 225, 235), Color.rgb(150, 200, 220), Color.rgb(100, 160, 190), Color.rgb(60, 120, 160), Color.rgb(30, 80, 120)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(230, 80, 120), Color.rgb(250, 150, 60), Color.rgb(250, 220, 90), Color.rgb(110, 200, 110), Color.rgb(60, 150, 220)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 50), Color.rgb(240, 170, 20), Color.rgb(40, 150, 90), Color.rgb(30, 110, 180), Color.rgb(130, 60, 160)
    };
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 240, 150), Color.rgb(250, 240, 150), Color.rgb(250, 200, 150), Color.rgb(150, 210, 250), Color.rgb(250, 150, 170)
    };

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
