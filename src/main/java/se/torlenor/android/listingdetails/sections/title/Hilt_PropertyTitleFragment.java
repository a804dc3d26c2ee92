/*
 * Injects PropertyTitleFragment the first time it attaches, and routes its context, layout
 * inflation and ViewModel factory through a Dagger Hilt component. Each onAttach overload builds a
 * context wrapper once, then injects through a FragmentComponentManager that is created lazily and
 * whose component is cast to PropertyTitleComponent.
 */
package se.torlenor.android.listingdetails.sections.title;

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

import se.torlenor.android.listingdetails.sections.SectionFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import titleinjection.PropertyTitleComponent;

/** Base class that injects {@link PropertyTitleFragment} when it is attached. */
public abstract class Hilt_PropertyTitleFragment extends SectionFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean hasGetContextFix;

  /**
   * Volatile so that the unlocked read in componentManager sees a manager that is fully built,
   * even when another thread published it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injection, so this flag keeps it to one run. The flag is set
   * before injecting, so an injection that throws is not retried.
   */
  public boolean injected = false;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach passes only if the existing wrapper resolves to the same activity.
    // Reattaching a kept instance to a new activity fails here.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectPropertyTitleFragment();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectPropertyTitleFragment();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer null test skips the lock once the manager exists. The inner test stops two racing
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded together with the wrapper. getContext reads it while the fragment has no base
      // context.
      hasGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectPropertyTitleFragment() {
    if (!injected) {
      injected = true;
      ((PropertyTitleComponent) generatedComponent()).injectPropertyTitleFragment(UnsafeCasts.<PropertyTitleFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, only hand out the wrapper when the flag is set.
    if (super.getContext() == null && !hasGetContextFix) {
      // Before attach, or after detach, callers get null here rather than a wrapper.
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's usual factory is passed in as the delegate for ViewModels that Hilt does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new context tied to this fragment, so views inflated here
    // can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Builds the manager on first use. The cast in injectPropertyTitleFragment relies on the
    // result being a PropertyTitleComponent.
    return componentManager().generatedComponent();
  }
}
