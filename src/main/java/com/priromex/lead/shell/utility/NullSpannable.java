package com.priromex.lead.shell.utility;

import android.text.SpannableString;

/**
 * A spannable label that carries its text and no spans.
 */
public class NullSpannable extends SpannableString {

    public NullSpannable(CharSequence source) {
        super(source);
    }
}
