/*
 * Abstract base for a list screen binding whose constructor receives its views and an included
 * ActivityListSelectorBinding. It exposes the continue button, the list view and the included
 * binding as public fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;

public abstract class ListBinding extends androidx.databinding.ViewDataBinding {

    public final CustomButtom button;
    public final RecyclerView recyclerView;
    public final ActivityListSelectorBinding headerBinding;

  protected ListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                     LinearLayout acceptEdittextLayout, CustomButtom btnContinue,
                     RecyclerView filterableListView
    ,com.priromex.lead.shell.utility.CustomTextView selectedTextview
    ,com.priromex.lead.shell.utility.CustomTextView textView14
       ,android.view.View view3,ActivityListSelectorBinding headerBinding,
                     CustomTextView  txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = btnContinue;
    this.recyclerView = filterableListView;
    this.headerBinding = headerBinding;
    // Registering the included binding as contained makes its rebind requests go through this
    // binding.
    setContainedBinding(this.headerBinding);
  }

}
