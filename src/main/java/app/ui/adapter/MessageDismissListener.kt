/*
 * Click handler that dismisses its dialog on any tap; the clicked view may be null.
 */
package app.ui.adapter

import android.view.View
import app.ui.dialog.LeadCommonDialog

class MessageDismissListener(private val dialog: LeadCommonDialog) : View.OnClickListener
{
    override fun onClick(v: View?){
        dialog.dismiss()
    }
}
