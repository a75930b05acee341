/*
 * Abstract ViewDataBinding base for a scrolling form that keeps an image button, an action button,
 * a content LinearLayout and a select checkbox as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;

abstract public class ScrollFormBinding extends ViewDataBinding {

    public final ImageButton imageButton;

    public final CustomButtom actionButton;

    public final LinearLayout contentLayout;

    public final CustomCheckBox selectCheckBox;

    protected ScrollFormBinding(final Object bindingComponent, final View view,
                                final int localFieldCount, final ImageButton imageButton,
                                final CustomButtom actionButton, final CustomTextView placeholderText,
                                final LinearLayout contentLayout, final ScrollView scrollView,
                                final CustomCheckBox selectCheckBox) {
        // placeholderText and scrollView are passed in but not stored, so a subclass that needs
        // them must keep its own references.
        super(bindingComponent, view, localFieldCount);
        this.imageButton = imageButton;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.selectCheckBox = selectCheckBox;
    }
}
