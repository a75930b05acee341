/*
 * Click listener that dismisses the LeadCommonDialog it was built with. CoachLogin attaches one to
 * the close button of its login-failed dialog.
 */
package com.priromex.lead.shell.activity.coachingCall;

import android.view.View;

import app.ui.dialog.LeadCommonDialog;

final class DismissErrorListener implements View.OnClickListener {
  DismissErrorListener(LeadCommonDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.dismiss();
  }

  private final LeadCommonDialog dialog;
}
