/*
 * Binds a report screen of 52 slots to the DetailsFormBinding superclass: the root, two
 * LinearLayouts that hold includes, two include bindings and 47 views found by id. The public
 * constructor has mapBindings fill the array. The private constructor casts each slot into the
 * superclass's long parameter list, keeps the three LinearLayouts and the toolbar include, and
 * then invalidates everything. Two child bindings follow this binding's own mDirtyFlags through
 * invalidateAll, hasPendingBindings and executeBindings: toolbarInclude, held here, and
 * nestedBinding, a superclass field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class ReportBinding extends DetailsFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final ImageTitleBinding toolbarInclude;
    // -1 marks every binding as dirty until the first executeBindings()
    private long mDirtyFlags = -1L;

    static {
        // IncludedLayouts is sized to the same 52 slots as the bindings array; setIncludes takes
        // the slot of the parent view, the layout names, the slots for their bindings and the
        // layout resources.
        includes = new ViewDataBinding.IncludedLayouts(52);
        // The list selector layout is included inside the LinearLayout at slot 1 and its binding
        // goes to slot 4; the toolbar layout on the next line sits inside slot 2 and its binding
        // goes to slot 3.
        includes.setIncludes(1, new String[]{"actvity_list_selector"}, new int[]{4}, new int[]{R.layout.actvity_list_selector});
        includes.setIncludes(2, new String[]{"toolbarlayout"}, new int[]{3}, new int[]{R.layout.toolbarlayout});
        viewsWithIds = new SparseIntArray();
        // Slots 5 to 51 are the plain views found by id, and each number is an index the
        // constructor casts from; for example, R.id.check_hsse lands in slot 13 and becomes the
        // first view argument to the superclass.
        viewsWithIds.put(R.id.previousScreen, 5);
        viewsWithIds.put(R.id.nextScreen, 6);
        viewsWithIds.put(R.id.txt_subtitle, 7);
        viewsWithIds.put(R.id.report_view, 8);
        viewsWithIds.put(R.id.customer_name, 9);
        viewsWithIds.put(R.id.distributor_id, 10);
        viewsWithIds.put(R.id.dsr_name, 11);
        viewsWithIds.put(R.id.report_display_name, 12);
        viewsWithIds.put(R.id.check_hsse, 13);
        viewsWithIds.put(R.id.check_tco, 14);
        viewsWithIds.put(R.id.distributor_profile, 15);
        viewsWithIds.put(R.id.check_site_assessment, 16);
        viewsWithIds.put(R.id.service_page, 17);
        viewsWithIds.put(R.id.distributor_logo_warnging, 18);
        viewsWithIds.put(R.id.distributor_logo, 19);
        viewsWithIds.put(R.id.company_logo_pic, 20);
        viewsWithIds.put(R.id.company_logo_attachment, 21);
        viewsWithIds.put(R.id.tablelist, 22);
        viewsWithIds.put(R.id.txt_product, 23);
        viewsWithIds.put(R.id.txt_premium, 24);
        viewsWithIds.put(R.id.text3, 25);
        viewsWithIds.put(R.id.txt_equipment, 26);
        viewsWithIds.put(R.id.total_equipment, 27);
        viewsWithIds.put(R.id.in_use_equipment, 28);
        viewsWithIds.put(R.id.txt_application, 29);
        viewsWithIds.put(R.id.total_application, 30);
        viewsWithIds.put(R.id.in_use_application, 31);
        viewsWithIds.put(R.id.txt_good_practices, 32);
        viewsWithIds.put(R.id.total_good_pratices, 33);
        viewsWithIds.put(R.id.in_use_good_practices, 34);
        viewsWithIds.put(R.id.txt_improvement_needed, 35);
        viewsWithIds.put(R.id.total_improvement, 36);
        viewsWithIds.put(R.id.in_ues_improvemnet, 37);
        viewsWithIds.put(R.id.txt_current_product, 38);
        viewsWithIds.put(R.id.total_current_product, 39);
        viewsWithIds.put(R.id.in_use_current_product, 40);
        viewsWithIds.put(R.id.txt_suggesstion, 41);
        viewsWithIds.put(R.id.total_suggessted_product, 42);
        viewsWithIds.put(R.id.in_use_suggessted_product, 43);
        viewsWithIds.put(R.id.lt_viewbottom, 44);
        viewsWithIds.put(R.id.share, 45);
        viewsWithIds.put(R.id.txt_remainder, 46);
        viewsWithIds.put(R.id.save, 47);
        viewsWithIds.put(R.id.tex_delet, 48);
        viewsWithIds.put(R.id.lt_download, 49);
        viewsWithIds.put(R.id.download_ppt, 50);
        viewsWithIds.put(R.id.download_pdf, 51);
    }

    public ReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, includes, viewsWithIds));
    }

    private ReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // what sits in that slot; for example, slot 4 is cast to ActivityListSelectorBinding
        // because it holds an include's binding rather than a view.
        super(bindingComponent, root, 1, (CustomCheckBox)bindings[13], (CustomCheckBox)bindings[16],
                (CustomCheckBox)bindings[14], (ImageView)bindings[21], (ImageView)bindings[20],
                (CustomTextViewNormal)bindings[9], (CustomTextViewNormal)bindings[10], (CustomCheckBox)bindings[19],
                (CustomTextViewNormal)bindings[18], (CustomCheckBox)bindings[15], (CustomTextView)bindings[51],
                (CustomTextView)bindings[50], (CustomTextViewNormal)bindings[11], (CustomTextViewNormal)bindings[37],
                (CustomTextViewNormal)bindings[31], (CustomTextViewNormal)bindings[40], (CustomTextViewNormal)bindings[28],
                (CustomTextViewNormal)bindings[34], (CustomTextViewNormal)bindings[43], (LinearLayout)bindings[49],
                (LinearLayout)bindings[44], (CustomTextView)bindings[6], (CustomTextView)bindings[5],
                (CustomEditText)bindings[12], (View)bindings[8], (LinearLayout)bindings[47],
                (ActivityListSelectorBinding)bindings[4], (CustomCheckBox)bindings[17], (LinearLayout)bindings[45],
                (TableLayout)bindings[22], (CustomTextView)bindings[48], (CustomTextView)bindings[25],
                (CustomTextViewNormal)bindings[30], (CustomTextViewNormal)bindings[39], (CustomTextViewNormal)bindings[27],
                (CustomTextViewNormal)bindings[33], (CustomTextViewNormal)bindings[36], (CustomTextViewNormal)bindings[42],
                (CustomTextViewNormal)bindings[29], (CustomTextViewNormal)bindings[38], (CustomTextViewNormal)bindings[26],
                (CustomTextViewNormal)bindings[32], (CustomTextViewNormal)bindings[35], (CustomTextView)bindings[24],
                (CustomTextView)bindings[23], (TextView)bindings[46], (CustomTextView)bindings[7],
                (CustomTextViewNormal)bindings[41]);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);

        // Slot 3 holds the toolbar include's binding, not a view. It must be assigned before
        // invalidateAll below, which calls toolbarInclude.invalidateAll and would otherwise
        // dereference null.
        this.toolbarInclude = (ImageTitleBinding) bindings[3];

        // Marks toolbarInclude as contained in this binding, so the library treats it as a child
        // of this layout rather than as a standalone binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // Both child bindings run their own pending work in the same pass, after this binding's
        // flags are cleared.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(nestedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as any of the three bindings has pending work; the children are
        // checked outside the lock, after this binding's own flags.
        if(toolbarInclude.hasPendingBindings()){
            return true;
        }
        if(nestedBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag, then invalidates both children before requesting a single
            // rebind, so the next executeBindings pass finds work in all three bindings.
            mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        nestedBinding.invalidateAll();
        requestRebind();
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
