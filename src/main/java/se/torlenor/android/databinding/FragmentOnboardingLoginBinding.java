/*
 * Declares typed fields for the views of the onboarding login layout, plus its two bindable view
 * models, a LoginViewModel and an OnboardingLoginViewModel. The constructor only stores the views
 * that a concrete subclass finds and passes in, and that subclass also implements both setters.
 * The static inflate and bind overloads without a component argument fill in DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads inflate or bind
 * R.layout.fragment_onboarding_login through ViewDataBinding and return the result as this type.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.torlenor.android.R;
import se.torlenor.android.account.login.LoginViewModel;
import se.torlenor.android.onboarding.pages.login.OnboardingLoginViewModel;

public abstract class FragmentOnboardingLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final TextView dividerText;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ProgressBar loginProgressbar;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialButton privacyPolicyButton;

  @NonNull
  public final MaterialButton resetPasswordButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Change this only through setLoginViewModel, which in the concrete class also marks the dirty
   * bits and requests a rebind; writing the field directly skips both.
   */
  @Bindable
  public LoginViewModel mLoginViewModel;

  /**
   * Set through setViewModel; the concrete class reads it when a skip or create-account click
   * arrives.
   */
  @Bindable
  public OnboardingLoginViewModel mViewModel;

  /**
   * Views arrive sorted by field name, and several share a type (three Guidelines, five
   * MaterialButtons, two TextInputEditTexts, two TextInputLayouts, two TextViews), so passing them
   * out of order would still compile but bind the wrong views; _localFieldCount is the number of
   * observed slots, 4 in the login implementation.
   */
  public FragmentOnboardingLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialButton createAccountButton, TextView dividerText,
      TextInputEditText emailInput, TextInputLayout emailInputLayout, Guideline endGuideline,
      MaterialButton loginButton, ProgressBar loginProgressbar, TextInputEditText passwordInput,
      TextInputLayout passwordInputLayout, MaterialButton privacyPolicyButton,
      MaterialButton resetPasswordButton, MaterialButton skipButton, Guideline startGuideline,
      TextView title, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.createAccountButton = createAccountButton;
    this.dividerText = dividerText;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.endGuideline = endGuideline;
    this.loginButton = loginButton;
    this.loginProgressbar = loginProgressbar;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.privacyPolicyButton = privacyPolicyButton;
    this.resetPasswordButton = resetPasswordButton;
    this.skipButton = skipButton;
    this.startGuideline = startGuideline;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  /**
   * Abstract, so the concrete binding decides which dirty bits a new value marks.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  public abstract void setViewModel(@Nullable OnboardingLoginViewModel viewModel);

  @Nullable
  public OnboardingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which ends in an inflation with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, as with LayoutInflater.
    return ViewDataBinding.<FragmentOnboardingLoginBinding>inflateInternal(inflater, R.layout.fragment_onboarding_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingLoginBinding>inflateInternal(inflater, R.layout.fragment_onboarding_login, null, false, component);
  }

  public static FragmentOnboardingLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the login layout id to look up the binding for a view tree that is already inflated,
    // then casts the result.
    return (FragmentOnboardingLoginBinding)bind(component, view, R.layout.fragment_onboarding_login);
  }
}
