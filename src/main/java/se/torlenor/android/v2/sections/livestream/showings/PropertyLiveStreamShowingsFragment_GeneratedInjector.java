/*
 * Declares the Hilt entry point through which the fragment component sets the injected members of
 * PropertyLiveStreamShowingsFragment.
 */
package se.torlenor.android.v2.sections.livestream.showings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyLiveStreamShowingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyLiveStreamShowingsFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills its injected members from bindings available in
   * FragmentComponent.
   */
  void injectPropertyLiveStreamShowingsFragment(
      PropertyLiveStreamShowingsFragment propertyLiveStreamShowingsFragment);
}
