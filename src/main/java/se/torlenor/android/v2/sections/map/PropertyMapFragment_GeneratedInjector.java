/*
 * Declares the Hilt entry point through which the fragment component injects PropertyMapFragment's
 * members.
 */
package se.torlenor.android.v2.sections.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyMapFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from bindings in FragmentComponent.
   */
  void injectPropertyMapFragment(PropertyMapFragment propertyMapFragment);
}
