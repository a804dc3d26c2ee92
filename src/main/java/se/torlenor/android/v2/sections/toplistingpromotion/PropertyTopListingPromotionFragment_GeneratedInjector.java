/*
 * Hilt entry point, installed in the fragment component, through which the component injects the
 * members of a PropertyTopListingPromotionFragment.
 */
package se.torlenor.android.v2.sections.toplistingpromotion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyTopListingPromotionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyTopListingPromotionFragment_GeneratedInjector {
  /**
   * The component fills this fragment's injected fields, which the members injector in this
   * package sets.
   */
  void injectPropertyTopListingPromotionFragment(
      PropertyTopListingPromotionFragment propertyTopListingPromotionFragment);
}
