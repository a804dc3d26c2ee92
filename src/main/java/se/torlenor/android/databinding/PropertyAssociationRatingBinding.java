/*
 * Holds the typed binding for the property_association_rating layout. It exposes an icon, a title,
 * the chip group and its five rating chips, plus the current view model. The static inflate and
 * bind methods resolve to ViewDataBinding.inflateInternal or bind with this layout's id. The
 * overloads without a component use DataBindingUtil's default component. A subclass supplies
 * setViewModel and the code that pushes values into the views.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.association.PropertyAssociationViewModel;

public abstract class PropertyAssociationRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView associationIcon;

  /**
   * The ChipGroup that holds ratingA through ratingC; the subclass passes it to checkRatingChip
   * rather than addressing the individual chips.
   */
  @NonNull
  public final ChipGroup associationRate;

  @NonNull
  public final TextView associationRateTitle;

  @NonNull
  public final Chip ratingA;

  @NonNull
  public final Chip ratingAPlus;

  @NonNull
  public final Chip ratingAPlusPlus;

  @NonNull
  public final Chip ratingB;

  @NonNull
  public final Chip ratingC;

  /**
   * Read by getViewModel and by the subclass's executeBindings; it is written through setViewModel
   * so that the dirty flag and the rebind happen too.
   */
  @Bindable
  public PropertyAssociationViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one slot each for the visibility LiveData and the
   * association LiveData.
   */
  public PropertyAssociationRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView associationIcon, ChipGroup associationRate,
      TextView associationRateTitle, Chip ratingA, Chip ratingAPlus, Chip ratingAPlusPlus,
      Chip ratingB, Chip ratingC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associationIcon = associationIcon;
    this.associationRate = associationRate;
    this.associationRateTitle = associationRateTitle;
    this.ratingA = ratingA;
    this.ratingAPlus = ratingAPlus;
    this.ratingAPlusPlus = ratingAPlusPlus;
    this.ratingB = ratingB;
    this.ratingC = ratingC;
  }

  public abstract void setViewModel(@Nullable PropertyAssociationViewModel viewModel);

  @Nullable
  public PropertyAssociationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PropertyAssociationRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropertyAssociationRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to an existing rating view instead of inflating one.
   */
  public static PropertyAssociationRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, se.torlenor.android.R.layout.property_association_rating, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static PropertyAssociationRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyAssociationRatingBinding>inflateInternal(inflater, R.layout.property_association_rating, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, se.torlenor.android.R.layout.property_association_rating, null, false, component)
   */
  @Deprecated
  @NonNull
  public static PropertyAssociationRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a parentless root view for the caller to attach.
    return ViewDataBinding.<PropertyAssociationRatingBinding>inflateInternal(inflater, R.layout.property_association_rating, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PropertyAssociationRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (PropertyAssociationRatingBinding)bind(component, view, R.layout.property_association_rating);
  }
}
