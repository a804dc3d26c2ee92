/*
 * Declares an empty Dagger module that provides nothing to the graph.
 */
package se.torlenor.android.collections.details.editname;

import dagger.Module;

@Module
public abstract class EditNameModule {
}
