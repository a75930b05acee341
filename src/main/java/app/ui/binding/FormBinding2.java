/*
 * Abstract base for a form binding whose constructor receives a continue button, three checkboxes,
 * an edit text and several labels and layouts. It keeps five of them as public final fields for
 * subclasses and callers.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public abstract class FormBinding2 extends androidx.databinding.ViewDataBinding {

    public final com.priromex.lead.shell.utility.CustomButtom continueButton;
    public final androidx.appcompat.widget.AppCompatCheckBox checkMerchandising;
    public final androidx.appcompat.widget.AppCompatCheckBox checkOrderTaking;
    public final androidx.appcompat.widget.AppCompatCheckBox checkPromotion;
    public final com.priromex.lead.shell.utility.CustomEditText editText;

  protected FormBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ,com.priromex.lead.shell.utility.CustomButtom btnContinue,
                  androidx.appcompat.widget.AppCompatCheckBox chkBiyearly
      ,androidx.appcompat.widget.AppCompatCheckBox chkQuaterly,
                  androidx.appcompat.widget.AppCompatCheckBox chkYearly,
                  com.priromex.lead.shell.utility.CustomEditText etLevelName
    ,com.priromex.lead.shell.utility.CustomTextView txtError,LinearLayout ltBiyearly
    ,LinearLayout ltQuaterly,LinearLayout ltYearly
      ,com.priromex.lead.shell.utility.CustomTextViewNormal txtBiyearly,
                  com.priromex.lead.shell.utility.CustomTextViewNormal txtQuaterly,
                  com.priromex.lead.shell.utility.CustomTextViewNormal txtYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields take the arguments in order: chkBiyearly becomes checkMerchandising, chkQuaterly
    // becomes checkOrderTaking and chkYearly becomes checkPromotion. A caller therefore reaches
    // each checkbox through the field name, not the parameter name.
    this.continueButton = btnContinue;
    this.checkMerchandising = chkBiyearly;
    this.checkOrderTaking = chkQuaterly;
    this.checkPromotion = chkYearly;
    this.editText = etLevelName;
  }

}
