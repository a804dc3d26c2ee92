/*
 * Abstract binding for the edit-saved-search layout. It holds six views (save button, progress
 * bar, search input, parameter list and two switches) and a bindable UpdateSavedSearchViewModel. A
 * subclass supplies the views through the constructor and must implement setViewModel, which is
 * expected to store mViewModel and schedule a rebind. The static inflate and bind helpers load
 * R.layout.activity_edit_saved_search, with the overloads that take no component passing
 * DataBindingUtil's default component.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.customviews.SwitchRowView;
import se.torlenor.android.savedsearch.update.UpdateSavedSearchViewModel;

public abstract class ActivityEditSavedSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSaveSearch;

  @NonNull
  public final ProgressBar pbSaveSearch;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final RecyclerView searchParameters;

  @NonNull
  public final SwitchRowView toggleEmailNotifications;

  @NonNull
  public final SwitchRowView toggleMobileNotifications;

  @Bindable
  public UpdateSavedSearchViewModel mViewModel;

  /**
   * The views arrive in parameter order from the subclass and are stored unchanged in the final
   * fields.
   */
  public ActivityEditSavedSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSaveSearch, ProgressBar pbSaveSearch,
      TextInputEditText searchInput, RecyclerView searchParameters,
      SwitchRowView toggleEmailNotifications, SwitchRowView toggleMobileNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveSearch = btnSaveSearch;
    this.pbSaveSearch = pbSaveSearch;
    this.searchInput = searchInput;
    this.searchParameters = searchParameters;
    this.toggleEmailNotifications = toggleEmailNotifications;
    this.toggleMobileNotifications = toggleMobileNotifications;
  }

  public abstract void setViewModel(@Nullable UpdateSavedSearchViewModel viewModel);

  @Nullable
  public UpdateSavedSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller adds the root.
    return ViewDataBinding.<ActivityEditSavedSearchBinding>inflateInternal(inflater, R.layout.activity_edit_saved_search, null, false, component);
  }

  @NonNull
  public static ActivityEditSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only when
    // it is false.
    return ViewDataBinding.<ActivityEditSavedSearchBinding>inflateInternal(inflater, R.layout.activity_edit_saved_search, root, attachToRoot, component);
  }

  public static ActivityEditSavedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSavedSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_edit_saved_search for the cast to the binding type to
    // hold.
    return (ActivityEditSavedSearchBinding)bind(component, view, R.layout.activity_edit_saved_search);
  }
}
