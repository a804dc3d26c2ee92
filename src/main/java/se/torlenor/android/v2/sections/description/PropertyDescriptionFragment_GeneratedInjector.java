/*
 * Entry point installed in the fragment component. Code holding that component casts it to this
 * type and calls the method to fill PropertyDescriptionFragment's injected members.
 */
package se.torlenor.android.v2.sections.description;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyDescriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyDescriptionFragment_GeneratedInjector {
  void injectPropertyDescriptionFragment(PropertyDescriptionFragment propertyDescriptionFragment);
}
