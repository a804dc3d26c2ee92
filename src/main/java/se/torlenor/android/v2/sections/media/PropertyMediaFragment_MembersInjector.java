/*
 * Sets the openWebContent field of a PropertyMediaFragment from a Dagger provider. The provider is
 * stored at construction. Each injectMembers call asks it for a value through get and passes that
 * value to the static injectOpenWebContent, which assigns the field directly.
 */
package se.torlenor.android.v2.sections.media;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
public final class PropertyMediaFragment_MembersInjector implements MembersInjector<PropertyMediaFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public PropertyMediaFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<PropertyMediaFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new PropertyMediaFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(PropertyMediaFragment instance) {
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  /**
   * Static, so a caller that already holds an OpenWebContent can set the field without an injector
   * instance or a provider.
   */
  @InjectedFieldSignature("se.torlenor.android.v2.sections.media.PropertyMediaFragment.openWebContent")
  public static void injectOpenWebContent(PropertyMediaFragment instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }
}
