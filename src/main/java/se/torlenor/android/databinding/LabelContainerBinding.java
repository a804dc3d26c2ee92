/*
 * Abstract binding for the label_container layout. It holds four bindable variables: the label
 * list, a label count, a feature-label flag and a click listener. Values reach the views only
 * through the abstract setters, which the implementation uses to mark them dirty and request a
 * rebind; the getters simply return the stored fields. Static inflate and bind methods create the
 * binding for this layout, with the default binding component used when none is given.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LabelContainerBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  public java.lang.Integer mLabelCount;
  /**
   * The list given to the chip group adapter together with the count, flag and listener.
   */
  @Bindable
  public java.util.List<se.torlenor.android.core.network.dtos.Label> mLabels;
  /**
   * Passed through to the chip group adapter unchanged; it may be null.
   */
  @Bindable
  public se.torlenor.android.common.bindingadapters.OnLabelClickedListener mOnLabelClickedListener;
  /**
   * A Boolean that may be null; the implementation treats null as true when it binds.
   */
  @Bindable
  public java.lang.Boolean mShowFeatureLabels;

  /**
   * Setting a field directly would not mark the binding dirty, so values have to go through these
   * setters to reach the views.
   */
  public abstract void setLabels(@Nullable java.util.List<se.torlenor.android.core.network.dtos.Label> labels);
  public abstract void setLabelCount(@Nullable java.lang.Integer labelCount);
  public abstract void setOnLabelClickedListener(@Nullable se.torlenor.android.common.bindingadapters.OnLabelClickedListener onLabelClickedListener);
  public abstract void setShowFeatureLabels(@Nullable java.lang.Boolean showFeatureLabels);

  /**
   * Returns the last stored value. Reading it does not trigger a rebind.
   */
  @Nullable
  public java.util.List<se.torlenor.android.core.network.dtos.Label> getLabels() {
    return mLabels;
  };
  @Nullable
  public java.lang.Integer getLabelCount() {
    return mLabelCount;
  };
  @Nullable
  public java.lang.Boolean getShowFeatureLabels() {
    return mShowFeatureLabels;
  };
  @Nullable
  public se.torlenor.android.common.bindingadapters.OnLabelClickedListener getOnLabelClickedListener() {
    return mOnLabelClickedListener;
  };

  /**
   * The local field count is passed straight to the base binding; the implementation uses 0.
   */
  public LabelContainerBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static LabelContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LabelContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the view.
    return (LabelContainerBinding)inflateInternal(inflater, se.torlenor.android.R.layout.label_container, null, false, component);
  }
  @NonNull
  public static LabelContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LabelContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    return (LabelContainerBinding)inflateInternal(inflater, se.torlenor.android.R.layout.label_container, root, attachToRoot, component);
  }
  public static LabelContainerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LabelContainerBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
    // Attaches a binding to a view that has already been inflated, resolved by the label_container
    // layout id.
    return (LabelContainerBinding)bind(component, view, se.torlenor.android.R.layout.label_container);
  }
}
