/*
 * Lists sector category records by local name, each with a check box, and marks one row as
 * selected. A click on either the row or its check box reports the position to the fragment held
 * in the static callbackFragment field. The adapter never changes its own selection;
 * selectedPosition is set only in the constructor, so the marked row changes only when a new
 * adapter is created.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.CategoryRecord;

import com.priromex.lead.shell.activity.reports.OwlSectorReportFragment;
import com.lead.pm.nr.R;

import java.util.ArrayList;

public class SectorListAdapter extends RecyclerView.Adapter<SectorListAdapter.SectorViewHolder>
{
	ArrayList<CategoryRecord> sectors = new ArrayList<CategoryRecord>();
	private Activity activity;
	private Typeface typeface;
	/**
	 * Shared by every instance and must hold an OwlSectorReportFragment before any click, since
	 * both click handlers cast it and call it.
	 */
	public static Fragment callbackFragment;
	/**
	 * -1 means nothing chosen yet, in which case the first row is shown checked.
	 */
	private int selectedPosition = -1;

	public SectorListAdapter(ArrayList<CategoryRecord> sectors, Activity activity, int selectedPosition)
	{
		this.sectors = sectors;
		this.activity = activity;
		this.selectedPosition = selectedPosition;
	}

	/**
	 * The first state matches unchecked and the second checked, so standardColor tints an
	 * unchecked box and customColor a checked one.
	 */
	public static void tintCheckBox(AppCompatCheckBox chk, int standardColor, int customColor)
	{
		int[][] states = new int[][]{
				new int[]{-android.R.attr.state_checked},
				new int[]{android.R.attr.state_checked}
		};

		int[] colors = new int[]{
				standardColor,
				customColor

		};

		ColorStateList colorList = new ColorStateList(states, colors);
		chk.setSupportButtonTintList(colorList);
	}

	public class SectorViewHolder extends RecyclerView.ViewHolder
	{
		private TextView label;
		private AppCompatCheckBox checkBox;
		private LinearLayout container;

		public SectorViewHolder(View v)
		{
			super(v);
			label = (TextView) v.findViewById(R.id.txt_sector);
			checkBox = (AppCompatCheckBox) v.findViewById(R.id.check_sector);
			container = (LinearLayout) v.findViewById(R.id.lt_sector);
		}
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public SectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(R.layout.sector_list,parent,false);
		return new SectorViewHolder(view);
	}

	@Override
	public void onBindViewHolder(SectorViewHolder holder, final int position)
	{
		typeface = Typeface.createFromAsset(activity.getAssets(),
				"fonts/futura_Book.ttf");
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// With selectedPosition -1 only row 0 is checked; with 3 only row 3 is checked.
		if(this.selectedPosition == position || (this.selectedPosition == -1 && position == 0))
		{
			holder.checkBox.setChecked(true);
			// Only checked rows are tinted, so a recycled row keeps whatever tint it was given
			// before.
			tintCheckBox(holder.checkBox, Color.GRAY, Color.RED);
		}
		else
		{
			holder.checkBox.setChecked(false);
		}

		holder.label.setTypeface(typeface);
		holder.label.setTextColor(activity.getResources().getColor(
				R.color.DrakGray));
		holder.label.setText(sectors.get(position).getLocalName());
		holder.container.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				OwlSectorReportFragment callback = (OwlSectorReportFragment) callbackFragment;
				callback.onSectorSelected(position);
			}
		});
		// The check box needs its own handler because its click does not reach the container's
		// listener.
		holder.checkBox.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				OwlSectorReportFragment callback = (OwlSectorReportFragment) callbackFragment;
				callback.onSectorSelected(position);
			}
		});
	}

	@Override
	public int getItemCount()
	{
		return sectors.size();
	}

}
