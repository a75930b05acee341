/*
 * Provides a button that always renders in the bold Futura asset font. The constructors apply it,
 * and both setTypeface overrides ignore the typeface passed in and load futura_Bold.ttf again,
 * keeping only the style argument.
 */
package com.priromex.lead.shell.utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class CustomButtom extends androidx.appcompat.widget.AppCompatButton {

    public CustomButtom(Context context) {
        super(context);
        applyFont();
    }

    public CustomButtom(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public CustomButtom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }


    private void applyFont() {
        Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/"+ "futura_Bold.ttf");
        setTypeface(customFont);
    }

    /**
     * Each call reads the asset again. A missing file makes createFromAsset throw a
     * RuntimeException, which fails construction.
     */
    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/"+ "futura_Bold.ttf"));
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/"+ "futura_Bold.ttf"),style);
    }


}
