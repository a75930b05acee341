package com.priromex.lead.shell.utility;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Formats pie slice values, which are already percentages, with one decimal and a "%" sign
 * (25.04 shows as "25 %", 12.35 as "12.4 %"), in the number format of the user's language.
 */
public class PercentFormatter implements IValueFormatter
{

    protected DecimalFormat formatter;

    public PercentFormatter(Context context)
    {
        formatter = ShellUtils.getDecimalFormat(context);
        formatter.setMaximumFractionDigits(1);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                    ViewPortHandler viewPortHandler)
    {
        return formatter.format(value) + " %";
    }

}
