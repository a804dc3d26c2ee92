/*
 * Abstract binding for the label_chip layout, exposing its single Chip. The static inflate and
 * bind methods create a binding for that layout or attach one to an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LabelChipBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.google.android.material.chip.Chip chip;

  public LabelChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  @NonNull
  public static LabelChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, passing the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the chip view to a
    // parent itself.
    return (LabelChipBinding)inflateInternal(inflater, se.torlenor.android.R.layout.label_chip, null, false, component);
  }

  @NonNull
  public static LabelChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated chip is added to root.
    return (LabelChipBinding)inflateInternal(inflater, se.torlenor.android.R.layout.label_chip, root, attachToRoot, component);
  }

  public static LabelChipBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelChipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view that has already been inflated, resolved by the label_chip
    // layout id.
    return (LabelChipBinding)bind(component, view, se.torlenor.android.R.layout.label_chip);
  }
}
