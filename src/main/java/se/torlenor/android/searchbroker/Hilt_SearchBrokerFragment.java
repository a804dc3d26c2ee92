/*
 * Provides Hilt injection for the broker-search tab fragment on top of CommonTabFragment. Each
 * attach builds a context wrapper only once, rejects re-attachment to a different activity, and
 * injects the concrete SearchBrokerFragment only once. The injector comes from a
 * FragmentComponentManager that is created lazily. The fragment's context, layout inflater and
 * view-model factory are replaced with Hilt-aware ones, which work as intended only after attach.
 */
package se.torlenor.android.searchbroker;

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

import searchbrokerinjection.SearchBrokerFragmentInjector;

import se.torlenor.android.common.tab.CommonTabFragment;

import injection.ComponentLookup;
import injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that is injectable with dagger.hilt.android.AndroidEntryPoint.
 */
public abstract class Hilt_SearchBrokerFragment extends CommonTabFragment implements ComponentProvider {
  /**
   * Volatile so that the unlocked read in componentManager() cannot see a partly built manager
   * from another thread.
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
    // A null wrapper means this is the first attach and passes. Otherwise the cached wrapper must
    // still map to this activity, since it is never recreated.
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
      // Relies on super.getContext() because the overriding getContext() calls this method and
      // would hand back the wrapper.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  public void inject() {
    if (!this.injected) {
      // The flag goes up before injecting, so repeated attach callbacks do nothing. A failed
      // injection is not attempted again either.
      this.injected = true;
      SearchBrokerFragmentInjector injector = (SearchBrokerFragmentInjector) this.generatedComponent();
      // This cast works only when the runtime object is a SearchBrokerFragment.
      SearchBrokerFragment fragment = (SearchBrokerFragment) ComponentLookup.cast(this);
      injector.injectSearchBrokerFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless the flag is true. In that case the wrapper
    // kept from the last attach is returned.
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
    // A fresh wrapper is made on each call so that inflated views resolve to this fragment's
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
