/*
 * Hilt entry point, installed in the fragment component, through which the component injects the
 * members of a ProjectTimelineFragment.
 */
package se.torlenor.android.v2.sections.timeline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectTimelineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectTimelineFragment_GeneratedInjector {
  /**
   * The component fills the injected members of the fragment passed in.
   */
  void injectProjectTimelineFragment(ProjectTimelineFragment projectTimelineFragment);
}
