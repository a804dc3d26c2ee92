/*
 * Fills the openWebContent field of CreateUserFragment. injectMembers takes one OpenWebContent
 * from the provider on each call and passes it to the static setter.
 */
package se.torlenor.android.account.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class CreateUserFragment_MembersInjector implements MembersInjector<CreateUserFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public CreateUserFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<CreateUserFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new CreateUserFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(CreateUserFragment instance) {
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.account.create.CreateUserFragment.openWebContent")
  public static void injectOpenWebContent(CreateUserFragment instance,
      OpenWebContent openWebContent) {
    // The assignment goes straight to the field, so the field has to be visible from this package.
    instance.openWebContent = openWebContent;
  }
}
