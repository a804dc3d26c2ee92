/*
 * Declares the method the fragment-scoped Hilt component implements to inject a
 * ProjectSimilarProjectsFragment, made available by installing this interface in
 * FragmentComponent.
 */
package se.torlenor.android.v2.sections.related.similarlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProjectSimilarProjectsFragment.class
)
public interface ProjectSimilarProjectsFragment_GeneratedInjector {
  void injectProjectSimilarProjectsFragment(ProjectSimilarProjectsFragment projectSimilarProjectsFragment);
}
