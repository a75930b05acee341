/*
 * Builds a dialog that shows one product tier of a SectorProduct: a title, three star ratings and
 * a list of text lines. The constructor inflates the data-binding layout and wires the submit
 * button to dismiss. It then uses flag to pick one of four groups of getters on workData, fills
 * the title and ratings from that group, and gathers the group's non-empty benefit and feature
 * strings, in order, into the features list. Finally it hands the two lists to addBenefits and
 * addFeatures, which append text views to firstRatingLayout and secondRatingLayout. All of this
 * work happens once, in the constructor.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lead.model.SectorProduct;
import app.ui.binding.RatingsContentBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each instance is filled once in the constructor and its lists are never cleared, so showing
 * another tier or another product needs a new dialog.
 */
public final class ProductDetailsDialog extends Dialog {
    public ProductDetailsDialog(Context c, SectorProduct workData, int flag) {
        super(c);
        this.context = c;
        // The view is inflated with no parent and is not attached. The generated binding must be a
        // RatingsContentBinding, or the cast below throws ClassCastException, so the layout and
        // the binding class must stay in step.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_product_details,null,false);
        this.binding = (RatingsContentBinding)viewDataBinding;
        // Both lists start empty. Whatever they hold when the constructor reaches addBenefits and
        // addFeatures is what gets rendered.
        this.benefits = new ArrayList();
        this.features = new ArrayList();

        // These are the tier codes that flag is compared against: Good 1, Best 2, Better 3,
        // Premium 4. A caller passing 3, for example, gets the Better branch, not Best. Any other
        // value matches no branch, so the title and ratings keep their layout defaults and no
        // strings are collected.
        this.tierGood = 1;
        this.tierBest = 2;
        this.tierBetter = 3;
        this.tierPremium = 4;

        this.workData = workData;

        // The bound root becomes the dialog's content, so the views reached through binding below
        // are the ones on screen.
        this.setContentView(this.binding.getRoot());

        // The submit button only closes the dialog and reports no result back to the caller.
        this.binding.submitButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ProductDetailsDialog.this.dismiss();
            }
        });
        // flag selects which product tier of workData is shown
        String feature;
        // Good tier. Each rating string goes through ShellUtils.parseFloatOrZero before reaching
        // its RatingBar: firstRating takes oil life, secondRating protection temperature and
        // thirdRating system efficiency. The other tiers set the same three bars in the same
        // order.
        if (flag == this.tierGood) {
            this.binding.titleText.setText(this.workData.getGoodProduct());
            RatingBar ratingBar = this.binding.firstRating;
            ratingBar.setRating(ShellUtils.parseFloatOrZero(this.workData.getGoodOilLife()));
            ratingBar = this.binding.secondRating;
            ratingBar.setRating(ShellUtils.parseFloatOrZero(this.workData.getGoodProtectionTemp()));
            ratingBar = this.binding.thirdRating;
            ratingBar.setRating(ShellUtils.parseFloatOrZero(this.workData.getGoodSystemEfficiency()));
            // Customer benefits 1 to 5 are added first, then product features 1 to 5, each only
            // when non-empty, so the display order follows that numbering. If only CBenefits2 and
            // PFeature1 have text, features becomes [CBenefits2, PFeature1]. Every getter must
            // return non-null, since length() is called on it directly.
            if (this.workData.getGoodCBenefits1().length() > 0) {
                this.features.add(this.workData.getGoodCBenefits1());
            }

            if (this.workData.getGoodCBenefits2().length() > 0) {
                this.features.add(this.workData.getGoodCBenefits2());
            }

            if (this.workData.getGoodCBenefits3().length() > 0) {
                this.features.add(this.workData.getGoodCBenefits3());
            }

            if (this.workData.getGoodCBenefits4().length() > 0) {
                this.features.add(this.workData.getGoodCBenefits4());
            }

            if (this.workData.getGoodCBenefits5().length() > 0) {
                this.features.add(this.workData.getGoodCBenefits5());
            }

            if (this.workData.getGoodPFeature1().length() > 0) {
                this.features.add(this.workData.getGoodPFeature1());
            }

            if (this.workData.getGoodPFeature2().length() > 0) {
                this.features.add(this.workData.getGoodPFeature2());
            }

            if (this.workData.getGoodPFeature3().length() > 0) {
                this.features.add(this.workData.getGoodPFeature3());
            }

            if (this.workData.getGoodPFeature4().length() > 0) {
                this.features.add(this.workData.getGoodPFeature4());
            }

            if (this.workData.getGoodPFeature5().length() > 0) {
                // This is the same check as above, done through a local alias; the string still
                // lands in features.
                ArrayList featureList = this.features;
                feature = this.workData.getGoodPFeature5();
                featureList.add(feature);
            }
        } else if (flag == this.tierBest) {
            RatingBar ratingBar = this.binding.firstRating;
            ratingBar.setRating(ShellUtils.parseFloatOrZero(this.workData.getBestOilLife()));
            ratingBar = this.binding.secondRating;
            ratingBar.setRating(ShellUtils.parseFloatOrZero(this.workData.getBestProtectionTemp()));
            ratingBar = this.binding.thirdRating;
            ratingBar.setRating(ShellUtils.parseFloatOrZero(this.workData.getBestSystemEfficiency()));
            this.binding.titleText.setText(this.workData.getBestProduct());
            if (this.workData.getBestCBenefits1().length() > 0) {
                this.features.add(this.workData.getBestCBenefits1());
            }

            if (this.workData.getBestCBenefits2().length() > 0) {
                this.features.add(this.workData.getBestCBenefits2());
            }

            if (this.workData.getBestCBenefits3().length() > 0) {
                this.features.add(this.workData.getBestCBenefits3());
            }

            if (this.workData.getBestCBenefits4().length() > 0) {
                this.features.add(this.workData.getBestCBenefits4());
            }

            if (this.workData.getBestCBenefits5().length() > 0) {
                this.features.add(this.workData.getBestCBenefits5());
            }

            if (this.workData.getBestPFeature1().length() > 0) {
                this.features.add(this.workData.getBestPFeature1());
            }

            if (this.workData.getBestPFeature2().length() > 0) {
                this.features.add(this.workData.getBestPFeature2());
            }

            if (this.workData.getBestPFeature3().length() > 0) {
                this.features.add(this.workData.getBestPFeature3());
            }

            if (this.workData.getBestPFeature4().length() > 0) {
                this.features.add(this.workData.getBestPFeature4());
            }

            if (this.workData.getBestPFeature5().length() > 0) {
                ArrayList featureList = this.features;
                feature = this.workData.getBestPFeature5();
                featureList.add(feature);
            }
        } else if (flag == this.tierBetter) {
            RatingBar ratingBar = this.binding.firstRating;
            ratingBar.setRating(ShellUtils.parseFloatOrZero(this.workData.getBetterOilLife()));
            ratingBar = this.binding.secondRating;
            ratingBar.setRating(ShellUtils.parseFloatOrZero(this.workData.getBetterProtectionTemp()));
            ratingBar = this.binding.thirdRating;
            ratingBar.setRating(ShellUtils.parseFloatOrZero(this.workData.getBetterSystemEfficiency()));
            this.binding.titleText.setText(this.workData.getBetterProduct());
            if (this.workData.getBetterCBenefits1().length() > 0) {
                this.features.add(this.workData.getBetterCBenefits1());
            }

            if (this.workData.getBetterCBenefits2().length() > 0) {
                this.features.add(this.workData.getBetterCBenefits2());
            }

            if (this.workData.getBetterCBenefits3().length() > 0) {
                this.features.add(this.workData.getBetterCBenefits3());
            }

            if (this.workData.getBetterCBenefits4().length() > 0) {
                this.features.add(this.workData.getBetterCBenefits4());
            }

            if (this.workData.getBetterCBenefits5().length() > 0) {
                this.features.add(this.workData.getBetterCBenefits5());
            }

            if (this.workData.getBetterPFeature1().length() > 0) {
                this.features.add(this.workData.getBetterPFeature1());
            }

            if (this.workData.getBetterPFeature2().length() > 0) {
                this.features.add(this.workData.getBetterPFeature2());
            }

            if (this.workData.getBetterPFeature3().length() > 0) {
                this.features.add(this.workData.getBetterPFeature3());
            }

            if (this.workData.getBetterPFeature4().length() > 0) {
                this.features.add(this.workData.getBetterPFeature4());
            }

            if (this.workData.getBetterPFeature5().length() > 0) {
                ArrayList featureList = this.features;
                feature = this.workData.getBetterPFeature5();
                featureList.add(feature);
            }
        } else if (flag == this.tierPremium) {
            RatingBar ratingBar = this.binding.firstRating;
            ratingBar.setRating(ShellUtils.parseFloatOrZero(this.workData.getPremiumOilLife()));
            ratingBar = this.binding.secondRating;
            ratingBar.setRating(ShellUtils.parseFloatOrZero(this.workData.getPremiumProtectionTemp()));
            ratingBar = this.binding.thirdRating;
            ratingBar.setRating(ShellUtils.parseFloatOrZero(this.workData.getPremiumSystemEfficiency()));
            this.binding.titleText.setText(this.workData.getPremiumProduct());
            if (this.workData.getPremiumCBenefits1().length() > 0) {
                this.features.add(this.workData.getPremiumCBenefits1());
            }

            if (this.workData.getPremiumCBenefits2().length() > 0) {
                this.features.add(this.workData.getPremiumCBenefits2());
            }

            if (this.workData.getPremiumCBenefits3().length() > 0) {
                this.features.add(this.workData.getPremiumCBenefits3());
            }

            if (this.workData.getPremiumCBenefits4().length() > 0) {
                this.features.add(this.workData.getPremiumCBenefits4());
            }

            if (this.workData.getPremiumCBenefits5().length() > 0) {
                this.features.add(this.workData.getPremiumCBenefits5());
            }

            if (this.workData.getPremiumPFeature1().length() > 0) {
                this.features.add(this.workData.getPremiumPFeature1());
            }

            if (this.workData.getPremiumPFeature2().length() > 0) {
                this.features.add(this.workData.getPremiumPFeature2());
            }

            if (this.workData.getPremiumPFeature3().length() > 0) {
                this.features.add(this.workData.getPremiumPFeature3());
            }

            if (this.workData.getPremiumPFeature4().length() > 0) {
                this.features.add(this.workData.getPremiumPFeature4());
            }

            if (this.workData.getPremiumPFeature5().length() > 0) {
                ArrayList featureList = this.features;
                feature = this.workData.getPremiumPFeature5();
                featureList.add(feature);
            }
        }

        // Rendering runs once, after the tier branch. addBenefits adds its heading even when the
        // list passed to it is empty.
        this.addBenefits(this.features);
        this.addFeatures(this.benefits);
    }

    /**
     * Appends a customer-benefits heading to firstRatingLayout, then one text view per list entry,
     * in list order. Unlike addFeatures, it never hides its layout, so an empty list still shows
     * the heading on its own.
     */
    public final void addBenefits(ArrayList<String> list) {

        CustomTextView text1 = new CustomTextView(this.context);
        text1.setText(this.context.getResources().getString(R.string.lb_customer_benefites));
        // Padding values are raw pixels, not dp, so the visual indent changes with screen density.
        text1.setPadding(16, 0, 0, 0);
        this.binding.firstRatingLayout.addView(text1);
        // The params are set after addView, which still triggers a new layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10,0 , 10);
        text1.setLayoutParams(params);

        String o;
        CustomTextViewNormal view;
        // addView sits in the loop's update clause, so it runs only after the body has created and
        // filled view. Each entry becomes one text line with a 16 px left padding.
        for(Iterator iterator = list.iterator(); iterator.hasNext(); this.binding.firstRatingLayout.addView(view)) {
            o = (String)iterator.next();
            view = new CustomTextViewNormal(this.context);
            view.setPadding(16, 0, 0, 0);
            view.setText(o);
        }

    }

    /**
     * Fills secondRatingLayout with a product-features heading and one line per entry. When the
     * list is empty, it instead hides the whole layout with GONE, so no heading appears.
     */
    public final void addFeatures(ArrayList<String> list) {
        String o;
        CustomTextViewNormal view;
        if (list.size() == 0) {
            this.binding.secondRatingLayout.setVisibility(View.GONE);
        } else {

                CustomTextView text = new CustomTextView(this.context);
                text.setText(this.context.getResources().getString(R.string.lb_product_features));
                text.setPadding(10, 0, 0, 0);

                // Here the params are set before addView, unlike in addBenefits. The heading gets
                // 10 px margins above and below and a 10 px left padding, against 16 px for the
                // entries.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 10,0 , 10);
                text.setLayoutParams(params);
                this.binding.secondRatingLayout.addView(text);

                for(Iterator iterator = list.iterator(); iterator.hasNext(); this.binding.secondRatingLayout.addView(view)) {
                    o = (String)iterator.next();
                    view = new CustomTextViewNormal(this.context);
                    view.setPadding(16, 0, 0, 0);
                    view.setText(o);
                }

        }

    }

    /**
     * Used by addBenefits and addFeatures to create text views and to read the heading strings
     * from resources.
     */
    private final Context context;
    private final RatingsContentBinding binding;
    private final ArrayList<String> benefits;
    private final ArrayList<String> features;
    private final int tierGood;
    private final int tierBest;
    private final int tierBetter;
    private final int tierPremium;
    /**
     * The product whose tier getters supply every title, rating and line of text. It is read only
     * in the constructor.
     */
    private final SectorProduct workData;
}
