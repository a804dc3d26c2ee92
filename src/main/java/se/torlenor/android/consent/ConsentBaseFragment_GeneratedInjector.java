/*
 * Declares the Hilt entry point that injects a ConsentBaseFragment, installed in FragmentComponent
 * so the fragment's dependencies come from that component.
 */
package se.torlenor.android.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsentBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsentBaseFragment_GeneratedInjector {
  void injectConsentBaseFragment(ConsentBaseFragment consentBaseFragment);
}
