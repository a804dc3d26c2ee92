/*
 * Abstract data binding for fragment_my_home_root. It exposes the layout's Button and
 * FragmentContainerView and a bindable MyHomeRootViewModel. setViewModel is left to the concrete
 * binding, while getViewModel returns whatever mViewModel holds, null included. The inflate and
 * bind helpers reach the library with R.layout.fragment_my_home_root. The overloads without a
 * component use DataBindingUtil's default one.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import se.torlenor.android.R;
import se.torlenor.android.myhome.view.root.MyHomeRootViewModel;

/**
 * Binding for fragment_my_home_root: the container of My Home's details or register screen and the
 * retry button, shown while the view model's loading is true.
 */
public abstract class FragmentMyHomeRootBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @Bindable
  public MyHomeRootViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding
   * registers.
   */
  public FragmentMyHomeRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * In the Impl class this stores the model, sets its dirty bit and requests a rebind. A null
   * model is accepted.
   */
  public abstract void setViewModel(@Nullable MyHomeRootViewModel viewModel);

  @Nullable
  public MyHomeRootViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyHomeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout params. attachToRoot decides whether the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyHomeRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHomeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_home_root, so the result holds the button and container of
    // that layout.
    return ViewDataBinding.<FragmentMyHomeRootBinding>inflateInternal(inflater, R.layout.fragment_my_home_root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyHomeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentMyHomeRootBinding>inflateInternal(inflater, R.layout.fragment_my_home_root, null, false, component);
  }

  public static FragmentMyHomeRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyHomeRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_home_root.
    return (FragmentMyHomeRootBinding)bind(component, view, R.layout.fragment_my_home_root);
  }
}
