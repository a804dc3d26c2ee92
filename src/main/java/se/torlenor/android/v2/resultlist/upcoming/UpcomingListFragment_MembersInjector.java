/*
 * Fills the openWebContent field of an UpcomingListFragment from a Provider. The provider is
 * stored when the injector is built, and a value is taken from it only when injectMembers runs.
 */
package se.torlenor.android.v2.resultlist.upcoming;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class UpcomingListFragment_MembersInjector implements MembersInjector<UpcomingListFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public UpcomingListFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<UpcomingListFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new UpcomingListFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(UpcomingListFragment instance) {
    // Calls get() on each injection, so whether fragments share one OpenWebContent depends on the
    // provider's scope, not on this class.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.resultlist.upcoming.UpcomingListFragment.openWebContent")
  public static void injectOpenWebContent(UpcomingListFragment instance,
      OpenWebContent openWebContent) {
    // Assigns the field directly rather than through a setter, so the field must not be private.
    instance.openWebContent = openWebContent;
  }
}
