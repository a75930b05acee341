package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;

/**
 * Holds the back and home buttons and the title of the edited toolbar layout; ViewDataBinding
 * tracks rebinding for the root passed in.
 */
public abstract class ImagePairBinding extends ViewDataBinding {

    // views
    public final ImageView backButton;
    public final ImageView homeButton;
    public final CustomTextView title;

    protected ImagePairBinding(Object bindingComponent, View root, int localFieldCount
    , ImageView backButton
    , ImageView homeButton
    , CustomTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.title = title;
    }
}
