package se.torlenor.android.core.network.di;

import android.app.Application;

import se.torlenor.android.core.network.NetworkMonitor;

import unnamed.d5j;
import unnamed.yoj;

/**
 * Depends only on the Application. The module's provideNetworkMonitor runs again on each get(),
 * and nothing is stored here.
 */
public final class NetworkModule_ProvideNetworkMonitorFactory implements yoj {
  private final NetworkModule module;

  private final yoj<Application> applicationProvider;

  private NetworkModule_ProvideNetworkMonitorFactory(NetworkModule module,
      yoj<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static NetworkModule_ProvideNetworkMonitorFactory create(NetworkModule module,
      yoj<Application> applicationProvider) {
    return new NetworkModule_ProvideNetworkMonitorFactory(module, applicationProvider);
  }

  public static NetworkMonitor provideNetworkMonitor(NetworkModule instance,
      Application application) {
    // The result passes through d5j.c before it reaches the caller.
    return d5j.c(instance.provideNetworkMonitor(application));
  }

  @Override
  public NetworkMonitor get() {
    return provideNetworkMonitor(module, applicationProvider.get());
  }
}
