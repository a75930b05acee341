/*
 * Provides an edit text pinned to the futura_Book asset font. The constructors apply it, and both
 * setTypeface overrides replace any typeface passed in with a fresh load of that asset, forwarding
 * only the style.
 */
package com.priromex.lead.shell.utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class CustomEditText extends androidx.appcompat.widget.AppCompatEditText {


    public CustomEditText(Context context) {
        super(context);
        applyFont();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }


    private void applyFont() {
        Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/"+ "futura_Book.ttf");
        setTypeface(customFont);
    }


    /**
     * Each call creates a new Typeface from the assets instead of reusing the one applyFont
     * loaded.
     */
    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/"+ "futura_Book.ttf"));
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/"+ "futura_Book.ttf"),style);
    }

}
