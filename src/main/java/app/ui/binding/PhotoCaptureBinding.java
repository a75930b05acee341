/*
 * Binds the photo capture screen: a LinearLayout root, an inner LinearLayout, toolbar and
 * list-selector includes, and eighteen views found by id. Those views cover a photo frame,
 * capture, gallery and add buttons, category and remark inputs, a table of product texts and the
 * photo list. The constructor maps 22 slots, passes the typed views to PhotoActivityBaseBinding in
 * its parameter order and invalidates. The lifecycle methods act on mDirtyFlags and then on
 * toolbar and stepIndicator, so the three bindings refresh as a group.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class PhotoCaptureBinding extends PhotoActivityBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIds;
    static {
        // There are 22 slots: 0 is the root, 1 the inner layout, 2 the toolbarlayout include, 3
        // the actvity_list_selector include, and 4 to 21 come from viewIds. The list selector is a
        // direct child of slot 0 and the toolbar a child of slot 1.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        includedLayouts.setIncludes(0, 
            new String[] {"actvity_list_selector"},
            new int[] {3},
            new int[] {R.layout.actvity_list_selector});
        includedLayouts.setIncludes(1, 
            new String[] {"toolbarlayout"},
            new int[] {2},
            new int[] {R.layout.toolbarlayout});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.previousScreen, 4);
        viewIds.put(R.id.nextScreen, 5);
        viewIds.put(R.id.txt_subtitle, 6);
        viewIds.put(R.id.report_view, 7);
        viewIds.put(R.id.lt_photo, 8);
        viewIds.put(R.id.iv_photo, 9);
        viewIds.put(R.id.hightlight_category, 10);
        viewIds.put(R.id.capture, 11);
        viewIds.put(R.id.browse_gallery, 12);
        viewIds.put(R.id.remark, 13);
        viewIds.put(R.id.add, 14);
        viewIds.put(R.id.tablelist, 15);
        viewIds.put(R.id.txt_product, 16);
        viewIds.put(R.id.txt_premium, 17);
        viewIds.put(R.id.text3, 18);
        viewIds.put(R.id.photo_list, 19);
        viewIds.put(R.id.btn_continue, 20);
        viewIds.put(R.id.btn_save, 21);
    }
    /**
     * The value starts at -1L, so the binding reads as pending until the constructor's
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;

    public PhotoCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIds));
    }
    private PhotoCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 arguments, covering every slot except 0 and 1, follow superclass order: slot 14
        // (add) is first and slot 6 (txt_subtitle) last. A view of a different type in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 2
            , (com.priromex.lead.shell.utility.CustomButtom) bindings[14]
            , (com.priromex.lead.shell.utility.CustomButtom) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (com.priromex.lead.shell.utility.CustomButtom) bindings[21]
            , (com.priromex.lead.shell.utility.CustomButtom) bindings[11]
            , (ImageTitleBinding) bindings[2]
            , (com.priromex.lead.shell.utility.CustomEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[4]
            , (com.priromex.lead.shell.utility.CustomEditText) bindings[13]
            , (android.view.View) bindings[7]
            , (ActivityListSelectorBinding) bindings[3]
            , (android.widget.TableLayout) bindings[15]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[18]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[17]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[16]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
            );
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner layout only needs its mapping tag cleared; no field of the superclass receives
        // it.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work pending; 0x4 is what invalidateAll uses.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        stepIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (stepIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset before the includes execute, so an invalidation that arrives while they
        // run is kept for the next pass.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(stepIndicator);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
