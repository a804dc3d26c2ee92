/*
 * Declares the views and the viewModel variable of the live-stream showings layout, and offers
 * static helpers that inflate that layout or bind a view already inflated from it. A subclass
 * supplies setViewModel and the update logic; this class only holds the view references and the
 * variable.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.livestream.showings.PropertyLiveStreamShowingsViewModel;

public abstract class FragmentPropertyLiveStreamShowingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView showingsRecyclerview;

  @NonNull
  public final TextView showingsTitle;

  @Bindable
  public PropertyLiveStreamShowingsViewModel mViewModel;

  /**
   * The view references arrive already resolved from a subclass, and _localFieldCount tells the
   * base class how many observable fields to track.
   */
  public FragmentPropertyLiveStreamShowingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, RecyclerView showingsRecyclerview,
      TextView showingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.showingsRecyclerview = showingsRecyclerview;
    this.showingsTitle = showingsTitle;
  }

  /**
   * Implementations are expected to store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PropertyLiveStreamShowingsViewModel viewModel);

  @Nullable
  public PropertyLiveStreamShowingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent view, using the default binding component.
   */
  @NonNull
  public static FragmentPropertyLiveStreamShowingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyLiveStreamShowingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached to any view group.
    return ViewDataBinding.<FragmentPropertyLiveStreamShowingsBinding>inflateInternal(inflater, R.layout.fragment_property_live_stream_showings, null, false, component);
  }

  @NonNull
  public static FragmentPropertyLiveStreamShowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyLiveStreamShowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyLiveStreamShowingsBinding>inflateInternal(inflater, R.layout.fragment_property_live_stream_showings, root, attachToRoot, component);
  }

  public static FragmentPropertyLiveStreamShowingsBinding bind(@NonNull View view) {
    // Use only on a view inflated from fragment_property_live_stream_showings, since the layout id
    // is passed along with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyLiveStreamShowingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPropertyLiveStreamShowingsBinding)bind(component, view, R.layout.fragment_property_live_stream_showings);
  }
}
