/*
 * Declares the view references and the view model slot for the top listing promotion layout, plus
 * static factories that create or attach a binding for it. The inflate overloads inflate
 * fragment_property_top_listing_promotion and bind it, and the bind overloads attach to a view
 * already inflated. Overloads without a component use the default DataBindingComponent. A subclass
 * supplies setViewModel and the binding pass.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.toplistingpromotion.PropertyTopListingPromotionViewModel;

public abstract class FragmentPropertyTopListingPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView statisticsLabel;

  @NonNull
  public final TextView topListingHeadline;

  @NonNull
  public final MaterialButton topListingPageButton;

  @NonNull
  public final ConstraintLayout topListingPromotionContainer;

  @NonNull
  public final TextView topListingSubtitle;

  @NonNull
  public final TextView topListingUsp1;

  @NonNull
  public final TextView topListingUsp2;

  @NonNull
  public final TextView topListingUsp3;

  @NonNull
  public final ImageView uspCheck1;

  @NonNull
  public final ImageView uspCheck2;

  @NonNull
  public final ImageView uspCheck3;

  @NonNull
  public final TextView visits;

  /**
   * Starts as null, and getViewModel returns it unchanged.
   */
  @Bindable
  public PropertyTopListingPromotionViewModel mViewModel;

  /**
   * Stores each view resolved by the subclass. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  public FragmentPropertyTopListingPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, Guideline endGuideline, ImageView icon,
      LinearLayout layer, Guideline startGuideline, TextView statisticsLabel,
      TextView topListingHeadline, MaterialButton topListingPageButton,
      ConstraintLayout topListingPromotionContainer, TextView topListingSubtitle,
      TextView topListingUsp1, TextView topListingUsp2, TextView topListingUsp3, ImageView uspCheck1,
      ImageView uspCheck2, ImageView uspCheck3, TextView visits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.endGuideline = endGuideline;
    this.icon = icon;
    this.layer = layer;
    this.startGuideline = startGuideline;
    this.statisticsLabel = statisticsLabel;
    this.topListingHeadline = topListingHeadline;
    this.topListingPageButton = topListingPageButton;
    this.topListingPromotionContainer = topListingPromotionContainer;
    this.topListingSubtitle = topListingSubtitle;
    this.topListingUsp1 = topListingUsp1;
    this.topListingUsp2 = topListingUsp2;
    this.topListingUsp3 = topListingUsp3;
    this.uspCheck1 = uspCheck1;
    this.uspCheck2 = uspCheck2;
    this.uspCheck3 = uspCheck3;
    this.visits = visits;
  }

  /**
   * Abstract so the implementing binding can update its dirty state when the model changes.
   */
  public abstract void setViewModel(@Nullable PropertyTopListingPromotionViewModel viewModel);

  @Nullable
  public PropertyTopListingPromotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyTopListingPromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyTopListingPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyTopListingPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and creates its binding. With attachToRoot true, the layout is added to
    // root, which may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_property_top_listing_promotion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyTopListingPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_property_top_listing_promotion, null, false, component);
  }

  public static FragmentPropertyTopListingPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyTopListingPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from fragment_property_top_listing_promotion.
    return (FragmentPropertyTopListingPromotionBinding)bind(component, view, R.layout.fragment_property_top_listing_promotion);
  }
}
