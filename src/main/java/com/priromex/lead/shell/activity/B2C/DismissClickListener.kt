/*
 * Click listener that dismisses the given LeadCommonDialog when the clicked view fires.
 */
package com.priromex.lead.shell.activity.B2C

import android.view.View
import app.ui.dialog.LeadCommonDialog

class DismissClickListener(private val dialog: LeadCommonDialog) : View.OnClickListener {
    override fun onClick(button: View?) {
        dialog.dismiss()
    }
}
