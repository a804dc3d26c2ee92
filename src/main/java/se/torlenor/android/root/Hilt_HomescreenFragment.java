/*
 * Makes the home-screen tab fragment injectable by Hilt on top of CommonTabFragment. Attach
 * creates a component context wrapper once, verifies the activity matches any earlier attach, and
 * injects the concrete HomescreenFragment once. That injector is obtained from a
 * FragmentComponentManager built on first demand. getContext, the layout inflater and the default
 * view-model factory are overridden so that callers receive Hilt-aware objects after attach.
 */
package se.torlenor.android.root;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import homescreeninjection.HomescreenFragmentInjector;

import se.torlenor.android.common.tab.CommonTabFragment;

import injection.ComponentLookup;
import injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that is injectable with dagger.hilt.android.AndroidEntryPoint.
 */
public abstract class Hilt_HomescreenFragment extends CommonTabFragment implements ComponentProvider {
  /**
   * The volatile modifier lets the double-checked locking in componentManager() read this field
   * without the lock and still see a complete manager.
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
    // The wrapper survives across attaches, so a second attach to a different activity would leave
    // it wrong. The check allows either no wrapper or the same activity.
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
      // Uses super.getContext() for the host context; this class's getContext() routes back
      // through this method and returns the wrapper.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  public void inject() {
    if (!this.injected) {
      // Setting the flag first turns later calls into no-ops, including a second attach callback
      // and a retry after a thrown injection.
      this.injected = true;
      HomescreenFragmentInjector injector = (HomescreenFragmentInjector) this.generatedComponent();
      // The cast holds only when the runtime object is a HomescreenFragment.
      HomescreenFragment fragment = (HomescreenFragment) ComponentLookup.cast(this);
      injector.injectHomescreenFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // Without a host, null is returned unless the flag is true. In that case the wrapper built at
    // the last attach is handed back.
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
    // The wrapper is rebuilt on each call, so views inflated through the clone get a context tied
    // to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
