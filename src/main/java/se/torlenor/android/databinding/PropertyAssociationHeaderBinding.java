/*
 * Holds the typed binding for the property_association_header layout: a headline and a subtitle
 * TextView plus the current view model. The static inflate and bind methods all lead to
 * ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a component
 * pass DataBindingUtil's default component. Storing the view model and rebinding are left to the
 * subclass's setViewModel.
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
import se.torlenor.android.v2.sections.association.PropertyAssociationViewModel;

public abstract class PropertyAssociationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView associationHeadline;

  @NonNull
  public final TextView associationSubtitle;

  /**
   * Read by getViewModel and by the subclass's executeBindings; it is written through setViewModel
   * so that the dirty flag and the rebind follow.
   */
  @Bindable
  public PropertyAssociationViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the subclass passes 1
   * for the association LiveData.
   */
  public PropertyAssociationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView associationHeadline, TextView associationSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associationHeadline = associationHeadline;
    this.associationSubtitle = associationSubtitle;
  }

  public abstract void setViewModel(@Nullable PropertyAssociationViewModel viewModel);

  @Nullable
  public PropertyAssociationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PropertyAssociationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropertyAssociationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated header view rather than inflating a new one.
   */
  public static PropertyAssociationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, se.torlenor.android.R.layout.property_association_header, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static PropertyAssociationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyAssociationHeaderBinding>inflateInternal(inflater, R.layout.property_association_header, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, se.torlenor.android.R.layout.property_association_header, null, false, component)
   */
  @Deprecated
  @NonNull
  public static PropertyAssociationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller receives a detached root view and must
    // place it in a hierarchy.
    return ViewDataBinding.<PropertyAssociationHeaderBinding>inflateInternal(inflater, R.layout.property_association_header, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PropertyAssociationHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast.
    return (PropertyAssociationHeaderBinding)bind(component, view, R.layout.property_association_header);
  }
}
