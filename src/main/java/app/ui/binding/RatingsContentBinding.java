/*
 * Abstract binding base for a ratings layout. It exposes a title, three rating bars, two row
 * layouts and a submit button as public final fields that a subclass constructor sets once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomButtom;
import com.priromex.lead.shell.utility.CustomTextView;

public abstract class RatingsContentBinding extends ViewDataBinding {
    public final CustomButtom submitButton;
    public final LinearLayout firstRatingLayout;
    public final RatingBar firstRating;
    public final LinearLayout secondRatingLayout;
    public final CustomTextView titleText;
    public final RatingBar secondRating;
    public final RatingBar thirdRating;

    /**
     * The parameters are positional, so a subclass must pass its views in exactly this order; note
     * that secondRating comes after thirdRatingLayout, not after secondRatingLayout.
     */
    protected RatingsContentBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                    final CustomButtom submitButton, final LinearLayout firstRatingLayout,
                                    final RatingBar firstRating, final LinearLayout secondRatingLayout,
                                    final ImageView closeIcon, final CustomTextView titleText,
                                    final LinearLayout thirdRatingLayout, final RatingBar secondRating,
                                    final RatingBar thirdRating, final CustomTextView thirdRatingText) {
        // localFieldCount tells the base class how many observable fields a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstRatingLayout = firstRatingLayout;
        this.firstRating = firstRating;
        this.secondRatingLayout = secondRatingLayout;
        this.titleText = titleText;
        this.secondRating = secondRating;
        this.thirdRating = thirdRating;
    }

}
