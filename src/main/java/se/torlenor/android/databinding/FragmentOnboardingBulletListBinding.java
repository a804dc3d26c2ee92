/*
 * Declares typed view references and a bindable model slot for the bullet-list onboarding layout,
 * plus static helpers that inflate or bind that layout. The constructor only stores the views it
 * is given; a subclass supplies setViewModel and the binding work. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_onboarding_bullet_list,
 * and uses the default component when none is passed.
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
import se.torlenor.android.onboarding.pages.bulletlist.OnboardingBulletListViewModel;

/**
 * Abstract because setViewModel has no body here, so working instances are subclasses obtained
 * through the inflate and bind helpers.
 */
public abstract class FragmentOnboardingBulletListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bulletContainer;

  @NonNull
  public final TextView bulletOne;

  @NonNull
  public final ImageView bulletOneCheck;

  @NonNull
  public final TextView bulletThree;

  @NonNull
  public final ImageView bulletThreeCheck;

  @NonNull
  public final TextView bulletTwo;

  @NonNull
  public final ImageView bulletTwoCheck;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView topRoundImage;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is assigned.
   */
  @Bindable
  public OnboardingBulletListViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive already located and are
   * stored as given, in parameter order.
   */
  public FragmentOnboardingBulletListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bulletContainer, TextView bulletOne,
      ImageView bulletOneCheck, TextView bulletThree, ImageView bulletThreeCheck,
      TextView bulletTwo, ImageView bulletTwoCheck, ConstraintLayout container,
      MaterialButton continueButton, Guideline endGuideline, ConstraintLayout imageContainer,
      MaterialButton skipButton, Guideline startGuideline, TextView title, Guideline topGuideline,
      ImageView topRoundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletContainer = bulletContainer;
    this.bulletOne = bulletOne;
    this.bulletOneCheck = bulletOneCheck;
    this.bulletThree = bulletThree;
    this.bulletThreeCheck = bulletThreeCheck;
    this.bulletTwo = bulletTwo;
    this.bulletTwoCheck = bulletTwoCheck;
    this.container = container;
    this.continueButton = continueButton;
    this.endGuideline = endGuideline;
    this.imageContainer = imageContainer;
    this.skipButton = skipButton;
    this.startGuideline = startGuideline;
    this.title = title;
    this.topGuideline = topGuideline;
    this.topRoundImage = topRoundImage;
  }

  public abstract void setViewModel(@Nullable OnboardingBulletListViewModel viewModel);

  @Nullable
  public OnboardingBulletListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingBulletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingBulletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBulletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end here or in the one below, naming the bullet-list layout
    // explicitly.
    return ViewDataBinding.<FragmentOnboardingBulletListBinding>inflateInternal(inflater, R.layout.fragment_onboarding_bullet_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBulletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBulletListBinding>inflateInternal(inflater, R.layout.fragment_onboarding_bullet_list, null, false, component);
  }

  public static FragmentOnboardingBulletListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast in the overload below expects the view to
    // come from fragment_onboarding_bullet_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBulletListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnboardingBulletListBinding)bind(component, view, R.layout.fragment_onboarding_bullet_list);
  }
}
