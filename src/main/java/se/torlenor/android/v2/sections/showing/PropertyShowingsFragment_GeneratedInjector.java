/*
 * Hilt entry point, installed in FragmentComponent, through which a PropertyShowingsFragment
 * instance receives its injected members once the fragment component exists.
 */
package se.torlenor.android.v2.sections.showing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PropertyShowingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyShowingsFragment_GeneratedInjector {
  void injectPropertyShowingsFragment(PropertyShowingsFragment propertyShowingsFragment);
}
