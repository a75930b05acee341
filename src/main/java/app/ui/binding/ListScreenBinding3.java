/*
 * Abstract base for a list layout. Of the eight views and includes handed to its constructor, it
 * keeps only the RecyclerView and the two included bindings, and it links both includes to itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    public final HeaderTitleBinding headerTitle;
    public final ImagePairBinding toolbar;
    public final RecyclerView recyclerView;

    protected ListScreenBinding3(Object bindingComponent, View root, int localFieldCount
        , CustomTextView reportListReportName
        , RecyclerView recyclerView
        , CustomTextView reportReportholder
        , app.ui.binding.HeaderTitleBinding headerTitle
        , app.ui.binding.ImagePairBinding toolbar
        , android.widget.LinearLayout noData
        , CustomTextView reportReportname
        , CustomTextView reportTitle) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headerTitle = headerTitle;
        // Links the include to this binding, so the include's own rebind requests go through this
        // one.
        setContainedBinding(this.headerTitle);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
}
