/*
 * An empty Dagger module; components including it gain no new bindings.
 */
package se.torlenor.android.collections.details.collaborators;

import dagger.Module;

@Module
public abstract class CollaboratorsModule {
}
