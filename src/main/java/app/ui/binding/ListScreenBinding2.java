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
 * Holds the views of a list screen with a RecyclerView and a ScrollView. Every field is final and
 * set only in the constructor.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {
  public final ImageView iconImage;

  public final CustomTextView titleText;

  public final CustomTextView headerText;

  public final CustomTextView summaryText;

  public final LinearLayout listContainer;

  public final RecyclerView recyclerList;

  public final ScrollView scrollContainer;

  public final CustomTextViewNormal valueOne;

  public final CustomTextViewNormal valueTwo;

  public final CustomEditText inputText;

  protected ListScreenBinding2(Object bindingComponent, View view,
      int localFieldCount, ImageView arrowImage, CustomTextView sectionTitle,
      LinearLayout layoutTextviews, CustomTextView detailHour,
      CustomTextView detailTerritory, LinearLayout headerLayout,
      RecyclerView rvMainActivitys, ScrollView scrollView,
      CustomTextViewNormal checkedboxType, CustomTextViewNormal dateTime,
      CustomEditText input) {
    // Parameter names differ from the fields: detailHour fills headerText, detailTerritory fills
    // summaryText, headerLayout fills listContainer, rvMainActivitys fills recyclerList and input
    // fills inputText.
    super(bindingComponent, view, localFieldCount);
    this.iconImage = arrowImage;
    this.titleText = sectionTitle;
    this.headerText = detailHour;
    this.summaryText = detailTerritory;
    this.listContainer = headerLayout;
    this.recyclerList = rvMainActivitys;
    this.scrollContainer = scrollView;
    this.valueOne = checkedboxType;
    this.valueTwo = dateTime;
    this.inputText = input;
  }
}
