// Stand-in for MPAndroidChart's Description (the chart library is not served here): the chart's description label; the code sets no text, so it draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    public Description() {
    }
}
