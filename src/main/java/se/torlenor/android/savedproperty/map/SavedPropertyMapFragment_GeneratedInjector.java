/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the members of a SavedPropertyMapFragment.
 */
package se.torlenor.android.savedproperty.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SavedPropertyMapFragment.class
)
public interface SavedPropertyMapFragment_GeneratedInjector {
  void injectSavedPropertyMapFragment(SavedPropertyMapFragment savedPropertyMapFragment);
}
