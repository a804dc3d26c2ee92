/*
 * Fills LoginFragment's openWebContent field. injectMembers asks openWebContentProvider for a
 * value on every call and passes it to the static injectOpenWebContent, which stores it on the
 * instance.
 */
package se.torlenor.android.account.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public LoginFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new LoginFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A new get per fragment instance, so sharing of OpenWebContent between fragments follows the
    // provider's scope.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.account.login.LoginFragment.openWebContent")
  public static void injectOpenWebContent(LoginFragment instance, OpenWebContent openWebContent) {
    // Direct field access from this class, so the field needs at least package visibility in
    // LoginFragment.
    instance.openWebContent = openWebContent;
  }
}
