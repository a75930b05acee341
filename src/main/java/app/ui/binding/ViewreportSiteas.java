package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

/**
 * Report layout with the same header, list selector and toolbar structure as the distributor
 * report, but with 24 slots and fewer rows.
 */
public class ViewreportSiteas extends DetailsTableBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // The 24 slots are split as 0-2 for the root and include hosts, 3-4 for the included
        // bindings, and 5-23 for the 19 mapped ids.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(1, new String[]{"actvity_list_selector"}, new int[]{4}, new int[]{R.layout.actvity_list_selector});
        includedLayouts.setIncludes(2, new String[]{"toolbarlayout"}, new int[]{3}, new int[]{R.layout.toolbarlayout});
    }
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_subtitle, 5);
        viewIds.put(R.id.report_view, 6);
        viewIds.put(R.id.tablelist, 7);
        viewIds.put(R.id.txt_product, 8);
        viewIds.put(R.id.txt_premium, 9);
        viewIds.put(R.id.text3, 10);
        viewIds.put(R.id.total_application, 11);
        viewIds.put(R.id.in_use_application, 12);
        viewIds.put(R.id.total_good_pratices, 13);
        viewIds.put(R.id.in_use_good_practices, 14);
        viewIds.put(R.id.total_improvement, 15);
        viewIds.put(R.id.in_ues_improvemnet, 16);
        viewIds.put(R.id.total_current_product, 17);
        viewIds.put(R.id.in_use_current_product, 18);
        viewIds.put(R.id.total_suggessted_product, 19);
        viewIds.put(R.id.in_use_suggessted_product, 20);
        viewIds.put(R.id.dot, 21);
        viewIds.put(R.id.material, 22);
        viewIds.put(R.id.download_en, 23);
    }
    // views
    private final android.widget.LinearLayout headerPanel;
    private final android.widget.LinearLayout listPanel;
    private final android.widget.LinearLayout footerPanel;
    /**
     * The toolbar is held here as toolbarBinding0. The toolbarBinding used below is a separate
     * superclass field.
     */
    private final ImageTitleBinding toolbarBinding0;

    public ViewreportSiteas(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIds));
    }
    private ViewreportSiteas(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the list selector, is handed to the superclass, while slot 3, the toolbar, stays
        // here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (CustomTextViewNormal) bindings[16]
            , (CustomTextViewNormal) bindings[12]
            , (CustomTextViewNormal) bindings[18]
            , (CustomTextViewNormal) bindings[14]
            , (CustomTextViewNormal) bindings[20]
            , (CustomTextViewNormal) bindings[22]
            , (android.view.View) bindings[6]
            , (ActivityListSelectorBinding) bindings[4]
            , (android.widget.TableLayout) bindings[7]
            , (CustomTextView) bindings[10]
            , (CustomTextViewNormal) bindings[11]
            , (CustomTextViewNormal) bindings[17]
            , (CustomTextViewNormal) bindings[13]
            , (CustomTextViewNormal) bindings[15]
            , (CustomTextViewNormal) bindings[19]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[5]
            );
        this.headerPanel = (android.widget.LinearLayout) bindings[0];
        this.headerPanel.setTag(null);
        this.listPanel = (android.widget.LinearLayout) bindings[1];
        this.listPanel.setTag(null);
        this.footerPanel = (android.widget.LinearLayout) bindings[2];
        this.footerPanel.setTag(null);
        this.toolbarBinding0 = (ImageTitleBinding) bindings[3];
        // Assigned and registered before invalidateAll, which dereferences it.
        setContainedBinding(this.toolbarBinding0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both included bindings rebind in turn after the flags are cleared, even when this
        // binding has nothing of its own.
        executeBindingsOn(toolbarBinding0);
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding0.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is 0x2 because the super call counts one local field.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding0.invalidateAll();
        // toolbarBinding is set by the superclass constructor. A null there would throw here,
        // during construction.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
