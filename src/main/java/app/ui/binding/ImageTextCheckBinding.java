/*
 * Abstract data binding base for a row that holds an image, a label, a value and a checkbox. The
 * constructor forwards the component, root and field count to ViewDataBinding and stores the four
 * views as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class ImageTextCheckBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final CustomTextViewNormal labelText;
    public final CustomTextViewNormal valueText;
    public final CustomCheckBox userInReport;

    protected ImageTextCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imageView,CustomTextViewNormal labelText,
                                    CustomTextViewNormal valueText,CustomCheckBox selectCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView= imageView;
        this.labelText= labelText;
        this.valueText= valueText;
        // The checkbox parameter is stored as userInReport.
        this.userInReport= selectCheckBox;
    }
}
