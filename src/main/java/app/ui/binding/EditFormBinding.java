/*
 * Holds final references to four views of an edit form for subclasses that map a layout.
 * Parameters are stored under other names: addressText becomes nameInput, contactText becomes
 * detailInput, checkedboxType becomes statusText and doneButton becomes submitButton. The
 * constructor accepts subtitle and outerLayout but does not keep them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class EditFormBinding extends ViewDataBinding {
  public final CustomButtom submitButton;

  public final CustomEditText detailInput;

  public final CustomEditText nameInput;

  public final CustomTextViewNormal statusText;

  protected EditFormBinding(Object bindingComponent, View view,
      int localFieldCount, CustomEditText addressText, CustomTextView subtitle,
      CustomTextViewNormal checkedboxType, LinearLayout outerLayout,
      CustomEditText contactText, CustomButtom doneButton) {
    super(bindingComponent, view, localFieldCount);
    this.submitButton = doneButton;
    this.detailInput = contactText;
    this.nameInput = addressText;
    this.statusText = checkedboxType;
  }
}
