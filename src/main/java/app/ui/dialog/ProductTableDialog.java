/*
 * Shows a dialog that compares four product tiers for one equipment and application pair. The
 * constructor inflates the layout through data binding, keeps the selection, attaches the root
 * view, fills it once in bindProductData and wires the close button to dismiss. bindProductData
 * looks up one SectorProduct record and hides each tier's row whose product name is empty. It then
 * writes the four names and twelve ratings, three measures per tier, into the bound views. No
 * method here refreshes the views later, and the constructor does not call show(), so the caller
 * must.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.dao.UniversalProductQueryDao;
import app.lead.model.EquipmentSelection;
import app.lead.model.SectorProduct;
import app.ui.binding.BaseRatingBinding;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

/*

This is the dialog box used to show the product list
*/

public final class ProductTableDialog extends Dialog {
    /**
     * Generated binding for dialog_table_view; every view reference in bindProductData goes
     * through it.
     */
    private BaseRatingBinding binding;
    /**
     * Selection whose equipment and application names key the product lookup; assigned once in the
     * constructor.
     */
    private EquipmentSelection siteItem;

    public ProductTableDialog(Context c, EquipmentSelection selection) {
        super(c);

        // Inflated with no parent and no attachment, because the dialog window becomes the parent
        // once setContentView runs.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(c), R.layout.dialog_table_view, null, false);
        // The cast assumes the generated binding for this layout is BaseRatingBinding; any other
        // binding type throws ClassCastException here.
        this.binding = (BaseRatingBinding)binding;
        this.siteItem = selection;
        this.setContentView(this.binding.getRoot());
        // Must come after siteItem is assigned, because bindProductData reads it straight away.
        this.bindProductData();
        // The anonymous listener dismisses through ProductTableDialog.this, since this inside it
        // refers to the listener, not the dialog.
        this.binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                
                ProductTableDialog.this.dismiss();
            }
        });
    }

    private final void bindProductData() {
        // These two names are the only lookup keys; the DAO call below takes them in
        // equipment-then-application order.
        String globalApplicationName = this.siteItem.getGlobalApplicationName();
        String  globalEquipmentName = this.siteItem.getEquipmentName();
        UniversalProductQueryDao siteWorkDao = App.getInstance().getDatabase().universalProductQueryDao();

        // A null record makes the first getter below throw NullPointerException before any view is
        // changed.
        SectorProduct siteWorkMaster = siteWorkDao.getByEquipmentAndApplication(globalEquipmentName, globalApplicationName);

        // Tier-to-row mapping used throughout: Premium goes to layout1, productName and the
        // unsuffixed rating bars; Better goes to suffix 2, Best to suffix 3 and Good to suffix 4.
        // A tier whose name is the empty string has its row hidden; a null name throws
        // NullPointerException instead.
        if(siteWorkMaster.getPremiumProduct().isEmpty()){
            this.binding.layout1.setVisibility(View.GONE);
        }

        if(siteWorkMaster.getBetterProduct().isEmpty()){
            this.binding.layout2.setVisibility(View.GONE);
        }

        if(siteWorkMaster.getBestProduct().isEmpty()){
            this.binding.layout3.setVisibility(View.GONE);
        }

        if(siteWorkMaster.getGoodProduct().isEmpty()){
            this.binding.layout4.setVisibility(View.GONE);
        }
        // Hidden rows are still filled below, since hiding only affects display. Each binding view
        // is null-checked and a missing one throws at once, so views earlier in the sequence keep
        // their new values while later ones stay unset.
        TextView productNameView = this.binding.productName;
        if (productNameView == null) {
            throw new NullPointerException();
        } else {
            productNameView.setText(siteWorkMaster.getPremiumProduct());
            productNameView = this.binding.productName2;
            if (productNameView == null) {
                throw new NullPointerException();
            }
            productNameView.setText(siteWorkMaster.getBetterProduct());
            productNameView = this.binding.productName3;
            if (productNameView == null) {
                throw new NullPointerException();
            }
            productNameView.setText(siteWorkMaster.getBestProduct());
            productNameView = this.binding.productName4;
            if (productNameView == null) {
                throw new NullPointerException();
            }
            productNameView.setText(siteWorkMaster.getGoodProduct());
            // Each rating string goes through ShellUtils.parseFloatOrZero and is unboxed with
            // floatValue before it is applied to its bar. System efficiency comes first, in
            // Premium, Better, Best, Good order, into effeciency through effeciency4.
            Float rating = ShellUtils.parseFloatOrZero(siteWorkMaster.getPremiumSystemEfficiency());
            RatingBar ratingBar = this.binding.effeciency;
            if (ratingBar == null) {
                throw new NullPointerException();
            } else {
                ratingBar.setRating(rating.floatValue());
                rating = ShellUtils.parseFloatOrZero(siteWorkMaster.getBetterSystemEfficiency());
                ratingBar = this.binding.effeciency2;
                if (ratingBar == null) {
                    throw new NullPointerException();
                } else {
                    ratingBar.setRating(rating.floatValue());
                    rating = ShellUtils.parseFloatOrZero(siteWorkMaster.getBestSystemEfficiency());
                    ratingBar = this.binding.effeciency3;
                    if (ratingBar == null) {
                        throw new NullPointerException();
                    } else {
                        ratingBar.setRating(rating.floatValue());
                        rating = ShellUtils.parseFloatOrZero(siteWorkMaster.getGoodSystemEfficiency());
                        ratingBar = this.binding.effeciency4;
                        if (ratingBar == null) {
                            throw new NullPointerException();
                        } else {
                            ratingBar.setRating(rating.floatValue());
                            // Oil life follows in the same tier order, into life through life4.
                            rating = ShellUtils.parseFloatOrZero(siteWorkMaster.getPremiumOilLife());
                            ratingBar = this.binding.life;
                            if (ratingBar == null) {
                                throw new NullPointerException();
                            } else {
                                ratingBar.setRating(rating.floatValue());
                                rating = ShellUtils.parseFloatOrZero(siteWorkMaster.getBetterOilLife());
                                ratingBar = this.binding.life2;
                                if (ratingBar == null) {
                                    throw new NullPointerException();
                                } else {
                                    ratingBar.setRating(rating.floatValue());
                                    rating = ShellUtils.parseFloatOrZero(siteWorkMaster.getBestOilLife());
                                    ratingBar = this.binding.life3;
                                    if (ratingBar == null) {
                                        throw new NullPointerException();
                                    } else {
                                        ratingBar.setRating(rating.floatValue());
                                        rating = ShellUtils.parseFloatOrZero(siteWorkMaster.getGoodOilLife());
                                        ratingBar = this.binding.life4;
                                        if (ratingBar == null) {
                                            throw new NullPointerException();
                                        } else {
                                            ratingBar.setRating(rating.floatValue());
                                            // Protection temperature is the last measure, into
                                            // protection through protection4; the method returns
                                            // once protection4 is set.
                                            rating = ShellUtils.parseFloatOrZero(siteWorkMaster.getPremiumProtectionTemp());
                                            ratingBar = this.binding.protection;
                                            if (ratingBar == null) {
                                                throw new NullPointerException();
                                            } else {
                                                ratingBar.setRating(rating.floatValue());
                                                rating = ShellUtils.parseFloatOrZero(siteWorkMaster.getBetterProtectionTemp());
                                                ratingBar = this.binding.protection2;
                                                if (ratingBar == null) {
                                                    throw new NullPointerException();
                                                } else {
                                                    ratingBar.setRating(rating.floatValue());
                                                    rating = ShellUtils.parseFloatOrZero(siteWorkMaster.getBestProtectionTemp());
                                                    ratingBar = this.binding.protection3;
                                                    if (ratingBar == null) {
                                                        throw new NullPointerException();
                                                    } else {
                                                        ratingBar.setRating(rating.floatValue());
                                                        rating = ShellUtils.parseFloatOrZero(siteWorkMaster.getGoodProtectionTemp());
                                                        ratingBar = this.binding.protection4;
                                                        if (ratingBar == null) {
                                                            throw new NullPointerException();
                                                        } else {
                                                            ratingBar.setRating(rating.floatValue());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
