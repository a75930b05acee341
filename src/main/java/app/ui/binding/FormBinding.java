/*
 * Abstract data binding base for a form layout: its constructor receives every view of the form as
 * a positional argument and keeps five of them in public final fields for subclasses and callers.
 * The binding component, root and local field count go straight to ViewDataBinding. The five
 * fields are set once here and cannot change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base class that keeps references to four row containers and one text view
 * of a form layout; the other views passed to the constructor are not kept.
 */
public abstract class FormBinding extends ViewDataBinding {

    /**
     * Fields are assigned exactly as passed, with no null check, so a null argument stays null in
     * its field.
     */
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final TextView headerTitleView;

    /**
     * Many parameters share a type (LinearLayout, TextView, EditText), so a subclass that passes
     * two of them in swapped order still compiles but fills firstRow to fourthRow or
     * headerTitleView with the wrong view; arguments must follow this declaration order exactly.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button buttonView
            , LinearLayout firstRow
            , ImageView imageView
            , LinearLayout layout1
            , LinearLayout layout2
            , LinearLayout layout3
            , LinearLayout layout4
            , LinearLayout secondRow
            , LinearLayout layout5
            , LinearLayout layout6
            , LinearLayout thirdRow
            , LinearLayout layout7
            , LinearLayout layout8
            , LinearLayout fourthRow
            , LinearLayout layout9
            , LinearLayout layout10
            , LinearLayout layout11
            , AutoCompleteTextView autoCompleteTextView
            , EditText editText1
            , TextView headerTitleView
            , TextView textView1
            , TextView textView2
            , EditText editText2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , EditText editText3
            , EditText editText4
            , TextView textView6
            , TextView textView7
            , TextView textView8
            , TextView textView9
            , TextView textView10
            , TextView textView11
            , TextView textView12
            , TextView textView13
            , TextView textView14
            , TextView textView15
            , TextView textView16
            , TextView textView17
            , TextView textView18
            , View view1
            , View view2
            , View view3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.headerTitleView = headerTitleView;
    }


}
