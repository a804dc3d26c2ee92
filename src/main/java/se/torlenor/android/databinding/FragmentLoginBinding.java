/*
 * Abstract binding for the login layout. It holds non-null references to twelve views and a
 * bindable LoginViewModel variable, and leaves setViewModel to a concrete subclass. The static
 * inflate and bind factories create instances for R.layout.fragment_login. The overloads without a
 * component fill it in with DataBindingUtil's default component.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.torlenor.android.R;
import se.torlenor.android.account.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ConstraintLayout inputFieldContainer;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ProgressBar loginProgressbar;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialButton policyLink;

  @NonNull
  public final MaterialButton resetPasswordButton;

  @NonNull
  public final View separator;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. Each view is assigned
   * once, here, in the same order as the parameters.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonContainer, TextInputEditText emailInput,
      TextInputLayout emailInputLayout, ConstraintLayout inputFieldContainer,
      MaterialButton loginButton, ProgressBar loginProgressbar, CoordinatorLayout mainLayout,
      TextInputEditText passwordInput, TextInputLayout passwordInputLayout,
      MaterialButton policyLink, MaterialButton resetPasswordButton, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.inputFieldContainer = inputFieldContainer;
    this.loginButton = loginButton;
    this.loginProgressbar = loginProgressbar;
    this.mainLayout = mainLayout;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.policyLink = policyLink;
    this.resetPasswordButton = resetPasswordButton;
    this.separator = separator;
  }

  /**
   * The implementation decides how storing the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_login view instead of inflating a new one.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base class bind is cast to this type for the fragment_login layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
