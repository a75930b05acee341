/*
 * Holds a report screen's views as public fields for subclasses: eight images, six LinearLayout
 * rows, five text views and two include bindings. The constructor receives the views by position
 * and stores each one under the field of the same name. The toolbar and header include bindings
 * are each registered as contained bindings immediately after being stored, so both are linked
 * before the constructor returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

public abstract class ReportFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.ImageView imageThree;
    @NonNull
    public final android.widget.ImageView imageFour;
    @NonNull
    public final android.widget.ImageView imageFive;
    /**
     * The toolbar include binding is marked nullable, unlike the plain view fields.
     */
    @Nullable
    public final app.ui.binding.ImageTitleBinding toolbarInclude;
    @NonNull
    public final android.widget.ImageView imageSix;
    @NonNull
    public final android.widget.ImageView imageSeven;
    @NonNull
    public final android.widget.ImageView imageEight;
    @NonNull
    public final android.widget.LinearLayout rowOne;
    @NonNull
    public final android.widget.LinearLayout rowTwo;
    @NonNull
    public final android.widget.LinearLayout rowThree;
    @NonNull
    public final android.widget.LinearLayout rowFour;
    @NonNull
    public final android.widget.LinearLayout rowFive;
    @NonNull
    public final android.widget.LinearLayout rowSix;
    @Nullable
    public final app.ui.binding.HeaderTitleBinding headerInclude;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView dateText;
    @NonNull
    public final CustomTextView skillText;
    @NonNull
    public final CustomTextView scoreText;
    @NonNull
    public final CustomTextView remarkText;


    protected ReportFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.ImageView imageThree
        , android.widget.ImageView imageFour
        , android.widget.ImageView imageFive
        , app.ui.binding.ImageTitleBinding toolbarInclude
        , android.widget.ImageView imageSix
        , android.widget.ImageView imageSeven
        , android.widget.ImageView imageEight
        , android.widget.LinearLayout rowOne
        , android.widget.LinearLayout rowTwo
        , android.widget.LinearLayout rowThree
        , android.widget.LinearLayout rowFour
        , android.widget.LinearLayout rowFive
        , android.widget.LinearLayout rowSix
        , app.ui.binding.HeaderTitleBinding headerInclude
        , CustomTextView titleText
        , CustomTextView dateText
        , CustomTextView skillText
        , CustomTextView scoreText
        , CustomTextView remarkText
    ) {
        // ViewDataBinding must be initialised before setContainedBinding can link the includes.
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.toolbarInclude = toolbarInclude;
        // Links the toolbar binding as a child of this one.
        setContainedBinding(this.toolbarInclude);
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.headerInclude = headerInclude;
        // Links the header binding as a child of this one, after the rows are stored.
        setContainedBinding(this.headerInclude);
        this.titleText = titleText;
        this.dateText = dateText;
        this.skillText = skillText;
        this.scoreText = scoreText;
        this.remarkText = remarkText;
    }
}
