/*
 * Entry-point interface installed in the fragment-scoped Hilt component, which implements it so
 * the deactivated-image fragment can have its fields filled.
 */
package se.torlenor.android.v2.sections.gallery.deactivated;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PropertyDeactivatedImageFragment.class
)
public interface PropertyDeactivatedImageFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injectable fields; call before reading them.
   */
  void injectPropertyDeactivatedImageFragment(
      PropertyDeactivatedImageFragment propertyDeactivatedImageFragment);
}
