/*
 * Declares typed references to the views of the OSS packages fragment layout and a slot for
 * PropertyOssPackagesViewModel, plus static factories that inflate or bind that layout. Each
 * factory passes R.layout.fragment_property_oss_packages to ViewDataBinding, which returns the
 * concrete subclass for that layout; that subclass implements setViewModel. All view fields are
 * final and assigned once in the constructor, so a binding always refers to the views it was
 * created with, and only mViewModel changes afterwards.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.oss.PropertyOssPackagesViewModel;

public abstract class FragmentPropertyOssPackagesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton comparePackages;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout ossPackagePromotionContainer;

  @NonNull
  public final TextView plusCompare;

  @NonNull
  public final CardView plusPackage;

  @NonNull
  public final Chip plusPill;

  @NonNull
  public final TextView plusSaleText;

  @NonNull
  public final TextView premiumCompare;

  @NonNull
  public final CardView premiumPackage;

  @NonNull
  public final Chip premiumPill;

  @NonNull
  public final TextView premiumSaleText;

  @NonNull
  public final TextView promotionPackageHeadline;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Returned by getViewModel; only setViewModel, implemented by the subclass, is expected to write
   * it.
   */
  @Bindable
  public PropertyOssPackagesViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's slot array, and their order must match the
   * subclass's super call; _localFieldCount is the number of observable fields that subclass
   * tracks.
   */
  public FragmentPropertyOssPackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton comparePackages, ConstraintLayout container,
      Guideline endGuideline, ConstraintLayout ossPackagePromotionContainer, TextView plusCompare,
      CardView plusPackage, Chip plusPill, TextView plusSaleText, TextView premiumCompare,
      CardView premiumPackage, Chip premiumPill, TextView premiumSaleText,
      TextView promotionPackageHeadline, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comparePackages = comparePackages;
    this.container = container;
    this.endGuideline = endGuideline;
    this.ossPackagePromotionContainer = ossPackagePromotionContainer;
    this.plusCompare = plusCompare;
    this.plusPackage = plusPackage;
    this.plusPill = plusPill;
    this.plusSaleText = plusSaleText;
    this.premiumCompare = premiumCompare;
    this.premiumPackage = premiumPackage;
    this.premiumPill = premiumPill;
    this.premiumSaleText = premiumSaleText;
    this.promotionPackageHeadline = promotionPackageHeadline;
    this.startGuideline = startGuideline;
  }

  public abstract void setViewModel(@Nullable PropertyOssPackagesViewModel viewModel);

  @Nullable
  public PropertyOssPackagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyOssPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyOssPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentPropertyOssPackagesBinding>inflateInternal(inflater, R.layout.fragment_property_oss_packages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyOssPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyOssPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPropertyOssPackagesBinding>inflateInternal(inflater, R.layout.fragment_property_oss_packages, null, false, component);
  }

  public static FragmentPropertyOssPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyOssPackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_property_oss_packages.
    return (FragmentPropertyOssPackagesBinding)bind(component, view, R.layout.fragment_property_oss_packages);
  }
}
