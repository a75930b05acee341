/*
 * Records the tutorial preference when an item is chosen: the flag is true only when the string is
 * "true", ignoring case.
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.view.View
import app.ui.callback.ItemActionListener
import com.priromex.lead.shell.app.App

class PreferenceTutorialListener : ItemActionListener {
    override fun onItemSelected(view: View, tutorialFor: String) {
        App.prefs.skipPmAssist4 = tutorialFor.equals("true",true)
    }

    override fun onToggleChanged(checked: Boolean) {

    }
}
