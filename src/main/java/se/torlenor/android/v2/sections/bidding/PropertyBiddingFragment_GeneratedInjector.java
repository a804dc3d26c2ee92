/*
 * Declares the entry point that Hilt's fragment component implements so it can fill the injectable
 * fields of a PropertyBiddingFragment.
 */
package se.torlenor.android.v2.sections.bidding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * InstallIn ties this method to FragmentComponent, so injection draws on that fragment's bindings.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PropertyBiddingFragment.class)
@GeneratedEntryPoint
public interface PropertyBiddingFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link PropertyBiddingFragment}.
   */
  void injectPropertyBiddingFragment(PropertyBiddingFragment fragment);
}
