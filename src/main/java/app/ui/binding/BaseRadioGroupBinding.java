package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lead.model.CoachingModule;

import com.priromex.lead.shell.utility.CustomRadioButton;
import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Keeps the five radio buttons of a question and the group that holds them, together with a view
 * model that subclasses set through the abstract setter. The constructor fills the view fields
 * once from its arguments. The model is kept in a protected field so that subclasses can read it
 * when they bind.
 */
public abstract class BaseRadioGroupBinding extends ViewDataBinding {

    /*
    * Referenced views
    * */
    @NonNull
    public final CustomRadioButton firstRadioButton;
    @NonNull
    public final CustomRadioButton secondRadioButton;
    @NonNull
    public final CustomRadioButton thirdRadioButton;
    @NonNull
    public final CustomRadioButton fourthRadioButton;
    @NonNull
    public final CustomRadioButton fifthRadioButton;
    @NonNull
    public final RadioGroup radioGroup;

    /*
    * The view model
    * */
    protected CoachingModule viewModel;

    /**
     * The arguments alternate between buttons and other views, so a subclass must pass them in
     * exactly this order: the fifth button comes last, after the group.
     */
    protected BaseRadioGroupBinding(
            final Object component,
            final View root,
            final int localFieldCount,
            final CustomRadioButton first,
            final CustomTextView questionText,
            final CustomTextView questionEven,
            final CustomRadioButton second,
            final LinearLayout container,
            final CustomRadioButton third,
            final CustomRadioButton fourth,
            final RadioGroup group,
            final CustomRadioButton fifth) {

        super(component, root, localFieldCount);

        this.firstRadioButton = first;
        this.secondRadioButton = second;
        this.thirdRadioButton = third;
        this.fourthRadioButton = fourth;
        this.radioGroup = group;
        this.fifthRadioButton = fifth;
    }

    /*
        * The view model setter
        * */
    public abstract void setViewModel(@Nullable CoachingModule viewModel);
}
