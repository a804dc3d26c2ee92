/*
 * Declares the Hilt entry point in the fragment component that Dagger implements to inject
 * dependencies into a PropertyDeactivatedDetailsFragment through its single inject method.
 */
package se.torlenor.android.v2.pages.deactivated;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyDeactivatedDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyDeactivatedDetailsFragment_GeneratedInjector {
  void injectPropertyDeactivatedDetailsFragment(
      PropertyDeactivatedDetailsFragment propertyDeactivatedDetailsFragment);
}
