/*
 * Declares the typed view holder for the search layout: final fields expose its views, and
 * mViewModel holds the bound SearchViewModel. The constructor assigns every view once, so each
 * field refers to the same view for the life of the binding. The static inflate and bind helpers
 * pass R.layout.activity_search to the ViewDataBinding base methods, using DataBindingUtil's
 * default component when none is given. setViewModel is left abstract for a subclass to define.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.customviews.SwitchRowView;
import se.torlenor.android.search.DoubleSpinner;
import se.torlenor.android.search.SearchViewModel;
import se.torlenor.android.search.location.ExtendedAutoCompleteTextView;

/**
 * ViewDataBinding supplies rebind scheduling and observer slots. A subclass fills those in and
 * implements setViewModel.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton clearFieldsButton;

  /**
   * SwitchRowView is an app type from common.ui.customviews; hideRemovedBeforeOpenHouse uses it as
   * well.
   */
  @NonNull
  public final SwitchRowView coastlineDistanceOnlySwitch;

  @NonNull
  public final TextView constructionYear;

  /**
   * DoubleSpinner, from the search package, is the type shared by constructionYearSpinners,
   * livingSpaceSpinners, pricePerm2Spinners, priceSpinners and roomsSpinners. The other pickers
   * here are plain Spinner fields.
   */
  @NonNull
  public final DoubleSpinner constructionYearSpinners;

  @NonNull
  public final TextView fee;

  @NonNull
  public final ImageView feeClose;

  @NonNull
  public final Spinner feeSpinner;

  @NonNull
  public final LinearLayout filtersHolder;

  @NonNull
  public final SwitchRowView hideRemovedBeforeOpenHouse;

  /**
   * Typed as Material ChipGroup, so chip selection and add or remove calls are available without a
   * cast.
   */
  @NonNull
  public final ChipGroup ignoredFilters;

  @NonNull
  public final TextInputEditText keywordInput;

  @NonNull
  public final TextInputLayout keywordInputLayout;

  /**
   * Both RecyclerView fields are exposed without an adapter or layout manager; nothing here sets
   * either.
   */
  @NonNull
  public final RecyclerView keywordRecyclerview;

  @NonNull
  public final DoubleSpinner livingSpaceSpinners;

  @NonNull
  public final TextView livingSpaceTitle;

  /**
   * Typed as ExtendedAutoCompleteTextView from search.location, so callers reach that class's
   * methods without casting.
   */
  @NonNull
  public final ExtendedAutoCompleteTextView locationInput;

  @NonNull
  public final TextInputLayout locationInputLayout;

  @NonNull
  public final RecyclerView locationRecyclerview;

  @NonNull
  public final ConstraintLayout maxFeeBox;

  @NonNull
  public final ConstraintLayout newConstructionBox;

  @NonNull
  public final ImageView newConstructionClose;

  /**
   * Typed as a plain View, as is searchStatusBarSeparator, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View newConstructionSeparator;

  @NonNull
  public final Spinner newConstructionSpinner;

  /**
   * Field names follow the view ids in the layout, so renaming this field means renaming that id
   * as well.
   */
  @NonNull
  public final TextView newContructionText;

  @NonNull
  public final ConstraintLayout openHouseBox;

  @NonNull
  public final ImageView openHouseClose;

  @NonNull
  public final Spinner openHouseTimeSpinner;

  @NonNull
  public final TextView openHouseTimeText;

  @NonNull
  public final TextView plotArea;

  @NonNull
  public final ConstraintLayout plotAreaBox;

  @NonNull
  public final ImageView plotAreaClose;

  @NonNull
  public final Spinner plotAreaSpinner;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePerm2;

  @NonNull
  public final DoubleSpinner pricePerm2Spinners;

  @NonNull
  public final DoubleSpinner priceSpinners;

  /**
   * Each of the eight propertyButton fields is a separate CheckBox. This class enforces no rule
   * between them, such as exclusive selection.
   */
  @NonNull
  public final CheckBox propertyButtonApartment;

  @NonNull
  public final CheckBox propertyButtonCottage;

  @NonNull
  public final CheckBox propertyButtonFarm;

  @NonNull
  public final CheckBox propertyButtonMisc;

  @NonNull
  public final CheckBox propertyButtonPlot;

  @NonNull
  public final CheckBox propertyButtonRowHouse;

  @NonNull
  public final CheckBox propertyButtonShowAll;

  @NonNull
  public final CheckBox propertyButtonVilla;

  @NonNull
  public final TextView publishedSince;

  @NonNull
  public final ConstraintLayout publishedSinceBox;

  @NonNull
  public final ImageView publishedSinceClose;

  @NonNull
  public final Spinner publishedSinceSpinner;

  @NonNull
  public final DoubleSpinner roomsSpinners;

  @NonNull
  public final TextView roomsTitle;

  @NonNull
  public final LinearLayout searchFilterContent;

  /**
   * Declared as ProgressBar despite the name, as is searchbarSpinner, so Spinner methods are not
   * available on either.
   */
  @NonNull
  public final ProgressBar searchSpinner;

  @NonNull
  public final ConstraintLayout searchStatusBar;

  @NonNull
  public final View searchStatusBarSeparator;

  @NonNull
  public final ProgressBar searchbarSpinner;

  @NonNull
  public final MaterialButton showResultsButton;

  @NonNull
  public final TextView soldPropertiesFilterDisclaimer;

  /**
   * Root-level scroll container for the form. It is held like any other field and is not treated
   * specially here.
   */
  @NonNull
  public final ScrollView svSearch;

  @NonNull
  public final ConstraintLayout waterDistanceBox;

  @NonNull
  public final ImageView waterDistanceClose;

  @NonNull
  public final TextView waterDistanceLabel;

  @NonNull
  public final Spinner waterDistanceSpinner;

  @Bindable
  public SearchViewModel mViewModel;

  /**
   * Parameters are sorted by name, with case-sensitive ordering, and must be passed in exactly
   * this order. Many share a type, such as TextView, Spinner or ConstraintLayout, so a swap would
   * still compile but wire the wrong view.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton clearFieldsButton, SwitchRowView coastlineDistanceOnlySwitch,
      TextView constructionYear, DoubleSpinner constructionYearSpinners, TextView fee,
      ImageView feeClose, Spinner feeSpinner, LinearLayout filtersHolder,
      SwitchRowView hideRemovedBeforeOpenHouse, ChipGroup ignoredFilters,
      TextInputEditText keywordInput, TextInputLayout keywordInputLayout,
      RecyclerView keywordRecyclerview, DoubleSpinner livingSpaceSpinners, TextView livingSpaceTitle,
      ExtendedAutoCompleteTextView locationInput, TextInputLayout locationInputLayout,
      RecyclerView locationRecyclerview, ConstraintLayout maxFeeBox,
      ConstraintLayout newConstructionBox, ImageView newConstructionClose,
      View newConstructionSeparator, Spinner newConstructionSpinner, TextView newContructionText,
      ConstraintLayout openHouseBox, ImageView openHouseClose, Spinner openHouseTimeSpinner,
      TextView openHouseTimeText, TextView plotArea, ConstraintLayout plotAreaBox,
      ImageView plotAreaClose, Spinner plotAreaSpinner, TextView price, TextView pricePerm2,
      DoubleSpinner pricePerm2Spinners, DoubleSpinner priceSpinners,
      CheckBox propertyButtonApartment, CheckBox propertyButtonCottage, CheckBox propertyButtonFarm,
      CheckBox propertyButtonMisc, CheckBox propertyButtonPlot, CheckBox propertyButtonRowHouse,
      CheckBox propertyButtonShowAll, CheckBox propertyButtonVilla, TextView publishedSince,
      ConstraintLayout publishedSinceBox, ImageView publishedSinceClose,
      Spinner publishedSinceSpinner, DoubleSpinner roomsSpinners, TextView roomsTitle,
      LinearLayout searchFilterContent, ProgressBar searchSpinner,
      ConstraintLayout searchStatusBar, View searchStatusBarSeparator, ProgressBar searchbarSpinner,
      MaterialButton showResultsButton, TextView soldPropertiesFilterDisclaimer, ScrollView svSearch,
      ConstraintLayout waterDistanceBox, ImageView waterDistanceClose, TextView waterDistanceLabel,
      Spinner waterDistanceSpinner) {
    // _localFieldCount sizes the base class's table of observed objects, one entry per
    // registration slot that a subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFieldsButton = clearFieldsButton;
    this.coastlineDistanceOnlySwitch = coastlineDistanceOnlySwitch;
    this.constructionYear = constructionYear;
    this.constructionYearSpinners = constructionYearSpinners;
    this.fee = fee;
    this.feeClose = feeClose;
    this.feeSpinner = feeSpinner;
    this.filtersHolder = filtersHolder;
    this.hideRemovedBeforeOpenHouse = hideRemovedBeforeOpenHouse;
    this.ignoredFilters = ignoredFilters;
    this.keywordInput = keywordInput;
    this.keywordInputLayout = keywordInputLayout;
    this.keywordRecyclerview = keywordRecyclerview;
    this.livingSpaceSpinners = livingSpaceSpinners;
    this.livingSpaceTitle = livingSpaceTitle;
    this.locationInput = locationInput;
    this.locationInputLayout = locationInputLayout;
    this.locationRecyclerview = locationRecyclerview;
    this.maxFeeBox = maxFeeBox;
    this.newConstructionBox = newConstructionBox;
    this.newConstructionClose = newConstructionClose;
    this.newConstructionSeparator = newConstructionSeparator;
    this.newConstructionSpinner = newConstructionSpinner;
    this.newContructionText = newContructionText;
    this.openHouseBox = openHouseBox;
    this.openHouseClose = openHouseClose;
    this.openHouseTimeSpinner = openHouseTimeSpinner;
    this.openHouseTimeText = openHouseTimeText;
    this.plotArea = plotArea;
    this.plotAreaBox = plotAreaBox;
    this.plotAreaClose = plotAreaClose;
    this.plotAreaSpinner = plotAreaSpinner;
    this.price = price;
    this.pricePerm2 = pricePerm2;
    this.pricePerm2Spinners = pricePerm2Spinners;
    this.priceSpinners = priceSpinners;
    this.propertyButtonApartment = propertyButtonApartment;
    this.propertyButtonCottage = propertyButtonCottage;
    this.propertyButtonFarm = propertyButtonFarm;
    this.propertyButtonMisc = propertyButtonMisc;
    this.propertyButtonPlot = propertyButtonPlot;
    this.propertyButtonRowHouse = propertyButtonRowHouse;
    this.propertyButtonShowAll = propertyButtonShowAll;
    this.propertyButtonVilla = propertyButtonVilla;
    this.publishedSince = publishedSince;
    this.publishedSinceBox = publishedSinceBox;
    this.publishedSinceClose = publishedSinceClose;
    this.publishedSinceSpinner = publishedSinceSpinner;
    this.roomsSpinners = roomsSpinners;
    this.roomsTitle = roomsTitle;
    this.searchFilterContent = searchFilterContent;
    this.searchSpinner = searchSpinner;
    this.searchStatusBar = searchStatusBar;
    this.searchStatusBarSeparator = searchStatusBarSeparator;
    this.searchbarSpinner = searchbarSpinner;
    this.showResultsButton = showResultsButton;
    this.soldPropertiesFilterDisclaimer = soldPropertiesFilterDisclaimer;
    this.svSearch = svSearch;
    this.waterDistanceBox = waterDistanceBox;
    this.waterDistanceClose = waterDistanceClose;
    this.waterDistanceLabel = waterDistanceLabel;
    this.waterDistanceSpinner = waterDistanceSpinner;
  }

  /**
   * Abstract because how a new model reaches the views, such as dirty bits and rebind requests,
   * belongs to the subclass.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Returns the field as is: null until a model is assigned, and reading it schedules nothing.
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated one passes
   * DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, by way of the component overload below.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_search layout, since the base bind call is keyed
   * to that layout id.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind returns a binding for activity_search, which follows from
   * passing that layout id.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
