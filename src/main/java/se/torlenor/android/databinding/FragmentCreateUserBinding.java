/*
 * Base binding for the create-user layout. It holds final references to the layout's views and the
 * bindable view model. Its static inflate and bind methods create or attach a binding for
 * R.layout.fragment_create_user through ViewDataBinding, falling back to the default binding
 * component. Setting the view model is left to a subclass.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import se.torlenor.android.account.create.CreateUserViewModel;

/**
 * Exposes each view in the create-user layout as a non-null field, filled once by the constructor.
 */
public abstract class FragmentCreateUserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout createUserBar;

  @NonNull
  public final MaterialButton createUserButton;

  @NonNull
  public final ProgressBar createUserProgressbar;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView policyInfo;

  @NonNull
  public final MaterialButton privacyPolicyButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView uspHeadline;

  @NonNull
  public final TextView uspNotifications;

  @NonNull
  public final ImageView uspNotificationsImage;

  @NonNull
  public final TextView uspSave;

  @NonNull
  public final ImageView uspSaveImage;

  @NonNull
  public final TextView uspSync;

  @NonNull
  public final ImageView uspSyncImage;

  /**
   * Written by the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  public CreateUserViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The view
   * arguments must come in the same order as the fields they fill.
   */
  public FragmentCreateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout createUserBar, MaterialButton createUserButton,
      ProgressBar createUserProgressbar, TextInputEditText emailInput,
      TextInputLayout emailInputLayout, TextInputEditText passwordInput,
      TextInputLayout passwordInputLayout, TextView policyInfo, MaterialButton privacyPolicyButton,
      ScrollView scrollView, TextView uspHeadline, TextView uspNotifications,
      ImageView uspNotificationsImage, TextView uspSave, ImageView uspSaveImage, TextView uspSync,
      ImageView uspSyncImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createUserBar = createUserBar;
    this.createUserButton = createUserButton;
    this.createUserProgressbar = createUserProgressbar;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.policyInfo = policyInfo;
    this.privacyPolicyButton = privacyPolicyButton;
    this.scrollView = scrollView;
    this.uspHeadline = uspHeadline;
    this.uspNotifications = uspNotifications;
    this.uspNotificationsImage = uspNotificationsImage;
    this.uspSave = uspSave;
    this.uspSaveImage = uspSaveImage;
    this.uspSync = uspSync;
    this.uspSyncImage = uspSyncImage;
  }

  /**
   * Implementations store the view model and schedule a rebind of the views.
   */
  public abstract void setViewModel(@Nullable CreateUserViewModel viewModel);

  @Nullable
  public CreateUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the returned view has no parent. The caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<FragmentCreateUserBinding>inflateInternal(inflater, R.layout.fragment_create_user, null, false, component);
  }

  @NonNull
  public static FragmentCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, or only uses root for layout parameters when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateUserBinding>inflateInternal(inflater, R.layout.fragment_create_user, root, attachToRoot, component);
  }

  public static FragmentCreateUserBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_create_user view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for the given layout id. The result is cast to this
    // type.
    return (FragmentCreateUserBinding)bind(component, view, R.layout.fragment_create_user);
  }
}
