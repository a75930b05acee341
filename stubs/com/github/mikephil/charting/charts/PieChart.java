// Stand-in for MPAndroidChart's PieChart (the chart library is not served here; a plain renderer stand-in): draws the slices of its PieData with their values and labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turning by touch is not offered by the stand-in; the setting is kept. */
    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
        invalidate();
    }

    /** Values are drawn as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        this.entryLabelTypeface = typeface;
    }

    @Override
    protected void legendItems(List<String> labels, List<Integer> colors) {
        IPieDataSet set = getData().getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(String.valueOf(set.getEntryForIndex(i).getLabel()).replace('\n', ' '));
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        IPieDataSet set = getData().getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        if (total == 0) {
            return;
        }
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(content.width(), content.height()) / 2f - shift;
        if (outside) {
            radius *= 0.8f;
        }
        if (radius <= 0) {
            return;
        }
        float cx = content.centerX();
        float cy = content.centerY();
        float gapDegrees = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = 360f * Math.abs(entry.getValue()) / total * phaseY;
            double middle = Math.toRadians(angle + sweep / 2f);
            float out = isHighlighted(0, i) ? shift : 0f;
            float x = cx + (float) Math.cos(middle) * out;
            float y = cy + (float) Math.sin(middle) * out;
            paint.setColor(set.getColor(i));
            float gap = sweep > gapDegrees ? gapDegrees : 0f;
            // Each slice is a full wedge to the centre, whereas MPAndroidChart's PieChart by
            // default leaves a hole in the middle and can show centre text there; this stub does
            // neither.
            canvas.drawArc(new RectF(x - radius, y - radius, x + radius, y + radius), angle + gap / 2f, sweep - gap, true, paint);

            // Outside values are only placed past the rim here, whereas MPAndroidChart by default
            // also draws a line from the slice out to each outside value.
            float textRadius = outside ? radius + dp(14) : radius * 0.65f;
            float tx = x + (float) Math.cos(middle) * textRadius;
            float ty = y + (float) Math.sin(middle) * textRadius;
            setValuePaint(set);
            float value = usePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
            String text = formatValue(set, 0, entry, value);
            if (text != null) {
                canvas.drawText(text, tx, ty, textPaint);
            }
            if (drawEntryLabels && entry.getLabel() != null) {
                textPaint.setTextSize(dp(entryLabelTextSize));
                textPaint.setColor(entryLabelColor);
                textPaint.setTypeface(entryLabelTypeface);
                float lineY = ty + textPaint.getTextSize();
                for (String line : entry.getLabel().split("\n")) {
                    canvas.drawText(line, tx, lineY, textPaint);
                    lineY += textPaint.getTextSize();
                }
            }
            angle += sweep;
        }
    }
}
