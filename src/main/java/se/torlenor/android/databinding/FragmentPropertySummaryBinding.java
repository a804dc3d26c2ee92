/*
 * Holds the views of the fragment_property_summary layout: a root ConstraintLayout, two guidelines
 * and a RecyclerView, each stored once in a final field by the constructor. Static inflate
 * overloads build that layout through ViewDataBinding.inflateInternal, and bind overloads wrap a
 * view that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so callers use the binding
 * only to reach its views.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;

public abstract class FragmentPropertySummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks; the
   * summary implementation passes 0.
   */
  public FragmentPropertySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Guideline endGuideline, RecyclerView recyclerView,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.endGuideline = endGuideline;
    this.recyclerView = recyclerView;
    this.startGuideline = startGuideline;
  }

  @NonNull
  public static FragmentPropertySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentPropertySummaryBinding>inflateInternal(inflater, R.layout.fragment_property_summary, null, false, component);
  }

  @NonNull
  public static FragmentPropertySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned in the
    // binding.
    return ViewDataBinding.<FragmentPropertySummaryBinding>inflateInternal(inflater, R.layout.fragment_property_summary, root, attachToRoot, component);
  }

  public static FragmentPropertySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (FragmentPropertySummaryBinding)bind(component, view, R.layout.fragment_property_summary);
  }
}
