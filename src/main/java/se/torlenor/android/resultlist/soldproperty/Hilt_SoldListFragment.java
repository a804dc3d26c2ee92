/*
 * Adds Hilt injection on top of CommonTabFragment for the sold-property list. On attach a context
 * wrapper is built once, the activity is checked against any earlier attach, and the concrete
 * SoldListFragment is injected exactly once. The injector is obtained from a lazily created
 * FragmentComponentManager. Context lookups, layout inflation and view-model creation are then
 * routed through Hilt-aware objects, so these rely on attach having run first.
 */
package se.torlenor.android.resultlist.soldproperty;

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

import se.torlenor.android.common.tab.CommonTabFragment;

import soldlistinjection.SoldListFragmentInjector;

import injection.ComponentLookup;
import injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that is injectable with dagger.hilt.android.AndroidEntryPoint.
 */
public abstract class Hilt_SoldListFragment extends CommonTabFragment implements ComponentProvider {
  /**
   * Volatile because componentManager() tests it outside the lock; the second test inside the lock
   * keeps creation to one manager.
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
    // On the first attach the wrapper is null and the check passes. Later, the wrapper is reused,
    // so it must belong to the same activity or the state check fails.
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
      // Takes the context from super.getContext(), since the overridden getContext() delegates
      // here and cannot supply the raw one.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  public void inject() {
    if (!this.injected) {
      // Set before injection, so repeated attach callbacks, or a retry after a thrown injection,
      // skip the body.
      this.injected = true;
      SoldListFragmentInjector injector = (SoldListFragmentInjector) this.generatedComponent();
      // The cast requires this object to be a SoldListFragment at runtime.
      SoldListFragment fragment = (SoldListFragment) ComponentLookup.cast(this);
      injector.injectSoldListFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // This mirrors a plain Fragment when the host is gone and the flag is false. When the flag is
    // true, the wrapper cached at attach is returned even after detach.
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
    // A new wrapper is created per call, so inflated views see a context linked to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
