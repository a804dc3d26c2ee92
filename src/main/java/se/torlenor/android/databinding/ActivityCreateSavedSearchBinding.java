/*
 * Declares the typed binding for the activity_create_saved_search layout: final references to
 * eleven views, plus the bindable CreateSavedSearchViewModel. The views include the name input and
 * its layout, the email and notification switch rows, the save button with its progress bar, and a
 * chip group of selected filters. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. A concrete subclass
 * implements setViewModel and applies the view model to these views.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.customviews.SwitchRowView;
import se.torlenor.android.savedsearch.create.CreateSavedSearchViewModel;

/**
 * Each view field is final and assigned once in the constructor; only mViewModel can change
 * afterwards.
 */
public abstract class ActivityCreateSavedSearchBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout createSavedSearchContainer;

  @NonNull
  public final NestedScrollView createSavedSearchScrollView;

  @NonNull
  public final SwitchRowView emailSwitch;

  @NonNull
  public final SwitchRowView notificationSwitch;

  @NonNull
  public final ProgressBar pbSaveSearch;

  @NonNull
  public final MaterialButton saveSearch;

  @NonNull
  public final TextInputEditText savedSearchNameInput;

  @NonNull
  public final TextInputLayout savedSearchNameInputLayout;

  @NonNull
  public final RelativeLayout searchStatusBar;

  @NonNull
  public final ChipGroup selectedFilters;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Set through the subclass's setViewModel; it is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  public CreateSavedSearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register; the eleven
   * views arrive already located in the inflated tree and are stored as given.
   */
  public ActivityCreateSavedSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout createSavedSearchContainer,
      NestedScrollView createSavedSearchScrollView, SwitchRowView emailSwitch,
      SwitchRowView notificationSwitch, ProgressBar pbSaveSearch, MaterialButton saveSearch,
      TextInputEditText savedSearchNameInput, TextInputLayout savedSearchNameInputLayout,
      RelativeLayout searchStatusBar, ChipGroup selectedFilters, TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createSavedSearchContainer = createSavedSearchContainer;
    this.createSavedSearchScrollView = createSavedSearchScrollView;
    this.emailSwitch = emailSwitch;
    this.notificationSwitch = notificationSwitch;
    this.pbSaveSearch = pbSaveSearch;
    this.saveSearch = saveSearch;
    this.savedSearchNameInput = savedSearchNameInput;
    this.savedSearchNameInputLayout = savedSearchNameInputLayout;
    this.searchStatusBar = searchStatusBar;
    this.selectedFilters = selectedFilters;
    this.tvSearchTitle = tvSearchTitle;
  }

  /**
   * Abstract here; the concrete binding decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable CreateSavedSearchViewModel viewModel);

  @Nullable
  public CreateSavedSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: reaches inflateInternal with null and false through the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate paths that take a component name activity_create_saved_search, so this class
    // always inflates that one layout.
    return ViewDataBinding.<ActivityCreateSavedSearchBinding>inflateInternal(inflater, R.layout.activity_create_saved_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; with a null root, nothing is attached
    // whatever attachToRoot says.
    return ViewDataBinding.<ActivityCreateSavedSearchBinding>inflateInternal(inflater, R.layout.activity_create_saved_search, root, attachToRoot, component);
  }

  public static ActivityCreateSavedSearchBinding bind(@NonNull View view) {
    // For a view already inflated from activity_create_saved_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSavedSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type, so view is expected to be the root of that layout.
    return (ActivityCreateSavedSearchBinding)bind(component, view, R.layout.activity_create_saved_search);
  }
}
