/*
 * An empty Dagger module with no provider methods or bindings declared.
 */
package se.torlenor.android.contactform.myhome.viewmodel;

import dagger.Module;

@Module
public abstract class MyHomeViewModelModule {
}
