package se.torlenor.android.v2.sections.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Dagger.
 * This generated code is used by Hilt, a Dagger dependency injection library for Android.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProjectMediaFragment.class
)
@GeneratedEntryPoint
public interface ProjectMediaFragment_GeneratedInjector {
  /**
   * The fragment component implements this to set ProjectMediaFragment's injected fields, which
   * must happen before the fragment reads them.
   */
  void injectProjectMediaFragment(ProjectMediaFragment projectMediaFragment);
}
