/*
 * Abstract base that gives a property-details fragment Hilt injection. On attach it first builds a
 * fragment-bound context wrapper, then injects the concrete subclass through a
 * FragmentComponentManager that is created on first use. The contextWrapper and injected fields
 * limit each step to one run per instance. getContext, the default ViewModel factory and the
 * layout inflater are overridden so the subclass receives Hilt-aware versions.
 */
package se.torlenor.android.listingdetails.pages.project.classic;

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

import se.torlenor.android.v2.pages.project.classic.ClassicProjectDetailsFragment_GeneratedInjector;

public abstract class Hilt_ClassicProjectDetailsFragment extends PropertyDetailsFragmentV2 implements ComponentProvider {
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
        // Throws with the message when a wrapper already exists for a different activity, so one
        // instance cannot be moved to another host.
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
        // Injection comes after the wrapper exists. The injected flag keeps repeated onAttach
        // calls from injecting twice.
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
            // would loop.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set from isFragmentGetContextFixDisabled, once, alongside the first wrapper.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Created lazily with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Checking again inside the lock keeps two threads from each creating a
                    // manager. Volatile makes the stored manager visible across threads.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectFragment() {
        if (!injected) {
            // Set before the injector call, so a failed injection is not retried on a later
            // attach.
            injected = true;
            ((ClassicProjectDetailsFragment_GeneratedInjector) generatedComponent()).injectClassicProjectDetailsFragment((ClassicProjectDetailsFragment) ComponentLookup.find(this));
        }
    }

    @Override
    public Context getContext() {
        // Yields null only when the host context is null and the flag is false. Otherwise it
        // returns the cached wrapper, even with no host context.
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
        // A new fragment-bound wrapper is created per call, so views inflated here receive that
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
