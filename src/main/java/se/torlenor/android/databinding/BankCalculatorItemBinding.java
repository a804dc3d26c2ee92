/*
 * Base binding for the bank_calculator_item layout. It holds the card and imageBank views and the
 * bindable logo name and URL strings. The static inflate and bind methods create the binding
 * through ViewDataBinding and DataBindingUtil. The setters are abstract; the implementing class
 * stores the value and marks what must be rebound.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.torlenor.android.R;

public abstract class BankCalculatorItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageBank;

  /**
   * Read by getLogoName; assigned only by the subclass setter.
   */
  @Bindable
  public String mLogoName;

  @Bindable
  public String mLogoUrl;

  /**
   * _localFieldCount is the number of observer slots the subclass uses;
   * BankCalculatorItemBindingImpl passes 0.
   */
  public BankCalculatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView imageBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imageBank = imageBank;
  }

  /**
   * Implementations store the name and schedule a rebind.
   */
  public abstract void setLogoName(@Nullable String logoName);

  @Nullable
  public String getLogoName() {
    return mLogoName;
  }

  public abstract void setLogoUrl(@Nullable String logoUrl);

  @Nullable
  public String getLogoUrl() {
    return mLogoUrl;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static BankCalculatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCalculatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which concrete binding class is created for the inflated view.
    return ViewDataBinding.<BankCalculatorItemBinding>inflateInternal(inflater, R.layout.bank_calculator_item, root, attachToRoot, component);
  }

  @NonNull
  public static BankCalculatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCalculatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<BankCalculatorItemBinding>inflateInternal(inflater, R.layout.bank_calculator_item, null, false, component);
  }

  public static BankCalculatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCalculatorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bank_calculator_item.
    return (BankCalculatorItemBinding)bind(component, view, R.layout.bank_calculator_item);
  }
}
