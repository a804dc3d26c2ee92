/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * PropertyOssPackagesFragment receives its injected fields.
 */
package se.torlenor.android.v2.sections.oss;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PropertyOssPackagesFragment.class
)
public interface PropertyOssPackagesFragment_GeneratedInjector {
  void injectPropertyOssPackagesFragment(PropertyOssPackagesFragment propertyOssPackagesFragment);
}
