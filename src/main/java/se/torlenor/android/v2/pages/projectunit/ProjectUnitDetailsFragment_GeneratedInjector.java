/*
 * Declares the entry point through which Hilt's fragment component injects fields into
 * ProjectUnitDetailsFragment, via injectProjectUnitDetailsFragment, installed in
 * FragmentComponent.
 */
package se.torlenor.android.v2.pages.projectunit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectUnitDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectUnitDetailsFragment_GeneratedInjector {
  void injectProjectUnitDetailsFragment(ProjectUnitDetailsFragment projectUnitDetailsFragment);
}
