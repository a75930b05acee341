/*
 * Callback for an item view chosen with its name, and for toggle changes.
 */
package app.ui.callback;

import android.view.View;

public interface ItemActionListener {
    void onItemSelected(View view, String name);

    void onToggleChanged(boolean isChecked);
}
