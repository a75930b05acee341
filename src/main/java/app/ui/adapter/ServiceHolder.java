/*
 * Holds a ServiceItemBinding2 for one row, uses its root as the item view, and exposes the binding
 * so the adapter can reach the row's views.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ServiceItemBinding2;

public final class ServiceHolder extends RecyclerView.ViewHolder {
    private final ServiceItemBinding2 binding;

    public ServiceHolder(ServiceItemBinding2 serviceItemBinding2) {
        super(serviceItemBinding2.getRoot());
        this.binding = serviceItemBinding2;
    }

    public final ServiceItemBinding2 getBinding() {
        return this.binding;
    }
}
