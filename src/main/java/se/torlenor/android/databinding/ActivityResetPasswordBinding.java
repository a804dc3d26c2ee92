/*
 * Declares the typed view holder for the reset-password layout. Its final fields hold that
 * layout's views and mViewModel holds the bound ResetPasswordViewModel. The static inflate and
 * bind helpers pass R.layout.activity_reset_password to the ViewDataBinding base methods, using
 * DataBindingUtil's default component when none is given. setViewModel is left abstract for a
 * subclass to define how a new model reaches the views.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.torlenor.android.R;
import se.torlenor.android.account.reset.ResetPasswordViewModel;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton resetPasswordButton;

  @NonNull
  public final TextView resetPasswordHeader;

  @NonNull
  public final TextView resetPasswordInfo;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  public ResetPasswordViewModel mViewModel;

  /**
   * The view parameters must be given in this exact order. Several share a type, so a swap would
   * still compile but wire the wrong view. _localFieldCount sizes the base class's table of
   * observed objects.
   */
  public ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailInput, TextInputLayout emailInputLayout, ProgressBar progressBar,
      MaterialButton resetPasswordButton, TextView resetPasswordHeader,
      TextView resetPasswordInfo, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.progressBar = progressBar;
    this.resetPasswordButton = resetPasswordButton;
    this.resetPasswordHeader = resetPasswordHeader;
    this.resetPasswordInfo = resetPasswordInfo;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, by way of the component overload below.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_reset_password layout, since the base bind call
   * is keyed to that layout id.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
