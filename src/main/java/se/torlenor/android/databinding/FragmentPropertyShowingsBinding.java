/*
 * Gives typed access to the views of the fragment_property_showings layout and holds the
 * PropertyShowingsViewModel they show. The static inflate and bind helpers create an instance for
 * that layout through ViewDataBinding. The constructor stores six views from the layout in public
 * final fields. The model is kept in mViewModel, and setViewModel, whose body a subclass supplies,
 * is the only declared way to change it.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.showing.PropertyShowingsViewModel;

public abstract class FragmentPropertyShowingsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView showingsRecyclerview;

  @NonNull
  public final TextView showingsTitle;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View topDivider;

  /**
   * Null until a model is set; getViewModel hands back this field as it is, with no copy or check.
   */
  @Bindable
  public PropertyShowingsViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots from it; the
   * six view arguments are stored once and never reassigned.
   */
  public FragmentPropertyShowingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Guideline endGuideline, RecyclerView showingsRecyclerview,
      TextView showingsTitle, Guideline startGuideline, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.endGuideline = endGuideline;
    this.showingsRecyclerview = showingsRecyclerview;
    this.showingsTitle = showingsTitle;
    this.startGuideline = startGuideline;
    this.topDivider = topDivider;
  }

  public abstract void setViewModel(@Nullable PropertyShowingsViewModel viewModel);

  @Nullable
  public PropertyShowingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyShowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyShowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_property_showings with the given component; the returned object is the
    // binding created for that layout.
    return ViewDataBinding.<FragmentPropertyShowingsBinding>inflateInternal(inflater, R.layout.fragment_property_showings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyShowingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyShowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyShowingsBinding>inflateInternal(inflater, R.layout.fragment_property_showings, null, false, component);
  }

  /**
   * view is expected to be the root view of fragment_property_showings, since that layout id is
   * passed along with it in the overload below.
   */
  public static FragmentPropertyShowingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyShowingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for the view is of this type.
    return (FragmentPropertyShowingsBinding)bind(component, view, R.layout.fragment_property_showings);
  }
}
