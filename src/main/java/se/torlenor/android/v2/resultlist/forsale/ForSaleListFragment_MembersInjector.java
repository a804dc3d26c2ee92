/*
 * Sets the openWebContent field of a ForSaleListFragment. Each injectMembers call asks the stored
 * provider for a value and hands it to the static setter, which writes the field directly.
 */
package se.torlenor.android.v2.resultlist.forsale;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class ForSaleListFragment_MembersInjector implements MembersInjector<ForSaleListFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public ForSaleListFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<ForSaleListFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new ForSaleListFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(ForSaleListFragment instance) {
    // The provider is queried on every injection, so whether fragments share one OpenWebContent
    // depends on how that type is scoped, not on this class.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.resultlist.forsale.ForSaleListFragment.openWebContent")
  public static void injectOpenWebContent(ForSaleListFragment instance,
      OpenWebContent openWebContent) {
    // Because this is a direct field write, openWebContent cannot be private and must accept an
    // OpenWebContent.
    instance.openWebContent = openWebContent;
  }
}
