/*
 * Declares the Hilt entry point in the fragment component that Dagger implements to inject
 * dependencies into a PropertyDeactivatedBeforeOpenHouseDetailsFragment, using its only inject
 * method.
 */
package se.torlenor.android.v2.pages.deactivatedbeforeopenhouse;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyDeactivatedBeforeOpenHouseDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyDeactivatedBeforeOpenHouseDetailsFragment_GeneratedInjector {
  void injectPropertyDeactivatedBeforeOpenHouseDetailsFragment(
      PropertyDeactivatedBeforeOpenHouseDetailsFragment propertyDeactivatedBeforeOpenHouseDetailsFragment);
}
