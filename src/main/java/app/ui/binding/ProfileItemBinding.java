/*
 * Abstract holder that exposes a profile row's two text views, two images and root LinearLayout as
 * public final fields. Concrete bindings call the constructor once, with views already found in
 * the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class ProfileItemBinding extends ViewDataBinding
{
    public final CustomTextViewNormal customerName;
    public final CustomTextViewNormal status;
    public final ImageView firstImage;
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout rootLayout;


    /**
     * The parameter order differs from the fields: nameText becomes customerName and valueText
     * becomes status, with the two images between them.
     */
    protected ProfileItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , CustomTextViewNormal nameText, ImageView firstImage, ImageView secondImage
            , CustomTextViewNormal valueText, LinearLayout rootLayout)
    {
        super(bindingComponent, root, localFieldCount);

        this.customerName = nameText;
        this.status = valueText;

        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.rootLayout = rootLayout;
    }
}
