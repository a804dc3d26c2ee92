/*
 * Connects a fragment to a Hilt component. On attach it wraps the host context once and injects
 * BrokerAgencyContactBottomSheetFragment once, and its context, layout inflater and ViewModel
 * factory are all routed through that component. The component manager is built lazily and shared
 * by generatedComponent() and inject(). The componentContext, contextFixed and injected fields
 * persist across re-attaches, so an instance may only attach to one activity.
 */
package se.torlenor.android.listingdetails.sections.broker.bottomsheet;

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

import broker.BrokerAgencyContactBottomSheetFragment_GeneratedInjector;

import se.torlenor.android.listingdetails.sections.StickySectionFragment;

import injection.ComponentLookup;
import injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BrokerAgencyContactBottomSheetFragment extends StickySectionFragment implements ComponentProvider {
  /**
   * Volatile so the unlocked first check in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean contextFixed;

  /**
   * Set before injecting, so later attaches skip injection.
   */
  public boolean injected = false;

  // Wrapper around the host context, created once on first attach.
  public ContextWrapper componentContext;

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on first attach, when no wrapper exists yet, or when the wrapper already points at
    // this same activity; any other activity fails the check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after super.onAttach, so super.getContext() is non-null when the wrapper is built.
    initializeContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock so two racing threads cannot each build a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden by a different implementation.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BrokerAgencyContactBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((BrokerAgencyContactBottomSheetFragment) ComponentLookup.cast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached, this returns null when contextFixed is false, but returns the cached
    // wrapper from the first attach when it is true.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
