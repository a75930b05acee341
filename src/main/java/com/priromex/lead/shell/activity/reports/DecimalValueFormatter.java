package com.priromex.lead.shell.activity.reports;

import android.content.Context;

import b.c.a.a.d.j;

import com.priromex.lead.shell.app.App;

import java.text.DecimalFormat;

/**
 * Formats chart values and axis labels as whole numbers, using the number format from
 * App.connectivity.
 */
public class DecimalValueFormatter implements b.c.a.a.e.f_2, b.c.a.a.e.d_2

{

    protected DecimalFormat formatter;

    public DecimalValueFormatter(Context context)
    {
        formatter = App.connectivity.getNumberFormat(context);
        // No fraction digits, so 12.6 is shown rounded to a whole number.
        formatter.setMaximumFractionDigits(0);
    }

    @Override
    public String a(float y, j entry, int dataSetIndex,
                                 b.c.a.a.j.j viewPortHandler)
    {
        return formatter.format(y);
    }

    /**
     * Same format as the value labels, so axis ticks match the numbers on the bars.
     */
    @Override
    public String a(float value, b.c.a.a.c.a_2 axis)
    {
        return formatter.format(value);
    }

}
