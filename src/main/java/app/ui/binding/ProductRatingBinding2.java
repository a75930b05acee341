/*
 * Binds a 22-slot product rating layout made of four repeated groups, each a LinearLayout, a
 * product name and three RatingBars. A continue button sits at slot 21 and the LinearLayout root
 * at slot 0. The constructor hands the 21 keyed views to the superclass grouped by kind and keeps
 * the root. No variables or observed fields exist, so the rebind cycle is one flag.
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

public class ProductRatingBinding2 extends BaseRatingBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Group n (1 to 4) takes five consecutive slots: layout at 5n-4, product name at 5n-3,
        // protection at 5n-2, life at 5n-1 and effeciency at 5n. For n = 3 that gives slots 11 to
        // 15.
        viewIds.put(R.id.layout1, 1);
        viewIds.put(R.id.product_name, 2);
        viewIds.put(R.id.protection, 3);
        viewIds.put(R.id.life, 4);
        viewIds.put(R.id.effeciency, 5);
        viewIds.put(R.id.layout2, 6);
        viewIds.put(R.id.product_name2, 7);
        viewIds.put(R.id.protection2, 8);
        viewIds.put(R.id.life2, 9);
        viewIds.put(R.id.effeciency2, 10);
        viewIds.put(R.id.layout3, 11);
        viewIds.put(R.id.product_name3, 12);
        viewIds.put(R.id.protection3, 13);
        viewIds.put(R.id.life3, 14);
        viewIds.put(R.id.effeciency3, 15);
        viewIds.put(R.id.layout4, 16);
        viewIds.put(R.id.product_name4, 17);
        viewIds.put(R.id.protection4, 18);
        viewIds.put(R.id.life4, 19);
        viewIds.put(R.id.effeciency4, 20);
        viewIds.put(R.id.btn_continue, 21);
    }
    // views
    private final LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public ProductRatingBinding2(DataBindingComponent bindingComponent, View root) {
        // 22 is four groups of five slots, plus slot 21 for btn_continue and slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIds));
    }
    private ProductRatingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run by key name, so each kind is listed for groups 1 to 4 together: first the
        // effeciency bars at 5, 10, 15 and 20, then the layouts at 1, 6, 11 and 16, and so on.
        super(bindingComponent, root, 0
            , (CustomButtom) bindings[21]
            , (RatingBar) bindings[5]
            , (RatingBar) bindings[10]
            , (RatingBar) bindings[15]
            , (RatingBar) bindings[20]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (RatingBar) bindings[4]
            , (RatingBar) bindings[9]
            , (RatingBar) bindings[14]
            , (RatingBar) bindings[19]
            , (CustomTextViewNormal) bindings[2]
            , (CustomTextViewNormal) bindings[7]
            , (CustomTextViewNormal) bindings[12]
            , (CustomTextViewNormal) bindings[17]
            , (RatingBar) bindings[3]
            , (RatingBar) bindings[8]
            , (RatingBar) bindings[13]
            , (RatingBar) bindings[18]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    protected void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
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
