/*
 * Declares the binding type for the fragment_property_association layout. It holds final
 * references to that layout's header and rating sub-bindings, its recycler view, container,
 * guidelines and divider, plus the bindable view model. The static inflate and bind overloads all
 * end in the Object-component versions, which pass R.layout.fragment_property_association to
 * ViewDataBinding, so callers get a binding for the layout without naming the concrete subclass.
 * setViewModel is abstract so that the subclass can mark its state dirty and schedule a rebind,
 * while getViewModel only returns the stored field.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.association.PropertyAssociationViewModel;

public abstract class FragmentPropertyAssociationBinding extends ViewDataBinding {
  @NonNull
  public final PropertyAssociationHeaderBinding associationHeader;

  @NonNull
  public final PropertyAssociationRatingBinding associationRating;

  @NonNull
  public final RecyclerView associationRecyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View topDivider;

  @Bindable
  public PropertyAssociationViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed slots; the subclass passes 4,
   * matching the four cases in its onFieldChange.
   */
  public FragmentPropertyAssociationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PropertyAssociationHeaderBinding associationHeader,
      PropertyAssociationRatingBinding associationRating,
      RecyclerView associationRecyclerView, ConstraintLayout container, Guideline endGuideline,
      Guideline startGuideline, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associationHeader = associationHeader;
    this.associationRating = associationRating;
    this.associationRecyclerView = associationRecyclerView;
    this.container = container;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topDivider = topDivider;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setViewModel(@Nullable PropertyAssociationViewModel viewModel);

  @Nullable
  public PropertyAssociationViewModel getViewModel() {
    // Returns whatever was last set, which is null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but uses the component registered through
    // DataBindingUtil as the app default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching (see the overload below), so the caller must
    // add binding.getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPropertyAssociationBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPropertyAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it; root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<FragmentPropertyAssociationBinding>inflateInternal(inflater, R.layout.fragment_property_association, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPropertyAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root view has no parent and default
    // layout params.
    return ViewDataBinding.<FragmentPropertyAssociationBinding>inflateInternal(inflater, R.layout.fragment_property_association, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPropertyAssociationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (FragmentPropertyAssociationBinding)bind(component, view, R.layout.fragment_property_association);
  }
}
