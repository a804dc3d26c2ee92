/*
 * Hilt entry point installed in FragmentComponent; its single method lets the component fill the
 * injected members of a given PropertySimilarListingsFragment instance.
 */
package se.torlenor.android.v2.sections.similarlistings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertySimilarListingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertySimilarListingsFragment_GeneratedInjector {
  void injectPropertySimilarListingsFragment(
      PropertySimilarListingsFragment propertySimilarListingsFragment);
}
