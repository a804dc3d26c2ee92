/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * OnboardingConfirmationFragment instance is handed over to receive its injected members.
 */
package se.torlenor.android.onboarding.pages.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingConfirmationFragment_GeneratedInjector {
  void injectOnboardingConfirmationFragment(OnboardingConfirmationFragment fragment);
}
