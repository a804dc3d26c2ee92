/*
 * Abstract binding for a layout that shows an energy classification in a chip, an image and a
 * label. It exposes the four views and the bound EnergyClassification, and a subclass supplies
 * setEnergyClassification together with the binding logic. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with property_energy_class_item,
 * using the default component when the caller gives none.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import se.torlenor.android.R;
import se.torlenor.android.domain.models.EnergyClassification;

public abstract class PropertyEnergyClassItemBinding extends ViewDataBinding {
  @NonNull
  public final Chip energyClassChip;

  @NonNull
  public final ConstraintLayout energyClassContainer;

  @NonNull
  public final ImageView energyClassImage;

  @NonNull
  public final TextView energyClassLabel;

  @Bindable
  public EnergyClassification mEnergyClassification;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given, so they must come from the same inflated layout.
   */
  public PropertyEnergyClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip energyClassChip, ConstraintLayout energyClassContainer, ImageView energyClassImage,
      TextView energyClassLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyClassChip = energyClassChip;
    this.energyClassContainer = energyClassContainer;
    this.energyClassImage = energyClassImage;
    this.energyClassLabel = energyClassLabel;
  }

  /**
   * Implementations must store the value in mEnergyClassification and schedule a rebind, because
   * getEnergyClassification reads that field directly.
   */
  public abstract void setEnergyClassification(@Nullable EnergyClassification energyClassification);

  @Nullable
  public EnergyClassification getEnergyClassification() {
    return mEnergyClassification;
  }

  @NonNull
  public static PropertyEnergyClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the
    // component-taking overloads, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropertyEnergyClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyEnergyClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this one call with the fixed layout id; the two-argument
    // overload passes a null root and attachToRoot set to false.
    return ViewDataBinding.<PropertyEnergyClassItemBinding>inflateInternal(inflater, R.layout.property_energy_class_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PropertyEnergyClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyEnergyClassItemBinding>inflateInternal(inflater, R.layout.property_energy_class_item, null, false, component);
  }

  public static PropertyEnergyClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyEnergyClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a PropertyEnergyClassItemBinding.
    return (PropertyEnergyClassItemBinding)bind(component, view, R.layout.property_energy_class_item);
  }
}
