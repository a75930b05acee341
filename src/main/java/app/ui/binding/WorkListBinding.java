/*
 * Abstract holder exposing a RecyclerView, a title text and a selection checkbox as public final
 * fields, all set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;

public abstract class WorkListBinding extends ViewDataBinding
{


    public final RecyclerView applicationChildLsit;

    public final CustomTextView question;
    public final CustomCheckBox txtApllicaiton;


    /**
     * Arguments map by position: recyclerList becomes applicationChildLsit, titleText becomes
     * question and selectCheckBox becomes txtApllicaiton.
     */
    protected WorkListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerList
            , CustomTextView titleText
            , CustomCheckBox selectCheckBox
            , LinearLayout lt_filter)
    {
        super(bindingComponent, root, localFieldCount);

        this.applicationChildLsit = recyclerList;
        this.question = titleText;
        this.txtApllicaiton = selectCheckBox;

    }
}
