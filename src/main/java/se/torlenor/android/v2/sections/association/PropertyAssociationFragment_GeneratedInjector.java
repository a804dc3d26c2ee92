/*
 * Declares the method through which Hilt's fragment component injects the members of a
 * PropertyAssociationFragment.
 */
package se.torlenor.android.v2.sections.association;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyAssociationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyAssociationFragment_GeneratedInjector {
  void injectPropertyAssociationFragment(PropertyAssociationFragment propertyAssociationFragment);
}
