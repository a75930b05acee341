// Stand-in for MPAndroidChart's ViewPortHandler (the chart library is not served here): the area of the view the chart draws its data in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
