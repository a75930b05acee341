// Stand-in for MPAndroidChart's Chart (the chart library is not served here; a plain renderer stand-in): a view that holds its data, description and legend, draws them plainly, animates them in and passes touch gestures on.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected static final float LABEL_TEXT_DP = 10f;

    private T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartGestureListener gestureListener;
    private final ChartTouchListener touchListener;
    private Highlight[] highlighted;
    private final float[] extraOffsets = new float[4];
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchListener = new ChartTouchListener(this);
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /** Call after the data changed; the chart is drawn again from it. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * The description is kept but never drawn by this view. MPAndroidChart writes an enabled
     * description's text near the bottom-right corner of the chart.
     */
    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.gestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    /** Null clears every highlight. */
    public void highlightValues(Highlight[] highlights) {
        this.highlighted = highlights;
        invalidate();
    }

    protected boolean isHighlighted(int dataSetIndex, float x) {
        if (highlighted != null) {
            for (Highlight h : highlighted) {
                if (h.getDataSetIndex() == dataSetIndex && h.getX() == x) {
                    return true;
                }
            }
        }
        return false;
    }

    /** In dp, added to the padding around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    public void resetTracking() {
        touchListener.setLastGesture(ChartTouchListener.ChartGesture.NONE);
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    /** The values grow from 0 to their size over the duration. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) {
            animator.setInterpolator(Easing.getEasingFunctionFromOption(easing));
        }
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchListener.onTouch(this, event);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The text drawn for an entry's value: the data set's formatter, else up to one decimal. */
    protected String formatValue(IDataSet<?> set, int dataSetIndex, Entry entry, float value) {
        if (set.getValueFormatter() != null) {
            return set.getValueFormatter().getFormattedValue(value, entry, dataSetIndex, viewPortHandler);
        }
        // Without a formatter, the text always has at most one decimal. MPAndroidChart's default
        // value formatter instead picks its number of decimals from the size of the data's values.
        return new DecimalFormat("#,##0.#").format(value);
    }

    protected void setValuePaint(IDataSet<?> set) {
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTypeface(set.getValueTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Legend items: one per data set (label, first colour); a pie lists its slices instead. */
    protected void legendItems(List<String> labels, List<Integer> colors) {
        for (IDataSet<?> set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
    }

    /** Draws the data inside content (the view less padding, offsets and legend). */
    protected abstract void drawData(Canvas canvas, RectF content);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTextSize(dp(12));
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTypeface(null);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(extraOffsets[0]), getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]), getHeight() - getPaddingBottom() - dp(extraOffsets[3]));
        if (legend.isEnabled()) {
            drawLegend(canvas, content);
        }
        viewPortHandler.getContentRect().set(content);
        drawData(canvas, content);
    }

    /** Draws the legend at its place and, unless it is drawn inside, takes its room from content. */
    private void drawLegend(Canvas canvas, RectF content) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        legendItems(labels, colors);
        if (labels.isEmpty()) {
            return;
        }
        textPaint.setTextSize(dp(LABEL_TEXT_DP));
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(legend.getTypeface());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(legend.getFormSize());
        float gap = dp(4);
        float lineHeight = Math.max(form, textPaint.getTextSize()) + dp(legend.getYEntrySpace()) + gap;
        float[] widths = new float[labels.size()];
        float widest = 0;
        for (int i = 0; i < widths.length; i++) {
            widths[i] = form + gap + textPaint.measureText(labels.get(i));
            widest = Math.max(widest, widths[i]);
        }
        // lines of item indexes: one per item when vertical, else one row (wrapped when allowed)
        List<List<Integer>> lines = new ArrayList<>();
        float rowWidth = 0;
        for (int i = 0; i < widths.length; i++) {
            boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
            if (lines.isEmpty() || vertical || (legend.isWordWrapEnabled() && rowWidth + widths[i] > content.width())) {
                lines.add(new ArrayList<>());
                rowWidth = 0;
            }
            lines.get(lines.size() - 1).add(i);
            rowWidth += widths[i] + dp(legend.getXEntrySpace());
        }
        float blockHeight = lines.size() * lineHeight;
        boolean top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float y = top ? content.top + dp(legend.getYOffset()) : content.bottom - dp(legend.getYOffset()) - blockHeight;
        for (List<Integer> line : lines) {
            float width = 0;
            for (int i : line) {
                width += widths[i] + dp(legend.getXEntrySpace());
            }
            width -= dp(legend.getXEntrySpace());
            float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? content.left
                    : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? content.right - width
                    : content.centerX() - width / 2f;
            for (int i : line) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(colors.get(i));
                canvas.drawRect(x, y + (lineHeight - form) / 2f, x + form, y + (lineHeight + form) / 2f, paint);
                canvas.drawText(labels.get(i), x + form + gap, y + lineHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
                x += widths[i] + dp(legend.getXEntrySpace());
            }
            y += lineHeight;
        }
        if (!legend.isDrawInsideEnabled()) {
            boolean beside = legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    && legend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER;
            if (beside && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                content.left += widest + gap;
            } else if (beside) {
                content.right -= widest + gap;
            } else if (top) {
                content.top += blockHeight + dp(legend.getYOffset());
            } else {
                content.bottom -= blockHeight + dp(legend.getYOffset());
            }
        }
    }
}
