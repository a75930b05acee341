/*
 * Listener that writes the skip setting to App.prefs from onItemSelected and ignores toggle
 * changes.
 */
package com.priromex.lead.shell.activity.siteAssessment;

import android.view.View;

import app.ui.callback.ItemActionListener;

import com.priromex.lead.shell.app.App;

import kotlin.text.StringsKt;

public final class SkipPreferenceListener implements ItemActionListener
{
    SkipPreferenceListener() {
    }
    
    @Override
    public void onItemSelected(final View view, final String s) {
        // Case-insensitive match, so "TRUE" or "True" store true; any other string, including
        // null, stores false.
        App.prefs.setSkipPmAssist(Boolean.valueOf(StringsKt.equals(s, "true", true)));
    }
    
    @Override
    public void onToggleChanged(final boolean b) {
    }
}
