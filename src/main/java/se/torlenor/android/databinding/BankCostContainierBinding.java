/*
 * Base binding for the bank_cost_containier layout. Its only view is the LinearLayout
 * bankCostGroup, and it has no bindable variables. The static inflate and bind methods create it
 * through ViewDataBinding and DataBindingUtil with the default component or a given one.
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

public abstract class BankCostContainierBinding extends ViewDataBinding {
  /**
   * The layout's root view; the implementation takes it from slot 0.
   */
  @NonNull
  public final LinearLayout bankCostGroup;

  /**
   * _localFieldCount is the number of observer slots the subclass uses; the implementation passes
   * 0.
   */
  public BankCostContainierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bankCostGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCostGroup = bankCostGroup;
  }

  @NonNull
  public static BankCostContainierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCostContainierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class.
    return ViewDataBinding.<BankCostContainierBinding>inflateInternal(inflater, R.layout.bank_cost_containier, root, attachToRoot, component);
  }

  @NonNull
  public static BankCostContainierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCostContainierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<BankCostContainierBinding>inflateInternal(inflater, R.layout.bank_cost_containier, null, false, component);
  }

  public static BankCostContainierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCostContainierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bank_cost_containier.
    return (BankCostContainierBinding)bind(component, view, R.layout.bank_cost_containier);
  }
}
