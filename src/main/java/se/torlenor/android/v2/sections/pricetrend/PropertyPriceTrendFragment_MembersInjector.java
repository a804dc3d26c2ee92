/*
 * Fills a PropertyPriceTrendFragment's openWebContent field. injectMembers pulls one
 * OpenWebContent from the provider on each call and passes it to the static setter, which writes
 * the field directly.
 */
package se.torlenor.android.v2.sections.pricetrend;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyPriceTrendFragment_MembersInjector implements MembersInjector<PropertyPriceTrendFragment> {
  // Queried again on every injectMembers call, so the provider's scope decides whether several
  // fragments share one OpenWebContent.
  public final Provider<OpenWebContent> openWebContentProvider;

  public PropertyPriceTrendFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider) {
    this.openWebContentProvider = openWebContentProvider;
  }

  public static MembersInjector<PropertyPriceTrendFragment> create(
      Provider<OpenWebContent> openWebContentProvider) {
    return new PropertyPriceTrendFragment_MembersInjector(openWebContentProvider);
  }

  @Override
  public void injectMembers(PropertyPriceTrendFragment instance) {
    injectOpenWebContent(instance, openWebContentProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendFragment.openWebContent")
  public static void injectOpenWebContent(PropertyPriceTrendFragment instance,
      OpenWebContent openWebContent) {
    // A direct field write, so the field must be visible from this package and cannot be private.
    instance.openWebContent = openWebContent;
  }
}
