/*
 * Declares the method that Hilt's fragment component implements to fill SavedRootFragment's
 * injected fields.
 */
package se.torlenor.android.savedroot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SavedRootFragment.class
)
public interface SavedRootFragment_GeneratedInjector {
  void injectSavedRootFragment(SavedRootFragment savedRootFragment);
}
