/*
 * Declares an abstract layout binding for a lead form whose subclasses pass every view in through
 * one long positional constructor. The constructor first forwards the binding component, root view
 * and local field count to ViewDataBinding. It then keeps a selected set of the passed views in
 * public final fields that callers reach by name. Nothing here evaluates data; the binding passes
 * are left to ViewDataBinding and the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;

public abstract class LeadFormBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText optypeInput;

    /**
     * Like the other CustomEditText fields, this one is matched to its argument only by position,
     * since all of them share a type.
     */
    @NonNull
    public final CustomEditText nameInput;

    @NonNull
    public final CustomEditText sectorInput;

    @NonNull
    public final CustomEditText valueInput;

    @NonNull
    public final ImageView logoImage;

    /**
     * The LinearLayout fields all share one type, so which view lands in each depends only on its
     * argument position.
     */
    @NonNull
    public final LinearLayout sectionLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout supportLayout;

    @NonNull
    public final LinearLayout noticeLayout;

    @NonNull
    public final CustomEditText targetInput;

    @NonNull
    public final CustomEditText estimateInput;

    @NonNull
    public final ImageView closeImage;

    /**
     * One of the Switch fields. As with the layouts, the switches are matched to their arguments
     * by position alone.
     */
    @NonNull
    public final Switch joinSwitch;

    @NonNull
    public final Switch callSwitch;

    @NonNull
    public final CustomEditText keyNotesInput;

    /**
     * A plain View rather than a widget. It is filled from the dividerView argument, one of six
     * View parameters.
     */
    @NonNull
    public final View dividerView;
    /**
     * Filled from the bottomLayout argument, so callers see that layout under this name.
     */
    public final LinearLayout extraDetailsLayout;
    /**
     * Filled from the reminderSwitch argument, one of five Switch parameters.
     */
    public final Switch reminderSwitch;

    /**
     * Parameters are positional and many share a type, such as the fifteen LinearLayout ones. A
     * subclass must therefore pass views in exactly this order; a swap compiles but wires the
     * wrong view to a field.
     */
    protected LeadFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CustomEditText nameInput,
                              CustomEditText sectorInput,
                              CustomEditText optypeInput,
                              LinearLayout buttonLayout,
                              CustomButtom actionButton,
                              CustomEditText valueInput,
                              ImageView logoImage,
                              CustomTextView ownerLabel,
                              CustomTextView valueLabel,
                              CustomEditText ownerInput,
                              ImageView bannerImage,
                              LinearLayout topLayout,
                              LinearLayout sectionLayout,
                              LinearLayout bottomLayout,
                              LinearLayout detailsLayout,
                              LinearLayout titleLayout,
                              LinearLayout contentLayout,
                              LinearLayout buttonsLayout,
                              LinearLayout headerLayout,
                              LinearLayout footerLayout,
                              LinearLayout listLayout,
                              LinearLayout infoLayout,
                              LinearLayout actionLayout,
                              LinearLayout supportLayout,
                              LinearLayout shortcutLayout,
                              LinearLayout labelLayout,
                              LinearLayout noticeLayout,
                              LinearLayout summaryLayout,
                              LinearLayout groupLayout,
                              CustomTextView dateLabel,
                              CustomEditText targetInput,
                              CustomEditText estimateInput,
                              ImageView joinIcon,
                              ImageView closeImage,
                              CustomTextView reminderLabel,
                              Switch joinSwitch,
                              Switch callSwitch,
                              Switch troubleshootingSwitch,
                              Switch auditSwitch,
                              Switch reminderSwitch,
                              CustomTextView stageLabel,
                              CustomTextView volumeLabel,
                              CustomTextView targetLabel,
                              CustomEditText volumeInput,
                              CustomTextView productLabel,
                              CustomTextView premiumLabel,
                              CustomEditText productInput,
                              CustomTextView estimateLabel,
                              CustomTextView notesLabel,
                              CustomEditText premiumInput,
                              CustomTextView keyNotesLabel,
                              CustomTextView remarksLabel,
                              View dividerTop,
                              CustomEditText keyNotesInput,
                              View dividerView,
                              View dividerBottom,
                              View dividerLeft,
                              View dividerRight,
                              View dividerCenter) {
        // The base constructor must run before any final field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment order has no effect, because each field is written once from one argument.
        this.extraDetailsLayout = bottomLayout;
        this.reminderSwitch = reminderSwitch;
        this.optypeInput = optypeInput;
        this.nameInput = nameInput;
        this.sectorInput = sectorInput;
        this.valueInput = valueInput;
        this.logoImage = logoImage;
        this.sectionLayout = sectionLayout;
        this.detailsLayout = detailsLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.supportLayout = supportLayout;
        this.noticeLayout = noticeLayout;
        this.targetInput = targetInput;
        this.estimateInput = estimateInput;
        this.closeImage = closeImage;
        // joinSwitch and callSwitch come from adjacent Switch parameters, so their order in a
        // subclass call decides which is which.
        this.joinSwitch = joinSwitch;
        this.callSwitch = callSwitch;
        this.keyNotesInput = keyNotesInput;
        this.dividerView = dividerView;
    }

}
