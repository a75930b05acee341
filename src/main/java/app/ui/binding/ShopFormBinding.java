/*
 * Abstract ViewDataBinding base for a long form layout of checkboxes, text views, images and
 * section layouts. Its constructor takes the views by position. It keeps 22 checkboxes, one
 * LinearLayout and a divider View as public final fields, and stores none of the other parameters.
 * Each checkbox field gets the parameter with its own name. The layout field is the exception: it
 * receives racksLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomCheckBox;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

abstract public class ShopFormBinding extends ViewDataBinding {

    public final CustomCheckBox fifthCheckBox;

    /**
     * Holds the view passed as racksLayout, not the parameter named detailsLayout.
     */
    public final LinearLayout detailsLayout;

    public final CustomCheckBox eighteenthCheckBox;

    public final CustomCheckBox nineteenthCheckBox;

    public final CustomCheckBox eleventhCheckBox;

    public final CustomCheckBox secondCheckBox;

    public final CustomCheckBox fourteenthCheckBox;

    public final CustomCheckBox sixthCheckBox;

    public final CustomCheckBox thirteenthCheckBox;

    public final CustomCheckBox seventeenthCheckBox;

    public final CustomCheckBox firstCheckBox;

    public final CustomCheckBox tenthCheckBox;

    public final CustomCheckBox twelfthCheckBox;

    public final CustomCheckBox ninthCheckBox;

    public final CustomCheckBox seventhCheckBox;

    public final CustomCheckBox twentySecondCheckBox;

    public final CustomCheckBox thirdCheckBox;

    public final CustomCheckBox twentiethCheckBox;

    public final CustomCheckBox fifteenthCheckBox;

    public final CustomCheckBox twentyFirstCheckBox;

    public final CustomCheckBox sixteenthCheckBox;

    public final CustomCheckBox fourthCheckBox;

    public final CustomCheckBox eighthCheckBox;

    /**
     * The last constructor parameter, and the only plain View that is kept.
     */
    public final View dividerView;

    /**
     * Parameter order differs from field order. fifthCheckBox comes first, while firstCheckBox is
     * the fifteenth parameter, after the twelfth, eleventh and tenth checkboxes. Callers must
     * follow this order, because swapping two CustomCheckBox arguments compiles and stores the
     * wrong view.
     */
    protected ShopFormBinding(final Object bindingComponent, final View view, final int localFieldCount, final CustomCheckBox fifthCheckBox, final CustomCheckBox secondCheckBox, final CustomCheckBox thirdCheckBox, final LinearLayout detailsLayout, final ImageView leftImage, final ImageView rightImage, final CustomCheckBox fourthCheckBox, final CustomCheckBox seventhCheckBox, final CustomCheckBox twelfthCheckBox, final CustomCheckBox eleventhCheckBox, final CustomCheckBox tenthCheckBox, final CustomCheckBox thirteenthCheckBox, final CustomCheckBox fourteenthCheckBox, final CustomCheckBox fifteenthCheckBox, final CustomCheckBox firstCheckBox, final EditText remarksEditText, final CustomCheckBox ninthCheckBox, final ImageView editImage1, final CustomCheckBox eighthCheckBox, final ImageView editImage2, final LinearLayout usbLayout, final LinearLayout micLayout, final LinearLayout speakerLayout, final LinearLayout clientLayout, final LinearLayout vastLayout, final LinearLayout racksLayout, final LinearLayout numberTypeLayout, final LinearLayout textTypeLayout, final LinearLayout numberLayout, final LinearLayout alphaNumericLayout, final CustomCheckBox seventeenthCheckBox, final CustomCheckBox eighteenthCheckBox, final TextView titleView, final TextView subtitleView, final TextView firstLabel, final TextView secondLabel, final TextView sixthLabel, final TextView fifthLabel, final TextView fourthLabel, final TextView seventhLabel, final TextView tenthLabel, final TextView eleventhLabel, final TextView eighthLabel, final TextView ninthLabel, final CustomCheckBox nineteenthCheckBox, final CustomCheckBox twentiethCheckBox, final CustomCheckBox twentyFirstCheckBox, final ImageView footerImage, final CustomCheckBox twentySecondCheckBox, final CustomCheckBox sixteenthCheckBox, final CustomCheckBox sixthCheckBox, final CustomTextView usb, final TextView txtminusb, final CustomTextView usbUnits, final TextView mic, final TextView txtminmic, final CustomTextViewNormal micUnits, final TextView speaker, final CustomTextViewNormal txtminSpeaker, final TextView speakerUnit, final CustomTextViewNormal client, final TextView wifiClient, final TextView speedClientMb, final TextView txtWifi, final TextView vast, final TextView viewVastUSB, final TextView vastClient, final TextView vastSpeedClientMb, final TextView displayAppAlbar, final TextView vastTxtWIFI, final TextView vastAppAlbar, final TextView vastTarrifvalueMH, final ImageView editImage3, final View dividerView) {
        super(bindingComponent, view, localFieldCount);
        // The assignments run in checkbox-number order regardless of parameter order, matching
        // each field to the parameter of the same name.
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.fifthCheckBox = fifthCheckBox;
        this.sixthCheckBox = sixthCheckBox;
        this.seventhCheckBox = seventhCheckBox;
        this.eighthCheckBox = eighthCheckBox;
        this.ninthCheckBox = ninthCheckBox;
        this.tenthCheckBox = tenthCheckBox;
        this.eleventhCheckBox = eleventhCheckBox;
        this.twelfthCheckBox = twelfthCheckBox;
        this.thirteenthCheckBox = thirteenthCheckBox;
        this.fourteenthCheckBox = fourteenthCheckBox;
        // The detailsLayout parameter is not stored. Neither are the images, the EditText, the
        // labels or the other section layouts.
        this.detailsLayout = racksLayout;
        this.fifteenthCheckBox = fifteenthCheckBox;
        this.sixteenthCheckBox = sixteenthCheckBox;
        this.seventeenthCheckBox = seventeenthCheckBox;
        this.eighteenthCheckBox = eighteenthCheckBox;
        this.nineteenthCheckBox = nineteenthCheckBox;
        this.twentiethCheckBox = twentiethCheckBox;
        this.twentyFirstCheckBox = twentyFirstCheckBox;
        this.twentySecondCheckBox = twentySecondCheckBox;
        // dividerView is the only non-checkbox view besides racksLayout that survives
        // construction.
        this.dividerView = dividerView;
    }
}
