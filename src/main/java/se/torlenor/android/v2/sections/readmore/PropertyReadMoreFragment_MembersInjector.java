/*
 * Sets the openWebContent field of a PropertyReadMoreFragment: injectMembers fetches an
 * OpenWebContent from the provider given at construction and passes it to the static
 * injectOpenWebContent, which assigns it directly.
 */
package se.torlenor.android.v2.sections.readmore;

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
public final class PropertyReadMoreFragment_MembersInjector implements MembersInjector<PropertyReadMoreFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public PropertyReadMoreFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<PropertyReadMoreFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new PropertyReadMoreFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(PropertyReadMoreFragment instance) {
    // The provider is read once per injection and not before the first fragment is injected.
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.readmore.PropertyReadMoreFragment.openWebContent")
  public static void injectOpenWebContent(PropertyReadMoreFragment instance,
      OpenWebContent openWebContent) {
    // Plain assignment, so the target field cannot be private; the annotation above records its
    // fully qualified name.
    instance.openWebContent = openWebContent;
  }
}
