/*
 * Declares the Hilt fragment-component entry point through which Dagger injects dependencies into
 * a ClassicProjectDetailsFragment, using its one inject method.
 */
package se.torlenor.android.v2.pages.project.classic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassicProjectDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClassicProjectDetailsFragment_GeneratedInjector {
  void injectClassicProjectDetailsFragment(
      ClassicProjectDetailsFragment classicProjectDetailsFragment);
}
