/*
 * Declares the entry point through which Hilt's fragment component injects a PropertyMapFragment.
 * The component implements injectPropertyMapFragment, which fills that fragment's injected fields.
 */
package se.torlenor.android.property.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PropertyMapFragment.class
)
@GeneratedEntryPoint
public interface PropertyMapFragment_GeneratedInjector {
  void injectPropertyMapFragment(PropertyMapFragment propertyMapFragment);
}
