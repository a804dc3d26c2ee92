/*
 * Fills two injected fields of a PropertySellerInfoFragment, openWebContent and appConfiguration,
 * from providers passed in at construction. injectMembers asks each provider for one value per
 * call and writes it through a matching static helper; those helpers can also be called alone when
 * the value is already at hand. The two writes are independent, so neither depends on the other
 * having run.
 */
package se.torlenor.android.v2.sections.seller;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;
import se.torlenor.android.core.config.TorlenorAppConfiguration;

@DaggerGenerated
public final class PropertySellerInfoFragment_MembersInjector implements MembersInjector<PropertySellerInfoFragment> {
  /**
   * Queried once per injectMembers call; the scope of what it returns decides whether fragments
   * share the same OpenWebContent.
   */
  public final Provider<OpenWebContent> openWebContentProvider;

  /**
   * Same per-call lookup, supplying the configuration object stored in the fragment's
   * appConfiguration field.
   */
  public final Provider<TorlenorAppConfiguration> torlenorAppConfigurationProvider;

  public PropertySellerInfoFragment_MembersInjector(Provider<OpenWebContent> openWebContentProvider,
      Provider<TorlenorAppConfiguration> torlenorAppConfigurationProvider) {
    this.openWebContentProvider = openWebContentProvider;
    this.torlenorAppConfigurationProvider = torlenorAppConfigurationProvider;
  }

  public static MembersInjector<PropertySellerInfoFragment> create(
      Provider<OpenWebContent> openWebContentProvider,
      Provider<TorlenorAppConfiguration> torlenorAppConfigurationProvider) {
    return new PropertySellerInfoFragment_MembersInjector(openWebContentProvider, torlenorAppConfigurationProvider);
  }

  @Override
  public void injectMembers(PropertySellerInfoFragment instance) {
    // Both providers are asked on every injection; if either get() throws, the fields written
    // before it stay set and the rest are left as they were.
    injectOpenWebContent(instance, openWebContentProvider.get());
    injectAppConfiguration(instance, torlenorAppConfigurationProvider.get());
  }

  /**
   * Direct field assignment, so openWebContent must be accessible from this package.
   */
  @InjectedFieldSignature("se.torlenor.android.v2.sections.seller.PropertySellerInfoFragment.openWebContent")
  public static void injectOpenWebContent(PropertySellerInfoFragment instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }

  /**
   * Writes appConfiguration directly; the field must be visible to this package for this to
   * compile.
   */
  @InjectedFieldSignature("se.torlenor.android.v2.sections.seller.PropertySellerInfoFragment.appConfiguration")
  public static void injectAppConfiguration(PropertySellerInfoFragment instance,
      TorlenorAppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
