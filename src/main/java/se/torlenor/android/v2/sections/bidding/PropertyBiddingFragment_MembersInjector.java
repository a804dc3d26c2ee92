/*
 * Fills the openWebContent field of a PropertyBiddingFragment. injectMembers takes one
 * OpenWebContent from the stored provider and passes it to the static setter, which assigns the
 * field directly.
 */
package se.torlenor.android.v2.sections.bidding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class PropertyBiddingFragment_MembersInjector implements MembersInjector<PropertyBiddingFragment> {
  /**
   * Queried once for each injectMembers call; whether callers get a fresh or shared object depends
   * on how OpenWebContent is bound.
   */
  public final Provider<OpenWebContent> openWebContentProvider;

  public PropertyBiddingFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<PropertyBiddingFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new PropertyBiddingFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(PropertyBiddingFragment instance) {
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.bidding.PropertyBiddingFragment.openWebContent")
  public static void injectOpenWebContent(PropertyBiddingFragment instance,
      OpenWebContent openWebContent) {
    // Assigns the field directly, so openWebContent must be reachable from this package and cannot
    // be private.
    instance.openWebContent = openWebContent;
  }
}
