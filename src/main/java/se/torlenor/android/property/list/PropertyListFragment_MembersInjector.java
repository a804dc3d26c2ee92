/*
 * Fills the four @Inject fields of PropertyListFragment (presenter, user, openWebContent,
 * buildConfigProvider) from providers given at construction. injectMembers asks each provider for
 * one value per call and passes it to a static setter that assigns the public field directly. The
 * setters can also be called on their own to set a single field, and create simply calls the
 * constructor.
 */
package se.torlenor.android.property.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.browser.OpenWebContent;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;

@DaggerGenerated
public final class PropertyListFragment_MembersInjector implements MembersInjector<PropertyListFragment> {
  /**
   * Each provider is queried afresh on every injectMembers call; no value is cached in this class.
   */
  public final Provider<PropertyListPresenter> presenterProvider;

  public final Provider<User> userProvider;

  public final Provider<OpenWebContent> openWebContentProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider;

  public PropertyListFragment_MembersInjector(Provider<PropertyListPresenter> presenterProvider,
      Provider<User> userProvider, Provider<OpenWebContent> openWebContentProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.userProvider = userProvider;
    this.openWebContentProvider = openWebContentProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
  }

  public static MembersInjector<PropertyListFragment> create(
      Provider<PropertyListPresenter> presenterProvider, Provider<User> userProvider,
      Provider<OpenWebContent> openWebContentProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider) {
    return new PropertyListFragment_MembersInjector(presenterProvider, userProvider, openWebContentProvider, buildConfigProviderProvider);
  }

  @Override
  public void injectMembers(PropertyListFragment instance) {
    // Fields are set in a fixed order: presenter, user, openWebContent, then buildConfigProvider.
    injectPresenter(instance, presenterProvider.get());
    injectUser(instance, userProvider.get());
    injectOpenWebContent(instance, openWebContentProvider.get());
    injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
  }

  /**
   * Assigning the field directly like this requires the fragment field to be non-private.
   */
  @InjectedFieldSignature("se.torlenor.android.property.list.PropertyListFragment.presenter")
  public static void injectPresenter(PropertyListFragment instance,
      PropertyListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("se.torlenor.android.property.list.PropertyListFragment.user")
  public static void injectUser(PropertyListFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("se.torlenor.android.property.list.PropertyListFragment.openWebContent")
  public static void injectOpenWebContent(PropertyListFragment instance,
      OpenWebContent openWebContent) {
    instance.openWebContent = openWebContent;
  }

  @InjectedFieldSignature("se.torlenor.android.property.list.PropertyListFragment.buildConfigProvider")
  public static void injectBuildConfigProvider(PropertyListFragment instance,
      TorlenorBuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }
}
