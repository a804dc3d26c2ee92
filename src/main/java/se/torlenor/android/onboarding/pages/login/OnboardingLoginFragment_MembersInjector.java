/*
 * Injects an OpenWebContent into an OnboardingLoginFragment by direct field assignment. create
 * wraps a Provider. Each injectMembers call draws one instance from it and passes it to the static
 * injectOpenWebContent, which writes the fragment's openWebContent field. That field must
 * therefore be reachable from this package.
 */
package se.torlenor.android.onboarding.pages.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class OnboardingLoginFragment_MembersInjector implements MembersInjector<OnboardingLoginFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public OnboardingLoginFragment_MembersInjector(
      Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<OnboardingLoginFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new OnboardingLoginFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(OnboardingLoginFragment instance) {
    // One Provider lookup per injected fragment; whether fragments share an instance depends on
    // the binding's scope.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  /**
   * InjectedFieldSignature names the exact field this static method fills, so the annotation and
   * the assignment below must stay in step.
   */
  @InjectedFieldSignature("se.torlenor.android.onboarding.pages.login.OnboardingLoginFragment.openWebContent")
  public static void injectOpenWebContent(OnboardingLoginFragment instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }
}
