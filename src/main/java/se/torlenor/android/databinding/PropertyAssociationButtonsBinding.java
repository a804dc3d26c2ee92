/*
 * Holds the typed binding for the property_association_buttons layout: the buy and more-info
 * MaterialButton views plus the current view model. Its static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the overloads that take one. A
 * subclass must supply setViewModel, which stores the model and triggers a rebind.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.association.PropertyAssociationViewModel;

public abstract class PropertyAssociationButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAssociationBuy;

  @NonNull
  public final MaterialButton btnAssociationMoreInfo;

  /**
   * Read by getViewModel and by the subclass's click handlers; it is written through setViewModel
   * so that change notification and rebinding also happen.
   */
  @Bindable
  public PropertyAssociationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots it must reserve, and the two
   * buttons arrive already resolved from the inflated layout.
   */
  public PropertyAssociationButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAssociationBuy, MaterialButton btnAssociationMoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssociationBuy = btnAssociationBuy;
    this.btnAssociationMoreInfo = btnAssociationMoreInfo;
  }

  public abstract void setViewModel(@Nullable PropertyAssociationViewModel viewModel);

  @Nullable
  public PropertyAssociationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PropertyAssociationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropertyAssociationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that is already inflated instead of inflating a new one.
   */
  public static PropertyAssociationButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, se.torlenor.android.R.layout.property_association_buttons, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static PropertyAssociationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyAssociationButtonsBinding>inflateInternal(inflater, R.layout.property_association_buttons, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, se.torlenor.android.R.layout.property_association_buttons, null, false, component)
   */
  @Deprecated
  @NonNull
  public static PropertyAssociationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<PropertyAssociationButtonsBinding>inflateInternal(inflater, R.layout.property_association_buttons, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PropertyAssociationButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (PropertyAssociationButtonsBinding)bind(component, view, R.layout.property_association_buttons);
  }
}
