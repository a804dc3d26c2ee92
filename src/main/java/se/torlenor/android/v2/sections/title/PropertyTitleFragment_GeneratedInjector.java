/*
 * Hilt entry point, installed in the fragment component, through which the component injects the
 * members of a PropertyTitleFragment.
 */
package se.torlenor.android.v2.sections.title;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyTitleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyTitleFragment_GeneratedInjector {
  /**
   * The component fills the injected members of the fragment passed in.
   */
  void injectPropertyTitleFragment(PropertyTitleFragment propertyTitleFragment);
}
