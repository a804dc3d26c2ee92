/*
 * Holds the single Chip of the info_chip layout. Its static inflate and bind methods go through
 * ViewDataBinding for the info_chip resource and return the concrete subclass the runtime builds,
 * with the default component filled in when none is given.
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

public abstract class InfoChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  /**
   * Stores the chip located by the subclass; the local field count tells the base class how many
   * observable fields that subclass watches.
   */
  public InfoChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  @NonNull
  public static InfoChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoChipBinding>inflateInternal(inflater, R.layout.info_chip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the chip.
   */
  @NonNull
  public static InfoChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoChipBinding>inflateInternal(inflater, R.layout.info_chip, null, false, component);
  }

  /**
   * Binds an existing info_chip view using the default component, then casts the result.
   */
  public static InfoChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoChipBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoChipBinding)bind(component, view, R.layout.info_chip);
  }
}
