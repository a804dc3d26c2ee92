/*
 * Fills the two injected fields of BankCalculatorActivityV2, openWebContent and tracker, from
 * providers. injectMembers reads each provider once and hands the value to a static setter. That
 * setter assigns the field directly, so both fields must stay non-private and visible within this
 * package. Each setter can also be called alone to set a single field.
 */
package se.torlenor.android.bank.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.bank.BankCalculatorTracker;
import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class BankCalculatorActivityV2_MembersInjector implements MembersInjector<BankCalculatorActivityV2> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public final Provider<BankCalculatorTracker> trackerProvider;

  public BankCalculatorActivityV2_MembersInjector(Provider<OpenWebContent> openWebContentProvider,
      Provider<BankCalculatorTracker> trackerProvider) {
    this.openWebContentProvider = openWebContentProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BankCalculatorActivityV2> create(
      Provider<OpenWebContent> openWebContentProvider,
      Provider<BankCalculatorTracker> trackerProvider) {
    return new BankCalculatorActivityV2_MembersInjector(openWebContentProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BankCalculatorActivityV2 instance) {
    // The web-content opener is set before the tracker, and every injectMembers call resolves
    // fresh values from both providers.
    injectOpenWebContent(instance, openWebContentProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("se.torlenor.android.bank.details.BankCalculatorActivityV2.openWebContent")
  public static void injectOpenWebContent(BankCalculatorActivityV2 instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }

  @InjectedFieldSignature("se.torlenor.android.bank.details.BankCalculatorActivityV2.tracker")
  public static void injectTracker(BankCalculatorActivityV2 instance,
      BankCalculatorTracker tracker) {
    instance.tracker = tracker;
  }
}
