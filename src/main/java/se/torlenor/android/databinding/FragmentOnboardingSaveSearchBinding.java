/*
 * Declares typed fields for the views of the onboarding save-search layout and its single bindable
 * OnboardingSaveSearchViewModel. A concrete subclass passes in the views found in the inflated
 * layout, and this class stores them; the subclass also implements setViewModel. The inflate and
 * bind overloads without a component argument fill in DataBindingUtil's default component and
 * forward to deprecated overloads. Those overloads create or attach the binding for
 * R.layout.fragment_onboarding_save_search.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel;

public abstract class FragmentOnboardingSaveSearchBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Holds the last value given to the concrete setViewModel; getViewModel returns it as is,
   * possibly null.
   */
  @Bindable
  public OnboardingSaveSearchViewModel mViewModel;

  /**
   * Views arrive sorted by field name, and several share a type (four Guidelines, two
   * ConstraintLayouts, two MaterialButtons, two TextViews), so a subclass that passes them out of
   * order would still compile but bind the wrong views.
   */
  public FragmentOnboardingSaveSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuideline, ConstraintLayout container,
      MaterialButton continueButton, Guideline endGuideline, ConstraintLayout imageContainer,
      RecyclerView recyclerView, MaterialButton skipButton, Guideline startGuideline,
      TextView subTitle, TextView title, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.container = container;
    this.continueButton = continueButton;
    this.endGuideline = endGuideline;
    this.imageContainer = imageContainer;
    this.recyclerView = recyclerView;
    this.skipButton = skipButton;
    this.startGuideline = startGuideline;
    this.subTitle = subTitle;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  /**
   * Abstract, so the concrete binding decides which dirty bits to mark and whether to request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable OnboardingSaveSearchViewModel viewModel);

  @Nullable
  public OnboardingSaveSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingSaveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which ends in an inflation with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingSaveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingSaveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, as with LayoutInflater.
    return ViewDataBinding.<FragmentOnboardingSaveSearchBinding>inflateInternal(inflater, R.layout.fragment_onboarding_save_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingSaveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingSaveSearchBinding>inflateInternal(inflater, R.layout.fragment_onboarding_save_search, null, false, component);
  }

  public static FragmentOnboardingSaveSearchBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingSaveSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view; the result is cast to this type.
    return (FragmentOnboardingSaveSearchBinding)bind(component, view, R.layout.fragment_onboarding_save_search);
  }
}
