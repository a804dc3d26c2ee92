/*
 * Base type for the property description layout: it holds references to the container, header,
 * custom description view and two guidelines, plus the bound PropertyDescriptionViewModel. Static
 * factories either inflate R.layout.fragment_property_description or bind a view that already
 * holds it. The concrete subclass supplies setViewModel and the actual binding logic.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.description.PropertyDescriptionView;
import se.torlenor.android.v2.sections.description.PropertyDescriptionViewModel;

public abstract class FragmentPropertyDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView projectDescriptionHeader;

  @NonNull
  public final PropertyDescriptionView propertyInfo;

  @NonNull
  public final Guideline startGuideline;

  @Bindable
  public PropertyDescriptionViewModel mViewModel;

  public FragmentPropertyDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, Guideline endGuideline,
      AppCompatTextView projectDescriptionHeader, PropertyDescriptionView propertyInfo,
      Guideline startGuideline) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.endGuideline = endGuideline;
    this.projectDescriptionHeader = projectDescriptionHeader;
    this.propertyInfo = propertyInfo;
    this.startGuideline = startGuideline;
  }

  public abstract void setViewModel(@Nullable PropertyDescriptionViewModel viewModel);

  @Nullable
  public PropertyDescriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters and is only attached to when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentPropertyDescriptionBinding>inflateInternal(inflater, R.layout.fragment_property_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyDescriptionBinding>inflateInternal(inflater, R.layout.fragment_property_description, null, false, component);
  }

  public static FragmentPropertyDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_property_description.
    return (FragmentPropertyDescriptionBinding)bind(component, view, R.layout.fragment_property_description);
  }
}
