/*
 * Lists sub-sector names as checkbox rows and keeps each position's checked state in
 * checkedPositions, so rebinding restores each box. Several rows can be checked at once. Each
 * check reports the name to listener and calls onToggleChanged(true), while unchecking only
 * updates the stored state.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemActionListener;

import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.ArrayList;

class SubSectorAdapter extends RecyclerView.Adapter<SubSectorAdapter.SubSectorHolder> {

        private Context context;
        private ArrayList<String> subSectors;
        private ItemActionListener listener;
        /**
         * Maps adapter position to checked state; positions never written read as false.
         */
        private final SparseBooleanArray checkedPositions = new SparseBooleanArray();

        public SubSectorAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return subSectors==null?0:subSectors.size();
        }

        @Override
        public void onBindViewHolder(@NonNull SubSectorHolder holder, int position) {

            holder.nameView.setText(subSectors.get(position));
            holder.nameView.setTextSize(14);
            // Detaching the previous listener first keeps the restore below from writing into
            // checkedPositions or notifying listener under a stale position.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(checkedPositions.get(position));
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The state is recorded before the listener check, so it is saved even when no
                // listener is set.
                checkedPositions.put(position, isChecked);
                if(isChecked)
                    if (listener!= null)
                    {listener.onItemSelected(buttonView,subSectors.get(position));
                        listener.onToggleChanged(true);
                    }
            });

        }

        public void setSelectionListener(ItemActionListener listener) {
            this.listener = listener;
        }

        /**
         * Clearing checkedPositions first stops old positions from checking rows of the new list.
         * sector must be non-null, because its size is logged.
         */
        public void setSubSectors(ArrayList<String> sector)
        {
            this.subSectors=sector;
            checkedPositions.clear();

            Logger.log("subSectorList size in subsector",""+sector.size());
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public SubSectorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SubSectorHolder(LayoutInflater.from(context).inflate(R.layout.sector_list,null));
        }

        class SubSectorHolder extends RecyclerView.ViewHolder
        {

            private TextView nameView;
            private AppCompatCheckBox checkBox;
            public SubSectorHolder(@NonNull View itemView) {
                super(itemView);

                nameView=itemView.findViewById(R.id.txt_sector);
                nameView.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/futura_Book.ttf"));
                checkBox=itemView.findViewById(R.id.check_sector);
            }
        }
    }
