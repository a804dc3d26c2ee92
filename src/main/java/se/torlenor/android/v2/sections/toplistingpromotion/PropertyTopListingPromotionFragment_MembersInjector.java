/*
 * Sets the openWebContent and appConfiguration fields of a PropertyTopListingPromotionFragment
 * from two providers. injectMembers draws one value from each provider on every call and writes it
 * through the static setters. Those setters can also be called alone when the values are already
 * in hand.
 */
package se.torlenor.android.v2.sections.toplistingpromotion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;
import se.torlenor.android.core.config.TorlenorAppConfiguration;

@DaggerGenerated
public final class PropertyTopListingPromotionFragment_MembersInjector implements MembersInjector<PropertyTopListingPromotionFragment> {
  /**
   * Source of the web content handler; read on every injectMembers call, not when the injector is
   * built.
   */
  public final Provider<OpenWebContent> openWebContentProvider;

  /**
   * Source of the app configuration, read on every injectMembers call in the same way.
   */
  public final Provider<TorlenorAppConfiguration> appConfigurationProvider;

  public PropertyTopListingPromotionFragment_MembersInjector(
      Provider<OpenWebContent> openWebContentProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider) {
    this.openWebContentProvider = openWebContentProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Static route to the constructor, taking the same two providers in the same order.
   */
  public static MembersInjector<PropertyTopListingPromotionFragment> create(
      Provider<OpenWebContent> openWebContentProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider) {
    return new PropertyTopListingPromotionFragment_MembersInjector(openWebContentProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(PropertyTopListingPromotionFragment instance) {
    // The two fields are filled one after the other; get() runs here, so the values reflect the
    // providers at injection time.
    injectOpenWebContent(instance, openWebContentProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.toplistingpromotion.PropertyTopListingPromotionFragment.openWebContent")
  public static void injectOpenWebContent(PropertyTopListingPromotionFragment instance,
      OpenWebContent openWebContent) {
    // Assigns the field directly, so the fragment's field must be visible from this package.
    instance.openWebContent = openWebContent;
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.toplistingpromotion.PropertyTopListingPromotionFragment.appConfiguration")
  public static void injectAppConfiguration(PropertyTopListingPromotionFragment instance,
      TorlenorAppConfiguration appConfiguration) {
    // Like the other setter, this overwrites any value already in the field.
    instance.appConfiguration = appConfiguration;
  }
}
