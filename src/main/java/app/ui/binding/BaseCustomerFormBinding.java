/*
 * Holds direct references to the views and the two included-layout bindings of a customer form,
 * which a subclass supplies after mapping its layout. The constructor first hands the shared
 * binding state to ViewDataBinding, then stores each view and registers both included bindings as
 * contained in this one. Subclasses read the fields to reach the views without looking them up by
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.priromex.lead.shell.utility.CustomEditText;

public abstract class BaseCustomerFormBinding extends ViewDataBinding {

    /*
    * Included layouts
    * */
    public final HeaderTitleBinding toolbarBinding;

    public final ImageTitleBinding customerToolbarBinding;

    /*
    * The referenced views
    * */
    @NonNull
    public final CustomEditText nameEditText;
    public final Button submitButton;
    public final CustomEditText contactEditText;
    public final ImageView logoImage;
    public final CustomEditText dateEditText;
    public final TextInputLayout inputLayout;

    /**
     * The argument order is the order every subclass must follow when it passes its mapped views,
     * and it does not match the order of the fields.
     */
    protected BaseCustomerFormBinding(
            final Object component,
            final View root,
            final int localFieldCount,
            final FrameLayout container,
            final ImageView logo,
            final CustomEditText name,
            final HeaderTitleBinding toolbar,
            final ImageTitleBinding customerToolbar,
            final CustomEditText contact,
            final Button button,
            final TextInputLayout layout,
            final LinearLayout customerDetailContainer,
            final CustomEditText date) {

        super(component, root, localFieldCount);
        this.logoImage = logo;
        this.nameEditText = name;
        this.toolbarBinding = toolbar;
        // setContainedBinding ties the included binding to this one so it is driven through this
        // binding; it is given the field, so the field must be assigned first.
        setContainedBinding(this.toolbarBinding);
        this.customerToolbarBinding = customerToolbar;
        setContainedBinding(this.customerToolbarBinding);
        this.contactEditText = contact;
        this.submitButton = button;
        this.inputLayout = layout;
        this.dateEditText = date;
    }
}
