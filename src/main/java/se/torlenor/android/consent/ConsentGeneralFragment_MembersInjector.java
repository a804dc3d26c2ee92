/*
 * Fills the openWebContent field of an existing ConsentGeneralFragment. injectMembers gets the
 * value from the stored provider, and the static injectOpenWebContent does the plain field write,
 * so it can also be called with a value already in hand.
 */
package se.torlenor.android.consent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class ConsentGeneralFragment_MembersInjector implements MembersInjector<ConsentGeneralFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public ConsentGeneralFragment_MembersInjector(
      Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<ConsentGeneralFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new ConsentGeneralFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(ConsentGeneralFragment instance) {
    // Every call fetches from the provider again, so injecting the same fragment twice assigns
    // whatever the provider returns the second time.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.consent.ConsentGeneralFragment.openWebContent")
  public static void injectOpenWebContent(ConsentGeneralFragment instance,
      OpenWebContent openWebContent) {
    // A direct field write, which only works because the field is reachable from this package.
    instance.openWebContent = openWebContent;
  }
}
