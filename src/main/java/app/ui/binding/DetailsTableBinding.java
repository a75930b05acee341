/*
 * Abstract data binding base for a table screen. Subclasses pass their views to the constructor,
 * which forwards the component, root and local field count to ViewDataBinding. It keeps ten
 * CustomTextViewNormal cells and a nested toolbar binding as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class DetailsTableBinding extends ViewDataBinding {
    public final CustomTextViewNormal firstText;
    public final CustomTextViewNormal secondText;
    public final CustomTextViewNormal thirdText;
    public final CustomTextViewNormal fourthText;
    public final CustomTextViewNormal fifthText;
    /**
     * Typed as ActivityListSelectorBinding, the base that CustomerDetailsBinding5 extends.
     */
    public final ActivityListSelectorBinding toolbarBinding;
    public final CustomTextViewNormal sixthText;
    public final CustomTextViewNormal seventhText;
    public final CustomTextViewNormal eighthText;
    public final CustomTextViewNormal ninthText;
    public final CustomTextViewNormal tenthText;

    protected DetailsTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView allImage, ImageView selImage,
                                  CustomTextViewNormal firstText, CustomTextViewNormal secondText, CustomTextViewNormal thirdText,
                                  CustomTextViewNormal fourthText,CustomTextViewNormal fifthData,CustomTextViewNormal sixthText,
                                  View viewLine,ActivityListSelectorBinding toolbarBinding,TableLayout tableLayout,
                                  CustomTextView table_title,CustomTextViewNormal sixthText1,CustomTextViewNormal seventhText1,
                                  CustomTextViewNormal eighthText1,CustomTextViewNormal ninthText1,CustomTextViewNormal tenthText1,
                                  CustomTextView firstHeader,CustomTextView secondHeader,CustomTextView tthirdHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here, and subclasses read the public final fields directly.
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthData;
        this.toolbarBinding= toolbarBinding;
        // Marks the toolbar binding as contained by this one. It must follow the assignment above,
        // because it reads the field, which is null until then.
        setContainedBinding(this.toolbarBinding);
        this.sixthText = sixthText1;
        this.seventhText = seventhText1;
        this.eighthText = eighthText1;
        this.ninthText = ninthText1;
        this.tenthText = tenthText1;
    }

}
