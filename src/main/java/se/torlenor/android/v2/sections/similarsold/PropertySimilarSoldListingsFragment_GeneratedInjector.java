/*
 * Declares the Hilt entry point that a fragment-scoped component implements to fill the injectable
 * members of a PropertySimilarSoldListingsFragment.
 */
package se.torlenor.android.v2.sections.similarsold;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertySimilarSoldListingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertySimilarSoldListingsFragment_GeneratedInjector {
  /**
   * Takes the live fragment instance and assigns its dependencies in place; nothing is returned.
   */
  void injectPropertySimilarSoldListingsFragment(PropertySimilarSoldListingsFragment propertySimilarSoldListingsFragment);
}
