/*
 * Fills the openWebContent field of a BankImageGalleryFragment from a Provider. injectMembers
 * pulls one OpenWebContent from the provider and hands it to the static setter, which other code
 * can also call directly with a ready value.
 */
package se.torlenor.android.bank.imagegallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class BankImageGalleryFragment_MembersInjector implements MembersInjector<BankImageGalleryFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public BankImageGalleryFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<BankImageGalleryFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new BankImageGalleryFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(BankImageGalleryFragment instance) {
    // A new get() happens on each injectMembers call, so the provider alone decides whether the
    // same OpenWebContent is handed out again.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.bank.imagegallery.BankImageGalleryFragment.openWebContent")
  public static void injectOpenWebContent(BankImageGalleryFragment instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }
}
