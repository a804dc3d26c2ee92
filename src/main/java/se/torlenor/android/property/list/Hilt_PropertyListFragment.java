/*
 * Adds Hilt injection to a tab fragment. On attach it wraps the host context, then injects
 * PropertyListFragment once, using the component held by a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater return wrapped contexts so lookups and inflated views resolve
 * against the fragment's component, and the default ViewModel factory is routed through Hilt. The
 * injected flag and contextWrapper persist across attach calls.
 */
package se.torlenor.android.property.list;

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

abstract class Hilt_PropertyListFragment extends CommonTabFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, or until getContext runs with a non-null base context; the same
   * wrapper is then reused.
   */
  public ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads call inject(), so this flag keeps member injection to a single run.
   */
  public boolean injected;

  /**
   * Volatile, so a manager written inside the lock is fully visible to threads that read it
   * outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_PropertyListFragment() {
    injected = false;
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, and later attaches keep it, which is why
    // onAttach(Activity) checks that the activity matches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach there is no base context to wrap, so null is returned instead of a wrapper
    // around null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call during injection does not inject a second time.
      injected = true;
      ((PropertyListFragment_GeneratedInjector) this.generatedComponent())
          .injectPropertyListFragment(((PropertyListFragment) UnsafeCasts.<PropertyListFragment>unsafeCast(this)));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A later attach to a different activity would leave the kept wrapper pointing at the old one,
    // so this check fails immediately instead.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context gives views inflated by this fragment access to its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
