/*
 * Binds a report summary screen of nine tiles, their target and actual texts, and a frame for
 * nested content. It maps 41 slots from the root and hands 40 of them to the superclass. Slot 0,
 * the root LinearLayout, stays here with its tag cleared. With no variables, includes or observed
 * fields, the binding's own work is a single dirty bit. invalidateAll sets the bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import com.lead.pm.nr.R;

public class ReportSummaryBinding4  extends BaseRowGridBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 40 in layout order. tile1 is at 2 with texts at 3 to 5, tile2 at 6 with 7
        // to 9, tile3 at 10 with 11 to 14, and tile4 at 15 with 16 to 18. tile5 is at 19 with 20
        // to 23, including the RelativeLayout at 21, and tile6 is at 24 with 25 and 26. Tiles 7 to
        // 9 sit at 29, 32 and 35, each followed by a target and then an actual text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lt_reportview, 1);
        sViewsWithIds.put(R.id.tile1, 2);
        sViewsWithIds.put(R.id.txt_annual, 3);
        sViewsWithIds.put(R.id.txt_newannual, 4);
        sViewsWithIds.put(R.id.txt_newtarget, 5);
        sViewsWithIds.put(R.id.tile2, 6);
        sViewsWithIds.put(R.id.txt_increment, 7);
        sViewsWithIds.put(R.id.txt_newincrement, 8);
        sViewsWithIds.put(R.id.txt_newinctarget, 9);
        sViewsWithIds.put(R.id.tile3, 10);
        sViewsWithIds.put(R.id.txt_incrementdel, 11);
        sViewsWithIds.put(R.id.txt_incrementdeliver, 12);
        sViewsWithIds.put(R.id.txt_newincrementdel, 13);
        sViewsWithIds.put(R.id.txt_newincdel, 14);
        sViewsWithIds.put(R.id.tile4, 15);
        sViewsWithIds.put(R.id.txt_pipeline, 16);
        sViewsWithIds.put(R.id.txt_newpipeline, 17);
        sViewsWithIds.put(R.id.txt_newsize, 18);
        sViewsWithIds.put(R.id.tile5, 19);
        sViewsWithIds.put(R.id.txt_piplinegap, 20);
        sViewsWithIds.put(R.id.lt_pipeline_gap, 21);
        sViewsWithIds.put(R.id.txt_newpipgap, 22);
        sViewsWithIds.put(R.id.txt_newgap, 23);
        sViewsWithIds.put(R.id.tile6, 24);
        sViewsWithIds.put(R.id.txt_hitrate, 25);
        sViewsWithIds.put(R.id.txt_newhitrate, 26);
        // By the casts below, people (27) is a text and lt_dflt_extra_report (28) is a
        // LinearLayout; both sit between the two tile groups.
        sViewsWithIds.put(R.id.people, 27);
        sViewsWithIds.put(R.id.lt_dflt_extra_report, 28);
        sViewsWithIds.put(R.id.tile7, 29);
        sViewsWithIds.put(R.id.no_of_coaching_target, 30);
        sViewsWithIds.put(R.id.no_of_coaching_actual, 31);
        sViewsWithIds.put(R.id.tile8, 32);
        sViewsWithIds.put(R.id.no_of_dvr_target, 33);
        sViewsWithIds.put(R.id.no_of_dvr_actual, 34);
        sViewsWithIds.put(R.id.tile9, 35);
        sViewsWithIds.put(R.id.no_of_oem_target, 36);
        sViewsWithIds.put(R.id.no_of_oem_actual, 37);
        // The last three ids are the texts at 38 and 39 and the FrameLayout at 40, which the
        // superclass receives first.
        sViewsWithIds.put(R.id.lt_owl, 38);
        sViewsWithIds.put(R.id.lt_cpt, 39);
        sViewsWithIds.put(R.id.frag_owlcpt, 40);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    // dirty flag
    private long dirtyFlags = -1L;

    public ReportSummaryBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final android.view.View root) {
        // 41 covers the root at slot 0 plus the 40 ids mapped above. A new id needs both a map
        // entry and a larger count.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ReportSummaryBinding4(androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The nine tile layouts
        // are passed as 2, 6, 10, 15, 19, 24, 29, 32, 35, and each actual text comes before its
        // target (31 before 30, 34 before 33, 37 before 36). Most arguments share
        // CustomTextViewNormal, so a misplaced line compiles and runs while filling the wrong
        // field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[40]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[39]
            , (android.widget.LinearLayout) bindings[28]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[38]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[31]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[30]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[34]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[33]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[37]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[36]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[3]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[25]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[7]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[11]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[12]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[4]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[23]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[26]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[14]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[8]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[13]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[9]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[17]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[22]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[18]
            , (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[5]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[16]
            , (com.priromex.lead.shell.utility.CustomTextView) bindings[20]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // The local field count is 0, so bit 0 marks the whole layout for rebinding.
            dirtyFlags = 0x1L;
        }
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
