/*
 * Declares the Hilt entry point in the fragment component through which a BankImageGalleryFragment
 * instance gets its injected fields filled in.
 */
package se.torlenor.android.bank.imagegallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankImageGalleryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankImageGalleryFragment_GeneratedInjector {
  void injectBankImageGalleryFragment(BankImageGalleryFragment bankImageGalleryFragment);
}
