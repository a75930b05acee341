/*
 * Abstract base holding the views of a screen that combines editable fields, a submit button, two
 * labels, an image and a RecyclerView. The constructor passes localFieldCount to ViewDataBinding
 * and copies the view arguments into public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;

public abstract class FormWithListBinding extends ViewDataBinding {

    // views
    public final RecyclerView actualList;
    public final ImageView logoImage;
    public final CustomEditText searchName;
    public final LinearLayout container;
    public final CustomButtom submitButton;
    public final CustomEditText fromDate;
    public final CustomEditText toDate;
    public final CustomTextView txtText1;
    public final CustomTextView txtText2;
    public final TextInputLayout ltSearch;

    protected FormWithListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView itemList, ImageView logoImage, CustomEditText searchEdit, LinearLayout container, CustomButtom submitButton, TextInputLayout searchLayout, CustomEditText nameEdit, TableLayout form, CustomEditText phoneEdit, CustomTextView titleText, CustomTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        // searchLayout is stored as ltSearch. The order of these assignments has no effect, since
        // each one writes a separate final field.
        this.ltSearch = searchLayout;
        this.actualList = itemList;
        this.logoImage = logoImage;
        this.searchName = searchEdit;
        this.container = container;
        this.submitButton = submitButton;
        // Parameter names differ from field names here: the nameEdit argument becomes fromDate and
        // phoneEdit becomes toDate, so subclasses must pass views by position, not by these names.
        this.fromDate = nameEdit;
        this.toDate = phoneEdit;
        this.txtText1 = titleText;
        this.txtText2 = subtitleText;
    }
}
