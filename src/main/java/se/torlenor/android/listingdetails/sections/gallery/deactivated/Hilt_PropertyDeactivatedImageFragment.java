/*
 * Connects a section fragment to a Hilt component so that PropertyDeactivatedImageFragment
 * receives its dependencies. On attach it wraps the host context and injects, each only the first
 * time, after which getContext(), the layout inflater and the default ViewModel factory all route
 * through the component. The component manager is created lazily with double-checked locking and
 * is the source for generatedComponent(). Cached state ties each instance to a single host
 * activity.
 */
package se.torlenor.android.listingdetails.sections.gallery.deactivated;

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

import se.torlenor.android.v2.sections.gallery.deactivated.PropertyDeactivatedImageFragment_GeneratedInjector;

import se.torlenor.android.listingdetails.sections.SectionFragment;

import injection.ComponentLookup;
import injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PropertyDeactivatedImageFragment extends SectionFragment implements ComponentProvider {
  /**
   * Volatile so the lock-free first read in componentManager() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * When true, getContext() keeps returning the cached wrapper after detach instead of null.
   */
  public boolean contextFixed;

  /**
   * Raised before injecting, so repeated or nested calls to inject() do nothing.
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
    // The check passes on first attach, when the wrapper is null, or when the wrapper already
    // belongs to this activity; a different activity fails.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Follows super.onAttach so super.getContext() is available for building the wrapper.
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
        // Rechecked while holding the lock so racing threads cannot both create a manager.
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
      ((PropertyDeactivatedImageFragment_GeneratedInjector) generatedComponent()).inject((PropertyDeactivatedImageFragment) ComponentLookup.cast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: detached and contextFixed false yields null; detached and contextFixed true returns
    // the wrapper cached at first attach.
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
    // inject() casts this to the injector interface, so a mismatched component throws
    // ClassCastException.
    return componentManager().generatedComponent();
  }
}
