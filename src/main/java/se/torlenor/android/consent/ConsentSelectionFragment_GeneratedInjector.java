/*
 * Declares the Hilt entry point that injects a ConsentSelectionFragment, installed in
 * FragmentComponent so its dependencies come from that component.
 */
package se.torlenor.android.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsentSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsentSelectionFragment_GeneratedInjector {
  void injectConsentSelectionFragment(ConsentSelectionFragment consentSelectionFragment);
}
