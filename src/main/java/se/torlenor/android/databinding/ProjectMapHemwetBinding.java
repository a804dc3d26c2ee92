/*
 * Declares the abstract data-binding class for the project_map_hemwet layout. It holds the four
 * views the layout exposes and the bindable view-model field, and a subclass supplies setViewModel
 * and the actual rebinding. Callers get an instance from the static inflate overloads, which
 * create the layout's views, or from bind, which wraps a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component and forward to
 * the component-taking versions.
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

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.map.PropertyMapViewModel;

public abstract class ProjectMapHemwetBinding extends ViewDataBinding {
  @NonNull
  public final TextView coastProximity;

  @NonNull
  public final ConstraintLayout hemwetContainer;

  @NonNull
  public final TextView hemwetDisclaimer;

  @NonNull
  public final TextView waterProximity;

  /**
   * Current view model, read by getViewModel and by the binding pass; it stays null until
   * setViewModel is called.
   */
  @Bindable
  public PropertyMapViewModel mViewModel;

  public ProjectMapHemwetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coastProximity, ConstraintLayout hemwetContainer, TextView hemwetDisclaimer,
      TextView waterProximity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coastProximity = coastProximity;
    this.hemwetContainer = hemwetContainer;
    this.hemwetDisclaimer = hemwetDisclaimer;
    this.waterProximity = waterProximity;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views change
   * later rather than inside this call.
   */
  public abstract void setViewModel(@Nullable PropertyMapViewModel viewModel);

  @Nullable
  public PropertyMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProjectMapHemwetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectMapHemwetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectMapHemwetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.project_map_hemwet and returns the binding subclass that
    // matches it; when attachToRoot is true the inflated views are added to root.
    return ViewDataBinding.<ProjectMapHemwetBinding>inflateInternal(inflater, R.layout.project_map_hemwet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProjectMapHemwetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout params from a parent are
    // applied.
    return ViewDataBinding.<ProjectMapHemwetBinding>inflateInternal(inflater, R.layout.project_map_hemwet, null, false, component);
  }

  public static ProjectMapHemwetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectMapHemwetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from project_map_hemwet.
    return (ProjectMapHemwetBinding)bind(component, view, R.layout.project_map_hemwet);
  }
}
