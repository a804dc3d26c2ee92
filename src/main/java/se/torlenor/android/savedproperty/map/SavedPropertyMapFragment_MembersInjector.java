/*
 * Fills the injected fields of SavedPropertyMapFragment from six providers. injectMembers first
 * sets the CommonMapFragment fields through that class's injector, then this class's own
 * presenter, user and imageUrlFactory. The base class and the subclass each read user and
 * imageUrlFactory from separate providers, so the two pairs are set independently.
 */
package se.torlenor.android.savedproperty.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.common.imageloading.ImageUrlFactory;
import se.torlenor.android.common.property.map.CommonMapFragment_MembersInjector;
import se.torlenor.android.common.property.map.marker.PropertyMapMarkerFactory;
import se.torlenor.android.core.config.User;

@DaggerGenerated
public final class SavedPropertyMapFragment_MembersInjector implements MembersInjector<SavedPropertyMapFragment> {
  /**
   * The first three providers feed the CommonMapFragment fields; those ending in 2, with
   * presenterProvider, feed this class's own fields.
   */
  public final Provider<User> userProvider;

  public final Provider<PropertyMapMarkerFactory> propertyMapMarkerFactoryProvider;

  public final Provider<ImageUrlFactory> imageUrlFactoryProvider;

  public final Provider<SavedPropertyMapPresenter> presenterProvider;

  public final Provider<User> userProvider2;

  public final Provider<ImageUrlFactory> imageUrlFactoryProvider2;

  public SavedPropertyMapFragment_MembersInjector(Provider<User> userProvider,
      Provider<PropertyMapMarkerFactory> propertyMapMarkerFactoryProvider,
      Provider<ImageUrlFactory> imageUrlFactoryProvider,
      Provider<SavedPropertyMapPresenter> presenterProvider, Provider<User> userProvider2,
      Provider<ImageUrlFactory> imageUrlFactoryProvider2) {
    this.userProvider = userProvider;
    this.propertyMapMarkerFactoryProvider = propertyMapMarkerFactoryProvider;
    this.imageUrlFactoryProvider = imageUrlFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.userProvider2 = userProvider2;
    this.imageUrlFactoryProvider2 = imageUrlFactoryProvider2;
  }

  /**
   * Same arguments, in the same order, as the constructor; swapping the two User or the two
   * ImageUrlFactory arguments still compiles but changes which provider feeds which field.
   */
  public static MembersInjector<SavedPropertyMapFragment> create(Provider<User> userProvider,
      Provider<PropertyMapMarkerFactory> propertyMapMarkerFactoryProvider,
      Provider<ImageUrlFactory> imageUrlFactoryProvider,
      Provider<SavedPropertyMapPresenter> presenterProvider, Provider<User> userProvider2,
      Provider<ImageUrlFactory> imageUrlFactoryProvider2) {
    return new SavedPropertyMapFragment_MembersInjector(userProvider, propertyMapMarkerFactoryProvider, imageUrlFactoryProvider, presenterProvider, userProvider2, imageUrlFactoryProvider2);
  }

  @Override
  public void injectMembers(SavedPropertyMapFragment instance) {
    // Base-class fields are set before this class's own, and each provider's get is called once
    // per injection.
    CommonMapFragment_MembersInjector.injectUser(instance, userProvider.get());
    CommonMapFragment_MembersInjector.injectPropertyMapMarkerFactory(instance, propertyMapMarkerFactoryProvider.get());
    CommonMapFragment_MembersInjector.injectImageUrlFactory(instance, imageUrlFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUser(instance, userProvider2.get());
    injectImageUrlFactory(instance, imageUrlFactoryProvider2.get());
  }

  /**
   * Static setter for one field, usable without an injector instance; the annotation names the
   * field it targets.
   */
  @InjectedFieldSignature("se.torlenor.android.savedproperty.map.SavedPropertyMapFragment.presenter")
  public static void injectPresenter(SavedPropertyMapFragment instance,
      SavedPropertyMapPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("se.torlenor.android.savedproperty.map.SavedPropertyMapFragment.user")
  public static void injectUser(SavedPropertyMapFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("se.torlenor.android.savedproperty.map.SavedPropertyMapFragment.imageUrlFactory")
  public static void injectImageUrlFactory(SavedPropertyMapFragment instance,
      ImageUrlFactory imageUrlFactory) {
    instance.imageUrlFactory = imageUrlFactory;
  }
}
