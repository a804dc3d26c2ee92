/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * fills the injectable fields of a ProjectRegularUnitsFragment passed to
 * injectProjectRegularUnitsFragment.
 */
package se.torlenor.android.v2.sections.projectunits.regular;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectRegularUnitsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectRegularUnitsFragment_GeneratedInjector {
  void injectProjectRegularUnitsFragment(ProjectRegularUnitsFragment projectRegularUnitsFragment);
}
