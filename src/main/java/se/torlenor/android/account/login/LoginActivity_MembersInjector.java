/*
 * Fills LoginActivity's openWebContent field. injectMembers takes one value from
 * openWebContentProvider and hands it to the static injectOpenWebContent, which assigns the field
 * directly.
 */
package se.torlenor.android.account.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public LoginActivity_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new LoginActivity_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Calls get on each injection, so whether two activities share one OpenWebContent depends on
    // how the provider is scoped.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.account.login.LoginActivity.openWebContent")
  public static void injectOpenWebContent(LoginActivity instance,
      OpenWebContent openWebContent) {
    // A plain field write from another class, so the field must stay non-private and the two
    // classes must stay in the same package.
    instance.openWebContent = openWebContent;
  }
}
