// Stand-in for MPAndroidChart's HorizontalBarChart (the chart library is not served here; a plain renderer stand-in): draws its bars from left to right, x running bottom to top, with their values at the bar ends.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.function.Function;

public class HorizontalBarChart extends BarLineChartBase<BarData> {

    private boolean fitBars;

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The x range is widened by half a bar on each side, so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        RectF r = new RectF(content);
        if (getXAxis().isEnabled()) r.left += labelRoom(true);
        if (getAxisLeft().isEnabled()) r.top += labelRoom(false);
        if (getAxisRight().isEnabled()) r.bottom -= labelRoom(false);
        float half = getData().getBarWidth() / 2f;
        float xMin = getData().getXMin() - (fitBars ? half : 0f);
        float xMax = Math.max(getData().getXMax() + (fitBars ? half : 0f), xMin + 1f);
        float yMin = yMin();
        float yMax = yMax();
        Function<Float, Float> px = v -> r.bottom - (v - xMin) / (xMax - xMin) * r.height();
        Function<Float, Float> py = v -> r.left + (v - yMin) / (yMax - yMin) * r.width();

        drawAxis(canvas, r, getXAxis(), xMin, xMax, true, r.left, true, px);
        drawAxis(canvas, r, getAxisLeft(), yMin, yMax, false, r.top, true, py);
        drawAxis(canvas, r, getAxisRight(), yMin, yMax, false, r.bottom, false, py);

        for (int s = 0; s < getData().getDataSetCount(); s++) {
            BarDataSet set = getData().getDataSetByIndex(s);
            setValuePaint(set);
            textPaint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float end = py.apply(e.getY() * phaseY);
                float zero = py.apply(0f);
                paint.setColor(set.getColor(i));
                // A highlighted bar is drawn like any other here. MPAndroidChart paints a
                // translucent highlight over it.
                canvas.drawRect(Math.min(zero, end), px.apply(e.getX() + half), Math.max(zero, end), px.apply(e.getX() - half), paint);
                String text = formatValue(set, s, e, e.getY());
                if (text != null) {
                    canvas.drawText(text, Math.max(zero, end) + dp(4), px.apply(e.getX()) - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
                }
            }
        }
    }
}
