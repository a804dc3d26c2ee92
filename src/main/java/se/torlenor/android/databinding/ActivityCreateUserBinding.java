/*
 * Abstract binding for the create-user layout that exposes its single FragmentContainerView. Its
 * static helpers inflate or bind R.layout.activity_create_user. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads, which do the actual
 * work through ViewDataBinding.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import se.torlenor.android.R;

public abstract class ActivityCreateUserBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView createUserFragmentContainer;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * watches.
   */
  public ActivityCreateUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView createUserFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createUserFragmentContainer = createUserFragmentContainer;
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityCreateUserBinding>inflateInternal(inflater, R.layout.activity_create_user, null, false, component);
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateUserBinding>inflateInternal(inflater, R.layout.activity_create_user, root, attachToRoot, component);
  }

  public static ActivityCreateUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_create_user for the cast to the binding type to hold.
    return (ActivityCreateUserBinding)bind(component, view, R.layout.activity_create_user);
  }
}
