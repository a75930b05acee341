/*
 * Shows a list of strings as checkable rows and reports each newly checked row to an
 * ItemActionListener. Rows can also show an info icon when stored area details exist for them.
 * setItems supplies the list, setSelectedDates makes rows whose date is already chosen checked and
 * disabled, and setShowInfo toggles the icons and redraws. getFilter narrows the shown list with a
 * case-insensitive substring match against the full list last passed to setItems.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemActionListener;
import app.ui.dialog.LeadCommonDialog;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.lead.pm.nr.R;

import java.util.ArrayList;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class SectorAdapter3 extends RecyclerView.Adapter<SectorAdapter3.SectorHolder> {
    /**
     * The shown list; it is null until setItems is called, and getItemCount returns 0 in that
     * case.
     */
    private ArrayList<String> items;
    /**
     * The full list from setItems, used as the source for filtering.
     */
    private ArrayList<String> allItems;
    private Context context;
    private ItemActionListener listener;
    /**
     * Dates already chosen; a row whose derived year-month-day text appears inside any of these
     * entries is locked as checked.
     */
    private ArrayList<String> selectedDates = new ArrayList<>();
    private Boolean showInfo = false;

    public SectorAdapter3(Context context) {
        Handler handler = new Handler();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final SectorHolder holder, final int position) {
        String text = items.get(position);
        // The row text, Base64-encoded with newlines removed, is the key for the sector info
        // lookup, which runs on every bind.
        String secEncoded = Base64Utils.encodeBase64(text).replace("\n", "");
        final String info = App.getInstance().getDatabase().accompanyQueryDao().getSectorInfo(secEncoded);
        // The icon is set INVISIBLE rather than GONE, so it keeps its space in the row.
        if (showInfo && info.length() > 0) {
            holder.infoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.infoIcon.setVisibility(View.INVISIBLE);
        }

        // A click builds a LeadCommonDialog with the area detail heading, the decoded info as its
        // hint, and a close button wired to DismissClickListener.
        holder.infoIcon.setOnClickListener(v -> {
            final LeadCommonDialog dialog = new LeadCommonDialog(context);
            dialog.setHeading(context.getResources().getString(R.string.lb_area_detail));
            dialog.setHeadingVisible(true);
            dialog.setOptionMode(LeadCommonDialog.MODE_OK);
            dialog.setHint(Base64Utils.decodeBase64(info));
            dialog.setOkText(context.getResources().getString(R.string.close));
            dialog.setOkListener(new DismissClickListener(this, dialog));
        });

        // Date matching runs only when at least one selected date was given.
        if (selectedDates.size() != 0) {
            String item_txt = items.get(position);
            // The prefix to strip is the today or tomorrow label when the text contains one, and
            // otherwise whatever comes before the first comma; for example, "Mon, Mar 05" gives
            // "Mon".
            String item = item_txt.contains(context.getResources().getString(R.string.lb_today))
                    ? context.getResources().getString(R.string.lb_today) : item_txt.contains(context.getResources().getString(R.string.lb_tomorrow))
                    ? context.getResources().getString(R.string.lb_tomorrow)
                    : item_txt.split(",")[0];

            // Removing that prefix leaves text such as ", Mar 05", which must match ", MMM dd"; it
            // is reformatted to "-03-05", and the current year is put in front.
            item_txt = LocalDate.parse(item_txt.replace(item, ""), DateTimeFormat.forPattern(", MMM dd")).toString("-MM-dd");
            item = LocalDate.now().toString("yyyy").concat(item_txt);

            // Every selected entry is tested, so a match in any of them checks and disables the
            // box.
            for (String selItem : selectedDates) {
                if (selItem.contains(item)) {
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setEnabled(false);
                }
            }
        }
        holder.sectorName.setText(items.get(position));

        // Only a change to checked is reported, passing the row text; unchecking is ignored, and
        // nothing is reported while no listener is set.
        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (listener != null)
                    listener.onItemSelected(compoundButton, items.get(position));
            }
        });
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void setShowInfo(Boolean showInfo) {
        this.showInfo = showInfo;
        // Redraws all rows so the icon visibility follows the new flag.
        notifyDataSetChanged();
    }

    public void setSelectedDates(ArrayList<String> selectedDates) {
        this.selectedDates = selectedDates;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the row at the same
        // position.
        return position;
    }

    @Override
    public SectorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.sector_list, null);
        return new SectorHolder(itemView);
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
        // allItems and items refer to the same list until a filter result replaces items.
        allItems = this.items;
        notifyDataSetChanged();
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                ArrayList<String> result;
                if (charString.isEmpty()) {
                    result = allItems;
                } else {
                    ArrayList<String> filteredList = new ArrayList<String>();
                    for (String row : allItems) {
                        // Substring match that ignores case; for example, "north" keeps "North
                        // East".
                        if (row.toLowerCase().contains(charString.toString().toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();

                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                items = (ArrayList<String>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class SectorHolder extends RecyclerView.ViewHolder {
        private TextView sectorName;
        private AppCompatCheckBox checkBox;
        private ImageView infoIcon;

        public SectorHolder(View itemView) {
            super(itemView);
            sectorName = (TextView) itemView.findViewById(R.id.txt_sector);
            // Each holder loads the font from assets again.
            sectorName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/futura_Book.ttf"));
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.check_sector);
            infoIcon = (ImageView) itemView.findViewById(R.id.info);
        }
    }
}
