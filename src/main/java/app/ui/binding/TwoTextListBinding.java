/*
 * Abstract base whose constructor takes two lists, four text views and a container, but hands only
 * the binding component, the root and localFieldCount to ViewDataBinding and keeps none of the
 * views as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class TwoTextListBinding extends ViewDataBinding {

    protected TwoTextListBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView secondSubtitle, CustomTextView firstSubtitle, RecyclerView secondList, RecyclerView firstList, LinearLayout container, CustomTextView secondTitle, CustomTextView firstTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
