/*
 * Fills the openWebContent field of a PropertyArticlesFragment with an OpenWebContent from a
 * provider. injectMembers fetches one value per call and passes it to the static
 * injectOpenWebContent, which performs the plain field write. The static form can also be called
 * directly with a value already in hand.
 */
package se.torlenor.android.v2.sections.articles;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class PropertyArticlesFragment_MembersInjector implements MembersInjector<PropertyArticlesFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public PropertyArticlesFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<PropertyArticlesFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new PropertyArticlesFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(PropertyArticlesFragment instance) {
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.articles.PropertyArticlesFragment.openWebContent")
  public static void injectOpenWebContent(PropertyArticlesFragment instance,
      OpenWebContent openWebContent) {
    // This is a direct field write, so openWebContent must not be private for this same-package
    // class to set it.
    instance.openWebContent = openWebContent;
  }
}
