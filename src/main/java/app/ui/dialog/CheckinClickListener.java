/*
 * Handles a tap on one lead row in the check-in list. Nothing happens until the adapter has a
 * location. A lead closer than 0.3 km then gets a yes/no confirmation dialog, whose answers go to
 * YesClickListener and NoClickListener; those read this listener's adapter, position and lead. A
 * farther lead only gets an OK notice about the check-in distance.
 */
package app.ui.dialog;

import android.view.View;

import app.lead.model.Lead;

import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

class CheckinClickListener implements View.OnClickListener
{
	/**
	 * Kilometres from the adapter's location to the lead at bind time; 0.0 if no location was
	 * known then.
	 */
	final double distance;
	final String name;
	final int position;
	final CustomerListAdapter adapter;
	final Lead lead;

	CheckinClickListener(CustomerListAdapter adapter, double distance, String name, int position, Lead customer)
	{
		this.adapter = adapter;
		this.distance = distance;
		this.name = name;
		this.position = position;
		lead = customer;
	}

	@Override
	public void onClick(View view)
	{
		if(adapter.location != null)
		{

			{
				// Distances come from the adapter's haversine in kilometres, so 0.3 means 300 m:
				// e.g. 0.25 asks to check in, 0.31 shows the distance alert.
				if(distance < 0.3)
				{
					final LeadCommonDialog dialog=new LeadCommonDialog(adapter.context);
					dialog.setOptionMode(LeadCommonDialog.MODE_OPTION);
					dialog.setHeading((adapter.context.getResources().getString(R.string.lb_alert)));
					dialog.setHeadingVisible(true);
					// The question follows the business type: b2b uses the lb_ask_cresate_popsa
					// prompt, b2c the visit-planning prompt, and any other type picks by the tab
					// stored in adapter.mode.
					if(!App.prefs.getBussinessType().equalsIgnoreCase("b2c")) {
						if(App.prefs.getBussinessType().equalsIgnoreCase("b2b")) {
							dialog.setHint(adapter.context.getResources().getString(R.string.lb_ask_cresate_popsa)+" "+name+"?");
						}
						else if(adapter.mode.equalsIgnoreCase("b2c")) {
							dialog.setHint(adapter.context.getResources().getString(R.string.lb_ask_visit_planning)+" "+name+"?");
						}
						else
							dialog.setHint(adapter.context.getResources().getString(R.string.lb_ask_cresate_popsa)+" "+name+"?");
					}
					else
						dialog.setHint(adapter.context.getResources().getString(R.string.lb_ask_visit_planning)+" "+name+"?");

					dialog.setPositiveText(adapter.context.getResources().getString(R.string.lb_yes));
					dialog.setNegativeText(adapter.context.getResources().getString(R.string.lb_no));
					dialog.setNegativeListener(new NoClickListener(this,dialog));
					dialog.setPositiveListener(new YesClickListener(this,dialog));
				}
				else
				{
					final LeadCommonDialog dialog=new LeadCommonDialog(adapter.context);
					dialog.setHint(adapter.context.getResources().getString(R.string.alert_checkin_distance));
					dialog.setOptionMode(LeadCommonDialog.MODE_OK);
					dialog.setOkText(adapter.context.getResources().getString(R.string.lb_ok));
					dialog.setOkListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							dialog.dismiss();
						}
					});
				}
			}
		}
	}
}
