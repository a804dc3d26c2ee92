/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * OnboardingLoginFragment instance is handed over to receive its injected members.
 */
package se.torlenor.android.onboarding.pages.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingLoginFragment_GeneratedInjector {
  void injectOnboardingLoginFragment(OnboardingLoginFragment fragment);
}
