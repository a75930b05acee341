/*
 * Binds a popup with five text-and-checkbox rows, a report view and a button: mapBindings fills 13
 * slots and the private constructor hands all of them except the root to ReportFormBaseBinding.
 * There are no included layouts, variables or child bindings. invalidateAll raises the dirty flag
 * and schedules a pass, hasPendingBindings reports it, and executeBindings clears it without
 * writing to any view.
 */
package app.ui.binding;

import android.view.View;

import com.lead.pm.nr.R;

public class WorkWithCallPopupBinding extends ReportFormBaseBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * The rows alternate slots: poptxt1 takes 2 and check1 takes 3, through poptxt5 at 10 and check5
   * at 11, with report_view at 1 and the button at 12.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  
  private final android.widget.LinearLayout rootLayout;
  
  private long dirtyFlags = -1L;
  
  public WorkWithCallPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The highest slot is 12, so 13 entries are requested.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.report_view, 1);
    sViewsWithIds.put(R.id.poptxt1, 2);
    sViewsWithIds.put(R.id.check1, 3);
    sViewsWithIds.put(R.id.poptxt2, 4);
    sViewsWithIds.put(R.id.check2, 5);
    sViewsWithIds.put(R.id.poptxt3, 6);
    sViewsWithIds.put(R.id.check3, 7);
    sViewsWithIds.put(R.id.poptxt4, 8);
    sViewsWithIds.put(R.id.check4, 9);
    sViewsWithIds.put(R.id.poptxt5, 10);
    sViewsWithIds.put(R.id.check5, 11);
    sViewsWithIds.put(R.id.work_with_call_button1, 12);
  }
  
  private WorkWithCallPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // All five checkboxes come first, in slots 3, 5, 7, 9 and 11, then the five texts in slots 2,
    // 4, 6, 8 and 10, then report_view as a plain View and the button last.
    super(bindingComponent, root, 0, (com.priromex.lead.shell.utility.CustomCheckBox) bindings[3], (com.priromex.lead.shell.utility.CustomCheckBox) bindings[5], (com.priromex.lead.shell.utility.CustomCheckBox) bindings[7], (com.priromex.lead.shell.utility.CustomCheckBox) bindings[9], (com.priromex.lead.shell.utility.CustomCheckBox) bindings[11], (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[2], (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[4], (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[6], (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[8], (com.priromex.lead.shell.utility.CustomTextViewNormal) bindings[10]
, (View) bindings[1]
, (com.priromex.lead.shell.utility.CustomTextView) bindings[12]
    );
    // Slot 0 is always the root view passed in, cast here to LinearLayout.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // There are no children to set up first, so the flag can be raised as soon as the root is
    // tagged.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // With no child bindings, this flag alone decides whether a pass is needed.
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
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }
}
