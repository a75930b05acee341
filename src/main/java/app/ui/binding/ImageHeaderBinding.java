package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

/**
 * Fields are filled from differently named parameters: arrowImage to iconImage, sectionTitle to
 * titleText, and checkedboxType, dateTime, customerName to valueOne, valueTwo, valueThree.
 */
public abstract class ImageHeaderBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final CustomTextViewNormal valueOne;

  public final CustomTextViewNormal valueThree;

  public final CustomTextViewNormal valueTwo;

  public final CustomTextView titleText;

  protected ImageHeaderBinding(Object bindingComponent, View view,
      int localFieldCount, ImageView arrowImage, CustomTextView sectionTitle,
      CustomTextViewNormal checkedboxType, CustomTextViewNormal dateTime,
      CustomTextViewNormal customerName) {
    super(bindingComponent, view, localFieldCount);
    this.iconImage = arrowImage;
    this.titleText = sectionTitle;
    this.valueOne = checkedboxType;
    this.valueTwo = dateTime;
    this.valueThree = customerName;
  }
}
