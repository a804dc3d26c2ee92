/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * fills the injectable fields of a SoldListFragment.
 */
package se.torlenor.android.v2.resultlist.soldproperty;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SoldListFragment .class
)
@InstallIn(FragmentComponent .class)
@GeneratedEntryPoint
public interface SoldListFragment_GeneratedInjector {
  void injectSoldListFragment(SoldListFragment soldListFragment);
}
