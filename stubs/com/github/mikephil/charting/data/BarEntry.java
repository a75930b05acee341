// Stand-in for MPAndroidChart's BarEntry (the chart library is not served here): one bar at x with length y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
