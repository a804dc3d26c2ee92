/*
 * Gives typed access to the views of the fragment_property_sticky_bar layout and holds the
 * PropertyContactBrokerViewModel behind them. The static inflate and bind helpers create an
 * instance for that layout through ViewDataBinding. The constructor keeps the bar's layout, shadow
 * and guidelines, plus the nested binding of the included broker contact buttons. The model is
 * stored in mViewModel and returned by getViewModel, and applying it is up to the subclass that
 * implements setViewModel.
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

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.broker.PropertyContactBrokerViewModel;

public abstract class FragmentPropertyStickyBarBinding extends ViewDataBinding {

  /**
   * This is a binding object, not a view: the contact buttons come from an included layout that
   * has its own binding and variables.
   */
  @NonNull
  public final BrokerContactButtonsBinding contactOptionsContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ConstraintLayout stickyContactBrokerLayout;

  @NonNull
  public final View stickyContactBrokerShadow;

  /**
   * Null until a model is set; getViewModel returns this field as it is.
   */
  @Bindable
  public PropertyContactBrokerViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observer slots from
   * it. The five arguments are stored in final fields and never reassigned.
   */
  public FragmentPropertyStickyBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrokerContactButtonsBinding contactOptionsContainer,
      Guideline endGuideline, Guideline startGuideline, ConstraintLayout stickyContactBrokerLayout,
      View stickyContactBrokerShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactOptionsContainer = contactOptionsContainer;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.stickyContactBrokerLayout = stickyContactBrokerLayout;
    this.stickyContactBrokerShadow = stickyContactBrokerShadow;
  }

  public abstract void setViewModel(@Nullable PropertyContactBrokerViewModel viewModel);

  @Nullable
  public PropertyContactBrokerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPropertyStickyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters and the caller adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyStickyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_property_sticky_bar with the given component; the result is the binding
    // created for that layout.
    return ViewDataBinding.<FragmentPropertyStickyBarBinding>inflateInternal(inflater, R.layout.fragment_property_sticky_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyStickyBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyStickyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyStickyBarBinding>inflateInternal(inflater, R.layout.fragment_property_sticky_bar, null, false, component);
  }

  public static FragmentPropertyStickyBarBinding bind(@NonNull View view) {
    // view is expected to be the root of fragment_property_sticky_bar, since that layout id is
    // passed with it below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyStickyBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding created for the view is of this type.
    return (FragmentPropertyStickyBarBinding)bind(component, view, R.layout.fragment_property_sticky_bar);
  }
}
