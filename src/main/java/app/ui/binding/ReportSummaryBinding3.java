/*
 * Binds a report summary grid: a LinearLayout root with 40 views found by id. These are nine tile
 * RelativeLayouts with their text views, an lt_pipeline_gap RelativeLayout, an
 * lt_dflt_extra_report LinearLayout, target and actual texts for no_of_coaching, no_of_dvr and
 * no_of_oem, and a FrameLayout at slot 40. mapBindings fills 41 slots and the constructor passes
 * every slot except the root to BaseRowGridBinding. No includes, variables or observed fields
 * exist, so mDirtyFlags only records a requested pass and executeBindings just clears it.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class ReportSummaryBinding3 extends BaseRowGridBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // The first thirteen entries are sorted by id name and the rest follow slot order.
        // Together they cover slots 1 to 40 exactly once; slot 21 (lt_pipeline_gap) falls between
        // txt_piplinegap at 20 and txt_newpipgap at 22.
        viewIds.put(R.id.frag_owlcpt, 40);
        viewIds.put(R.id.lt_cpt, 39);
        viewIds.put(R.id.lt_dflt_extra_report, 28);
        viewIds.put(R.id.lt_owl, 38);
        viewIds.put(R.id.lt_pipeline_gap, 21);
        viewIds.put(R.id.lt_reportview, 1);
        viewIds.put(R.id.no_of_coaching_actual, 31);
        viewIds.put(R.id.no_of_coaching_target, 30);
        viewIds.put(R.id.no_of_dvr_actual, 34);
        viewIds.put(R.id.no_of_dvr_target, 33);
        viewIds.put(R.id.no_of_oem_actual, 37);
        viewIds.put(R.id.no_of_oem_target, 36);
        viewIds.put(R.id.people, 27);
        // The tiles sit at slots 2, 6, 10, 15, 19, 24, 29, 32 and 35. The slots between
        // consecutive tiles hold the ids listed after each one; for example, tile1 is at 2 and
        // txt_annual, txt_newannual and txt_newtarget are at 3 to 5, while tile3 is followed by
        // four texts at 11 to 14.
        viewIds.put(R.id.tile1, 2);
        viewIds.put(R.id.txt_annual, 3);
        viewIds.put(R.id.txt_newannual, 4);
        viewIds.put(R.id.txt_newtarget, 5);
        viewIds.put(R.id.tile2, 6);
        viewIds.put(R.id.txt_increment, 7);
        viewIds.put(R.id.txt_newincrement, 8);
        viewIds.put(R.id.txt_newinctarget, 9);
        viewIds.put(R.id.tile3, 10);
        viewIds.put(R.id.txt_incrementdel, 11);
        viewIds.put(R.id.txt_incrementdeliver, 12);
        viewIds.put(R.id.txt_newincrementdel, 13);
        viewIds.put(R.id.txt_newincdel, 14);
        viewIds.put(R.id.tile4, 15);
        viewIds.put(R.id.txt_pipeline, 16);
        viewIds.put(R.id.txt_newpipeline, 17);
        viewIds.put(R.id.txt_newsize, 18);
        viewIds.put(R.id.tile5, 19);
        viewIds.put(R.id.txt_piplinegap, 20);
        viewIds.put(R.id.txt_newpipgap, 22);
        viewIds.put(R.id.txt_newgap, 23);
        viewIds.put(R.id.tile6, 24);
        viewIds.put(R.id.txt_hitrate, 25);
        viewIds.put(R.id.txt_newhitrate, 26);
        viewIds.put(R.id.tile7, 29);
        viewIds.put(R.id.tile8, 32);
        viewIds.put(R.id.tile9, 35);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public ReportSummaryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 41 is the root plus the 40 id views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 41, includedLayouts, viewIds));
    }
    private ReportSummaryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The frame at slot 40
        // comes first, the nine tiles go in as a run after the counter texts, and the two trailing
        // CustomTextViews are slots 16 and 20. A mismatch between CustomTextView and
        // CustomTextViewNormal in the layout makes the cast throw ClassCastException.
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
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // This drops the tag mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, because no view in this layout takes a bound value.
            mDirtyFlags = 0L;
        }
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
