/*
 * Abstract binding base that keeps three text views, two images and their container in public
 * final fields. Each field is set once from the matching constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class ThreeTextBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextViewNormal firstText;

    @NonNull
    public final CustomTextViewNormal secondText;

    @NonNull
    public final CustomTextViewNormal thirdText;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout container;

    /**
     * The three text parameters share one type, as do the two images. Subclasses must pass them in
     * this order, or the texts are swapped without any error.
     */
    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomTextViewNormal firstText,
                               CustomTextViewNormal secondText,
                               CustomTextViewNormal thirdText,
                               ImageView firstImage,
                               ImageView secondImage,
                               LinearLayout container) {
        // The base is constructed first, and the fields are assigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
    }

}
