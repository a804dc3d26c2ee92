/*
 * Binds the search_parameter_item layout, a label TextView and a value TextView, to a Kotlin Pair
 * of two strings. The abstract class holds the two views and the bound pair, while the concrete
 * subclass implements setParameters and writes the pair into the views. Every static inflate and
 * bind factory ends in ViewDataBinding's inflateInternal or bind with this layout's id, using the
 * default binding component unless a caller passes one.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Pair;

import se.torlenor.android.R;

public abstract class SearchParameterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * Holds the pair last given to setParameters; on the next binding pass its first string goes to
   * label and its second to value, and null clears both.
   */
  @Bindable
  public Pair<String, String> mParameters;

  /**
   * Only stores the views. The subclass passes 0 for _localFieldCount because it observes no
   * observable fields, and it passes the views in alphabetical order of field name.
   */
  public SearchParameterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  public abstract void setParameters(@Nullable Pair<String, String> parameters);

  @Nullable
  public Pair<String, String> getParameters() {
    return mParameters;
  }

  @NonNull
  public static SearchParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the parent supplies layout params but the view is not
    // added to it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchParameterItemBinding>inflateInternal(inflater, R.layout.search_parameter_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchParameterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no layout
    // params from a parent.
    return ViewDataBinding.<SearchParameterItemBinding>inflateInternal(inflater, R.layout.search_parameter_item, null, false, component);
  }

  public static SearchParameterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchParameterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for an already inflated
    // view; the cast narrows the result to this type.
    return (SearchParameterItemBinding)ViewDataBinding.bind(component, view, R.layout.search_parameter_item);
  }
}
