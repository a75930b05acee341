// Stand-in for MPAndroidChart's BarLineChartBase (the chart library is not served here; a plain renderer stand-in): a chart with an x axis and left/right value axes, their labels, lines and grid.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;
import java.util.function.Function;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    /** Zooming is not offered by the stand-in; these settings are kept. */
    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoom = enabled;
    }

    /** The value range shown: the data's, widened to take in 0. */
    protected float yMin() {
        return Math.min(0f, getData().getYMin());
    }

    protected float yMax() {
        float max = Math.max(0f, getData().getYMax());
        return max > yMin() ? max : yMin() + 1f;
    }

    /** The axis positions to label between min and max: about labelCount of them, no closer than the granularity. */
    protected float[] ticks(AxisBase axis, float min, float max) {
        int count = Math.max(2, axis.getLabelCount());
        float step = Math.max(axis.getGranularity(), (max - min) / (count - 1));
        if (step <= 0) {
            return new float[]{min};
        }
        int n = (int) Math.floor((max - min) / step + 1e-4) + 1;
        float[] ticks = new float[n];
        for (int i = 0; i < n; i++) {
            ticks[i] = min + i * step;
        }
        return ticks;
    }

    protected String axisLabel(AxisBase axis, float value) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getFormattedValue(value, axis);
        }
        return new DecimalFormat("#,##0.#").format(value);
    }

    protected void setAxisPaints(AxisBase axis, Paint.Align align) {
        textPaint.setTextSize(dp(LABEL_TEXT_DP));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTypeface(axis.getTypeface());
        textPaint.setTextAlign(align);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setPathEffect(null);
    }

    /**
     * Draws one axis along an edge of content: its labels outside the edge, its line on the edge and
     * grid lines across. vertical: the axis runs top to bottom at x = edge; else left to right at y = edge.
     * pos maps an axis value to the pixel along the axis.
     */
    protected void drawAxis(Canvas canvas, RectF content, AxisBase axis, float min, float max, boolean vertical,
                            float edge, boolean labelsBefore, Function<Float, Float> pos) {
        if (!axis.isEnabled()) {
            return;
        }
        setAxisPaints(axis, vertical ? (labelsBefore ? Paint.Align.RIGHT : Paint.Align.LEFT) : Paint.Align.CENTER);
        float gap = dp(4);
        for (float value : ticks(axis, min, max)) {
            float p = pos.apply(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                if (vertical) {
                    canvas.drawLine(content.left, p, content.right, p, paint);
                } else {
                    canvas.drawLine(p, content.top, p, content.bottom, paint);
                }
            }
            String label = axisLabel(axis, value);
            if (label == null) {
                continue;
            }
            if (vertical) {
                canvas.drawText(label, labelsBefore ? edge - gap : edge + gap, p - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            } else {
                canvas.drawText(label, p, labelsBefore ? edge - gap : edge + gap - textPaint.ascent(), textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            if (vertical) {
                canvas.drawLine(edge, content.top, edge, content.bottom, paint);
            } else {
                canvas.drawLine(content.left, edge, content.right, edge, paint);
            }
        }
    }

    /** The room axis labels take outside content. */
    protected float labelRoom(boolean vertical) {
        return vertical ? dp(44) : dp(LABEL_TEXT_DP + 8);
    }
}
