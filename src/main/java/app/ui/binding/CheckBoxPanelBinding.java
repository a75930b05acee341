/*
 * Abstract binding base that exposes an apply button and nine checkboxes as public final fields,
 * so callers can reach them directly after inflation. The protected constructor is the only way to
 * fill them: a subclass maps its views and passes them in along with the local field count. Each
 * view is stored after ViewDataBinding is set up. Nothing here reads or changes the views.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxPanelBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.priromex.lead.shell.utility.CustomButtom applyButton;
    /**
     * The nine checkboxes run First to Ninth, and each is filled from the constructor parameter of
     * the same name.
     */
    @androidx.annotation.NonNull
    public final com.priromex.lead.shell.utility.CustomCheckBox checkFirst;
    @androidx.annotation.NonNull
    public final com.priromex.lead.shell.utility.CustomCheckBox checkSecond;
    @androidx.annotation.NonNull
    public final com.priromex.lead.shell.utility.CustomCheckBox checkThird;
    @androidx.annotation.NonNull
    public final com.priromex.lead.shell.utility.CustomCheckBox checkFourth;
    @androidx.annotation.NonNull
    public final com.priromex.lead.shell.utility.CustomCheckBox checkFifth;
    @androidx.annotation.NonNull
    public final com.priromex.lead.shell.utility.CustomCheckBox checkSixth;
    @androidx.annotation.NonNull
    public final com.priromex.lead.shell.utility.CustomCheckBox checkSeventh;
    @androidx.annotation.NonNull
    public final com.priromex.lead.shell.utility.CustomCheckBox checkEighth;
    @androidx.annotation.NonNull
    public final com.priromex.lead.shell.utility.CustomCheckBox checkNinth;

    protected CheckBoxPanelBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , com.priromex.lead.shell.utility.CustomButtom applyButton
        , com.priromex.lead.shell.utility.CustomCheckBox checkFirst
        , com.priromex.lead.shell.utility.CustomCheckBox checkSecond
        , com.priromex.lead.shell.utility.CustomCheckBox checkThird
        , com.priromex.lead.shell.utility.CustomCheckBox checkFourth
        , com.priromex.lead.shell.utility.CustomCheckBox checkFifth
        , com.priromex.lead.shell.utility.CustomCheckBox checkSixth
        , com.priromex.lead.shell.utility.CustomCheckBox checkSeventh
        , com.priromex.lead.shell.utility.CustomCheckBox checkEighth
        , com.priromex.lead.shell.utility.CustomCheckBox checkNinth
    ) {
        // Must come first; it records the component, the root and the local field count before any
        // view is stored.
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored exactly as given, so the NonNull marks hold only if the subclass
        // passes real views.
        this.applyButton = applyButton;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.checkThird = checkThird;
        this.checkFourth = checkFourth;
        this.checkFifth = checkFifth;
        this.checkSixth = checkSixth;
        this.checkSeventh = checkSeventh;
        this.checkEighth = checkEighth;
        this.checkNinth = checkNinth;
    }
}
