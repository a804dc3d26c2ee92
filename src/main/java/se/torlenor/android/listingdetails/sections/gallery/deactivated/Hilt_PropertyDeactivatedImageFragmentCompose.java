/*
 * Connects a section fragment to a Hilt component so that PropertyDeactivatedImageFragmentCompose
 * is injected. The first attach builds a context wrapper from the host and runs injection; later
 * attaches reuse both and only verify that the activity is unchanged. getContext(),
 * onGetLayoutInflater and the default ViewModel factory hand out objects tied to the component,
 * whose manager is built lazily under a lock. An instance must therefore stay with one activity.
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

import deactivated.PropertyDeactivatedImageFragmentCompose_GeneratedInjector;

import se.torlenor.android.listingdetails.sections.SectionFragment;

import injection.ComponentLookup;
import injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PropertyDeactivatedImageFragmentCompose extends SectionFragment implements ComponentProvider {
  /**
   * Volatile so a manager published inside the lock is fully visible to unlocked readers.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Chooses in getContext() between returning null and the cached wrapper once the fragment is
   * detached.
   */
  public boolean contextFixed;

  /**
   * Guards inject() so the injector runs at most once per instance.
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
    // With no wrapper yet this always passes; with one, its activity must equal the one being
    // attached.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Comes after super.onAttach because the wrapper is built from super.getContext().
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
        if (componentManager == null) {
          // Reached only when both null checks agree, so exactly one manager is created.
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
      // Read from the same host context, once, together with the wrapper.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PropertyDeactivatedImageFragmentCompose_GeneratedInjector) generatedComponent()).inject((PropertyDeactivatedImageFragmentCompose) ComponentLookup.cast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: detached with contextFixed false returns null; detached with contextFixed true
    // returns the wrapper from the first attach.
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
    // The clone uses a wrapped context so inflated views see the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
