/*
 * Builds CreatePushDevice objects from five dependencies. get() reads one value from each Provider
 * and hands them to newInstance, which calls the CreatePushDevice constructor with them in the
 * same order. create wraps five Providers in a factory. newInstance can be called directly with
 * ready values when no Providers are involved.
 */
package se.torlenor.android.pushnotifications.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.pushnotifications.network.PushDeviceService;
import se.torlenor.android.pushnotifications.repository.FirebaseMessagingRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePushDevice_Factory implements Factory<CreatePushDevice> {
  public final Provider<User> userProvider;

  public final Provider<PushDeviceService> pushDeviceServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider;

  public final Provider<FirebaseMessagingRepository> firebaseMessagingRepositoryProvider;

  // Only stores the Providers; nothing is requested from them until get() runs.
  public CreatePushDevice_Factory(Provider<User> userProvider,
      Provider<PushDeviceService> pushDeviceServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider,
      Provider<FirebaseMessagingRepository> firebaseMessagingRepositoryProvider) {
    this.userProvider = userProvider;
    this.pushDeviceServiceProvider = pushDeviceServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.firebaseMessagingRepositoryProvider = firebaseMessagingRepositoryProvider;
  }

  @Override
  public CreatePushDevice get() {
    // Java evaluates arguments left to right, so each get() reads the Providers once each, in the
    // order user, pushDeviceService, graphQlHelper, buildConfigProvider,
    // firebaseMessagingRepository. If one of them throws, the later ones are not read and no
    // CreatePushDevice is built.
    return newInstance(userProvider.get(), pushDeviceServiceProvider.get(), graphQlHelperProvider.get(), buildConfigProviderProvider.get(), firebaseMessagingRepositoryProvider.get());
  }

  public static CreatePushDevice_Factory create(Provider<User> userProvider,
      Provider<PushDeviceService> pushDeviceServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider,
      Provider<FirebaseMessagingRepository> firebaseMessagingRepositoryProvider) {
    return new CreatePushDevice_Factory(userProvider, pushDeviceServiceProvider, graphQlHelperProvider, buildConfigProviderProvider, firebaseMessagingRepositoryProvider);
  }

  public static CreatePushDevice newInstance(User user, PushDeviceService pushDeviceService,
      GraphQlHelper graphQlHelper, TorlenorBuildConfigProvider buildConfigProvider,
      FirebaseMessagingRepository firebaseMessagingRepository) {
    // The five parameters all have different types, so passing them in the wrong order would not
    // compile. The types keep each value mapped to the right constructor slot.
    return new CreatePushDevice(user, pushDeviceService, graphQlHelper, buildConfigProvider, firebaseMessagingRepository);
  }
}
