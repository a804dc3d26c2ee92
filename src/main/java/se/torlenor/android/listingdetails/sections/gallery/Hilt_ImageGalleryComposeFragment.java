/*
 * Connects a plain fragment to a Hilt component so that ImageGalleryComposeFragment receives its
 * dependencies. Each attach first wraps the host context, once, then injects, once; getContext(),
 * the layout inflater and the default ViewModel factory all hand out objects tied to that
 * component. The component manager is created on first use behind a lock and serves both inject()
 * and generatedComponent(). Cached state means an instance must never move to a different
 * activity.
 */
package se.torlenor.android.listingdetails.sections.gallery;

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

import gallery.ImageGalleryComposeFragment_GeneratedInjector;

import injection.ComponentLookup;
import injection.ComponentProvider;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ImageGalleryComposeFragment extends Fragment implements ComponentProvider {
  /**
   * Volatile so a thread reading it outside the lock sees the finished manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean contextFixed;

  /**
   * Guards inject() so the fragment is injected at most once per instance.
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
    // First attach passes because the wrapper is still null; a later attach passes only if the
    // wrapper resolves to the same activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Must come after super.onAttach, since the wrapper is built from super.getContext().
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

  /**
   * Does nothing once a wrapper exists, so re-attaching keeps the first wrapper.
   */
  public final void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ImageGalleryComposeFragment_GeneratedInjector) generatedComponent()).inject((ImageGalleryComposeFragment) ComponentLookup.cast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: detached with contextFixed false gives null; detached with contextFixed true
    // returns the wrapper cached at first attach.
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
    // inject() casts this result to the injector interface, so a component not implementing it
    // throws ClassCastException.
    return componentManager().generatedComponent();
  }
}
