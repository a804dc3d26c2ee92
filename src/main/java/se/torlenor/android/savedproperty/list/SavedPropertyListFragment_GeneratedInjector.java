/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which a
 * SavedPropertyListFragment receives its injected members.
 */
package se.torlenor.android.savedproperty.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavedPropertyListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SavedPropertyListFragment_GeneratedInjector {
  /**
   * Called with the fragment to fill its injected fields from the fragment component's bindings.
   */
  void injectSavedPropertyListFragment(SavedPropertyListFragment savedPropertyListFragment);
}
