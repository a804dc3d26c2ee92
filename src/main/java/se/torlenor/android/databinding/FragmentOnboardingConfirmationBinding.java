/*
 * Holds the typed views and a bindable model slot for the confirmation onboarding layout, with
 * static helpers that inflate or bind fragment_onboarding_confirmation. A subclass supplies
 * setViewModel and the binding work; this class only stores the eight views passed to its
 * constructor.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.onboarding.pages.confirmation.OnboardingConfirmationViewModel;

/**
 * Abstract because setViewModel is left to a subclass; callers get instances from the inflate and
 * bind helpers.
 */
public abstract class FragmentOnboardingConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmationImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Set through the subclass's setViewModel and read back by getViewModel; it is null until a
   * model is assigned.
   */
  @Bindable
  public OnboardingConfirmationViewModel mViewModel;

  /**
   * Passes _localFieldCount through to ViewDataBinding and stores each already located view
   * unchanged.
   */
  public FragmentOnboardingConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView confirmationImage, ConstraintLayout container,
      Guideline endGuideline, MaterialButton finishButton, Guideline startGuideline, TextView text,
      TextView title, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationImage = confirmationImage;
    this.container = container;
    this.endGuideline = endGuideline;
    this.finishButton = finishButton;
    this.startGuideline = startGuideline;
    this.text = text;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  public abstract void setViewModel(@Nullable OnboardingConfirmationViewModel viewModel);

  @Nullable
  public OnboardingConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingConfirmationBinding>inflateInternal(inflater, R.layout.fragment_onboarding_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingConfirmationBinding>inflateInternal(inflater, R.layout.fragment_onboarding_confirmation, null, false, component);
  }

  public static FragmentOnboardingConfirmationBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the cast in the overload below expects a
    // view from the confirmation layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnboardingConfirmationBinding)bind(component, view, R.layout.fragment_onboarding_confirmation);
  }
}
