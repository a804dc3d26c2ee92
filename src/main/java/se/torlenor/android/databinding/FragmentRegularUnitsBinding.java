/*
 * Holds references to the header, list, spinner and show-all button of the regular units layout,
 * plus a bindable view model slot, and offers static factories for that layout. The inflate
 * overloads inflate fragment_regular_units and bind it, and the bind overloads attach to an
 * existing view. Overloads without a component use the default DataBindingComponent.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.projectunits.regular.RegularUnitsViewModel;

public abstract class FragmentRegularUnitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView regularUnitsHeader;

  @NonNull
  public final RecyclerView regularUnitsRecyclerview;

  @NonNull
  public final ProgressBar searchSpinner;

  @NonNull
  public final MaterialButton showAllRegularUnits;

  /**
   * Starts as null, and getViewModel returns it unchanged.
   */
  @Bindable
  public RegularUnitsViewModel mViewModel;

  /**
   * Stores the view references. _localFieldCount is passed to the base class for its
   * observed-field table.
   */
  public FragmentRegularUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView regularUnitsHeader, RecyclerView regularUnitsRecyclerview,
      ProgressBar searchSpinner, MaterialButton showAllRegularUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regularUnitsHeader = regularUnitsHeader;
    this.regularUnitsRecyclerview = regularUnitsRecyclerview;
    this.searchSpinner = searchSpinner;
    this.showAllRegularUnits = showAllRegularUnits;
  }

  public abstract void setViewModel(@Nullable RegularUnitsViewModel viewModel);

  @Nullable
  public RegularUnitsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegularUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegularUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegularUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, which may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_regular_units, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegularUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_regular_units, null, false, component);
  }

  public static FragmentRegularUnitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegularUnitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_regular_units.
    return (FragmentRegularUnitsBinding)bind(component, view, R.layout.fragment_regular_units);
  }
}
