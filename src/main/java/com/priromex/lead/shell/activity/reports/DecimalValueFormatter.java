/*
 * Turns chart numbers into text without decimals, using the format ShellUtils returns for a
 * context. One DecimalFormat serves both entry values and axis labels.
 */
package com.priromex.lead.shell.activity.reports;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.priromex.lead.shell.utility.ShellUtils;

import java.text.DecimalFormat;

/**
 * Formats chart values and axis labels as whole numbers, using the number format of
 * the user's language (ShellUtils.getDecimalFormat).
 */
public class DecimalValueFormatter implements IValueFormatter, IAxisValueFormatter

{

    protected DecimalFormat formatter;

    public DecimalValueFormatter(Context context)
    {
        formatter = ShellUtils.getDecimalFormat(context);
        // With no fraction digits allowed, a value such as 1234.0 prints without a decimal part,
        // and grouping follows whatever the returned format defines.
        formatter.setMaximumFractionDigits(0);
    }

    @Override
    public String getFormattedValue(float y, Entry entry, int dataSetIndex,
                                 ViewPortHandler viewPortHandler)
    {
        // The entry, data set index and view port are not read; only y decides the text.
        return formatter.format(y);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis)
    {
        return formatter.format(value);
    }

}
