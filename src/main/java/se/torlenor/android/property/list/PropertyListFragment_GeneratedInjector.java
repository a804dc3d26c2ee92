/*
 * Declares the entry point in the fragment component through which injectPropertyListFragment
 * fills the fragment's @Inject fields.
 */
package se.torlenor.android.property.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyListFragment_GeneratedInjector {
  void injectPropertyListFragment(PropertyListFragment fragment);
}
