/*
 * Provides a text view that always uses the futura_Bold asset font. The constructors apply it, and
 * both setTypeface overrides throw away the passed typeface and reload the asset. The weight
 * therefore comes from the font file, while the style argument is still forwarded to the
 * superclass.
 */
package com.priromex.lead.shell.utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    private int pendingStyle;

    public CustomTextView(Context context) {
        super(context);

        applyFont();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pendingStyle = pendingStyle;
        applyFont();
    }


    private void applyFont() {
        Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/"+ "futura_Bold.ttf");
        setTypeface(customFont);
    }

    /**
     * If fonts/futura_Bold.ttf is missing, createFromAsset throws, so every constructor fails.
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
