/*
 * Shows a list of user profiles with a check box on each row, and only the row at the position
 * passed in is checked and tinted. Both the row and its check box report the tapped position to
 * the host activity. If the host's class name is LeadCreationMandatoryUSA it gets onDsrPicked;
 * otherwise it is cast to LeadCreationMandatory and gets selectDsr. The adapter never changes its
 * own selection on a tap, so the host decides what follows.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.lead.model.UserProfile;

import com.priromex.lead.shell.activity.DFLT.LeadCreationMandatory;
import com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA;
import com.lead.pm.nr.R;

import java.util.ArrayList;

public class MandatorySectorAdapter2 extends RecyclerView.Adapter<MandatorySectorAdapter2.MandatorySectorHolder> {
    ArrayList<UserProfile> sectors = new ArrayList<>();
    private Activity activity;
    private Typeface typeface;
    /**
     * Set once in the constructor; -1, or any position outside the list, leaves every box
     * unchecked.
     */
    private int selectedPosition = -1;

    public MandatorySectorAdapter2(ArrayList<UserProfile> sectorList, Activity activity, int position) {
        sectors = sectorList;
        this.activity = activity;
        selectedPosition = position;
    }

    /**
     * Builds a two-state tint where the first colour is for unchecked and the second for checked;
     * the negated attribute matches the unchecked state.
     */
    public static void setCheckBoxTint(AppCompatCheckBox checkBox, int colorStateUnchecked, int colorStateChecked) {
        int colorCheckedUnchecked[][] = {
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        int colorAccent = colorStateUnchecked;
        int white = colorStateChecked;
        int colorChecked[] = {
                colorAccent,
                white,
        };
        ColorStateList colorStateList = new ColorStateList(colorCheckedUnchecked, colorChecked);

        checkBox.setSupportButtonTintList(colorStateList);
    }

    @Override
    public int getItemCount() {
        return sectors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MandatorySectorHolder holder, final int position) {
        final UserProfile sector = sectors.get(position);

        typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/futura_Book.ttf");
        holder.title.setTypeface(typeface);
        holder.title.setTextColor(activity.getResources().getColor(R.color.DrakGray));

        // Only the selected row is given the gray/red tint; other rows keep whatever tint their
        // holder already has.
        if (selectedPosition == position) {
            holder.checkBox.setChecked(true);
            setCheckBoxTint(holder.checkBox, Color.GRAY, Color.RED);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The profile name is used as the row label.
        String sName = sector.getName();
        holder.title.setText(sName);

        holder.row.setOnClickListener(v -> {
            // The class name is compared case-insensitively. Any other activity is cast to
            // LeadCreationMandatory, which throws ClassCastException if it is not one.
            if (activity.getClass().getName().equalsIgnoreCase("com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA")) {
                ((LeadCreationMandatoryUSA) activity).onDsrPicked(position);
            } else {
                ((LeadCreationMandatory) activity).selectDsr(position);
            }
        });

        // The check box gets the same handler as the row, so tapping either one reports the
        // position.
        holder.checkBox.setOnClickListener(v -> {
            if (activity.getClass().getName().equalsIgnoreCase("com.priromex.lead.shell.activity.DFLT.LeadCreationMandatoryUSA")) {
                ((LeadCreationMandatoryUSA) activity).onDsrPicked(position);
            } else {
                ((LeadCreationMandatory) activity).selectDsr(position);
            }
        });
    }

    @NonNull
    @Override
    public MandatorySectorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sector_list, parent, false);
        return new MandatorySectorHolder(view);
    }

    public class MandatorySectorHolder extends RecyclerView.ViewHolder {
        TextView title;
        AppCompatCheckBox checkBox;
        LinearLayout row;

        public MandatorySectorHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_sector);
            checkBox = itemView.findViewById(R.id.check_sector);
            row = itemView.findViewById(R.id.lt_sector);
        }
    }
}
