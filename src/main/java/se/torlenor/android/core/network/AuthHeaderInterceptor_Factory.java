package se.torlenor.android.core.network;

import se.torlenor.android.core.config.TorlenorAppConfiguration;
import se.torlenor.android.core.models.Authentication;

import unnamed.BuildConfigProvider;
import unnamed.EncryptionProvider;
import unnamed.mh7;
import unnamed.pba;
import unnamed.yoj;

/**
 * Holds six providers and builds a fresh AuthHeaderInterceptor on each get(); nothing is cached
 * here, so repeated calls give distinct interceptors.
 */
public final class AuthHeaderInterceptor_Factory implements yoj {
  private final yoj<BuildConfigProvider> buildConfigProvider;

  /**
   * The authentication and installation id arrive as pba wrappers, not plain values, and the
   * wrapper objects are passed through as given.
   */
  private final yoj<pba<? extends Authentication>> authenticationProvider;

  private final yoj<EncryptionProvider> encryptionProvider;

  private final yoj<pba<String>> userInstallationIdProvider;

  private final yoj<TorlenorAppConfiguration> appConfigurationProvider;

  private final yoj<mh7> coroutineScopeProvider;

  private AuthHeaderInterceptor_Factory(yoj<BuildConfigProvider> buildConfigProvider,
      yoj<pba<? extends Authentication>> authenticationProvider,
      yoj<EncryptionProvider> encryptionProvider,
      yoj<pba<String>> userInstallationIdProvider,
      yoj<TorlenorAppConfiguration> appConfigurationProvider,
      yoj<mh7> coroutineScopeProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.authenticationProvider = authenticationProvider;
    this.encryptionProvider = encryptionProvider;
    this.userInstallationIdProvider = userInstallationIdProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static AuthHeaderInterceptor_Factory create(
      yoj<BuildConfigProvider> buildConfigProvider,
      yoj<pba<? extends Authentication>> authenticationProvider,
      yoj<EncryptionProvider> encryptionProvider,
      yoj<pba<String>> userInstallationIdProvider,
      yoj<TorlenorAppConfiguration> appConfigurationProvider,
      yoj<mh7> coroutineScopeProvider) {
    return new AuthHeaderInterceptor_Factory(buildConfigProvider, authenticationProvider, encryptionProvider, userInstallationIdProvider, appConfigurationProvider, coroutineScopeProvider);
  }

  /**
   * Takes already-resolved values, in the same order as the AuthHeaderInterceptor constructor, for
   * callers that hold no providers.
   */
  public static AuthHeaderInterceptor newInstance(BuildConfigProvider buildConfigProvider,
      pba<? extends Authentication> authentication,
      EncryptionProvider encryptionProvider, pba<String> userInstallationId,
      TorlenorAppConfiguration appConfiguration, mh7 coroutineScope) {
    return new AuthHeaderInterceptor(buildConfigProvider, authentication, encryptionProvider, userInstallationId, appConfiguration, coroutineScope);
  }

  @Override
  public AuthHeaderInterceptor get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, with
    // the coroutine scope last.
    return newInstance(buildConfigProvider.get(), authenticationProvider.get(), encryptionProvider.get(), userInstallationIdProvider.get(), appConfigurationProvider.get(), coroutineScopeProvider.get());
  }
}
