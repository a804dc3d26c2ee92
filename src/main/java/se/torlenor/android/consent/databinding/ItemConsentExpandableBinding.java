/*
 * Declares the binding for one item_consent_expandable row: a title, a description, a yes/no radio
 * group, an expand toggle, a link button, a divider and the ConsentExpandable they show. The
 * static inflate and bind overloads all end in ViewDataBinding with that layout id, using
 * DataBindingUtil's default component unless one is given. The concrete subclass supplies setModel
 * and writes the model into the views.
 */
package se.torlenor.android.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.consent.R;
import se.torlenor.android.consent.model.ConsentExpandable;

public abstract class ItemConsentExpandableBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup consentChoices;

  @NonNull
  public final TextView consentDescription;

  @NonNull
  public final MaterialButton consentExpandToggle;

  @NonNull
  public final MaterialButton consentLink;

  @NonNull
  public final RadioButton consentNo;

  @NonNull
  public final TextView consentTitle;

  @NonNull
  public final ConstraintLayout consentView;

  @NonNull
  public final RadioButton consentYes;

  @NonNull
  public final View divider;

  /**
   * Set only through setModel and read by getModel; it may be null.
   */
  @Bindable
  public ConsentExpandable mModel;

  /**
   * Stores each view found by the subclass; the parameter order must match the arguments the
   * subclass passes.
   */
  public ItemConsentExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup consentChoices, TextView consentDescription, MaterialButton consentExpandToggle,
      MaterialButton consentLink, RadioButton consentNo, TextView consentTitle,
      ConstraintLayout consentView, RadioButton consentYes, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentChoices = consentChoices;
    this.consentDescription = consentDescription;
    this.consentExpandToggle = consentExpandToggle;
    this.consentLink = consentLink;
    this.consentNo = consentNo;
    this.consentTitle = consentTitle;
    this.consentView = consentView;
    this.consentYes = consentYes;
    this.divider = divider;
  }

  /**
   * Implementations must store the model and request a rebind so the row shows it.
   */
  public abstract void setModel(@Nullable ConsentExpandable model);

  @Nullable
  public ConsentExpandable getModel() {
    return mModel;
  }

  @NonNull
  public static ItemConsentExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot works as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsentExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_consent_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsentExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsentExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller, for example a list adapter,
    // adds the row view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_consent_expandable, null, false, component);
  }

  public static ItemConsentExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentExpandableBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_consent_expandable; the cast
    // assumes that layout.
    return (ItemConsentExpandableBinding)bind(component, view, R.layout.item_consent_expandable);
  }
}
