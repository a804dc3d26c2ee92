/*
 * Connects a section fragment to a Hilt component so that PropertyGalleryFragment is injected. The
 * first attach creates a context wrapper and runs injection, and later attaches reuse both;
 * getContext(), onGetLayoutInflater and the default ViewModel factory then route through the
 * component. The component manager is built lazily under componentManagerLock. Since state is
 * cached per instance, the host activity must not change between attaches.
 */
package se.torlenor.android.listingdetails.sections.gallery;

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

import se.torlenor.android.v2.sections.gallery.PropertyGalleryFragment_GeneratedInjector;

import se.torlenor.android.listingdetails.sections.SectionFragment;

import injection.ComponentLookup;
import injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PropertyGalleryFragment extends SectionFragment implements ComponentProvider {
  /**
   * Volatile, paired with componentManagerLock, so double-checked creation publishes the manager
   * fully.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean contextFixed;

  /**
   * Once true, inject() returns immediately on every later attach.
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
    // Allows a first attach with no wrapper, or a re-attach whose wrapper resolves to this same
    // activity; anything else fails.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Placed after super.onAttach because the wrapper needs the host context that call provides.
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
          // Only reached when both checks find null, so at most one manager is created per
          // fragment.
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
      ((PropertyGalleryFragment_GeneratedInjector) generatedComponent()).inject((PropertyGalleryFragment) ComponentLookup.cast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, contextFixed false returns null, while contextFixed true falls
    // through and returns the wrapper kept from the first attach.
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
    // The clone carries a wrapped context so inflated views resolve the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
