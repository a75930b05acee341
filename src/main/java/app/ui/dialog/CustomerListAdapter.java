/*
 * Backs the check-in list. Each updateLocation call reloads the current user's leads from the
 * local database and keeps those within 2 km of the given location, measured with a haversine
 * great-circle formula. onBindViewHolder shows each lead's decoded name, sector, volume, status
 * and distance, and attaches a CheckinClickListener carrying that distance plus a maps shortcut.
 * The yes/no listeners call back createVisit to store a check-in visit, and for some business
 * types a matching lead record, under new keys taken from a counter in App.prefs. Those listeners
 * also read mode and location.
 */
package app.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.Lead;
import app.lead.model.LeadRecord;
import app.lead.model.VisitEvent;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.joda.time.LocalDateTime;

class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.CustomerViewHolder>
{

	Context context;
	private ArrayList<Lead> customers = new ArrayList<Lead>();
	/**
	 * Last location given to updateLocation; while it is null, distances are hidden and row taps
	 * do nothing.
	 */
	Location location;
	private DecimalFormat distanceFormat;
	CheckinDialog dialog;
	/**
	 * Holds b2b or b2c; CheckinDialog's tab observer writes it, and the click listeners read it
	 * when the business type is neither.
	 */
	public String mode="b2b";

	public CustomerListAdapter(Context context, CheckinDialog dialog)
	{
		super();
		this.context = context;
		this.distanceFormat = ShellUtils.getDecimalFormat(this.context);
		// Whole numbers only; this format is used for the volume figures in onBindViewHolder.
		this.distanceFormat.setMaximumFractionDigits(0);
		this.dialog = dialog;
	}

	private double toRadians(double value)
	{
		return value * Math.PI / 180;
	}

	// Great-circle distance in kilometres
	private Double haversineDistance(double lat1, double lon1, double lat2, double lon2)
	{
		Double latDistance = toRadians(lat2) - toRadians(lat1);
		Double lonDistance = toRadians(lon2) - toRadians(lon1);

		// Example: two points 0.01° of latitude apart on one meridian give latDistance ≈ 1.745e-4
		// rad, a ≈ 7.6e-9 and c ≈ 1.745e-4, so 6371 × c ≈ 1.11 km.
		Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2) + Math.cos(toRadians(lat1))
				* Math.cos(toRadians(lat2)) * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);

		Double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));


		// 6371 is the mean Earth radius in kilometres, so results are in km.
		return 6371 * c;
	}




	/**
	 * The maps package is pinned, so nothing opens when that app is absent.
	 */
	private void navigateTo(String lat, String lon)
	{
		// The coordinate strings are inserted as stored, without parsing.
		Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lon);
		Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
		mapIntent.setPackage("com.google.android.apps.maps");
		try
		{
			context.startActivity(mapIntent);
		}
		catch (ActivityNotFoundException e)
		{
			// Maps app not installed; nothing to open.
		}
	}

	public class CustomerViewHolder extends RecyclerView.ViewHolder
	{
		CustomTextViewNormal nameText, distanceText, detailsText;
		ImageView navigateIcon;
		View rowView;
		public CustomerViewHolder(View itemView) {
			super(itemView);
			rowView = itemView;
			distanceText = (CustomTextViewNormal) itemView.findViewById(R.id.user_distance);
			nameText = (CustomTextViewNormal) itemView.findViewById(R.id.text1);
			detailsText = (CustomTextViewNormal) itemView.findViewById(R.id.cutomerDetails);
			ImageView statusIcon = (ImageView) itemView.findViewById(R.id.checkin);
			navigateIcon = (ImageView) itemView.findViewById(R.id.location);

		}

	}
	@Override
	public int getItemCount()
	{
		return customers.size();
	}
	/**
	 * Inserts a checked-in visit for the lead at index in the filtered list and records it as the
	 * checked-in event; index must match the list as it is now, since updateLocation rebuilds it.
	 */
	VisitEvent createVisit(int index)
	{
		VisitEvent event = new VisitEvent();
		// New local keys count down: the key is one below the stored counter, and the counter is
		// then lowered to match, so with a counter of -5 the event gets -6 and the counter becomes
		// -6.
		event.setEventKey(App.prefs.getNewEntryCount()-1);
		event.setCmkey(""+customers.get(index).getLeadId());
		event.setCustomerName(""+customers.get(index).getCustomerName());
		event.setEventRepeatConfig("ONE_TIME_EVENT");
		event.setEventUserKey(App.prefs.getId());
		event.setEventTitle("Visit");
		event.setStatus("Open");
		LocalDateTime date = LocalDateTime.now();
		// The start and check-in times are now and the end is one hour later, all as yyyy-MM-dd
		// HH:mm:ss.
		event.setFromDateTime(""+date.toString("yyyy-MM-dd HH:mm:ss"));
		event.setToDateTime(date.plusHours(1).toString("yyyy-MM-dd HH:mm:ss"));
		event.setIsSyncedToServer("0");
		event.setEventCategoryKey("0");
		event.setCheckInTime(""+date.toString("yyyy-MM-dd HH:mm:ss"));
		event.setEnteredOn(LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
		// Coordinates are left unset when no location has been received.
		if(location != null)
		{
			event.setLatitude(String.valueOf(location.getLatitude()));
			event.setLongitude(String.valueOf(location.getLongitude()));
		}
		event.setCheckedIn(1);
		App.getInstance().getDatabase().siteDataDao().insert(event);
		App.prefs.setNewEntryCount(App.prefs.getNewEntryCount()-1);
		App.prefs.setCheckedInEventKey(event.getEventKey());

		// For the b2c or both business types it also stores a lead record tied to the event,
		// taking the next key down: continuing the example, record -7 and counter -7.
		if(App.prefs.getBussinessType().equalsIgnoreCase("b2c")||App.prefs.getBussinessType().equalsIgnoreCase("both")) {
			LeadRecord leadRecord = new LeadRecord();
			leadRecord.setRecordId(App.prefs.getNewEntryCount() - 1);
			leadRecord.setEventKey(String.valueOf(event.getEventKey()));
			leadRecord.setCustomerName(String.valueOf(event.getCustomerName()));
			leadRecord.setLeadId(String.valueOf(event.getCmkey()));
			leadRecord.setMerchandisingChecked("yes");
			leadRecord.setOrderTakingChecked("yes");
			leadRecord.setPromotionTrackingChecked("yes");
			leadRecord.setSessionFlag("0");

			App.getInstance().getDatabase().syncItemDao().insertSyncItem(leadRecord);
			App.prefs.setNewEntryCount(leadRecord.getRecordId());
		}

		return event;
	}

	@Override
	public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		View view = layoutInflater.inflate(R.layout.customer_selection_list, parent, false);
		return new CustomerViewHolder(view);
	}

	// Keeps only the leads within 2 km of the given location
	void updateLocation(final Location location)
	{
		// The list is rebuilt from scratch, and location is dereferenced for every lead, so it
		// must be non-null whenever the user has leads.
		this.location = location;
		customers.clear();

		ArrayList<Lead> data = new ArrayList<>();

		{
			data = (ArrayList<Lead>)App.getInstance().getDatabase().recordDao2().getLeadsByUser(App.prefs.getId());
		}


		for(Lead lead:data)
		{

			Double distance = haversineDistance(ShellUtils.parseDoubleOrZero(lead.getLatitude()),ShellUtils.parseDoubleOrZero(lead.getLongitude()), location.getLatitude(), location.getLongitude());
			// Strictly under 2 km: a lead at 1.11 km stays, one at exactly 2 km is dropped.
			if(distance < 2)
			{
				customers.add(lead);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(CustomerViewHolder holder, final int position)
	{
		final Lead customer = customers.get(position);
		String customerName="";
		// Decoded names over 40 characters are cut to their first 40, stripped of newlines and end
		// in '...': a 50-character name shows 40 characters plus the dots.
		if(Base64Utils.decodeBase64(customer.getCustomerName()).length()>40)
		{
			customerName=Base64Utils.decodeBase64(customer.getCustomerName()).substring(0,40).replace("\n","")+"...";
		}
		else
		{
			customerName=Base64Utils.decodeBase64(customer.getCustomerName()).replace("\n","");
		}


		holder.nameText.setText(" "+customerName);
		// Leads at Order or Payment status show the converted volume, others the target volume,
		// followed by the unit from prefs rendered as HTML.
		if(customer.getLeadStatus().equalsIgnoreCase(context.getResources().getString(R.string.lb_Order))||
				customer.getLeadStatus().equalsIgnoreCase(context.getResources().getString(R.string.lb_Payment)))
		{
			holder.detailsText.setText(TextUtils.concat(" "+customer.getSector() + " , " + distanceFormat.format(ShellUtils.parseDoubleOrZero(customer.getVolumeConverted()) ), Html.fromHtml(App.prefs.getSiUnit()), " , "+customer.getLeadStatus()));

		}
		else
		{
			holder.detailsText.setText(TextUtils.concat(" "+customer.getSector() + " , " + distanceFormat.format(ShellUtils.parseDoubleOrZero(customer.getTargetVolume()) ), Html.fromHtml(App.prefs.getSiUnit()), " , "+customer.getLeadStatus()));
		}


		Double distance = 0.0;
		if(location != null)
		{
			// This local two-decimal format shadows the whole-number field used for volumes.
			DecimalFormat distanceFormat = ShellUtils.getDecimalFormat(context);
			distanceFormat.setMaximumFractionDigits(2);
			distance = haversineDistance(ShellUtils.parseDoubleOrZero(customer.getLatitude()),ShellUtils.parseDoubleOrZero(customer.getLongitude()), location.getLatitude(), location.getLongitude());
			// From 1 km up the value is shown in km, below that in metres: 0.4567 km shows about
			// 456.7Mts, 1.23456 km about 1.23kM.
			String distanceText = distance >= 1 ? String.valueOf(distanceFormat.format(distance))+"kM" :String.valueOf(distanceFormat.format(distance * 1000))+"Mts" ;
			holder.distanceText.setText(distanceText);
		}

		// With no location the distance passed is 0.0, but the listener ignores taps until
		// adapter.location is set, and updateLocation rebinds every row when it sets it.
		holder.rowView.setOnClickListener(new CheckinClickListener(this, distance, customerName, position, customer));
		holder.navigateIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Looks up the lead by the bound position at tap time rather than using the
				// captured customer.
				navigateTo(customers.get(position).getLatitude(), customers.get(position).getLongitude());
			}
		});
	}

}
