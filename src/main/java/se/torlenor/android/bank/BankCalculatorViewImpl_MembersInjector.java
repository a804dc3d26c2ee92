/*
 * Fills the two @Inject fields of BankCalculatorViewImpl, presenter and openWebContent, from
 * providers supplied at construction. injectMembers takes a value from each provider, presenter
 * first, and hands it to the static setter for that field.
 */
package se.torlenor.android.bank;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankCalculatorViewImpl_MembersInjector implements MembersInjector<BankCalculatorViewImpl> {
  public final Provider<BankCalculatorPresenter> presenterProvider;

  public final Provider<OpenWebContent> openWebContentProvider;

  public BankCalculatorViewImpl_MembersInjector(Provider<BankCalculatorPresenter> presenterProvider,
      Provider<OpenWebContent> openWebContentProvider) {
    this.presenterProvider = presenterProvider;
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<BankCalculatorViewImpl> create(
      Provider<BankCalculatorPresenter> presenterProvider,
      Provider<OpenWebContent> openWebContentProvider) {
    return new BankCalculatorViewImpl_MembersInjector(presenterProvider, openWebContentProvider);
  }

  @Override
  public void injectMembers(BankCalculatorViewImpl instance) {
    // Each call asks the providers again, so whether a shared or a new instance arrives depends on
    // how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  // Records, by fully qualified name, the exact field this setter writes; the static setters also
  // allow injecting one field without building the injector.
  @InjectedFieldSignature("se.torlenor.android.bank.BankCalculatorViewImpl.presenter")
  public static void injectPresenter(BankCalculatorViewImpl instance,
      BankCalculatorPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("se.torlenor.android.bank.BankCalculatorViewImpl.openWebContent")
  public static void injectOpenWebContent(BankCalculatorViewImpl instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }
}
