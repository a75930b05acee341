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
 * Holds final references to the ten views of a product list screen for subclasses that map a
 * layout. The constructor takes eleven views after localFieldCount and stores all of them except
 * layoutTextviews. Parameters are renamed on storage, for example rvMainActivitys becomes
 * productList, headerLayout becomes ltAddProductLayout and input becomes selectVolume.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {
  public final ImageView add;

  public final CustomTextView titleText;

  public final CustomTextView headerText;

  public final CustomTextView summaryText;

  public final LinearLayout ltAddProductLayout;

  public final RecyclerView productList;

  public final ScrollView scrollContainer;

  public final CustomTextViewNormal selectPack;

  public final CustomTextViewNormal selectProduct;

  public final CustomEditText selectVolume;

  protected ListScreenBinding2(Object bindingComponent, View view,
      int localFieldCount, ImageView arrowImage, CustomTextView sectionTitle,
      LinearLayout layoutTextviews, CustomTextView detailHour,
      CustomTextView detailTerritory, LinearLayout headerLayout,
      RecyclerView rvMainActivitys, ScrollView scrollView,
      CustomTextViewNormal checkedboxType, CustomTextViewNormal dateTime,
      CustomEditText input) {
    // localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
    // Every subclass in this package that calls such a constructor passes 0.
    super(bindingComponent, view, localFieldCount);
    this.add = arrowImage;
    this.titleText = sectionTitle;
    this.headerText = detailHour;
    this.summaryText = detailTerritory;
    this.ltAddProductLayout = headerLayout;
    this.productList = rvMainActivitys;
    this.scrollContainer = scrollView;
    this.selectPack = checkedboxType;
    this.selectProduct = dateTime;
    this.selectVolume = input;
  }
}
