/*
 * Declares the injection method that the fragment-scoped Hilt component implements for
 * PropertySellerInfoFragment, installed into FragmentComponent.
 */
package se.torlenor.android.v2.sections.seller;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PropertySellerInfoFragment.class
)
public interface PropertySellerInfoFragment_GeneratedInjector {
  void injectPropertySellerInfoFragment(PropertySellerInfoFragment propertySellerInfoFragment);
}
