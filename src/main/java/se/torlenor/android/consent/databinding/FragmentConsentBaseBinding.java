/*
 * Declares the typed view fields and the viewModel variable for the fragment_consent_base layout,
 * and offers static inflate and bind helpers that return it. The layout has a button container
 * with left and right buttons, a frame for content, a progress loader and an included error view.
 * FragmentConsentBaseBindingImpl fills these fields and reacts to viewModel changes.
 */
package se.torlenor.android.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.common.ui.databinding.ErrorViewBinding;
import se.torlenor.android.consent.R;
import se.torlenor.android.consent.data.ConsentDetailsViewModel;

public abstract class FragmentConsentBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final FrameLayout containerView;

  /**
   * A nested binding for the included error_view layout rather than a plain View, so its own
   * variables, such as its listener, can be set.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialButton rightButton;

  /**
   * The implementing class writes this only through setViewModel, which also marks the binding
   * dirty; assigning the field directly would skip the rebind.
   */
  @Bindable
  public ConsentDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  public FragmentConsentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonContainer, FrameLayout containerView, ErrorViewBinding errorView,
      MaterialButton leftButton, ProgressBar loader, MaterialButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.containerView = containerView;
    this.errorView = errorView;
    this.leftButton = leftButton;
    this.loader = loader;
    this.rightButton = rightButton;
  }

  public abstract void setViewModel(@Nullable ConsentDetailsViewModel viewModel);

  @Nullable
  public ConsentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConsentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Both non-deprecated inflate helpers use the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated views.
    return ViewDataBinding.<FragmentConsentBaseBinding>inflateInternal(inflater, R.layout.fragment_consent_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConsentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentBaseBinding>inflateInternal(inflater, R.layout.fragment_consent_base, null, false, component);
  }

  public static FragmentConsentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns a FragmentConsentBaseBindingImpl when the view's
    // tag is layout/fragment_consent_base_0; a wrong tag makes the mapper throw.
    return (FragmentConsentBaseBinding)bind(component, view, R.layout.fragment_consent_base);
  }
}
