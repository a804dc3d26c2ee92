/*
 * Fills the openWebContent field of a SoldListFragment from a Provider. The provider is stored
 * when the injector is built, and a value is taken from it only when injectMembers runs.
 */
package se.torlenor.android.v2.resultlist.soldproperty;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class SoldListFragment_MembersInjector implements MembersInjector<SoldListFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public SoldListFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<SoldListFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new SoldListFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(SoldListFragment instance) {
    // Calls get() on each injection, so whether fragments share one OpenWebContent depends on the
    // provider's scope, not on this class.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.resultlist.soldproperty.SoldListFragment.openWebContent")
  public static void injectOpenWebContent(SoldListFragment instance,
      OpenWebContent openWebContent) {
    // Assigns the field directly rather than through a setter, so the field must not be private.
    instance.openWebContent = openWebContent;
  }
}
