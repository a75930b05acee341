/*
 * Click handler that dismisses the dialog it was built with whenever its view is tapped.
 */
package app.ui.adapter

import android.view.View
import app.ui.dialog.LeadCommonDialog

class AlertDismissListener(private val dialog: LeadCommonDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
