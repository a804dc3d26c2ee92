/*
 * Declares the Hilt entry point that a fragment-scoped component implements to fill the injectable
 * members of a ProjectProSummaryFragment.
 */
package se.torlenor.android.v2.sections.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectProSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectProSummaryFragment_GeneratedInjector {
  /**
   * Assigns dependencies into the given fragment instance in place.
   */
  void injectProjectProSummaryFragment(ProjectProSummaryFragment projectProSummaryFragment);
}
