/*
 * Declares the binding type for the label_premium_plus_chip layout. It exposes the layout's Chip
 * and has no bindable variables. Every inflate and bind overload reaches a base ViewDataBinding
 * helper called with R.layout.label_premium_plus_chip. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import se.torlenor.android.R;

public abstract class LabelPremiumPlusChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  public LabelPremiumPlusChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  @NonNull
  public static LabelPremiumPlusChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the result is the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelPremiumPlusChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only provides layout parameters.
    return ViewDataBinding.<LabelPremiumPlusChipBinding>inflateInternal(inflater, R.layout.label_premium_plus_chip, root, attachToRoot, component);
  }

  @NonNull
  public static LabelPremiumPlusChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelPremiumPlusChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the chip is returned detached.
    return ViewDataBinding.<LabelPremiumPlusChipBinding>inflateInternal(inflater, R.layout.label_premium_plus_chip, null, false, component);
  }

  public static LabelPremiumPlusChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelPremiumPlusChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding from the view and this layout id. The cast assumes the view
    // came from label_premium_plus_chip.
    return (LabelPremiumPlusChipBinding)bind(component, view, R.layout.label_premium_plus_chip);
  }
}
