/*
 * Declares the Hilt entry point through which the fragment component sets the injected members of
 * PropertyLiveStreamBannerFragment.
 */
package se.torlenor.android.v2.sections.livestream.banner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyLiveStreamBannerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyLiveStreamBannerFragment_GeneratedInjector {
  /**
   * Called with the live fragment instance, and fills its injected members from bindings available
   * in FragmentComponent.
   */
  void injectPropertyLiveStreamBannerFragment(PropertyLiveStreamBannerFragment propertyLiveStreamBannerFragment);
}
