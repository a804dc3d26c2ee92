/*
 * Declares the entry point that Hilt's fragment component implements to inject the fields of a
 * PropertyContactBrokerFragment.
 */
package se.torlenor.android.v2.sections.broker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * InstallIn ties this method to FragmentComponent, so injection uses that fragment's bindings.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PropertyContactBrokerFragment.class)
@GeneratedEntryPoint
public interface PropertyContactBrokerFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link PropertyContactBrokerFragment}.
   */
  void injectPropertyContactBrokerFragment(PropertyContactBrokerFragment fragment);
}
