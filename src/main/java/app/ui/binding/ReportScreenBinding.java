/*
 * Binds the report screen, a LinearLayout root with two included layouts and 47 id-mapped views,
 * 52 slots in all. The constructor keeps the root, the two layouts holding the includes and the
 * toolbar binding. It hands every other slot, including the list-selector binding, to
 * DetailsFormBinding. There are no variables or observed fields, so rebinding state is the dirty
 * flag plus two child bindings. invalidateAll marks all three, hasPendingBindings asks all three,
 * and executeBindings clears the flag before running both children.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

@SuppressWarnings("unchecked")
public class ReportScreenBinding extends DetailsFormBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(52);
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static
    {
        // This include sits inside the view in slot 1, and its binding is stored in slot 4, which
        // the constructor casts to ActivityListSelectorBinding.
        includeIds.setIncludes(1
                ,new String[]{"actvity_list_selector"}, new int[]{4}
                ,new int[]{R.layout.actvity_list_selector});
        // The toolbarlayout include sits inside the view in slot 2, and its binding lands in slot
        // 3, which the constructor keeps as toolbarBinding.
        includeIds.setIncludes(2
                ,new String[]{"toolbarlayout"}, new int[]{3}
                ,new int[]{R.layout.toolbarlayout});
        // Ids map to slots 5 through 51, and slots 0 to 4 are not in this map. The highest slot is
        // 51, so mapBindings and IncludedLayouts are both sized 52.
        viewIdMap.put(R.id.previousScreen, 5);
        viewIdMap.put(R.id.nextScreen, 6);
        viewIdMap.put(R.id.txt_subtitle, 7);
        viewIdMap.put(R.id.report_view, 8);
        viewIdMap.put(R.id.customer_name, 9);
        viewIdMap.put(R.id.distributor_id, 10);
        viewIdMap.put(R.id.dsr_name, 11);
        viewIdMap.put(R.id.report_display_name, 12);
        viewIdMap.put(R.id.check_hsse, 13);
        viewIdMap.put(R.id.check_tco, 14);
        viewIdMap.put(R.id.distributor_profile, 15);
        viewIdMap.put(R.id.check_site_assessment, 16);
        viewIdMap.put(R.id.service_page, 17);
        viewIdMap.put(R.id.distributor_logo_warnging, 18);
        viewIdMap.put(R.id.distributor_logo, 19);
        viewIdMap.put(R.id.company_logo_pic, 20);
        viewIdMap.put(R.id.company_logo_attachment, 21);
        viewIdMap.put(R.id.tablelist, 22);
        viewIdMap.put(R.id.txt_product, 23);
        viewIdMap.put(R.id.txt_premium, 24);
        viewIdMap.put(R.id.text3, 25);
        viewIdMap.put(R.id.txt_equipment, 26);
        viewIdMap.put(R.id.total_equipment, 27);
        viewIdMap.put(R.id.in_use_equipment, 28);
        viewIdMap.put(R.id.txt_application, 29);
        viewIdMap.put(R.id.total_application, 30);
        viewIdMap.put(R.id.in_use_application, 31);
        viewIdMap.put(R.id.txt_good_practices, 32);
        viewIdMap.put(R.id.total_good_pratices, 33);
        viewIdMap.put(R.id.in_use_good_practices, 34);
        viewIdMap.put(R.id.txt_improvement_needed, 35);
        viewIdMap.put(R.id.total_improvement, 36);
        viewIdMap.put(R.id.in_ues_improvemnet, 37);
        viewIdMap.put(R.id.txt_current_product, 38);
        viewIdMap.put(R.id.total_current_product, 39);
        viewIdMap.put(R.id.in_use_current_product, 40);
        viewIdMap.put(R.id.txt_suggesstion, 41);
        viewIdMap.put(R.id.total_suggessted_product, 42);
        viewIdMap.put(R.id.in_use_suggessted_product, 43);
        viewIdMap.put(R.id.lt_viewbottom, 44);
        viewIdMap.put(R.id.share, 45);
        viewIdMap.put(R.id.txt_remainder, 46);
        viewIdMap.put(R.id.save, 47);
        viewIdMap.put(R.id.tex_delet, 48);
        viewIdMap.put(R.id.lt_download, 49);
        viewIdMap.put(R.id.download_ppt, 50);
        viewIdMap.put(R.id.download_pdf, 51);
    }

    /**
     * Binding of the included toolbar layout, held in this class rather than passed to the
     * superclass, and attached with setContainedBinding in the constructor.
     */
    @NonNull
    private final app.ui.binding.ImageTitleBinding toolbarBinding;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1, the view that contains the list-selector include.
     */
    @NonNull
    private final android.widget.LinearLayout bottomBarLayout;
    /**
     * Slot 2, the view that contains the toolbar include.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    // nonzero while bindings are pending
    private long dirtyFlags = -1L;

    public ReportScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, includeIds, viewIdMap));
    }

    // constructor
    private ReportScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each slot from 4 to 51 is passed exactly once, 48 in all, in the superclass's parameter
        // order rather than slot order. For example, the first three are check_hsse (13),
        // check_site_assessment (16) and check_tco (14), and slot 4 is the
        // ActivityListSelectorBinding. Slots 0 to 3 stay in this class. If a view type in the
        // layout or the superclass's parameter order changes, these casts must change too, or
        // construction throws ClassCastException. The local field count is 1.
        super(bindingComponent, root, 1, (com.priromex.lead.shell.utility.CustomCheckBox) bindings[13]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[16]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[14]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[20]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[9]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[10]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[19]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[18]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[15]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[51]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[50]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[11]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[37]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[31]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[40]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[28]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[34]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[43]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[44]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[6]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[5]
                , (com.priromex.lead.shell.utility.CustomEditText) bindings[12]
                , (View) bindings[8]
                , (android.widget.LinearLayout) bindings[47]
                , (app.ui.binding.ActivityListSelectorBinding) bindings[4]
                , (com.priromex.lead.shell.utility.CustomCheckBox) bindings[17]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.TableLayout) bindings[22]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[48]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[25]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[30]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[39]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[27]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[33]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[36]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[42]

                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[29]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[38]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[26]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[32]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[35]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[24]

                , (com.priromex.lead.shell.utility.CustomTextView) bindings[23]
                , (android.widget.TextView) bindings[46]
                , (com.priromex.lead.shell.utility.CustomTextView) bindings[7]
                , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[41]);
        // Each of the three kept layouts has the tag left by the layout cleared once mapBindings
        // has placed it in its slot.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomBarLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomBarLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.toolbarBinding = (app.ui.binding.ImageTitleBinding) bindings[3];
        // Registers this screen as the toolbar binding's container, so the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // The flag is cleared before the children run. The toolbar's pending bindings then run
            // first, followed by those of nestedBinding, a field of the superclass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(nestedBinding);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        // The screen reports pending work if its own flag or either child binding has any; the
        // checks stop at the first true result.
        if (toolbarBinding.hasPendingBindings())
        {
            return true;
        }
        if (nestedBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 2;
        }
        // Both children are invalidated before requestRebind, so the single scheduled pass finds
        // all three dirty.
        toolbarBinding.invalidateAll();
        nestedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
