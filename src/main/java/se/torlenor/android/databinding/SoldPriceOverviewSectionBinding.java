/*
 * Defines the abstract binding for the sold-price overview section layout: it holds references to
 * that layout's views and the bound SellingPriceOverviewResult. The static inflate and bind
 * methods hand the layout id to the ViewDataBinding helpers, which return a concrete subclass. The
 * two subclasses here fill the fields from their own view arrays and pass null for views their
 * layout lacks, so each @Nullable field can be null at runtime. setOverview is left to the
 * subclass, which stores the value in mOverview and schedules a rebind.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.customviews.ExpandableLinearLayout;
import se.torlenor.android.domain.dtos.SellingPriceOverviewResult;

public abstract class SoldPriceOverviewSectionBinding extends ViewDataBinding {
  /**
   * SoldPriceOverviewSectionBindingSw600dpImpl passes null for this barrier, so check it before
   * use.
   */
  @Nullable
  public final Barrier overviewBarrier;

  /**
   * SoldPriceOverviewSectionBindingImpl passes null for all three guidelines.
   */
  @Nullable
  public final Guideline guidelineHorizontal;

  @Nullable
  public final Guideline guidelineVertical;

  @Nullable
  public final Guideline guidelineVerticalBox;

  @NonNull
  public final LineChart overviewChart;

  @NonNull
  public final LinearLayout overviewChartContainer;

  @NonNull
  public final TextView overviewChartEmpty;

  /**
   * The collapse area, the gradient and the show-more button are null when built by
   * SoldPriceOverviewSectionBindingSw600dpImpl.
   */
  @Nullable
  public final ExpandableLinearLayout overviewCollapseArea;

  @Nullable
  public final View overviewGradient;

  @NonNull
  public final ConstraintLayout overviewHeaderLayout;

  @NonNull
  public final TextView overviewHeadline;

  @NonNull
  public final ImageView overviewInfoIcon;

  @NonNull
  public final View overviewResultLayout;

  @NonNull
  public final LinearLayout overviewRowAverage;

  @NonNull
  public final LinearLayout overviewRowCount;

  @NonNull
  public final LinearLayout overviewRowMedian;

  @NonNull
  public final LinearLayout overviewRowRange;

  @Nullable
  public final MaterialButton overviewShowMoreButton;

  @NonNull
  public final TextView overviewSubtitle;

  /**
   * Holds the last value given to setOverview, or null if none has been set; the subclasses read
   * it in executeBindings.
   */
  @Bindable
  public SellingPriceOverviewResult mOverview;

  /**
   * Arguments are matched by position, so a subclass must pass them in exactly this order: the
   * three guidelines come before the barrier, unlike the field declarations.
   */
  public SoldPriceOverviewSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineHorizontal, Guideline guidelineVertical, Guideline guidelineVerticalBox,
      Barrier overviewBarrier, LineChart overviewChart, LinearLayout overviewChartContainer,
      TextView overviewChartEmpty, ExpandableLinearLayout overviewCollapseArea,
      View overviewGradient, ConstraintLayout overviewHeaderLayout, TextView overviewHeadline,
      ImageView overviewInfoIcon, View overviewResultLayout, LinearLayout overviewRowAverage,
      LinearLayout overviewRowCount, LinearLayout overviewRowMedian,
      LinearLayout overviewRowRange, MaterialButton overviewShowMoreButton,
      TextView overviewSubtitle) {
    // Both subclasses pass 0 local fields because they observe no fields inside the bound object.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVerticalBox = guidelineVerticalBox;
    this.overviewBarrier = overviewBarrier;
    this.overviewChart = overviewChart;
    this.overviewChartContainer = overviewChartContainer;
    this.overviewChartEmpty = overviewChartEmpty;
    this.overviewCollapseArea = overviewCollapseArea;
    this.overviewGradient = overviewGradient;
    this.overviewHeaderLayout = overviewHeaderLayout;
    this.overviewHeadline = overviewHeadline;
    this.overviewInfoIcon = overviewInfoIcon;
    this.overviewResultLayout = overviewResultLayout;
    this.overviewRowAverage = overviewRowAverage;
    this.overviewRowCount = overviewRowCount;
    this.overviewRowMedian = overviewRowMedian;
    this.overviewRowRange = overviewRowRange;
    this.overviewShowMoreButton = overviewShowMoreButton;
    this.overviewSubtitle = overviewSubtitle;
  }

  /**
   * Implementations only mark the data dirty and request a rebind, so views change on the next
   * executeBindings pass, not during this call.
   */
  public abstract void setOverview(@Nullable SellingPriceOverviewResult overview);

  @Nullable
  public SellingPriceOverviewResult getOverview() {
    return mOverview;
  }

  @NonNull
  public static SoldPriceOverviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the default with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SoldPriceOverviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the four-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoldPriceOverviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the similar call below, always with
    // R.layout.sold_price_overview_section.
    return ViewDataBinding.<SoldPriceOverviewSectionBinding>inflateInternal(inflater, R.layout.sold_price_overview_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SoldPriceOverviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SoldPriceOverviewSectionBinding>inflateInternal(inflater, R.layout.sold_price_overview_section, null, false, component);
  }

  /**
   * The view must be the root of this layout; binding uses the default component.
   */
  public static SoldPriceOverviewSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoldPriceOverviewSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type.
    return (SoldPriceOverviewSectionBinding)bind(component, view, R.layout.sold_price_overview_section);
  }
}
