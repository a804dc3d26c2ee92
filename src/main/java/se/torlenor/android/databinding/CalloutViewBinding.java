/*
 * Abstract data binding for callout_view, holding its single TextView, date. Each inflate and bind
 * helper without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Those twins call the library's inflateInternal or bind with
 * R.layout.callout_view.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

/**
 * Binding for callout_view: the date of a showing.
 */
public abstract class CalloutViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. date is the
   * view mapped for R.id.date.
   */
  public CalloutViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  @NonNull
  public static CalloutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static CalloutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.callout_view, so the returned binding has the date view mapped from that
    // layout.
    return ViewDataBinding.<CalloutViewBinding>inflateInternal(inflater, R.layout.callout_view, root, attachToRoot, component);
  }

  @NonNull
  public static CalloutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalloutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the new view gets no parent layout params and is not attached.
    return ViewDataBinding.<CalloutViewBinding>inflateInternal(inflater, R.layout.callout_view, null, false, component);
  }

  public static CalloutViewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated. The view must come from callout_view, or the cast in
    // the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalloutViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalloutViewBinding)bind(component, view, R.layout.callout_view);
  }
}
