/*
 * Abstract base that wires a property-details fragment into Hilt injection. On attach it builds a
 * context wrapper tied to this fragment and then injects the concrete subclass through a lazily
 * created FragmentComponentManager. The contextWrapper and injected fields each make their step
 * happen once per instance. getContext, the default ViewModel factory and the layout inflater are
 * overridden so the subclass works with Hilt-aware objects.
 */
package se.torlenor.android.listingdetails.pages.deactivatedbeforeopenhouse;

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

import se.torlenor.android.v2.pages.deactivatedbeforeopenhouse.PropertyDeactivatedBeforeOpenHouseDetailsFragment_GeneratedInjector;

public abstract class Hilt_PropertyDeactivatedBeforeOpenHouseDetailsFragment extends PropertyDetailsFragmentV2 implements ComponentProvider {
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
        // Fails with the message if a wrapper already exists for another activity, so an instance
        // cannot be attached to a second host.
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
        // The wrapper must exist before injection. The injected flag skips injection when onAttach
        // runs again.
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
            // Calls super.getContext() because the overridden getContext invokes this method and
            // would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Assigned from isFragmentGetContextFixDisabled, and only when the first wrapper is
            // created.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Created lazily with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The second null check inside the lock keeps two threads from each creating a
                    // manager. Volatile makes the result visible to other threads.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectFragment() {
        if (!injected) {
            // Flipped before the injector call, so an injection that throws is not attempted again
            // on a later attach.
            injected = true;
            ((PropertyDeactivatedBeforeOpenHouseDetailsFragment_GeneratedInjector) generatedComponent()).injectPropertyDeactivatedBeforeOpenHouseDetailsFragment((PropertyDeactivatedBeforeOpenHouseDetailsFragment) ComponentLookup.find(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is null and the flag is false. In every other
        // case it returns the cached wrapper, even when the host context is null.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return  contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the default factory from super as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's context in a new fragment-bound wrapper, and views
        // inflated here get that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
