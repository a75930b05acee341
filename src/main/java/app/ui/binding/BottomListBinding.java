/*
 * Abstract base that keeps two views from a mapped layout, a CustomButtom as button and a
 * RecyclerView as questionList, for subclasses that do the mapping.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;

public abstract class BottomListBinding extends ViewDataBinding {

    public final CustomButtom button;
    public final RecyclerView questionList;

    /**
     * The basic LinearLayout argument is accepted but not stored.
     */
    protected BottomListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout basic
        , CustomButtom button
        , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.questionList = recyclerView;
    }
}
