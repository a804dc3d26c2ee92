/*
 * Adds Hilt injection to a SectionFragment. The first attach wraps the host context, then hands
 * the concrete PropertyPriceTrendFragment to PropertyPriceTrendInjector, taken from the component
 * of a lazily created FragmentComponentManager. The wrapper backs getContext and the cloned layout
 * inflater, and view models come from Hilt's factory over the superclass default. The wrapper and
 * the injected flag are set once per instance.
 */
package se.torlenor.android.listingdetails.sections.pricetrend;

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

import pricetrenddi.PropertyPriceTrendInjector;

import se.torlenor.android.listingdetails.sections.SectionFragment;

import di.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import di.ComponentLookup;

public abstract class Hilt_PropertyPriceTrendFragment extends SectionFragment implements ComponentProvider {
    public ContextWrapper contextWrapper;

    /**
     * Read from the same base context as the wrapper. When true, getContext returns the wrapper
     * even after the base context is gone.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    /**
     * Private monitor for manager creation, so creation never contends with locks taken on the
     * fragment itself.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A later attach is accepted only when the stored wrapper resolves to the same activity.
        // Otherwise IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads call this pair. Only the first call does work, because initContext checks
        // for null and inject checks its flag.
        initContext();
        inject();
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        // Fast path without locking once the manager exists; the volatile read makes this
        // unsynchronized check sound.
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
     * Not final, so a subclass can supply its own manager; getComponentManager calls it at most
     * once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Flag is set first, so if the component is built during injection, a nested inject
            // call returns at once.
            injected = true;
            ((PropertyPriceTrendInjector) generatedComponent()).inject((PropertyPriceTrendFragment) ComponentLookup.lookup(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
            ) {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater's context, so views inflated here get a
        // context bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
