/*
 * Fills the injected fields of a PropertyMapFragment, covering both the fields it inherits from
 * the common map fragment and its own. injectMembers() first passes three values to
 * CommonMapFragment_MembersInjector, then sets presenter, user and buildConfigProvider through the
 * static methods below. Inherited fields are always written before the fragment's own fields.
 * There are two Provider<User> fields because the base injector and this fragment each receive a
 * User, so one pass writes a User twice.
 */
package se.torlenor.android.property.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.common.imageloading.ImageUrlFactory;
import se.torlenor.android.common.property.map.CommonMapFragment_MembersInjector;
import se.torlenor.android.common.property.map.marker.PropertyMapMarkerFactory;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;

@DaggerGenerated
public final class PropertyMapFragment_MembersInjector implements MembersInjector<PropertyMapFragment> {
  /**
   * Supplies the User passed to CommonMapFragment_MembersInjector.injectUser for the inherited
   * field.
   */
  public final Provider<User> userProvider;

  public final Provider<PropertyMapMarkerFactory> markerFactoryProvider;

  public final Provider<ImageUrlFactory> imageUrlFactoryProvider;

  public final Provider<PropertyMapPresenter> presenterProvider;

  /**
   * Supplies the User for PropertyMapFragment's own user field. It may return the same object as
   * userProvider, but nothing here requires that.
   */
  public final Provider<User> fragmentUserProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProvider;

  /**
   * Only stores the six providers. Values are resolved later, inside injectMembers().
   */
  public PropertyMapFragment_MembersInjector(Provider<User> userProvider,
      Provider<PropertyMapMarkerFactory> markerFactoryProvider,
      Provider<ImageUrlFactory> imageUrlFactoryProvider,
      Provider<PropertyMapPresenter> presenterProvider, Provider<User> fragmentUserProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    this.userProvider = userProvider;
    this.markerFactoryProvider = markerFactoryProvider;
    this.imageUrlFactoryProvider = imageUrlFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentUserProvider = fragmentUserProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  public static MembersInjector<PropertyMapFragment> create(Provider<User> userProvider,
      Provider<PropertyMapMarkerFactory> markerFactoryProvider,
      Provider<ImageUrlFactory> imageUrlFactoryProvider,
      Provider<PropertyMapPresenter> presenterProvider, Provider<User> fragmentUserProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    return new PropertyMapFragment_MembersInjector(userProvider, markerFactoryProvider, imageUrlFactoryProvider, presenterProvider, fragmentUserProvider, buildConfigProvider);
  }

  /**
   * Asks each provider once per call. Injecting the same fragment again replaces all six values
   * with newly resolved ones.
   */
  @Override
  public void injectMembers(PropertyMapFragment instance) {
    // The base injector's static methods are reused so the inherited fields are set the same way
    // they would be for any other map fragment.
    CommonMapFragment_MembersInjector.injectUser(instance, userProvider.get());
    CommonMapFragment_MembersInjector.injectPropertyMapMarkerFactory(instance, markerFactoryProvider.get());
    CommonMapFragment_MembersInjector.injectImageUrlFactory(instance, imageUrlFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUser(instance, fragmentUserProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
  }

  /**
   * The annotation names the target field. Assigning it directly requires that field to be
   * non-private and reachable from this package.
   */
  @InjectedFieldSignature("se.torlenor.android.property.map.PropertyMapFragment.presenter")
  public static void injectPresenter(PropertyMapFragment instance,
      PropertyMapPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("se.torlenor.android.property.map.PropertyMapFragment.user")
  public static void injectUser(PropertyMapFragment instance, User user) {
    instance.user = user;
  }

  /**
   * Stores the build-config object itself, not a Dagger Provider. The type name only happens to
   * end in Provider.
   */
  @InjectedFieldSignature("se.torlenor.android.property.map.PropertyMapFragment.buildConfigProvider")
  public static void injectBuildConfigProvider(PropertyMapFragment instance,
      TorlenorBuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }
}
