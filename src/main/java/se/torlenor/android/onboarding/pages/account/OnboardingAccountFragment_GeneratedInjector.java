/*
 * Entry point installed in Hilt's FragmentComponent; the component implements
 * injectOnboardingAccountFragment, which fills an OnboardingAccountFragment's injected fields.
 */
package se.torlenor.android.onboarding.pages.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingAccountFragment_GeneratedInjector {
  void injectOnboardingAccountFragment(OnboardingAccountFragment onboardingAccountFragment);
}
