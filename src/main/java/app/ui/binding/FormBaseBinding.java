/*
 * Base for form bindings that include a header and a toolbar layout. Its constructor publishes
 * those two child bindings as final fields and registers each one as contained, so later lifecycle
 * calls can reach them.
 */
package app.ui.binding;

import android.view.View;

public abstract class FormBaseBinding extends androidx.databinding.ViewDataBinding {

  public final HeaderTitleBinding headerTitle;

  public final ImageTitleBinding toolbar;

  protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.priromex.lead.shell.utility.CustomTextViewNormal accoutname
        , com.priromex.lead.shell.utility.CustomTextViewNormal accoutnameid
        , app.ui.binding.HeaderTitleBinding headerTitle
        , app.ui.binding.ImageTitleBinding toolbar
        , com.priromex.lead.shell.utility.CustomTextViewNormal tasktyopebutton
        , com.priromex.lead.shell.utility.CustomTextViewNormal tasktyopevalue
        , com.priromex.lead.shell.utility.CustomTextViewNormal visitdate
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    // Registering the child links it to this binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.headerTitle);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }
}
