/*
 * Builds AuthHeaderInterceptor instances from six injected dependencies. create() captures one
 * provider per dependency, and get() resolves each of them on every call and hands the results to
 * newInstance, which constructs a new interceptor each time. Whether the resolved objects are
 * shared across interceptors depends on how the providers are scoped, not on this class.
 */
package se.torlenor.android.core.network;

import se.torlenor.android.core.config.TorlenorAppConfiguration;
import se.torlenor.android.core.models.Authentication;

import unnamed.BuildConfigProvider;
import unnamed.EncryptionProvider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthHeaderInterceptor_Factory implements Factory<AuthHeaderInterceptor> {
  private final Provider<BuildConfigProvider> buildConfigProvider;

  /**
   * The authentication and installation id arrive as Flow wrappers, not plain values, and the
   * wrapper objects are passed through as given.
   */
  private final Provider<Flow<? extends Authentication>> authenticationProvider;

  private final Provider<EncryptionProvider> encryptionProvider;

  private final Provider<Flow<String>> userInstallationIdProvider;

  private final Provider<TorlenorAppConfiguration> appConfigurationProvider;

  /**
   * Resolved once per get() call and passed as the last constructor argument.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Private, so instances come only from create(), which passes the six providers in the order
   * this constructor expects.
   */
  private AuthHeaderInterceptor_Factory(Provider<BuildConfigProvider> buildConfigProvider,
      Provider<Flow<? extends Authentication>> authenticationProvider,
      Provider<EncryptionProvider> encryptionProvider,
      Provider<Flow<String>> userInstallationIdProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.authenticationProvider = authenticationProvider;
    this.encryptionProvider = encryptionProvider;
    this.userInstallationIdProvider = userInstallationIdProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static AuthHeaderInterceptor_Factory create(
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<Flow<? extends Authentication>> authenticationProvider,
      Provider<EncryptionProvider> encryptionProvider,
      Provider<Flow<String>> userInstallationIdProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AuthHeaderInterceptor_Factory(buildConfigProvider, authenticationProvider, encryptionProvider, userInstallationIdProvider, appConfigurationProvider, coroutineScopeProvider);
  }

  /**
   * Builds the interceptor directly from values that are already resolved, without touching any
   * provider; get() routes through here, and callers holding plain values can use it too.
   * Parameter order mirrors the AuthHeaderInterceptor constructor call below.
   */
  public static AuthHeaderInterceptor newInstance(BuildConfigProvider buildConfigProvider,
      Flow<? extends Authentication> authentication,
      EncryptionProvider encryptionProvider, Flow<String> userInstallationId,
      TorlenorAppConfiguration appConfiguration, CoroutineScope coroutineScope) {
    return new AuthHeaderInterceptor(buildConfigProvider, authentication, encryptionProvider, userInstallationId, appConfiguration, coroutineScope);
  }

  @Override
  public AuthHeaderInterceptor get() {
    // Each provider's get() runs in argument order, build config first and coroutine scope last,
    // so any provider that has side effects is triggered in that sequence.
    return newInstance(buildConfigProvider.get(), authenticationProvider.get(), encryptionProvider.get(), userInstallationIdProvider.get(), appConfigurationProvider.get(), coroutineScopeProvider.get());
  }
}
