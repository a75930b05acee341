/*
 * Click listener that dismisses the LeadCommonDialog it was given whenever its view is clicked.
 */
package com.priromex.lead.shell.activity.coachingCall

import android.view.View

import app.ui.selection.LeadCommonDialog

class CallDialogDismissListener ( private val dialog: LeadCommonDialog) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }

}
