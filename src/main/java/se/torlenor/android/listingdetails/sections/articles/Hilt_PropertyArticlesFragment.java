/*
 * Connects a listing section fragment to Hilt dependency injection. When the fragment is attached,
 * it builds one wrapped base context and then injects the fragment's fields once, through a
 * FragmentComponentManager that is created lazily. After that, getContext and onGetLayoutInflater
 * hand out contexts wrapped around this fragment, and view-model creation goes through Hilt's
 * fragment factory. The baseContext, injected and componentManager fields let each setup step run
 * at most once per instance.
 */
package se.torlenor.android.listingdetails.sections.articles;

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

import articlesinjection.PropertyArticlesInjector;

import hiltcomponents.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import hiltcomponents.ComponentLookup;

public abstract class Hilt_PropertyArticlesFragment extends SectionFragment implements ComponentProvider {
    /**
     * Set only by ensureBaseContext and reused afterwards; a non-null value also shows that an
     * attach has already happened.
     */
    public ContextWrapper baseContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext keeps
     * returning baseContext after the host context is gone.
     */
    public boolean contextFixApplied;
    /**
     * Volatile so that the unlocked read in getComponentManager sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps inject from running twice when onAttach is called more than once.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // A second attach is accepted only for the same activity. Attaching a retained instance to
        // a new activity fails here, because the stored wrapper still points at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureBaseContext();
        // The base context must exist before injection. If both onAttach overloads run, the null
        // check and the injected flag turn the second pass into a no-op.
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureBaseContext();
        inject();
    }

    @Override // hiltcomponents.ComponentProvider
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        // On the first call the field is null, so the code locks, checks again and creates the
        // manager. Later calls skip the lock and return the cached manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // The second null check stops two threads that both saw null from building two
                    // managers.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory method. It is called only from getComponentManager while the lock is
     * held, so it runs at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureBaseContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so injection is not retried, even if that
            // call throws or re-enters inject.
            this.injected = true;
            ((PropertyArticlesInjector) generatedComponent()).injectPropertyArticlesFragment((PropertyArticlesFragment) ComponentLookup.find(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, super.getContext() is null and the flag is false, so this returns null.
        // After detach it returns the cached wrapper only if the flag is true.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureBaseContext();
        return this.baseContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt's fragment factory the default factory as its delegate, so view models
        // requested by this fragment go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper tied to this fragment, so views inflated here see the
        // fragment's context rather than only the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
