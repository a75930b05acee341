/*
 * Keeps the suggestion popup in step with the text of its CustomAutoSuggestion. Before each edit
 * it cancels the field's pending text runnable, and on each change it runs the adapter's filter.
 * The filter callback shows the popup when there is text and at least one match, and dismisses it
 * otherwise.
 */
package com.priromex.lead.shell.utility;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;

public final class TextChangeWatcher implements TextWatcher {

    final CustomAutoSuggestion autoSuggestion;

    @Override
    public void afterTextChanged(Editable s) {
        // Filter results are published later on the UI thread, so this check sees the previous
        // filter pass, not the text just typed.
        if (this.autoSuggestion.getArrayAdapter().getDisplayedItems().size() == 0 && this.autoSuggestion.getPopup().isShowing()) {
            this.autoSuggestion.getPopup().dismiss();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        CustomAutoSuggestion.getHandler(autoSuggestion).removeCallbacks(this.autoSuggestion.getTextRunnable());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.autoSuggestion.getArrayAdapter() != null) {
            // The length is captured now so the callback judges the text that started this filter,
            // even if more typing follows.
            final int textLength = s.length();
            autoSuggestion.getArrayAdapter().getFilter().filter(s, new Filter.FilterListener() {
                @Override
                public void onFilterComplete(int resultCount) {
                    // Show the popup only while there is input and matching items
                    if (textLength == 0 || autoSuggestion.getArrayAdapter().getDisplayedItems().size() == 0) {
                        if (autoSuggestion.getPopup().isShowing()) {
                            autoSuggestion.getPopup().dismiss();
                        }

                    } else if (!autoSuggestion.getPopup().isShowing()) {
                        autoSuggestion.getPopup().show();
                    }
                }
            });
        }

    }

    TextChangeWatcher(CustomAutoSuggestion outer) {
        this.autoSuggestion = outer;
    }
}
