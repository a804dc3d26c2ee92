/*
 * Declares the Hilt entry point that a fragment-scoped component implements to fill the injectable
 * members of a SoldPropertySummaryFragment.
 */
package se.torlenor.android.v2.sections.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SoldPropertySummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SoldPropertySummaryFragment_GeneratedInjector {
  /**
   * Takes the live fragment and assigns its dependencies in place.
   */
  void injectSoldPropertySummaryFragment(SoldPropertySummaryFragment soldPropertySummaryFragment);
}
