/*
 * Hilt entry point on the fragment component. Its single method fills the injected members of a
 * SavedSearchesFragment once the component is cast to this interface.
 */
package se.torlenor.android.savedsearch.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavedSearchesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SavedSearchesFragment_GeneratedInjector {
  void injectSavedSearchesFragment(SavedSearchesFragment arg0);
}
