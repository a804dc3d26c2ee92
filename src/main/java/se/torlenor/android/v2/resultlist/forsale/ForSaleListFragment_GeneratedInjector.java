/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a ForSaleListFragment.
 */
package se.torlenor.android.v2.resultlist.forsale;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ForSaleListFragment.class
)
public interface ForSaleListFragment_GeneratedInjector {
  void injectForSaleListFragment(ForSaleListFragment forSaleListFragment);
}
