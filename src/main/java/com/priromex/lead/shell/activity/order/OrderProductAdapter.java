/*
 * Backs an order list with an in-memory list of order items that starts empty and grows only
 * through addProduct, which redraws every row. Each row is bound through its holder's binding and
 * shows the item's name, quantity, volume after a localized label, and order status, with
 * alternating row backgrounds.
 */
package com.priromex.lead.shell.activity.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageHeaderBinding;
import app.lead.model.OrderItem;

import com.lead.pm.nr.R;

import java.util.ArrayList;

public final class OrderProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<OrderItem> products;
    /**
     * Overwritten on every onCreateViewHolder call, so it only holds the most recently created
     * row; binding reads each holder's own binding instead.
     */
    private ImageHeaderBinding binding;
    private Context context;

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    /**
     * notifyDataSetChanged rebinds all visible rows, not only the new one.
     */
    public final void addProduct(OrderItem product) {
        this.products.add(product);
        this.notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        // The inflated binding is cast to ImageHeaderBinding, so the orderlist layout must
        // generate that binding class.
        ViewDataBinding tempBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.orderlist, p0, false);
        this.binding = (ImageHeaderBinding)tempBinding;
        return new ProductViewHolder(this.binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p0, int p1) {

        ProductViewHolder holder = (ProductViewHolder)p0;
        TextView textView = holder.getBinding().productName;
        Object item = this.products.get(p1);
        textView.setText(((OrderItem)item).getSkuName());
        textView = holder.getBinding().productName;
        item = this.products.get(p1);
        textView.setText(((OrderItem)item).getSkuName());
        textView = holder.getBinding().quantity;
        item = this.products.get(p1);
        textView.setText(((OrderItem)item).getQuantity());
        textView = holder.getBinding().rate;
        String volumeLabel = this.context.getResources().getString(R.string.volume);
        item = this.products.get(p1);
        // The volume text reads as the localized label, then " : ", then the item's volume.
        textView.setText(volumeLabel + " : " + ((OrderItem)item).getVolume());
        textView = holder.getBinding().status;
        item = this.products.get(p1);
        textView.setText(((OrderItem)item).getOrderTakingStatus());
        // Even positions get pale gray and odd ones white, so positions 0, 1, 2 show gray, white,
        // gray; both branches set a color so a recycled row never keeps its old background.
        if (p1 % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.paleGray);
        } else {
            holder.itemView.setBackgroundResource(R.color.white);
        }

    }

    public OrderProductAdapter(Context c) {
        super();
        this.context = c;
        this.products = new ArrayList<>();
    }

    /**
     * Returns the live list, so changes made through it skip notifyDataSetChanged and show only on
     * the next redraw.
     */
    public final ArrayList<OrderItem> getProducts() {
        return this.products;
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach the text views without searching the
     * view tree.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        private ImageHeaderBinding binding;

        public final ImageHeaderBinding getBinding() {
            return this.binding;
        }

        public ProductViewHolder(ImageHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
