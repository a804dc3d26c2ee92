/*
 * Hilt entry point in FragmentComponent through which a ProjectShowingsBottomSheetFragment
 * instance receives its injected members; the single method takes the fragment to inject into.
 */
package se.torlenor.android.v2.sections.showing.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectShowingsBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectShowingsBottomSheetFragment_GeneratedInjector {
  void injectProjectShowingsBottomSheetFragment(
      ProjectShowingsBottomSheetFragment projectShowingsBottomSheetFragment);
}
