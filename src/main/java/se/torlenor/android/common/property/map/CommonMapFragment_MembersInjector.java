/*
 * Fills the three injected fields of CommonMapFragment (user, propertyMapMarkerFactory and
 * imageUrlFactory) from their providers. injectMembers takes one value from each provider per call
 * and writes it straight into the fragment's public field through the matching static method.
 */
package se.torlenor.android.common.property.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.common.imageloading.ImageUrlFactory;
import se.torlenor.android.common.property.map.marker.PropertyMapMarkerFactory;
import se.torlenor.android.core.config.User;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonMapFragment_MembersInjector implements MembersInjector<CommonMapFragment> {
  // Each provider is asked for a value on every injectMembers call, so the binding's scope decides
  // whether instances are shared.
  public final Provider<User> userProvider;

  public final Provider<PropertyMapMarkerFactory> propertyMapMarkerFactoryProvider;

  public final Provider<ImageUrlFactory> imageUrlFactoryProvider;

  public CommonMapFragment_MembersInjector(Provider<User> userProvider,
      Provider<PropertyMapMarkerFactory> propertyMapMarkerFactoryProvider,
      Provider<ImageUrlFactory> imageUrlFactoryProvider) {
    this.userProvider = userProvider;
    this.propertyMapMarkerFactoryProvider = propertyMapMarkerFactoryProvider;
    this.imageUrlFactoryProvider = imageUrlFactoryProvider;
  }

  public static MembersInjector<CommonMapFragment> create(Provider<User> userProvider,
      Provider<PropertyMapMarkerFactory> propertyMapMarkerFactoryProvider,
      Provider<ImageUrlFactory> imageUrlFactoryProvider) {
    return new CommonMapFragment_MembersInjector(userProvider, propertyMapMarkerFactoryProvider, imageUrlFactoryProvider);
  }

  @Override
  public void injectMembers(CommonMapFragment instance) {
    // Fields are set in the order user, marker factory, image URL factory. CommonMapFragment reads
    // user in onCreate, so injection must finish before then.
    injectUser(instance, userProvider.get());
    injectPropertyMapMarkerFactory(instance, propertyMapMarkerFactoryProvider.get());
    injectImageUrlFactory(instance, imageUrlFactoryProvider.get());
  }

  // The annotation names the field being written; the method is a plain assignment with no null
  // check.
  @InjectedFieldSignature("se.torlenor.android.common.property.map.CommonMapFragment.user")
  public static void injectUser(CommonMapFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("se.torlenor.android.common.property.map.CommonMapFragment.propertyMapMarkerFactory")
  public static void injectPropertyMapMarkerFactory(CommonMapFragment instance,
      PropertyMapMarkerFactory propertyMapMarkerFactory) {
    instance.propertyMapMarkerFactory = propertyMapMarkerFactory;
  }

  @InjectedFieldSignature("se.torlenor.android.common.property.map.CommonMapFragment.imageUrlFactory")
  public static void injectImageUrlFactory(CommonMapFragment instance,
      ImageUrlFactory imageUrlFactory) {
    instance.imageUrlFactory = imageUrlFactory;
  }
}
