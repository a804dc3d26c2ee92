/*
 * Declares the binding for the sticky broker-contact layout. It holds the layout's constraint
 * container, its shadow view and the bindable model field, plus static factories that inflate
 * sticky_contact_broker or bind a view that is already inflated. The short factories fill in the
 * default binding component and forward to the deprecated overloads, which do the work through the
 * data binding base class. A concrete subclass supplies setModel and the rebinding logic.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.brokercontact.BrokerContactViewModel;

public abstract class StickyContactBrokerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Current model, read by getModel and by the subclass when it rebinds. The subclass's setModel
     * writes it and marks it dirty; assigning the public field directly skips that marking.
     */
    @Bindable
    public BrokerContactViewModel mModel;

  @NonNull
  public final ConstraintLayout stickyContactBrokerLayout;

  @NonNull
  public final View stickyContactBrokerShadow;

  /**
   * The subclass passes in views it has already looked up, and the local field count tells the
   * base class how many observable sources to track.
   */
  public StickyContactBrokerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout stickyContactBrokerLayout, View stickyContactBrokerShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickyContactBrokerLayout = stickyContactBrokerLayout;
    this.stickyContactBrokerShadow = stickyContactBrokerShadow;
  }

  public abstract void setModel(@Nullable BrokerContactViewModel model);

  @Nullable
  public BrokerContactViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static StickyContactBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so when no component was set this gives the
    // same result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickyContactBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from sticky_contact_broker rather than inflating a new one.
   */
  public static StickyContactBrokerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickyContactBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickyContactBrokerBinding>inflateInternal(inflater, se.torlenor.android.R.layout.sticky_contact_broker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StickyContactBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<StickyContactBrokerBinding>inflateInternal(inflater, se.torlenor.android.R.layout.sticky_contact_broker, null, false, component);
  }

  @Deprecated
  public static StickyContactBrokerBinding bind(@NonNull View view, @Nullable Object component) {
    return (StickyContactBrokerBinding)bind(component, view, se.torlenor.android.R.layout.sticky_contact_broker);
  }
}
