// Stand-in for MPAndroidChart's LineChart (the chart library is not served here; a plain renderer stand-in): draws its line series with point circles and values over the axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.function.Function;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        XAxis x = getXAxis();
        boolean xBottom = x.getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF r = new RectF(content);
        if (getAxisLeft().isEnabled()) r.left += labelRoom(true);
        if (getAxisRight().isEnabled()) r.right -= labelRoom(true);
        if (x.isEnabled() && xBottom) r.bottom -= labelRoom(false);
        if (x.isEnabled() && !xBottom) r.top += labelRoom(false);
        float xMin = getData().getXMin();
        float xMax = getData().getXMax() > xMin ? getData().getXMax() : xMin + 1f;
        float yMin = yMin();
        float yMax = yMax();
        Function<Float, Float> px = v -> r.left + (v - xMin) / (xMax - xMin) * r.width();
        Function<Float, Float> py = v -> r.bottom - (v - yMin) / (yMax - yMin) * r.height();

        drawAxis(canvas, r, getAxisLeft(), yMin, yMax, true, r.left, true, py);
        drawAxis(canvas, r, getAxisRight(), yMin, yMax, true, r.right, false, py);
        drawAxis(canvas, r, x, xMin, xMax, false, xBottom ? r.bottom : r.top, !xBottom, px);

        for (int s = 0; s < getData().getDataSetCount(); s++) {
            ILineDataSet set = getData().getDataSetByIndex(s);
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float ex = px.apply(e.getX());
                float ey = py.apply(e.getY() * phaseY);
                if (i == 0) line.moveTo(ex, ey); else line.lineTo(ex, ey);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            // The whole path takes the set's first colour, whereas MPAndroidChart draws each
            // segment in its own entry colour when a set has more than one colour.
            paint.setColor(set.getColor(0));
            paint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(line, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            setValuePaint(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float ex = px.apply(e.getX());
                float ey = py.apply(e.getY() * phaseY);
                if (set.getCircleRadius() > 0) {
                    paint.setColor(set.getCircleColor(i));
                    // Each circle is a plain filled disc here, whereas MPAndroidChart by default
                    // also draws a white hole in the middle of every circle.
                    canvas.drawCircle(ex, ey, dp(set.getCircleRadius()), paint);
                }
                String text = formatValue(set, s, e, e.getY());
                if (text != null) {
                    canvas.drawText(text, ex, ey - dp(set.getCircleRadius()) - dp(3), textPaint);
                }
            }
        }
    }
}
