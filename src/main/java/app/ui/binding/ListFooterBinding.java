/*
 * Abstract base for a list screen with a next button, two text views and an included selector
 * binding. The constructor stores these in public final fields and registers the included binding
 * as contained in this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;

public abstract class ListFooterBinding extends ViewDataBinding {

    // views
    public final RecyclerView itemList;
    public final CustomButtom nextButton;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final ActivityListSelectorBinding footerBinding;

    protected ListFooterBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView itemList, CustomButtom nextButton, LinearLayout constraintLayout2, CustomTextView titleText, CustomTextView subtitleText, View view, ActivityListSelectorBinding footerBinding, CustomTextView topDividerText) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerBinding = footerBinding;
        // Registering the footer as contained routes its rebind requests through this binding.
        setContainedBinding(this.footerBinding);
    }
}
