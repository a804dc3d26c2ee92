/*
 * Declares the entry point in the Hilt fragment component that injects dependencies into a
 * PropertyPriceTrendFragment.
 */
package se.torlenor.android.v2.sections.pricetrend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PropertyPriceTrendFragment.class
)
public interface PropertyPriceTrendFragment_GeneratedInjector {
  /**
   * The fragment component implements this method, and calling it fills the fragment's injected
   * members.
   */
  void injectPropertyPriceTrendFragment(PropertyPriceTrendFragment propertyPriceTrendFragment);
}
