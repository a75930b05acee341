/*
 * Abstract holder exposing a summary row's root LinearLayout and three CustomTextView cells as
 * public final fields, each set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class SummaryRowBinding extends ViewDataBinding
{
    public final CustomTextView tab1;
    public final CustomTextView tab2;

    public final CustomTextView tab3;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Subclasses pass the root first, then the three texts, which become tab1, tab2 and tab3 in
     * that order.
     */
    protected SummaryRowBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            ,@NonNull LinearLayout rootLayout
            , CustomTextView firstText
            , CustomTextView secondText
            , CustomTextView thirdText
            , View line1
            , View line2)
    {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;

        this.tab1 = firstText;
        this.tab2 = secondText;
        this.tab3 = thirdText;

    }
}
