/*
 * Abstract base for a binding whose constructor receives a root LinearLayout and four
 * CustomTextView views, and exposes the layout as the public rootLayout field.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout rootLayout;

  protected HeaderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ,CustomTextView txtBiyearly,LinearLayout rootLayout
    ,CustomTextView txtComments,CustomTextView txtQuaterly,
                  CustomTextView txtYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

}
