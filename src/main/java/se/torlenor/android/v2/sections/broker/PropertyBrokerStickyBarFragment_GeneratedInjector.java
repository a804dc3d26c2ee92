/*
 * Declares the entry point that Hilt's fragment component implements so it can fill the injectable
 * fields of a PropertyBrokerStickyBarFragment.
 */
package se.torlenor.android.v2.sections.broker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * InstallIn ties this method to FragmentComponent, so injection uses the bindings available to
 * that fragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PropertyBrokerStickyBarFragment.class)
@GeneratedEntryPoint
public interface PropertyBrokerStickyBarFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link PropertyBrokerStickyBarFragment}.
   */
  void injectPropertyBrokerStickyBarFragment(PropertyBrokerStickyBarFragment fragment);
}
