/*
 * Wires the NetworkMonitor binding: on each get(), the stored module's provideNetworkMonitor
 * receives the Application from applicationProvider, and the result goes back to the caller after
 * the not-null check.
 */
package se.torlenor.android.core.network.di;

import android.app.Application;

import se.torlenor.android.core.network.NetworkMonitor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private NetworkModule_ProvideNetworkMonitorFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    // Kept as a plain reference; create() accepts any module object, including null, which would
    // surface only as a NullPointerException inside provideNetworkMonitor.
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static NetworkModule_ProvideNetworkMonitorFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideNetworkMonitorFactory(module, applicationProvider);
  }

  public static NetworkMonitor provideNetworkMonitor(NetworkModule instance,
      Application application) {
    // The result passes through Preconditions.checkNotNullFromProvides before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMonitor(application));
  }

  @Override
  public NetworkMonitor get() {
    return provideNetworkMonitor(module, applicationProvider.get());
  }
}
