/*
 * Hilt entry point installed in FragmentComponent; that component implements this interface, and
 * calling injectOnboardingSaveSearchFragment fills the given fragment's injected members.
 */
package se.torlenor.android.onboarding.pages.savesearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingSaveSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingSaveSearchFragment_GeneratedInjector {
  void injectOnboardingSaveSearchFragment(
      OnboardingSaveSearchFragment onboardingSaveSearchFragment);
}
