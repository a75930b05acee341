/*
 * Abstract data binding base that keeps a RecyclerView and a CustomCheckBox as public final
 * fields. Both are set once in the constructor, after ViewDataBinding receives the component, root
 * and field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomCheckBox;

public abstract class RecyclerCheckBinding extends ViewDataBinding {
    public final RecyclerView applicationList;
    public final CustomCheckBox equipment;

    protected RecyclerCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView,CustomCheckBox checkBox
                                  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applicationList= recyclerView;
        this.equipment= checkBox;
    }
}
