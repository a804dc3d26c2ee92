/*
 * Connects the property summary section fragment to Hilt. The first attach builds a context
 * wrapper. It then injects the PropertySummaryFragmentCompose returned by ComponentLookup.find,
 * using the component from getComponentManager cast to PropertySummaryInjector. The wrapped
 * context is what getContext returns and what the layout inflater is cloned with.
 */
package se.torlenor.android.listingdetails.sections.summary;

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

import hiltsupport.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import hiltsupport.ComponentLookup;

import summaryinjection.PropertySummaryInjector;

public abstract class Hilt_PropertySummaryFragmentCompose extends SectionFragment implements ComponentProvider {
  /**
   * Read without the lock on the fast path, hence volatile; written once, inside componentLock.
   */
  public volatile FragmentComponentManager componentManager;
  public ContextWrapper componentContext;
  /**
   * Only meaningful after initComponentContext has run; before that it is false, so getContext
   * returns null while no host context exists.
   */
  public boolean contextFixEnabled;

  public final Object componentLock = new Object();
  public boolean injected = false;

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper existingContext = componentContext;
    // componentContext is read before initComponentContext runs, so the check compares against the
    // wrapper from an earlier attach, not a fresh one.
    Preconditions.checkState(existingContext == null || FragmentComponentManager.findActivity(
        existingContext) == activity, "onAttach called multiple times with different Context! "
     + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Same two steps as the Activity overload but without the same-activity check; the guards make
    // a second run a no-op.
    injectIfNeeded();
  }

  @Override
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Only the first thread to get the lock builds the manager; createComponentManager
          // passes this fragment as the owner.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager(  ) {
    return new FragmentComponentManager(this);
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Set ahead of injection, so the fragment is injected no more than once even across repeated
      // attaches.
      injected = true;
      ((PropertySummaryInjector) generatedComponent()).inject((PropertySummaryFragmentCompose) ComponentLookup.find(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initComponentContext();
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
    return getComponentManager().generatedComponent();
  }
}
