/*
 * Exposes typed references to the views of the property details map layout, plus static ways to
 * get a binding: inflate the layout fresh or wrap a view tree that already exists. Each inflate
 * and bind overload without a component argument supplies DataBindingUtil's default component and
 * delegates to its deprecated twin. That twin hands the layout resource to ViewDataBinding. The
 * concrete subclass pulls the views out of the inflated tree and passes them to the constructor,
 * so every final field is set before a caller receives the binding.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import se.torlenor.android.R;

public abstract class ActivityPropertyDetailsMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMapDirections;

  @NonNull
  public final TextView btnMapMyLocation;

  @NonNull
  public final TextView btnMapStreetView;

  @NonNull
  public final TextView btnMapTypeMode;

  @NonNull
  public final TextView headerAddress;

  @NonNull
  public final TextView headerArea;

  @NonNull
  public final ProgressBar locationProgressBar;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass registers. The view arguments have already been located by the subclass and are
   * stored without checks.
   */
  public ActivityPropertyDetailsMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMapDirections, TextView btnMapMyLocation,
      TextView btnMapStreetView, TextView btnMapTypeMode, TextView headerAddress,
      TextView headerArea, ProgressBar locationProgressBar, FragmentContainerView map,
      ConstraintLayout mapContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMapDirections = btnMapDirections;
    this.btnMapMyLocation = btnMapMyLocation;
    this.btnMapStreetView = btnMapStreetView;
    this.btnMapTypeMode = btnMapTypeMode;
    this.headerAddress = headerAddress;
    this.headerArea = headerArea;
    this.locationProgressBar = locationProgressBar;
    this.map = map;
    this.mapContainer = mapContainer;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated top view. With
   * true, the view is also added to root, following the usual LayoutInflater rule.
   */
  @NonNull
  public static ActivityPropertyDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPropertyDetailsMapBinding>inflateInternal(inflater, R.layout.activity_property_details_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout_ attributes have nothing to resolve
   * against. The result stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPropertyDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPropertyDetailsMapBinding>inflateInternal(inflater, R.layout.activity_property_details_map, null, false, component);
  }

  /**
   * Use this when the view tree was already inflated from activity_property_details_map by other
   * means. The existing views are then wrapped instead of new ones being inflated.
   */
  public static ActivityPropertyDetailsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyDetailsMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPropertyDetailsMapBinding)bind(component, view, R.layout.activity_property_details_map);
  }
}
