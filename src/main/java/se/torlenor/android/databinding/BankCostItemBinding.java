/*
 * Base binding for the bank_cost_item layout: two text views, keyText and valueText, with the
 * bindable strings key and value. The setters are abstract for the implementing class. The static
 * inflate and bind methods create the binding through ViewDataBinding and DataBindingUtil.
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

import se.torlenor.android.R;

public abstract class BankCostItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  /**
   * Read by getKey; assigned only by the subclass setter.
   */
  @Bindable
  public String mKey;

  /**
   * Read by getValue; assigned only by the subclass setter.
   */
  @Bindable
  public String mValue;

  /**
   * _localFieldCount is the number of observer slots the subclass uses.
   */
  public BankCostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyText = keyText;
    this.valueText = valueText;
  }

  /**
   * Implementations store the key and schedule a rebind.
   */
  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static BankCostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class.
    return ViewDataBinding.<BankCostItemBinding>inflateInternal(inflater, R.layout.bank_cost_item, root, attachToRoot, component);
  }

  @NonNull
  public static BankCostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<BankCostItemBinding>inflateInternal(inflater, R.layout.bank_cost_item, null, false, component);
  }

  public static BankCostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCostItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bank_cost_item.
    return (BankCostItemBinding)bind(component, view, R.layout.bank_cost_item);
  }
}
