/*
 * Abstract base that hooks a property-details fragment into Hilt injection. On attach it builds a
 * fragment-bound context wrapper and then injects the concrete subclass through a lazily created
 * FragmentComponentManager. The contextWrapper and injected fields allow each step only once per
 * instance. getContext, the default ViewModel factory and the layout inflater are overridden so
 * the subclass sees Hilt-aware objects.
 */
package se.torlenor.android.listingdetails.pages.projectunit;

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

import se.torlenor.android.v2.pages.projectunit.ProjectUnitDetailsFragment_GeneratedInjector;

public abstract class Hilt_ProjectUnitDetailsFragment extends PropertyDetailsFragmentV2 implements ComponentProvider {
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
        // Fails with the message if an existing wrapper belongs to another activity, preventing
        // reattachment of one instance to a new host.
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
        // The wrapper is made before injection. The injected flag turns a repeated onAttach into a
        // no-op for injection.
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
            // Uses super.getContext() because the overridden getContext calls this method and
            // would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Takes the value of isFragmentGetContextFixDisabled, computed only when the first
            // wrapper is built.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Created lazily with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The second check under the lock stops two threads from both creating a
                    // manager. Volatile makes the value visible across threads.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectFragment() {
        if (!injected) {
            // Set before injecting, so an injection that throws is not retried on a later attach.
            injected = true;
            ((ProjectUnitDetailsFragment_GeneratedInjector) generatedComponent()).injectProjectUnitDetailsFragment((ProjectUnitDetailsFragment) ComponentLookup.find(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is null and the flag is false. Otherwise the
        // cached wrapper is returned, even without a host context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return  contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the default factory from super as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new fragment-bound wrapper, so views inflated here get that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
