/*
 * Supplies spinner rows as text views. On each call, getView inflates a new spinner_text layout
 * without reusing convertView, loads the Book font from assets, and shows the string at that
 * position.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lead.pm.nr.R;

import java.util.ArrayList;

public class SpinnerTextAdapter extends ArrayAdapter<String> {
    /**
     * The same list passed to ArrayAdapter's constructor, so getView reads the items the base
     * adapter counts.
     */
    ArrayList<String> items;
    Context context;

    public SpinnerTextAdapter(Context context, int textViewResourceId,
                              ArrayList<String> items) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.spinner_text, parent, false);
        Typeface regularFont = Typeface.createFromAsset(context.getAssets(), "fonts/futura_Book.ttf");
        TextView text = (TextView) itemView.findViewById(R.id.text);
        text.setText(items.get(position));
        text.setTypeface(regularFont);
        return itemView;
    }
}
