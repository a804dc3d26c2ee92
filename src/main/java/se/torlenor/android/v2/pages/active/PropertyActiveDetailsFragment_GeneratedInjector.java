/*
 * Hilt entry point in the fragment component through which PropertyActiveDetailsFragment has its
 * members injected.
 */
package se.torlenor.android.v2.pages.active;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyActiveDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyActiveDetailsFragment_GeneratedInjector {
  void injectPropertyActiveDetailsFragment(PropertyActiveDetailsFragment propertyActiveDetailsFragment);
}
