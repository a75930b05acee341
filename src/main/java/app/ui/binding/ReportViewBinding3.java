/*
 * Binds a report view with a call button across three slots: the root LinearLayout in slot 0, a
 * plain View in slot 1 and a CustomTextView in slot 2, all handed to PlaceholderBinding. There are
 * no included layouts, variables or child bindings. invalidateAll raises the dirty flag and
 * schedules a pass, and executeBindings only clears the flag.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class ReportViewBinding3 extends PlaceholderBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * report_view maps to slot 1 and work_with_call_button1 to slot 2.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  
  private final android.widget.LinearLayout rootLayout;
  
  private long dirtyFlags = -1L;
  
  public ReportViewBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.report_view, 1);
    sViewsWithIds.put(R.id.work_with_call_button1, 2);
  }
  
  private ReportViewBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (View) bindings[1]
    , (com.priromex.lead.shell.utility.CustomTextView) bindings[2]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 is nonzero, so hasPendingBindings reports true until executeBindings resets
        // it to 0.
        dirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
