/*
 * Abstract binding for the onboarding account layout. It keeps final references to the layout's
 * views, among them the email and password inputs, four buttons and three guidelines, plus two
 * bindable variables: a CreateUserViewModel and an OnboardingAccountViewModel. Subclasses
 * implement the two abstract setters, while the getters here just return the stored fields. Static
 * inflate and bind methods create or attach a binding for R.layout.fragment_onboarding_account;
 * the overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import se.torlenor.android.account.create.CreateUserViewModel;
import se.torlenor.android.onboarding.pages.account.OnboardingAccountViewModel;

public abstract class FragmentOnboardingAccountBinding extends ViewDataBinding {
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
  public final MaterialButton existingAccountButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialButton privacyPolicyButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Bindable variable that the layout's expressions can read; getAccountViewModel returns it as
   * stored, possibly null.
   */
  @Bindable
  public CreateUserViewModel mAccountViewModel;

  /**
   * Second bindable variable, read back by getViewModel and also possibly null.
   */
  @Bindable
  public OnboardingAccountViewModel mViewModel;

  /**
   * Views arrive already cast in the parameter order declared here. The constructor only stores
   * them; _localFieldCount sizes the observer slots the subclass uses.
   */
  public FragmentOnboardingAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, MaterialButton createAccountButton,
      TextView dividerText, TextInputEditText emailInput, TextInputLayout emailInputLayout,
      Guideline endGuideline, MaterialButton existingAccountButton, TextInputEditText passwordInput,
      TextInputLayout passwordInputLayout, MaterialButton privacyPolicyButton,
      MaterialButton skipButton, Guideline startGuideline, TextView title, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.createAccountButton = createAccountButton;
    this.dividerText = dividerText;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.endGuideline = endGuideline;
    this.existingAccountButton = existingAccountButton;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.privacyPolicyButton = privacyPolicyButton;
    this.skipButton = skipButton;
    this.startGuideline = startGuideline;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  /**
   * The subclass decides how setting this model refreshes the views; this class only exposes the
   * stored value.
   */
  public abstract void setAccountViewModel(@Nullable CreateUserViewModel accountViewModel);

  @Nullable
  public CreateUserViewModel getAccountViewModel() {
    return mAccountViewModel;
  }

  /**
   * As with the account model, the subclass implements how a new OnboardingAccountViewModel is
   * applied.
   */
  public abstract void setViewModel(@Nullable OnboardingAccountViewModel viewModel);

  @Nullable
  public OnboardingAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given,
    // supplies only layout parameters.
    return ViewDataBinding.<FragmentOnboardingAccountBinding>inflateInternal(inflater, R.layout.fragment_onboarding_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingAccountBinding>inflateInternal(inflater, R.layout.fragment_onboarding_account, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_onboarding_account instead of inflating a
   * new one.
   */
  public static FragmentOnboardingAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind returns a binding for this layout; the view must come from
    // fragment_onboarding_account.
    return (FragmentOnboardingAccountBinding)bind(component, view, R.layout.fragment_onboarding_account);
  }
}
