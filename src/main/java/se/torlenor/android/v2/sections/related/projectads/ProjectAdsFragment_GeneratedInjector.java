/*
 * Declares the method through which the fragment-scoped Hilt component fills a
 * ProjectAdsFragment's injected fields; installing it in FragmentComponent makes that component
 * implement it.
 */
package se.torlenor.android.v2.sections.related.projectads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProjectAdsFragment.class
)
public interface ProjectAdsFragment_GeneratedInjector {
  void injectProjectAdsFragment(ProjectAdsFragment projectAdsFragment);
}
