/*
 * Declares the entry point through which Hilt's fragment component injects fields into
 * PropertySoldDetailsFragment, via injectPropertySoldDetailsFragment, installed in
 * FragmentComponent.
 */
package se.torlenor.android.v2.pages.sold;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertySoldDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertySoldDetailsFragment_GeneratedInjector {
  void injectPropertySoldDetailsFragment(PropertySoldDetailsFragment propertySoldDetailsFragment);
}
