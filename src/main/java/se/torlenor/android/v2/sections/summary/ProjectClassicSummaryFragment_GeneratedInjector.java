/*
 * Declares the Hilt entry point that a fragment-scoped component implements to fill the injectable
 * members of a ProjectClassicSummaryFragment.
 */
package se.torlenor.android.v2.sections.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectClassicSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectClassicSummaryFragment_GeneratedInjector {
  /**
   * Receives the existing fragment and assigns its dependencies in place.
   */
  void injectProjectClassicSummaryFragment(ProjectClassicSummaryFragment projectClassicSummaryFragment);
}
