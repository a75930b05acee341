/*
 * Abstract base that holds a form layout's views as public final fields, filled once by a subclass
 * through the protected constructor. Two of the arguments are bindings of included layouts rather
 * than views. These are registered with setContainedBinding, so this binding becomes their parent
 * and their rebind requests go through it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FormScreenBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.textfield.TextInputLayout name;
    @NonNull
    public final android.widget.LinearLayout newLayout;
    @NonNull
    public final android.widget.EditText newTextView;
    @NonNull
    public final android.widget.TextView orderActivity;
    @NonNull
    public final android.widget.TextView orderContactName;
    @NonNull
    public final android.widget.TextView orderContactNumber;
    @NonNull
    public final android.widget.TextView orderCustomer;
    /**
     * recyclerView is typed as the included HeaderTitleBinding, and stockListth as an
     * ImageTitleBinding. Views inside those includes are reached through these bindings, not
     * directly.
     */
    @NonNull
    public final HeaderTitleBinding recyclerView;
    @NonNull
    public final ImageTitleBinding stockListth;

    protected FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView recyclerViewSnapHelper
        , HeaderTitleBinding recyclerView
        , ImageTitleBinding stockListth
        , androidx.recyclerview.widget.RecyclerView searchList
        , android.widget.EditText newTextView
        , com.google.android.material.textfield.TextInputLayout name
        , android.widget.LinearLayout newLayout
        , android.widget.LinearLayout orderLayout
        , android.widget.TextView orderActivity
        , android.widget.TextView orderContactName
        , android.widget.TextView textView6
        , android.widget.TextView cancel
        , android.widget.TextView textView8
        , android.widget.TextView orderContactNumber
        , android.widget.TextView orderCustomer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each included binding is assigned to its field before the registration call, because
        // that call reads the field.
        this.recyclerView = recyclerView;
        setContainedBinding(this.recyclerView);
        this.stockListth = stockListth;
        setContainedBinding(this.stockListth);
        this.newTextView = newTextView;
        this.name = name;
        this.newLayout = newLayout;
        this.orderActivity = orderActivity;
        this.orderContactName = orderContactName;
        this.orderContactNumber = orderContactNumber;
        this.orderCustomer = orderCustomer;
    }
}
