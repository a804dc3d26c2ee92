/*
 * Entry-point interface installed in the fragment-scoped Hilt component, which implements it so
 * the gallery fragment can have its fields filled.
 */
package se.torlenor.android.v2.sections.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PropertyGalleryFragment.class
)
public interface PropertyGalleryFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injectable fields; call before reading them.
   */
  void injectPropertyGalleryFragment(PropertyGalleryFragment propertyGalleryFragment);
}
