/*
 * Gives the onboarding pre-login fragment Hilt injection. Either attach callback creates a context
 * wrapper once and injects the concrete OnboardingPreLoginFragment once. It uses an injector taken
 * from a FragmentComponentManager that is built lazily. getContext, the layout inflater and the
 * default view-model factory are overridden to return Hilt-aware versions, so the fragment must be
 * attached before any of them give useful results.
 */
package se.torlenor.android.onboarding.pages.prelogin;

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

import onboardinginjection.OnboardingPreLoginFragmentInjector;

import injection.ComponentLookup;
import injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that is injectable with dagger.hilt.android.AndroidEntryPoint.
 */
public abstract class Hilt_OnboardingPreLoginFragment extends Fragment implements ComponentProvider {
  /**
   * Read without a lock in componentManager(). Volatile makes the double-checked creation publish
   * the manager safely.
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
    // A null wrapper marks the first attach. Any later attach must resolve to the same activity,
    // because the cached wrapper is not replaced and would still point at the old one.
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

  /**
   * Leaves the layout id unset, as Fragment's no-argument constructor does.
   */
  public Hilt_OnboardingPreLoginFragment() {
  }

  /**
   * Forwards the layout id to Fragment, whose default onCreateView inflates that layout.
   */
  public Hilt_OnboardingPreLoginFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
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
      // super.getContext() is used here because this class's getContext() itself calls
      // ensureContext and would return the wrapper instead of the host.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  public void inject() {
    if (!this.injected) {
      // Marking the fragment injected first means a second attach callback is a no-op. A failed
      // injection is also not retried.
      this.injected = true;
      OnboardingPreLoginFragmentInjector injector = (OnboardingPreLoginFragmentInjector) this.generatedComponent();
      // The cast succeeds only when the runtime object is an OnboardingPreLoginFragment.
      OnboardingPreLoginFragment fragment = (OnboardingPreLoginFragment) ComponentLookup.cast(this);
      injector.injectOnboardingPreLoginFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // If the fragment has no host and the flag is false, null is returned. If the flag is true,
    // the stale wrapper from the last attach is returned instead.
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
    // Builds a fresh wrapper each time, tying inflated views to this fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
