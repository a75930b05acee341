/*
 * Lists leads in a RecyclerView. Each row shows the decoded customer name, sector, status,
 * product, the opportunity percent as a whole number, and a volume scaled to the user's unit and
 * formatted. The constructor computes the unit factor from preferences and fills the label map
 * from the database once. Tapping a row puts that lead in a static field of LeadCreationView, sets
 * TopFiveReportFragment.syncInProgress, starts that activity and finishes the current one.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.CategoryRecord;
import app.lead.model.Lead;

import com.priromex.lead.shell.activity.DSR.LeadCreationView;
import com.priromex.lead.shell.activity.reports.TopFiveReportFragment;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeadListAdapter2 extends RecyclerView.Adapter<LeadListAdapter2.LeadViewHolder>
{
	private ArrayList<Lead> leads;
	private Activity activity;
	private Typeface typeface;
	/**
	 * Multiplier from the stored volume to the displayed unit, set by updateUnitFactor.
	 */
	private Double unitFactor=1.0;
	/**
	 * Replaced on every bind, so it holds the last row bound rather than the row that was tapped.
	 */
	private Lead currentLead = new Lead();
	/**
	 * Global category name to local name; when global names repeat, the last record read wins.
	 */
	private HashMap<String, String> labelMap = new HashMap<>();

	static class LeadViewHolder extends RecyclerView.ViewHolder
	{
		public TextView volumeView;
		public TextView sectorView;
		public TextView spanCopView;
		public TextView productView;
		public TextView customerView;
		public TextView premiumView;

		public LeadViewHolder(View v)
		{
			super(v);
			volumeView = (TextView) v.findViewById(R.id.txt_vol);
			sectorView = (TextView) v.findViewById(R.id.txt_sector);
			spanCopView = (TextView) v.findViewById(R.id.txt_spancop);
			productView = (TextView) v.findViewById(R.id.txt_product);
			customerView = (TextView) v.findViewById(R.id.customer);
			premiumView = (TextView) v.findViewById(R.id.txt_premium);
		}
	}

	private void startLeadCreation()
	{

		// REORDER_TO_FRONT brings an existing LeadCreationView forward instead of starting a
		// second one.
		activity.startActivity(new Intent(activity, LeadCreationView.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

	}

	public void loadLabels()
	{
		List<CategoryRecord> categoryList = App.getInstance().getDatabase().summaryDao().getUnsynced();
		for(CategoryRecord categoryRecord:categoryList) {
			labelMap.put(categoryRecord.getGlobalName(), categoryRecord.getLocalName());
		}
	}

	private void updateUnitFactor()
	{

		// The gallon check comes first, so a "Gallon" unit of measure wins over any SI unit. For
		// example, 1 stored unit shows as 264.172 in gallons or 1000 with "(L)", and "(kL)" or any
		// other value keeps it at 1. Both preference values must be non-null.
		if(App.prefs.getUom().equalsIgnoreCase("Gallon") || App.prefs.getSiUnit().equalsIgnoreCase("(gal)"))
		{
			unitFactor=264.172;
		}
		else if(App.prefs.getSiUnit().equalsIgnoreCase("(kL)"))
			unitFactor=1.0;
		else if(App.prefs.getSiUnit().equalsIgnoreCase("(L)"))
			unitFactor=1000.0;
		else
			unitFactor=1.0;

	}

	public LeadListAdapter2(ArrayList<Lead> pros, Activity activity)
	{
		this.leads = pros;
		this.activity = activity;
		// Must run before any bind, because onBindViewHolder multiplies by this factor.
		updateUnitFactor();
		loadLabels();
	}

	@Override
	public long getItemId(int position)
	{
		// Uses the position as the item id, so ids follow the order of the list, not the leads
		// themselves.
		return position;
	}

	@Override
	public LeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(R.layout.lead_list,parent,false);
		return new LeadViewHolder(view);
	}

	@Override
	public void onBindViewHolder(LeadViewHolder holder, final int position)
	{

		// The font is loaded from assets again on every bind.
		typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/futura_Book.ttf");
        		
		holder.volumeView.setTypeface(typeface);
		holder.customerView.setTypeface(typeface);
		holder.sectorView.setTypeface(typeface);
		holder.spanCopView.setTypeface(typeface);
		holder.productView.setTypeface(typeface);
		holder.premiumView.setTypeface(typeface);
		holder.volumeView.setTextColor(activity.getResources().getColor(R.color.DrakGray));
		holder.customerView.setTextColor(activity.getResources().getColor(R.color.DrakGray));
		holder.sectorView.setTextColor(activity.getResources().getColor(R.color.DrakGray));
		holder.spanCopView.setTextColor(activity.getResources().getColor(R.color.DrakGray));
		holder.productView.setTextColor(activity.getResources().getColor(R.color.DrakGray));
		holder.premiumView.setTextColor(activity.getResources().getColor(R.color.DrakGray));

		// Even rows are pale gray and odd rows white, giving alternating stripes.
		if (position % 2 == 0) {
			holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.paleGray));
		} else {
			holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.white));
		}

		currentLead = leads.get(position);
		new Base64Utils();
		// Customer names are stored Base64-encoded and decoded only for display.
		holder.customerView.setText(Base64Utils.decodeBase64(currentLead.getCustomerName()));
		holder.sectorView.setText(currentLead.getSector());
		holder.spanCopView.setText(currentLead.getLeadStatus());
		holder.productView.setText(currentLead.getProductName());
		// An unparsable percent shows as 0, and intValue truncates, so 75.9 shows as 75.
		holder.premiumView.setText(String.valueOf(ShellUtils.parseDoubleOrZero(currentLead.getOpportunityPercent()).intValue()));
		// Leads at Order or Payment stage show the converted volume, others the target volume. The
		// status must be non-null. A missing volume (null, empty or "null") shows as zero.
		if(currentLead.getLeadStatus().equalsIgnoreCase("Order") || currentLead.getLeadStatus().equalsIgnoreCase("Payment"))
		holder.volumeView.setText(""+ShellUtils.parseDoubleOrZero(currentLead.getVolumeConverted())*unitFactor);
		else
			holder.volumeView.setText(""+ShellUtils.parseDoubleOrZero(currentLead.getTargetVolume())*unitFactor);
		// Reads back the text just set so it can be reformatted; commas are removed first because
		// Double.parseDouble does not accept them.
		String volume = holder.volumeView.getText().toString();

		if(volume.contains(","))
		{
			volume = volume.replaceAll(",","");
		}
		// For example, 2.5 kL in gallons is 660.43. It is then formatted to at most two decimals
		// with the formatter from ShellUtils.getDecimalFormat.
		Double localValue=Double.parseDouble(volume);
		DecimalFormat formatter =ShellUtils.getDecimalFormat(activity);
		// The cap on decimals is applied to the shared formatter here and not inside
		// getDecimalFormat.
		formatter.setMaximumFractionDigits(2);
		volume=formatter.format(localValue);

		holder.volumeView.setText(volume);

		holder.itemView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Uses the position captured at bind time, so the lead handed over is the one this
				// row was bound to.
				LeadCreationView.currentLead  = leads.get(position);
				TopFiveReportFragment.syncInProgress = true;
				startLeadCreation();
				// The list activity is closed after the launch, so going back does not return to
				// it.
				activity.finish();
			}
		});
	}

	@Override
	public int getItemCount()
	{
		return leads.size();
	}
}
