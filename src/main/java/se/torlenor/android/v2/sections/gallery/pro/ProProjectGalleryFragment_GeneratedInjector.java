/*
 * Declares the Hilt entry point in the fragment component through which a
 * ProProjectGalleryFragment gets its injected fields, here the ImageUrlFactory set by the matching
 * members injector.
 */
package se.torlenor.android.v2.sections.gallery.pro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProProjectGalleryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProProjectGalleryFragment_GeneratedInjector {
  void injectProProjectGalleryFragment(ProProjectGalleryFragment proProjectGalleryFragment);
}
