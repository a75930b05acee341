/*
 * Radio button whose text always draws in futura_Book from the assets, in the DrakGray color. Each
 * constructor applies both, and each setTypeface overload swaps any typeface it is given for that
 * font.
 */
package com.priromex.lead.shell.utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lead.pm.nr.R;

/**
 * Radio button that always uses futura_Book and a fixed DrakGray text color.
 */
public class CustomRadioButton extends AppCompatRadioButton {
    /**
     * Kept only so applyStyle can read the color resource.
     */
    private Context context;
    public CustomRadioButton(Context context) {
        super(context);
        this.context = context;
        applyStyle();
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyStyle();
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        applyStyle();
    }


    private void applyStyle() {
        Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/"+ "futura_Book.ttf");
        setTypeface(customFont);
        setTextColor(context.getResources().getColor(R.color.DrakGray));
    }

    @Override
    public void setTypeface(Typeface tf) {
        // Ignores tf, so styles and callers cannot change the font; the font is loaded from assets
        // again on every call.
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/"+ "futura_Book.ttf"));
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // Keeps the requested style, such as bold, but applies it to futura_Book instead of tf.
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/"+ "futura_Book.ttf"),style);
    }


}
