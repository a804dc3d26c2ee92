/*
 * Declares the binding type for the list_collapsing_footer layout. It exposes a single
 * MaterialButton, footerButton, and has no bindable variables. The two subclasses in this package
 * fill footerButton from different positions in their mapped views. Every inflate and bind
 * overload reaches a base ViewDataBinding helper called with R.layout.list_collapsing_footer. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;

public abstract class ListCollapsingFooterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton footerButton;

  public ListCollapsingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton footerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButton = footerButton;
  }

  @NonNull
  public static ListCollapsingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCollapsingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the footer layout and returns its binding. With attachToRoot false,
    // root only lends layout parameters.
    return ViewDataBinding.<ListCollapsingFooterBinding>inflateInternal(inflater, R.layout.list_collapsing_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListCollapsingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCollapsingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the footer is inflated without being attached.
    return ViewDataBinding.<ListCollapsingFooterBinding>inflateInternal(inflater, R.layout.list_collapsing_footer, null, false, component);
  }

  public static ListCollapsingFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCollapsingFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the view and this layout id. The cast assumes the
    // view came from list_collapsing_footer.
    return (ListCollapsingFooterBinding)bind(component, view, R.layout.list_collapsing_footer);
  }
}
