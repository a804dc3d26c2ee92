/*
 * Fills the openWebContent field of an existing ConsentSelectionFragment. injectMembers gets the
 * value from the stored provider, and the static injectOpenWebContent does the bare field write,
 * so it can also be used with a value already obtained.
 */
package se.torlenor.android.consent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class ConsentSelectionFragment_MembersInjector implements MembersInjector<ConsentSelectionFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public ConsentSelectionFragment_MembersInjector(
      Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<ConsentSelectionFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new ConsentSelectionFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(ConsentSelectionFragment instance) {
    // The provider is queried on every call, so a second injection assigns whatever it returns at
    // that time.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.consent.ConsentSelectionFragment.openWebContent")
  public static void injectOpenWebContent(ConsentSelectionFragment instance,
      OpenWebContent openWebContent) {
    // A direct field write, which only works because the field is reachable from this package.
    instance.openWebContent = openWebContent;
  }
}
