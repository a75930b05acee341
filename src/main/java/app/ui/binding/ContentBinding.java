/*
 * Abstract base for a screen binding whose constructor receives the screen's views along with two
 * included layout bindings. It exposes the included toolbar and headerTitle bindings as public
 * fields and registers both as contained.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class ContentBinding extends androidx.databinding.ViewDataBinding {

    public final HeaderTitleBinding toolbar;
    public final ImagePairBinding headerTitle;

  protected ContentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ,LinearLayout addb2, LinearLayout adddis, CustomTextView cmnb2, android.view.View commba01
    ,android.view.View commbr9, android.view.View commbr91, android.widget.ImageView images, CustomTextView imgtxt
    ,android.widget.ImageView imgtxt1,HeaderTitleBinding toolbar,
     ImagePairBinding headerTitle,
     ImageView img10,LinearLayout lt_earning_pts,   CustomTextView dsrxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.headerTitle = headerTitle;
    // Each call makes this binding the container of the included one, so rebind requests from the
    // included binding are forwarded here.
    setContainedBinding(this.toolbar);
    setContainedBinding(this.headerTitle);
  }
}
