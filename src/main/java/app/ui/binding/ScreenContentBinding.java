/*
 * An abstract binding base that holds thirteen public final view references for subclasses. Each
 * is assigned once in the constructor from the views the subclass passes in, and is then read
 * directly by callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.lead.shell.utility.CustomEditText;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.CustomTextViewNormal;

public abstract class ScreenContentBinding extends ViewDataBinding {
    
    public final ImageView add;
    public final CustomTextView titleText;
    public final CustomTextView btnOk;
    public final CustomTextView heading;
    public final CustomTextView valueText;
    public final CustomTextView lbVolume;
    public final LinearLayout ltAddProductLayout;
    public final LinearLayout ltValue;
    public final RecyclerView productList;
    public final ScrollView scrollView;
    public final CustomTextViewNormal selectPack;
    public final CustomTextViewNormal selectProduct;
    public final CustomEditText selectVolume;
    
    /**
     * Fields take arguments by position, not by matching name. btnOk receives subtitleText,
     * heading receives labelText, lbVolume receives captionText, ltAddProductLayout receives
     * headerLayout and ltValue receives contentLayout. productList receives listView, and
     * selectPack, selectProduct and selectVolume receive noteText, noteTitle and inputText.
     * Subclasses must pass views in this parameter order.
     */
    protected ScreenContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, CustomTextView titleText, LinearLayout headerRow, CustomTextView subtitleText, CustomTextView labelText, CustomTextView valueText, CustomTextView captionText, LinearLayout headerLayout, LinearLayout actionRow, LinearLayout contentLayout, RecyclerView listView, ScrollView scrollView, CustomTextViewNormal noteText, CustomTextViewNormal noteTitle, CustomEditText inputText) {
        super(bindingComponent, root, localFieldCount);
        this.add = iconImage;
        this.titleText = titleText;
        this.btnOk = subtitleText;
        this.heading = labelText;
        this.valueText = valueText;
        this.lbVolume = captionText;
        this.ltAddProductLayout = headerLayout;
        this.ltValue = contentLayout;
        this.productList = listView;
        this.scrollView = scrollView;
        this.selectPack = noteText;
        this.selectProduct = noteTitle;
        this.selectVolume = inputText;
    }
}
