/*
 * Callback with a single no-argument method, called when an action happens.
 */
package com.priromex.lead.shell.activity.siteAssessment;

public interface ActionCallback {
    void onAction();
}
