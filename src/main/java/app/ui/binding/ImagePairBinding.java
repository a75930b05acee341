package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Holds the two image views of a pair layout; ViewDataBinding tracks rebinding for the root passed
 * in.
 */
public abstract class ImagePairBinding extends ViewDataBinding {

    // views
    public final ImageView firstImage;
    public final ImageView secondImage;

    protected ImagePairBinding(Object bindingComponent, View root, int localFieldCount
    , ImageView firstImage
    , ImageView secondImage
    , CustomTextView dimText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
    this.secondImage = secondImage;
    }
}
