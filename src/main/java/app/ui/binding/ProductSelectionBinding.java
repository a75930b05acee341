/*
 * Holds a form screen's views as public fields for subclasses: buttons, a RecyclerView, six
 * CustomEditText inputs, three layouts, a title and two include bindings. The constructor receives
 * the views by position and assigns each one to a field, registering both include bindings as
 * contained bindings right after storing them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;

public abstract class ProductSelectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CustomButtom btnGetEquipment;
    @NonNull
    public final CustomButtom continueButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView equipmentsDetails;
    @NonNull
    public final CustomEditText etContactPerson;
    @NonNull
    public final CustomEditText etCustomername;
    @NonNull
    public final CustomEditText etSegment;
    @NonNull
    public final CustomEditText etStartdate;
    @NonNull
    public final CustomEditText etStarttime;
    @NonNull
    public final CustomEditText etSubSector;
    @Nullable
    public final app.ui.binding.ImageTitleBinding toolbarInclude;
    @NonNull
    public final android.widget.LinearLayout ltLbEquipment;
    @NonNull
    public final android.widget.LinearLayout ltSegment;
    @NonNull
    public final android.widget.LinearLayout ltSubSector;
    @NonNull
    public final CustomTextView titleText;
    @Nullable
    public final app.ui.binding.ActivityListSelectorBinding listSelectorInclude;

    protected ProductSelectionBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.LinearLayout container
        , CustomButtom backButton
        , CustomButtom continueButton
        , androidx.recyclerview.widget.RecyclerView productList
        , CustomEditText nameEdit
        , CustomEditText codeEdit
        , CustomEditText quantityEdit
        , CustomEditText priceEdit
        , CustomEditText remarkEdit
        , CustomEditText dateEdit
        , app.ui.binding.ImageTitleBinding toolbarInclude
        , android.widget.LinearLayout sectionOne
        , android.widget.LinearLayout sectionTwo
        , android.widget.LinearLayout sectionThree
        , android.widget.LinearLayout rowOne
        , android.widget.LinearLayout rowTwo
        , android.widget.LinearLayout rowThree
        , CustomTextView labelOne
        , CustomTextView labelTwo
        , CustomTextView titleText
        , android.view.View listSelectorBackground
        , app.ui.binding.ActivityListSelectorBinding listSelectorInclude
        , CustomTextView nextScreen
        , CustomTextView previousScreen
        , CustomTextView textSubTitle
        , CustomTextView btnSave
        , CustomTextView btnContinue
        , CustomTextView reportView
    ) {
        // ViewDataBinding is set up before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        // Each field holds the parameter assigned to it here, not a same-named one: backButton
        // becomes btnGetEquipment and productList becomes equipmentsDetails.
        this.btnGetEquipment = backButton;
        this.continueButton = continueButton;
        this.equipmentsDetails = productList;
        // The six edit fields receive nameEdit, codeEdit, quantityEdit, priceEdit, remarkEdit and
        // dateEdit, in that order.
        this.etContactPerson = nameEdit;
        this.etCustomername = codeEdit;
        this.etSegment = quantityEdit;
        this.etStartdate = priceEdit;
        this.etStarttime = remarkEdit;
        this.etSubSector = dateEdit;
        this.toolbarInclude = toolbarInclude;
        // The toolbar binding is linked as a child immediately after it is stored.
        setContainedBinding(this.toolbarInclude);
        // ltLbEquipment, ltSegment and ltSubSector hold the views passed as rowOne, rowTwo and
        // rowThree.
        this.ltLbEquipment = rowOne;
        this.ltSegment = rowTwo;
        this.ltSubSector = rowThree;
        this.titleText = titleText;
        this.listSelectorInclude = listSelectorInclude;
        // The selector binding is registered last, after all plain views are stored.
        setContainedBinding(this.listSelectorInclude);
    }
}
