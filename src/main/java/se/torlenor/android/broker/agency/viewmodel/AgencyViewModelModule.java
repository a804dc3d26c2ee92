/*
 * An empty Dagger module that declares no providers or bindings at all.
 */
package se.torlenor.android.broker.agency.viewmodel;

import dagger.Module;

@Module
public abstract class AgencyViewModelModule {
}
