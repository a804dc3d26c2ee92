/*
 * Abstract data binding for item_compose_view, exposing its one ComposeView. The inflate and bind
 * helpers pass R.layout.item_compose_view to the library's inflateInternal or bind. The overloads
 * without a component use DataBindingUtil's default component.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

/**
 * Binding for item_compose_view: a list row whose content is drawn with Compose.
 */
public abstract class ItemComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. composeView
   * is the view mapped for R.id.compose_view.
   */
  public ItemComposeBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ItemComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params to the inflated row. attachToRoot decides whether the row is
    // added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_compose_view and returns the binding for it.
    return ViewDataBinding.<ItemComposeBinding>inflateInternal(inflater, R.layout.item_compose_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemComposeBinding>inflateInternal(inflater, R.layout.item_compose_view, null, false, component);
  }

  public static ItemComposeBinding bind(@NonNull View view) {
    // The view must come from item_compose_view, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComposeBinding)bind(component, view, R.layout.item_compose_view);
  }
}
