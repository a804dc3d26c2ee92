/*
 * Builds DeletePushDevice objects from a User, a PushDeviceService, a GraphQlHelper and a
 * PushNotificationStatusSubject. get() reads each Provider once and passes the four values to
 * newInstance, which calls the DeletePushDevice constructor in that order. Unlike
 * CreatePushDevice_Factory, it takes a PushNotificationStatusSubject and no
 * FirebaseMessagingRepository or TorlenorBuildConfigProvider.
 */
package se.torlenor.android.pushnotifications.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.config.User;
import se.torlenor.android.pushnotifications.network.PushDeviceService;
import se.torlenor.android.pushnotifications.subject.PushNotificationStatusSubject;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeletePushDevice_Factory implements Factory<DeletePushDevice> {
  public final Provider<User> userProvider;

  public final Provider<PushDeviceService> pushDeviceServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public final Provider<PushNotificationStatusSubject> pushNotificationStatusSubjectProvider;

  // Stores the Providers without reading them; dependencies are first requested in get().
  public DeletePushDevice_Factory(Provider<User> userProvider,
      Provider<PushDeviceService> pushDeviceServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider,
      Provider<PushNotificationStatusSubject> pushNotificationStatusSubjectProvider) {
    this.userProvider = userProvider;
    this.pushDeviceServiceProvider = pushDeviceServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
    this.pushNotificationStatusSubjectProvider = pushNotificationStatusSubjectProvider;
  }

  @Override
  public DeletePushDevice get() {
    // Providers are read left to right, once per call. Two get() calls build two DeletePushDevice
    // objects, which share dependencies only if a Provider returns the same object both times.
    return newInstance(userProvider.get(), pushDeviceServiceProvider.get(), graphQlHelperProvider.get(), pushNotificationStatusSubjectProvider.get());
  }

  public static DeletePushDevice_Factory create(Provider<User> userProvider,
      Provider<PushDeviceService> pushDeviceServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider,
      Provider<PushNotificationStatusSubject> pushNotificationStatusSubjectProvider) {
    return new DeletePushDevice_Factory(userProvider, pushDeviceServiceProvider, graphQlHelperProvider, pushNotificationStatusSubjectProvider);
  }

  public static DeletePushDevice newInstance(User user, PushDeviceService pushDeviceService,
      GraphQlHelper graphQlHelper,
      PushNotificationStatusSubject pushNotificationStatusSubject) {
    // newInstance does no checks of its own; null arguments go straight to the constructor.
    return new DeletePushDevice(user, pushDeviceService, graphQlHelper, pushNotificationStatusSubject);
  }
}
