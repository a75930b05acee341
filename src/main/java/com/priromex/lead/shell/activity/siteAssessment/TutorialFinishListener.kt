/*
 * Provides an action callback whose onAction does nothing.
 */
package com.priromex.lead.shell.activity.siteAssessment

class TutorialFinishListener : ActionCallback {

    override fun onAction() {}

}
