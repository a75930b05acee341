/*
 * Click listener that dismisses the CoachingSelectionDialog it was given whenever its view is
 * clicked.
 */
package com.priromex.lead.shell.activity.coachingCall

import android.view.View

import app.ui.selection.CoachingSelectionDialog

class CoachingDialogDismissListener(private val dialog: CoachingSelectionDialog) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
