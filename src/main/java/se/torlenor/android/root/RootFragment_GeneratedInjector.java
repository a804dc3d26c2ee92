/*
 * Hilt entry point in the fragment component through which a RootFragment receives its injected
 * members when injectRootFragment is called with it.
 */
package se.torlenor.android.root;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RootFragment.class
)
@GeneratedEntryPoint
public interface RootFragment_GeneratedInjector {
  void injectRootFragment(RootFragment rootFragment);
}
