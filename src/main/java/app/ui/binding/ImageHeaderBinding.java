/*
 * Holds final references to an ImageView and four text views for subclasses that map a layout.
 * Each parameter is stored under another name, for example arrowImage in delete, sectionTitle in
 * productName and customerName in status, so callers must pass views in parameter order, not field
 * order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class ImageHeaderBinding extends ViewDataBinding {
  public final ImageView delete;

  public final CustomTextViewNormal quantity;

  public final CustomTextViewNormal status;

  public final CustomTextViewNormal rate;

  public final CustomTextView productName;

  protected ImageHeaderBinding(Object bindingComponent, View view,
      int localFieldCount, ImageView arrowImage, CustomTextView sectionTitle,
      CustomTextViewNormal checkedboxType, CustomTextViewNormal dateTime,
      CustomTextViewNormal customerName) {
    super(bindingComponent, view, localFieldCount);
    this.delete = arrowImage;
    this.productName = sectionTitle;
    this.quantity = checkedboxType;
    this.rate = dateTime;
    this.status = customerName;
  }
}
