/*
 * Keeps nine row containers of a grid-style layout, taken from a long list of views that a
 * subclass passes to the constructor in a fixed order. The base ViewDataBinding receives the
 * component, root and local field count first, and then the rows are stored as fields. Other code
 * reaches a row through its field instead of searching the view tree by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class BaseRowGridBinding extends ViewDataBinding {

    /**
     * These nine fields are filled in order from the rowOne to rowNine arguments, which sit
     * together in the middle of the constructor's list, after labelFour and before customerName.
     */
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    public final RelativeLayout rowFour;
    public final RelativeLayout rowFive;
    public final RelativeLayout rowSix;
    public final RelativeLayout rowSeven;
    public final RelativeLayout rowEight;
    public final RelativeLayout rowNine;

    /**
     * A subclass has to match this exact parameter order, since many neighbouring parameters share
     * a type and a swapped pair would still compile.
     */
    protected BaseRowGridBinding(
            final Object component,
            final View root,
            final int localFieldCount,
            final FrameLayout container,
            final CustomTextViewNormal labelOne,
            final LinearLayout rowOneContainer,
            final CustomTextViewNormal valueSeven,
            final RelativeLayout headerRow,
            final LinearLayout rowNineContainer,
            final CustomTextViewNormal valueTwo,
            final CustomTextViewNormal labelSix,
            final CustomTextViewNormal labelTwo,
            final CustomTextViewNormal labelEight,
            final CustomTextViewNormal valueEight,
            final CustomTextViewNormal labelOneText,
            final CustomTextViewNormal labelFour,
            final RelativeLayout rowOne,
            final RelativeLayout rowTwo,
            final RelativeLayout rowThree,
            final RelativeLayout rowFour,
            final RelativeLayout rowFive,
            final RelativeLayout rowSix,
            final RelativeLayout rowSeven,
            final RelativeLayout rowEight,
            final RelativeLayout rowNine,
            final CustomTextView customerName,
            final CustomTextView contactPerson,
            final CustomTextView subSector,
            final CustomTextView startDate,
            final CustomTextViewNormal valueThree,
            final CustomTextViewNormal labelSeven,
            final CustomTextViewNormal backgroundNote,
            final CustomTextViewNormal labelThree,
            final CustomTextViewNormal labelFive,
            final CustomTextViewNormal startTime,
            final CustomTextViewNormal labelSix1,
            final CustomTextViewNormal labelEightSector,
            final CustomTextViewNormal segmentDescription,
            final CustomTextViewNormal equipmentDescription,
            final CustomTextViewNormal valueFour,
            final CustomTextViewNormal valueFive,
            final CustomTextView coachingNote,
            final CustomTextView coachingQuestion) {

        super(component, root, localFieldCount);
        // Inside the constructor rowOne to rowNine name the parameters, which hide the fields of
        // the same names, so the this. prefix is what sends each argument into its field; without
        // it each line would assign a parameter to itself and the field would never be set.
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
    }
}
