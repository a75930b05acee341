/*
 * Binds a 22-slot rating screen: four repeated blocks, each made of a layout, a name text and
 * three rating bars, followed by a continue button. The private constructor regroups the slots by
 * view kind for the base class, clears the root's tag and marks the binding pending. A
 * lock-guarded dirty flag is the only state. executeBindings() just clears it and invalidateAll()
 * sets it and schedules a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.lead.pm.nr.R;

public class ProductRatingBinding3 extends BaseRatingBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sparseViewIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ProductRatingBinding3(DataBindingComponent bindingComponent, View view) {
        // The slot count is 22: the root, four blocks of five slots (1 to 5, 6 to 10, 11 to 15 and
        // 16 to 20) and the button in slot 21.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, includes, sparseViewIds));
    }

    private ProductRatingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are grouped by kind across all four blocks: the button, the four
        // effeciency bars, the four layouts, the four life bars, the four names and the four
        // protection bars. For example, block 2 uses slots 6 to 10, so its life bar is
        // bindings[9], the second of the life group.
        super(bindingComponent, root, 0, (CustomButtom) bindings[21], (RatingBar) bindings[5], (RatingBar) bindings[10], (RatingBar) bindings[15], (RatingBar) bindings[20], (LinearLayout) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[11], (LinearLayout) bindings[16], (RatingBar) bindings[4], (RatingBar) bindings[9], (RatingBar) bindings[14], (RatingBar) bindings[19], (CustomTextViewNormal) bindings[2], (CustomTextViewNormal) bindings[7], (CustomTextViewNormal) bindings[12], (CustomTextViewNormal) bindings[17], (RatingBar) bindings[3], (RatingBar) bindings[8], (RatingBar) bindings[13], (RatingBar) bindings[18]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared after mapBindings has used it to find the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        includes = null;
        sparseViewIds = new SparseIntArray();
        // Each block uses five consecutive slots in the same order, so a fifth block would take
        // slots 21 to 25. The button and the array size would then move up.
        sparseViewIds.put(R.id.layout1, 1);
        sparseViewIds.put(R.id.product_name, 2);
        sparseViewIds.put(R.id.protection, 3);
        sparseViewIds.put(R.id.life, 4);
        sparseViewIds.put(R.id.effeciency, 5);
        sparseViewIds.put(R.id.layout2, 6);
        sparseViewIds.put(R.id.product_name2, 7);
        sparseViewIds.put(R.id.protection2, 8);
        sparseViewIds.put(R.id.life2, 9);
        sparseViewIds.put(R.id.effeciency2, 10);
        sparseViewIds.put(R.id.layout3, 11);
        sparseViewIds.put(R.id.product_name3, 12);
        sparseViewIds.put(R.id.protection3, 13);
        sparseViewIds.put(R.id.life3, 14);
        sparseViewIds.put(R.id.effeciency3, 15);
        sparseViewIds.put(R.id.layout4, 16);
        sparseViewIds.put(R.id.product_name4, 17);
        sparseViewIds.put(R.id.protection4, 18);
        sparseViewIds.put(R.id.life4, 19);
        sparseViewIds.put(R.id.effeciency4, 20);
        sparseViewIds.put(R.id.btn_continue, 21);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
