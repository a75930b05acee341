/*
 * Holds final references to four CustomTextView labels for subclasses that map a layout. The
 * constructor receives six labels but stores only labelOne to labelFour, so labelEight and
 * labelSeven are accepted and not kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class TextLabelsBinding extends ViewDataBinding {
  public final CustomTextView labelOne;

  public final CustomTextView labelThree;

  public final CustomTextView labelTwo;

  public final CustomTextView labelFour;

  protected TextLabelsBinding(Object bindingComponent, View view,
      int localFieldCount, CustomTextView labelOne, CustomTextView labelEight,
      CustomTextView labelTwo, CustomTextView labelThree,
      CustomTextView labelFour, CustomTextView labelSeven) {
    super(bindingComponent, view, localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
