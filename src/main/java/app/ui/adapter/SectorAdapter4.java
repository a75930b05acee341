/*
 * Shows user profiles as a list with a check box on each row and reports taps through
 * ItemClickListener. The context passed in must implement that interface, because the constructor
 * casts it and every row and check-box tap goes through it. Only the position given at
 * construction is checked and tinted, and the adapter never changes that selection itself.
 */
package app.ui.adapter;

import android.content.Context;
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

import com.lead.pm.nr.R;

import java.util.ArrayList;

public class SectorAdapter4 extends RecyclerView.Adapter<SectorAdapter4.SectorHolder> {
    ArrayList<UserProfile> sectors = new ArrayList<>();
    private Context context;
    private ItemClickListener listener;
    private Typeface typeface;
    /**
     * Fixed at construction; -1, or a position outside the list, leaves every row unchecked.
     */
    private int selectedPosition = -1;

    public SectorAdapter4(ArrayList<UserProfile> sectorList, Context context, int position) {
        sectors = sectorList;
        this.context = context;
        selectedPosition = position;
        // The cast throws ClassCastException at construction if the context does not implement
        // ItemClickListener.
        listener = (ItemClickListener) context;
    }

    /**
     * The first colour tints the unchecked state and the second the checked state; the negated
     * attribute matches unchecked.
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
    public void onBindViewHolder(@NonNull SectorHolder holder, final int position) {
        final UserProfile sector = sectors.get(position);

        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/futura_Book.ttf");
        holder.title.setTypeface(typeface);
        holder.title.setTextColor(context.getResources().getColor(R.color.DrakGray));

        // Only the matching row gets the gray/red tint; other holders keep the tint they already
        // had.
        if (selectedPosition == position) {
            holder.checkBox.setChecked(true);
            setCheckBoxTint(holder.checkBox, Color.GRAY, Color.RED);
        } else {
            holder.checkBox.setChecked(false);
        }

        String sName = sector.getName();
        holder.title.setText(sName);

        // The row and the check box both pass the clicked view and the bound position, so the
        // listener can tell them apart by the view.
        holder.row.setOnClickListener(v -> {
            listener.onItemClick(v, position);
        });

        holder.checkBox.setOnClickListener(v -> {
            listener.onItemClick(v, position);
        });
    }

    @NonNull
    @Override
    public SectorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sector_list, parent, false);
        return new SectorHolder(view);
    }

    /**
     * The host context implements this; it receives the clicked view and the adapter position of
     * the row.
     */
    public interface ItemClickListener {
        public void onItemClick(View view, int position);
    }

    public class SectorHolder extends RecyclerView.ViewHolder {
        TextView title;
        AppCompatCheckBox checkBox;
        LinearLayout row;

        public SectorHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_sector);
            checkBox = itemView.findViewById(R.id.check_sector);
            row = itemView.findViewById(R.id.lt_sector);
        }
    }
}
