package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a title row with a back button, a home button and a title, all fixed once constructed.
 */
public abstract class ImageTitleBinding extends ViewDataBinding {

    // views
    public final ImageView backButton;
    public final ImageView homeButton;
    public final TextView title;

    protected ImageTitleBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageView homeButton, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.title = title;
    }
}
