/*
 * Abstract holder exposing a title CustomTextView and a RecyclerView, both set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class RecyclerListBinding extends ViewDataBinding
{
    public final CustomTextView titleText;
    public final RecyclerView recyclerList;

    /**
     * Subclasses pass the RecyclerView before the title, the reverse of the field order.
     */
    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerList, com.priromex.lead.shell.utility.CustomTextView titleText)
    {
        super(bindingComponent, root, localFieldCount);

        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
}
