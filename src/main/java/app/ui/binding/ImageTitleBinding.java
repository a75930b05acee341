package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a title row with an icon, an arrow image and a label, all fixed once constructed.
 */
public abstract class ImageTitleBinding extends ViewDataBinding {

    // views
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final TextView labelText;

    protected ImageTitleBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ImageView arrowImage, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.labelText = labelText;
    }
}
