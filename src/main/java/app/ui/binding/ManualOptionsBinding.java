/*
 * Binds a manuals screen made of option rows (LinearLayouts with ImageViews) and labels for
 * Android and web manuals. It also has a header-title include on the root and a toolbar include
 * inside an inner layout, and it hands all of these to ReportFormBinding. No variables are bound.
 * The class only tracks a dirty flag and forwards pending checks, invalidation and execution to
 * the two includes, reached as the superclass fields toolbarInclude and headerInclude.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.lead.pm.nr.R;

public class ManualOptionsBinding extends ReportFormBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(23);
        // Slot 0, the root, hosts header_title at slot 3, and slot 1, the secondary layout, hosts
        // toolbarlayout at slot 2. The id-mapped views take slots 4 to 22, for a 23-entry array.
        includedLayouts.setIncludes(0,
                new String[] { "header_title" },
                new int[] { 3 },
                new int[] { R.layout.header_title });
        includedLayouts.setIncludes(1,
                new String[] { "toolbarlayout" },
                new int[] { 2 },
                new int[] { R.layout.toolbarlayout });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_manualandroid, 4);
        viewIdMap.put(R.id.lt_dsr_mannual, 5);
        viewIdMap.put(R.id.dsr_mannual_android, 6);
        viewIdMap.put(R.id.lt_dflt_mannual, 7);
        viewIdMap.put(R.id.dflt_mannual_android, 8);
        viewIdMap.put(R.id.lt_coaching_call, 9);
        viewIdMap.put(R.id.img_coaching_call, 10);
        viewIdMap.put(R.id.lt_b2c, 11);
        viewIdMap.put(R.id.img_btoc, 12);
        viewIdMap.put(R.id.lt_site_asessment, 13);
        viewIdMap.put(R.id.img_site_assessment, 14);
        viewIdMap.put(R.id.lt_web_mannual, 15);
        viewIdMap.put(R.id.txt_manualweb, 16);
        viewIdMap.put(R.id.txt_dsrweb, 17);
        viewIdMap.put(R.id.dsr_mannual_web, 18);
        viewIdMap.put(R.id.txt_dfltweb, 19);
        viewIdMap.put(R.id.dflt_mannual_web, 20);
        viewIdMap.put(R.id.txt_dsm, 21);
        viewIdMap.put(R.id.dsm_mannual_web, 22);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout secondaryLayout;

    public ManualOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23,
                includedLayouts, viewIdMap));
    }
    private ManualOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in superclass parameter order. For example, the first ImageView is
        // dflt_mannual_android from slot 8, and the ImageTitleBinding is the toolbar include from
        // slot 2.
        super(bindingComponent, root, 2
                , (ImageView) bindings[8]
                , (ImageView) bindings[20]
                , (ImageView) bindings[22]
                , (ImageView) bindings[6]
                , (ImageView) bindings[18]
                , (ImageTitleBinding) bindings[2]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (HeaderTitleBinding) bindings[3]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[16]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[1];
        // Both layouts found by tag have their tags cleared before setRootTag stores this binding
        // on the root.
        this.secondaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
        // The toolbar runs before the header, and each include executes only when it has pending
        // bindings.
        executeBindingsOn(headerInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        // This binding's own flag is checked under the lock first, then the toolbar, then the
        // header; the first one that is pending ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value marks this binding dirty until executeBindings resets it to 0.
            mDirtyFlags = 4;
        }
        toolbarInclude.invalidateAll();
        headerInclude.invalidateAll();
        // requestRebind comes after both includes are invalidated, so the scheduled pass finds
        // them pending.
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
