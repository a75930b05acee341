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

/**
 * Holds view references as public final fields, each set once in the constructor.
 */
public abstract class ScreenContentBinding extends ViewDataBinding {
    
    public final ImageView iconImage;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView labelText;
    public final CustomTextView valueText;
    public final CustomTextView captionText;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView listView;
    public final ScrollView scrollView;
    public final CustomTextViewNormal noteText;
    public final CustomTextViewNormal noteTitle;
    public final CustomEditText inputText;
    
    /**
     * Subclasses must pass views in this exact parameter order. Many parameters share a type, so a
     * swap compiles but wires the wrong view.
     */
    protected ScreenContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, CustomTextView titleText, LinearLayout headerRow, CustomTextView subtitleText, CustomTextView labelText, CustomTextView valueText, CustomTextView captionText, LinearLayout headerLayout, LinearLayout actionRow, LinearLayout contentLayout, RecyclerView listView, ScrollView scrollView, CustomTextViewNormal noteText, CustomTextViewNormal noteTitle, CustomEditText inputText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.scrollView = scrollView;
        this.noteText = noteText;
        this.noteTitle = noteTitle;
        this.inputText = inputText;
    }
}
