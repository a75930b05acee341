/*
 * Shows a list of strings in a RecyclerView, each row with a tinted check box that is ticked when
 * the row equals selectedValue ignoring case. A tap on the row or any toggle of its check box
 * reports the bound position to ItemClickListener together with the row's root view. The adapter
 * never changes selectedValue or items itself, so a caller that wants the tick to move must update
 * them and refresh the adapter.
 */
package app.ui.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.lead.pm.nr.R;

import java.util.ArrayList;

/**
 * Constructs a common list to show in a popup.
 * Extends RecyclerView.Adapter for binding list with layout.
 */

public class PopupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ItemClickListener listener;
    ArrayList<String> items;
    String selectedValue;

    /**
     * @param checkBox    view type {@link AppCompatCheckBox}
     * @param uncheckedCl color for unchecked
     * @param checkedCl   color for checked
     * description : providing tint for Checkbox with 2 color.*/
    public static void setCheckBoxTint(AppCompatCheckBox checkBox, int uncheckedCl, int checkedCl) {
        // A minus sign means the state is absent; ColorStateList takes the first matching row, so
        // an unchecked box gets uncheckedCl and a checked one checkedCl.
        int states[][] = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
        int colors[] = {uncheckedCl, checkedCl};
        ColorStateList tintList = new ColorStateList(states, colors);
        checkBox.setSupportButtonTintList(tintList);
    }


    public PopupAdapter(Context context, ArrayList<String> items, ItemClickListener listener, String selectedValue) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.selectedValue = selectedValue;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new PopupViewHolder(inflater.inflate(R.layout.lead_commom_popup, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PopupViewHolder viewHolder = (PopupViewHolder) holder;
        viewHolder.nameView.setText(items.get(position));

        // Cleared first so that setChecked on a recycled holder does not fire the old listener and
        // report a click for its previous position.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        // selectedValue must be non-null here; when it is NORTH, items North and north both show
        // ticked.
        viewHolder.checkBox.setChecked(selectedValue.equalsIgnoreCase(items.get(position)));

        viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is fixed at bind time, so it stays the bound index until the row is
                // bound again.
                listener.onItemClick(viewHolder.rootView, position);
            }
        });

        // Fires on both checking and unchecking and reports the same position as a row tap; the
        // tick itself is not stored back into selectedValue.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheckedVal) {
                listener.onItemClick(viewHolder.rootView, position);
            }
        });
    }


    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }


    /**
     * Constructs ViewHolder class for handling a row of the popup list.
     */

    class PopupViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private AppCompatCheckBox checkBox;
        private LinearLayout rowLayout;
        private View rootView;

        public PopupViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.name);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.check_box);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.lt_common);
            // Applied once per holder at creation, so a recycled row keeps the gray and red tint
            // across rebinds.
            setCheckBoxTint(checkBox, Color.GRAY, Color.RED);

        }
    }
}
