/*
 * Fills the two injectable fields of PropertyOssPackagesFragment, openWebContent and
 * appConfiguration, from providers held since construction. injectMembers resolves each provider
 * and passes the value to a static setter for that field. The setters write the fragment's fields
 * directly, so those fields have to be accessible from this package.
 */
package se.torlenor.android.v2.sections.oss;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;
import se.torlenor.android.core.config.TorlenorAppConfiguration;

@DaggerGenerated
public final class PropertyOssPackagesFragment_MembersInjector implements MembersInjector<PropertyOssPackagesFragment> {
  public final Provider<OpenWebContent> openWebContentProvider;

  public final Provider<TorlenorAppConfiguration> appConfigurationProvider;

  public PropertyOssPackagesFragment_MembersInjector(
      Provider<OpenWebContent> openWebContentProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider) {
    this.openWebContentProvider = openWebContentProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<PropertyOssPackagesFragment> create(
      Provider<OpenWebContent> openWebContentProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider) {
    return new PropertyOssPackagesFragment_MembersInjector(openWebContentProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(PropertyOssPackagesFragment instance) {
    // The providers are resolved on each injectMembers call, so injecting the same fragment twice
    // replaces both fields with whatever the providers return at that moment.
    injectOpenWebContent(instance, openWebContentProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.oss.PropertyOssPackagesFragment.openWebContent")
  public static void injectOpenWebContent(PropertyOssPackagesFragment instance,
      OpenWebContent openWebContent) {
    // Assigns the value without a null check, so a null argument is stored as given.
    instance.openWebContent = openWebContent;
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.oss.PropertyOssPackagesFragment.appConfiguration")
  public static void injectAppConfiguration(PropertyOssPackagesFragment instance,
      TorlenorAppConfiguration appConfiguration) {
    // Same plain assignment as injectOpenWebContent, with no check on the value.
    instance.appConfiguration = appConfiguration;
  }
}
