/*
 * Gives CommonMapFragment field injection and a component-aware context by sitting between it and
 * CommonTabFragment. On attach it wraps the host context so lookups resolve against the fragment's
 * Hilt component, then injects the fragment once. The component manager is created lazily and
 * shared, and the default view model factory is wrapped so injected view models can be built.
 */
package se.torlenor.android.common.property.map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import se.torlenor.android.common.tab.CommonTabFragment;

/**
 * A fragment that with @AndroidEntryPoint adds support for members injection. This fragment is
 * intended to be used with[FragmentComponent].
 */
abstract class Hilt_CommonMapFragment extends CommonTabFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or getContext call and reused after that.
   */
  public ContextWrapper contextWrapper;

  /**
   * Declared volatile so that, together with componentLock, componentManager() can create the
   * manager once without locking on every call.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting so that repeat attach calls skip injection.
   */
  public boolean injected = false;

  /**
   * Constructor for subclasses to call.
   */
  public Hilt_CommonMapFragment() {}

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching again to a different activity fails this check, because the wrapper kept from the
    // first attach points at the old activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
    // both overloads can run for one attach; the injected flag turns the second inject() into a
    // no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach there is no base context, so null is returned instead of a wrapper
    // around nothing.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated through this inflater get a wrapped context, so they can reach the fragment's
    // component too.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), /* fragment= */ this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second null test inside the lock stops two threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component is cast to CommonMapFragment_GeneratedInjector, which then injects this
      // instance as its concrete CommonMapFragment type.
      CommonMapFragment_GeneratedInjector injector = (CommonMapFragment_GeneratedInjector) generatedComponent();
      injector.injectCommonMapFragment(UnsafeCasts.<CommonMapFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModelProvider(this) in CommonMapFragment goes through this factory, which wraps the
    // default one.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
