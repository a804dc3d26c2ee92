/*
 * Abstract base that connects a property-details fragment to Hilt injection. On attach it builds a
 * context wrapper once and then injects the concrete subclass through a lazily created
 * FragmentComponentManager. The contextWrapper and injected fields keep each step to a single run
 * per instance. getContext, the default ViewModel factory and the layout inflater are overridden
 * so the subclass receives Hilt-aware objects.
 */
package se.torlenor.android.listingdetails.pages.active;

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

import se.torlenor.android.listingdetails.PropertyDetailsFragmentV2;

import hilt.ComponentLookup;
import hilt.ComponentProvider;
import dagger.hilt.internal.Preconditions;

import se.torlenor.android.v2.pages.active.PropertyActiveDetailsFragment_GeneratedInjector;

public abstract class Hilt_PropertyActiveDetailsFragment extends PropertyDetailsFragmentV2 implements ComponentProvider {
    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message if a wrapper already exists for a different activity, so
        // one instance cannot move to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The wrapper is built before injection. The injected flag keeps injection to one run even
        // if both onAttach overloads are reached.
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() because the overridden getContext calls this method and
            // would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Takes the value of isFragmentGetContextFixDisabled, computed only once, together
            // with the first wrapper.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Created lazily with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock stops two threads from each creating a manager.
                // Volatile makes the stored manager visible to other threads.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectFragment() {
        if (!injected) {
            // Set before the call, so if injection throws, a later attach does not retry it.
            injected = true;
            ((PropertyActiveDetailsFragment_GeneratedInjector) generatedComponent()).injectPropertyActiveDetailsFragment((PropertyActiveDetailsFragment) ComponentLookup.find(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is null and the flag is false. Otherwise it
        // returns the cached wrapper, even with no host context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return  contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper bound to this fragment, so views inflated here get that
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
