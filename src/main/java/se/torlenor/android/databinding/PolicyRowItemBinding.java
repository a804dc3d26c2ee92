/*
 * Declares the binding for a policy row: a logo image, header and subheader text views, and three
 * bindable strings whose setters a subclass supplies. Each getter returns the last value stored in
 * its m-field. The inflate and bind helpers resolve the policy_row_item layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is supplied.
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

import se.torlenor.android.R;

public abstract class PolicyRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brokerLogo;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subheader;

  /**
   * Null until setBrokerLogoUrl stores a value; getBrokerLogoUrl returns this field as it is.
   */
  @Bindable
  public String mBrokerLogoUrl;

  @Bindable
  public String mPolicyHeader;

  @Bindable
  public String mPolicySubheader;

  /**
   * The view fields are final, so the three views stay fixed for the life of the binding.
   */
  public PolicyRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brokerLogo, TextView header, TextView subheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerLogo = brokerLogo;
    this.header = header;
    this.subheader = subheader;
  }

  /**
   * Abstract, like the other two setters, so the subclass decides how a new value reaches the
   * views.
   */
  public abstract void setBrokerLogoUrl(@Nullable String brokerLogoUrl);

  @Nullable
  public String getBrokerLogoUrl() {
    return mBrokerLogoUrl;
  }

  public abstract void setPolicyHeader(@Nullable String policyHeader);

  @Nullable
  public String getPolicyHeader() {
    return mPolicyHeader;
  }

  public abstract void setPolicySubheader(@Nullable String policySubheader);

  @Nullable
  public String getPolicySubheader() {
    return mPolicySubheader;
  }

  @NonNull
  public static PolicyRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PolicyRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PolicyRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the same factory path as the two-argument overload, but with the caller's parent and
    // attach choice.
    return ViewDataBinding.<PolicyRowItemBinding>inflateInternal(inflater, R.layout.policy_row_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PolicyRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PolicyRowItemBinding>inflateInternal(inflater, R.layout.policy_row_item, null, false, component);
  }

  public static PolicyRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from policy_row_item.
    return (PolicyRowItemBinding)bind(component, view, R.layout.policy_row_item);
  }
}
