/*
 * Exposes the tiles, labels, values and tab text views of a summary layout, taken from a long list
 * of views that a subclass passes to the constructor. The constructor maps the arguments to fields
 * by name and position, and several fields are filled from parameters with different names, so the
 * mapping below is the only reliable guide to which view each field holds. Once constructed, the
 * fields are fixed references for other code to update.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class BaseSummaryBinding extends ViewDataBinding {

    public final LinearLayout tabLayout;
    public final RelativeLayout tileOne;
    public final RelativeLayout tileTwo;
    public final RelativeLayout tileThree;
    public final RelativeLayout tileFour;
    public final RelativeLayout tileFive;
    public final RelativeLayout tileSix;
    public final RelativeLayout tileSeven;
    public final RelativeLayout tileEight;
    public final RelativeLayout tileNine;
    /**
     * labelOne to labelSeven and valueOne to valueSix are filled from parameters of the same
     * names, so each of those assignments depends on the this. prefix to reach the field.
     */
    public final CustomTextViewNormal labelOne;
    public final CustomTextViewNormal labelTwo;
    public final CustomTextViewNormal labelThree;
    public final CustomTextViewNormal labelFour;
    public final CustomTextViewNormal labelFive;
    public final CustomTextViewNormal labelSix;
    public final CustomTextViewNormal labelSeven;
    public final CustomTextViewNormal valueOne;
    public final CustomTextViewNormal valueTwo;
    public final CustomTextViewNormal valueThree;
    public final CustomTextViewNormal valueFour;
    public final CustomTextViewNormal valueFive;
    public final CustomTextViewNormal valueSix;

    /**
     * cptTab is filled from the activityType argument and owlTab from the viewList argument.
     */
    public final CustomTextView cptTab;
    public final CustomTextViewNormal customerNameText;
    public final CustomTextViewNormal startDateText;
    public final CustomTextViewNormal startTimeText;
    public final CustomTextViewNormal contactPersonText;
    public final CustomTextViewNormal subSectorText;
    public final CustomTextViewNormal volumeLabel;
    /**
     * These two fields are text views: rowSeven comes from the equipment argument and rowEight
     * from the segment argument, while the seventh and eighth row containers are tileSeven and
     * tileEight.
     */
    public final CustomTextViewNormal rowSeven;
    public final CustomTextViewNormal rowEight;

    public final CustomTextView owlTab;
    /**
     * Receives the same labelTwo argument as the labelTwo field, so both fields refer to one view
     * and a change made through either is seen through the other.
     */
    public final CustomTextViewNormal oemTargetText;

    /**
     * Subclasses must follow this parameter order, which differs from the order of the fields;
     * many neighbouring parameters share a type, so a swap would compile without error.
     */
    protected BaseSummaryBinding(
            final Object component,
            final View root,
            final int localFieldCount,
            final CustomTextViewNormal customerName,
            final CustomTextViewNormal startDate,
            final CustomTextViewNormal startTime,
            final CustomTextViewNormal contactPerson,
            final FrameLayout content,
            final CustomTextViewNormal subSector,
            final CustomTextViewNormal labelEight,
            final CustomTextViewNormal labelNine,
            final CustomTextViewNormal labelTen,
            final CustomTextViewNormal labelEleven,
            final CustomTextViewNormal labelTwelve,
            final CustomTextViewNormal labelThirteen,
            final CustomTextViewNormal labelFourteen,
            final CustomTextViewNormal labelFifteen,
            final CustomTextViewNormal labelSixteen,
            final CustomTextViewNormal segment,
            final CustomTextViewNormal valueSeven,
            final CustomTextViewNormal valueEight,
            final CustomTextViewNormal valueNine,
            final CustomTextViewNormal valueTen,
            final CustomTextViewNormal valueEleven,
            final CustomTextViewNormal valueTwelve,
            final CustomTextViewNormal equipment,
            final CustomTextViewNormal note,
            final CustomTextView activityType,
            final LinearLayout infoContainer,
            final CustomTextView viewList,
            final LinearLayout detailContainer,
            final CustomTextViewNormal labelOne,
            final CustomTextViewNormal labelTwo,
            final CustomTextViewNormal labelThree,
            final CustomTextViewNormal labelFour,
            final CustomTextViewNormal labelFive,
            final CustomTextViewNormal labelSix,
            final CustomTextViewNormal labelSeven,
            final RelativeLayout rowOne,
            final RelativeLayout rowTwo,
            final RelativeLayout rowThree,
            final RelativeLayout rowFour,
            final RelativeLayout rowFive,
            final RelativeLayout rowSix,
            final RelativeLayout rowSeven,
            final RelativeLayout rowEight,
            final RelativeLayout rowNine,
            final CustomTextViewNormal valueOne,
            final CustomTextView contractPerson,
            final CustomTextView custName,
            final CustomTextView startDare,
            final CustomTextView subsector,
            final CustomTextView segmentDescription,
            final CustomTextView equipment1,
            final CustomTextView equipment2,
            final CustomTextViewNormal valueTwo,
            final CustomTextViewNormal valueThree,
            final CustomTextViewNormal valueFour,
            final CustomTextViewNormal valueFive,
            final CustomTextViewNormal valueSix) {

        super(component, root, localFieldCount);
        // Both this line and the labelTwo assignment further down read the labelTwo parameter.
        this.oemTargetText = labelTwo;
        this.customerNameText = customerName;
        this.startDateText = startDate;
        this.startTimeText = startTime;
        this.contactPersonText = contactPerson;
        this.subSectorText = subSector;
        // volumeLabel is filled from the note argument.
        this.volumeLabel = note;
        // Here this.rowSeven names the text-view field, while the parameter rowSeven is a
        // RelativeLayout; the same holds for rowEight on the next line.
        this.rowSeven = equipment;
        this.rowEight = segment;
        this.cptTab = activityType;
        // tabLayout is the LinearLayout passed as infoContainer.
        this.tabLayout = infoContainer;
        this.owlTab = viewList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        // The tile fields take the RelativeLayout parameters rowOne to rowNine; for example,
        // tileSeven below reads the parameter rowSeven, which hides the text-view field of the
        // same name, so it receives the seventh row container rather than the equipment view.
        this.tileOne = rowOne;
        this.tileTwo = rowTwo;
        this.tileThree = rowThree;
        this.tileFour = rowFour;
        this.tileFive = rowFive;
        this.tileSix = rowSix;
        this.tileSeven = rowSeven;
        this.tileEight = rowEight;
        this.tileNine = rowNine;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
    }
}
