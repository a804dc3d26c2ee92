/*
 * Abstract base that gives a property-details fragment Hilt injection. On attach it creates a
 * fragment-bound context wrapper and then injects the concrete subclass through a
 * FragmentComponentManager that is created lazily. Both steps run at most once per instance,
 * guarded by contextWrapper and injected. getContext, the ViewModel factory and the layout
 * inflater are overridden so the subclass sees Hilt-aware objects.
 */
package se.torlenor.android.listingdetails.pages.deactivated;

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

import se.torlenor.android.v2.pages.deactivated.PropertyDeactivatedDetailsFragment_GeneratedInjector;

public abstract class Hilt_PropertyDeactivatedDetailsFragment extends PropertyDetailsFragmentV2 implements ComponentProvider {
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
        // Throws with the message when an existing wrapper belongs to another activity, which
        // blocks reattaching one instance to a different host.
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
        // Injection follows wrapper creation. The injected flag makes a second onAttach call a
        // no-op.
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
            // Uses super.getContext() because the overridden getContext calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is set from isFragmentGetContextFixDisabled, only when the first wrapper is
            // built.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Created lazily with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Rechecking under the lock prevents two threads from each creating a manager.
                    // Volatile makes the value visible across threads.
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
            ((PropertyDeactivatedDetailsFragment_GeneratedInjector) generatedComponent()).injectPropertyDeactivatedDetailsFragment((PropertyDeactivatedDetailsFragment) ComponentLookup.find(this));
        }
    }

    @Override
    public Context getContext() {
        // Null comes back only when the host context is null and the flag is false. Otherwise the
        // cached wrapper is returned, even if the host context is gone.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return  contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is passed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new fragment-bound wrapper is made on each call, so inflated views receive that
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
