/*
 * Abstract binding base that stores only its RecyclerView argument, exposed as todayList; the five
 * CustomTextView arguments reach the constructor but are not kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    // views
    public final RecyclerView todayList;

    protected RecyclerListBinding3(Object bindingComponent, View root, int localFieldCount
     , CustomTextView geoTech
    , CustomTextView hierarchy
    , CustomTextView id
    , CustomTextView name
    , CustomTextView slineItem
     , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // The parameter named recyclerView becomes the public todayList field.
        this.todayList = recyclerView;
    }
}
