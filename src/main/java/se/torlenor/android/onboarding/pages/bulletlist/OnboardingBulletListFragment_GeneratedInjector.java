/*
 * Declares the entry point that Hilt's fragment component implements, so
 * OnboardingBulletListFragment can be passed to injectOnboardingBulletListFragment and have its
 * injected fields filled.
 */
package se.torlenor.android.onboarding.pages.bulletlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingBulletListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingBulletListFragment_GeneratedInjector {
  void injectOnboardingBulletListFragment(OnboardingBulletListFragment onboardingBulletListFragment);
}
