/*
 * Fills the openWebContent field of an OnboardingAccountFragment. The injector keeps a Provider
 * and, on each injectMembers call, asks it for an OpenWebContent and writes that into the
 * fragment. The static injectOpenWebContent does only the write, so it also works with a value
 * obtained some other way.
 */
package se.torlenor.android.onboarding.pages.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingAccountFragment_MembersInjector implements MembersInjector<OnboardingAccountFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public OnboardingAccountFragment_MembersInjector(
      Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<OnboardingAccountFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new OnboardingAccountFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(OnboardingAccountFragment instance) {
    // Provider.get runs on every injection, so whether fragments share one OpenWebContent depends
    // on its binding, not on this class.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.onboarding.pages.account.OnboardingAccountFragment.openWebContent")
  public static void injectOpenWebContent(OnboardingAccountFragment instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }
}
