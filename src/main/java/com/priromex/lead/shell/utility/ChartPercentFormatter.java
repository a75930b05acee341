package com.priromex.lead.shell.utility;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Formats the report page's pie values, whole percentages, as "38 %" in the number format of the
 * user's language.
 */
public class ChartPercentFormatter implements IValueFormatter
{

    protected DecimalFormat formatter;

    public ChartPercentFormatter(Context context)
    {
        formatter = ShellUtils.getDecimalFormat(context);
        formatter.setMaximumFractionDigits(0);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler)
    {
        return formatter.format(value) + " %";
    }

}
