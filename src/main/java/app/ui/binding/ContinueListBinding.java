/*
 * Abstract base binding that exposes a continue button and a RecyclerView as public final fields,
 * each set once through its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;

public abstract class ContinueListBinding extends ViewDataBinding {
    // views
    public final CustomButtom continueButton;

    public final RecyclerView merchadisingList;

    protected ContinueListBinding(Object bindingComponent, View root, int localFieldCount, CustomButtom continueButton, LinearLayout container, RecyclerView list) {
        // localFieldCount is forwarded to ViewDataBinding as the number of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.merchadisingList = list;
    }
}
