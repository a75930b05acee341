/*
 * Keeps two included-layout bindings and a caption text view of a work-with-call screen. The
 * constructor stores each included binding and then registers it as contained in this binding, so
 * both are driven through it. The parameter names and the field names are crossed, so the mapping
 * inside the constructor defines which binding each field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class BaseWorkWithCallBinding extends ViewDataBinding {

    /*
    * Included layout
    * */
    public final ImagePairBinding headerBinding;


    /*
    * Included layout
    * */
    @NonNull
    public final HeaderTitleBinding editedToolbarBinding;

    /*
    * Referenced views
    * */
    public final CustomTextViewNormal titleText;

    protected BaseWorkWithCallBinding(
            final Object component,
            final View root,
            final int localFieldCount,
            final FrameLayout container,
            final CustomTextView previousText,
            final CustomTextView nextText,
            final HeaderTitleBinding headerBinding,
            final ImagePairBinding imageBinding,
            final CustomTextViewNormal imageCaption) {

        super(component, root, localFieldCount);
        // Inside the constructor headerBinding names the HeaderTitleBinding parameter, which hides
        // the field, so the header binding goes into editedToolbarBinding while this.headerBinding
        // below receives the ImagePairBinding argument.
        this.editedToolbarBinding = headerBinding;
        setContainedBinding(this.editedToolbarBinding);
        this.headerBinding = imageBinding;
        setContainedBinding(this.headerBinding);
        // The imageCaption argument becomes titleText.
        this.titleText = imageCaption;
    }
}
