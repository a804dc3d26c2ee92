/*
 * Holds the typed reference to the single LinearLayout content frame of the property details v2
 * layout, plus static inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts, which give ViewDataBinding
 * the layout id. The concrete subclass finds the frame and hands it to the constructor.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public abstract class ActivityPropertyDetailsV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentFrame;

  /**
   * contentFrame arrives already located by the subclass and is stored as is. _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  public ActivityPropertyDetailsV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ActivityPropertyDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPropertyDetailsV2Binding>inflateInternal(inflater, R.layout.activity_property_details_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropertyDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller has to add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPropertyDetailsV2Binding>inflateInternal(inflater, R.layout.activity_property_details_v2, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_property_details_v2 instead of inflating a
   * new one.
   */
  public static ActivityPropertyDetailsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyDetailsV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPropertyDetailsV2Binding)bind(component, view, R.layout.activity_property_details_v2);
  }
}
