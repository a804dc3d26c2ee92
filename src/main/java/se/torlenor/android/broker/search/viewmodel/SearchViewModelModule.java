/*
 * Declares an empty Dagger module with no bindings, so including it changes nothing.
 */
package se.torlenor.android.broker.search.viewmodel;

import dagger.Module;

@Module
public abstract class SearchViewModelModule {
}
