/*
 * Keeps two text fields in step with the inherited searchHelper order item in both directions.
 * executeBindings copies skuName and quantity into the fields, and two inverse listeners copy user
 * edits back through setSkuName and setQuantity. Two dirty bits steer each pass. Bit 0x2, set by
 * invalidateAll, triggers both the text writes and attaching the listeners, while bit 0x1 alone
 * would refresh only the text.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lead.model.OrderItem;
import com.lead.pm.nr.R;

/**
 * Two-way binds searchHelper: skuName to autoSuggestion at index 1, and quantity to searchInput
 * at index 2. Indices 3 to 7 are plain id lookups.
 */
public class ProductFormBinding extends SearchContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are absent here because those views carry bindings and mapBindings finds
        // them by their binding tags, not by id.
        viewsWithIds.put(R.id.text_input_layout, 3);
        viewsWithIds.put(R.id.status, 4);
        viewsWithIds.put(R.id.add, 5);
        viewsWithIds.put(R.id.product_list, 6);
        viewsWithIds.put(R.id.btn_continue, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener firstTextWatcher = new androidx.databinding.InverseBindingListener() {

        // Copies the typed text back into skuName. While searchHelper is null the edit is
        // dropped, not kept for later.
        @Override
        public void onChange() {
            String temp = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autoSuggestion);
            OrderItem member = searchHelper;
            boolean androidDataBindingJavaVariableNullCheck = (member != null);
            if (androidDataBindingJavaVariableNullCheck) {

                member.setSkuName(temp);
            }
        }
    };
    /**
     * Works like the first listener, but for searchInput and quantity. If searchHelper is null,
     * the typed quantity is discarded.
     */
    private androidx.databinding.InverseBindingListener secondTextWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            String temp = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            OrderItem member = searchHelper;
            boolean androidDataBindingJavaVariableNullCheck = (member != null);
            if (androidDataBindingJavaVariableNullCheck) {

                member.setQuantity(temp);
            }
        }
    };

    public ProductFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private ProductFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.priromex.lead.shell.utility.CustomButtom) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.priromex.lead.shell.utility.CustomAutoSuggestion) bindings[1]
            , (com.priromex.lead.shell.utility.CustomEditText) bindings[2]
            , (com.priromex.lead.shell.utility.CustomEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // autoSuggestion and searchInput were located through binding tags. Like the root, they
        // have those tags cleared once mapping is done.
        this.autoSuggestion.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // invalidate flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation sets only bit 0x2, the bit that also reattaches the text listeners.
                // When the constructor calls this method, it replaces the all-ones start value.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a request that arrives during this
        // pass sets bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String searchHelperGetSkuName = null;
        java.lang.String searchHelperGetQuantity = null;
        OrderItem searchHelper = this.searchHelper;

        // Mask 0x3 matches either bit. After invalidateAll, 0x2 & 0x3 = 0x2, so both getters run.
        // If searchHelper is null, both strings stay null and the fields get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (searchHelper != null) {
                    // read searchHelper.skuName
                    searchHelperGetSkuName = searchHelper.getSkuName();
                    // read searchHelper.quantity
                    searchHelperGetQuantity = searchHelper.getQuantity();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            // Because of this, a listener writing back to searchHelper does not bounce the same
            // text into the view again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoSuggestion, searchHelperGetSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchHelperGetQuantity);
        }
        // the text watchers are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            // Passing only the attribute-changed listener makes each text change call onChange.
            // The adapter swaps out any watcher it attached earlier, so repeated full rebinds do
            // not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoSuggestion, null, null, null, firstTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, secondTextWatcher);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so this binding accepts no variables through the generic setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
