/*
 * Hooks a fragment into Hilt's fragment component. On attach it builds a component-aware context
 * wrapper once, checks that the fragment is not being re-attached to a different activity, and
 * injects the concrete MyHomeRootFragment once. The injector comes from a FragmentComponentManager
 * that is created lazily on first use. After attach, getContext, the layout inflater and the
 * view-model factory all go through Hilt-aware objects rather than the raw host ones.
 */
package se.torlenor.android.myhome.view.root;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import myhomeinjection.MyHomeRootFragmentInjector;

import injection.ComponentLookup;
import injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that is injectable with dagger.hilt.android.AndroidEntryPoint.
 */
public abstract class Hilt_MyHomeRootFragment extends Fragment implements ComponentProvider {

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully constructed
   * manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean contextFixNeeded;

  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is cached on the first attach and never rebuilt. A null value means this is the
    // first attach; otherwise the new activity must be the one the wrapper was built for.
    ContextWrapper contextWrapper = this.componentContext;
    boolean valid =
            contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(
            valid,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    ensureContext();
    this.inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContext();
    this.inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized(this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }

    return this.componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContext() {
    if (this.componentContext == null) {
      // Reads super.getContext() to get the raw host context, because the overridden getContext()
      // calls back into this method.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  public void inject() {
    if (!this.injected) {
      // The flag is set before injection starts. Because of this, a second attach callback never
      // injects again, and neither does a retry after an injection that threw.
      this.injected = true;
      MyHomeRootFragmentInjector injector = (MyHomeRootFragmentInjector) this.generatedComponent();
      MyHomeRootFragment fragment = (MyHomeRootFragment) ComponentLookup.cast(this);
      injector.injectMyHomeRootFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null as a plain Fragment would. With
    // the flag true, the wrapper cached at attach is still returned after detach.
    if (super.getContext() == null && !this.contextFixNeeded) {
      return null;
    } else {
      this.ensureContext();
      return this.componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on every call, so views inflated through the clone resolve their
    // context to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
