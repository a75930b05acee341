/*
 * Binds the report summary screen into 24 slots: the root and two wrapper layouts in slots 0 to 2,
 * two included layouts in slots 3 and 4, and id views in slots 5 to 23. The private constructor
 * hands slot 4 and every id slot to the superclass in its parameter order, and keeps slot 3
 * locally as toolbarLayout. With no variables or observed changes, each pass clears one local flag
 * and then runs the pending work of toolbarLayout and of the superclass field toolbarBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

public class ReportSummaryBinding extends DetailsTableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include under slot 1 is bound into slot 4, and the one under slot 2 into slot 3, so
        // include slots do not follow declaration order.
        sIncludes.setIncludes(1
            , new String[] {"actvity_list_selector"},
            new int[] {4},
            new int[] {R.layout.actvity_list_selector});
        sIncludes.setIncludes(2
            , new String[] {"toolbarlayout"},
            new int[] {3},
            new int[] {R.layout.toolbarlayout});
        // Ids take slots 5 to 23, above the five slots used by the root, the two wrappers and the
        // two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_subtitle, 5);
        sViewsWithIds.put(R.id.report_view, 6);
        sViewsWithIds.put(R.id.tablelist, 7);
        sViewsWithIds.put(R.id.txt_product, 8);
        sViewsWithIds.put(R.id.txt_premium, 9);
        sViewsWithIds.put(R.id.text3, 10);
        sViewsWithIds.put(R.id.total_application, 11);
        sViewsWithIds.put(R.id.in_use_application, 12);
        sViewsWithIds.put(R.id.total_good_pratices, 13);
        sViewsWithIds.put(R.id.in_use_good_practices, 14);
        sViewsWithIds.put(R.id.total_improvement, 15);
        sViewsWithIds.put(R.id.in_ues_improvemnet, 16);
        sViewsWithIds.put(R.id.total_current_product, 17);
        sViewsWithIds.put(R.id.in_use_current_product, 18);
        sViewsWithIds.put(R.id.total_suggessted_product, 19);
        sViewsWithIds.put(R.id.in_use_suggessted_product, 20);
        sViewsWithIds.put(R.id.dot, 21);
        sViewsWithIds.put(R.id.material, 22);
        sViewsWithIds.put(R.id.download_en, 23);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final ImageTitleBinding toolbarLayout;

    public ReportSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ReportSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count; slot 4 goes to the superclass as
        // ActivityListSelectorBinding, while slot 3 is kept here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[16]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[12]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[18]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[14]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[20]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[22]
            , (android.view.View) bindings[6]
            , (app.ui.binding.ActivityListSelectorBinding) bindings[4]
            , (android.widget.TableLayout) bindings[7]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[10]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[11]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[17]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[13]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[15]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[19]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[9]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[8]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbarLayout = (app.ui.binding.ImageTitleBinding) bindings[3];
        // Makes this binding the container of toolbarLayout, so rebinds it requests run through
        // this binding.
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        // toolbarLayout and the superclass's toolbarBinding must both be set by this point,
        // because invalidateAll calls into each.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which overwrites the all-ones starting value when
                // called from the constructor.
                mDirtyFlags = 0x2L;
        }
        // The two includes are invalidated in the same order that executeBindings later runs them.
        toolbarLayout.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the local flag under the lock, then each include without it, returning at the
        // first one that has work.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag before running the includes keeps an invalidation that arrives
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
