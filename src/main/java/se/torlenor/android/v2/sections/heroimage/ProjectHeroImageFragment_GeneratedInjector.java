/*
 * Declares the entry point through which Hilt's fragment component injects the fields of a
 * ProjectHeroImageFragment.
 */
package se.torlenor.android.v2.sections.heroimage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectHeroImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectHeroImageFragment_GeneratedInjector {
  /**
   * Fills that fragment's injected members.
   */
  void injectProjectHeroImageFragment(ProjectHeroImageFragment projectHeroImageFragment);
}
