package se.torlenor.android.pushnotifications.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the service component. Hilt_TorlenorFirebaseMessagingService casts its
 * component to this type to inject its fields.
 */
@OriginatingElement(
    topLevelClass = TorlenorFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface TorlenorFirebaseMessagingService_GeneratedInjector {
  void injectTorlenorFirebaseMessagingService(TorlenorFirebaseMessagingService torlenorFirebaseMessagingService);
}
