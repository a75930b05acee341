/*
 * Gives subclasses three text views and a LinearLayout container as public fields. The constructor
 * initialises ViewDataBinding first and then stores the four views passed to it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class ReportTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CustomTextViewNormal firstText;
    @NonNull
    public final CustomTextViewNormal secondText;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final CustomTextViewNormal thirdText;


    protected ReportTextBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextViewNormal firstText
        , android.widget.ImageView imageOne
        , CustomTextViewNormal secondText
        , android.widget.LinearLayout container
        , CustomTextViewNormal thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        // firstText, secondText, container and thirdText take the first, third, fourth and fifth
        // view parameters.
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
        this.thirdText = thirdText;
    }
}
