/*
 * Fills four fields of TorlenorApplication from providers: remote config manager, activity
 * lifecycle listener, build config provider and shared preferences. injectMembers takes one value
 * from each provider and passes it to a static setter for that field. The setters assign the
 * fields directly, so they can also be called with values that were resolved elsewhere.
 */
package se.torlenor.android;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.main.MyActivityLifecycleListener;

@DaggerGenerated
public final class TorlenorApplication_MembersInjector implements MembersInjector<TorlenorApplication> {
  /**
   * Each provider is asked for a value once per injectMembers call; whether that gives a shared
   * instance or a new one depends on how the binding is scoped.
   */
  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public final Provider<MyActivityLifecycleListener> activityLifecycleListenerProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public TorlenorApplication_MembersInjector(
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<MyActivityLifecycleListener> activityLifecycleListenerProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.activityLifecycleListenerProvider = activityLifecycleListenerProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<TorlenorApplication> create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<MyActivityLifecycleListener> activityLifecycleListenerProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TorlenorApplication_MembersInjector(remoteConfigManagerProvider, activityLifecycleListenerProvider, buildConfigProviderProvider, sharedPreferencesProvider);
  }

  /**
   * Fields are set in a fixed order. If a provider throws, the fields set before it keep their
   * values and the later fields stay unset.
   */
  @Override
  public void injectMembers(TorlenorApplication instance) {
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectActivityLifecycleListener(instance, activityLifecycleListenerProvider.get());
    injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The annotation names the field that this setter writes. The assignment goes straight to the
   * field, so the field has to be visible from this package.
   */
  @InjectedFieldSignature("se.torlenor.android.TorlenorApplication.remoteConfigManager")
  public static void injectRemoteConfigManager(TorlenorApplication instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  @InjectedFieldSignature("se.torlenor.android.TorlenorApplication.activityLifecycleListener")
  public static void injectActivityLifecycleListener(TorlenorApplication instance,
      MyActivityLifecycleListener activityLifecycleListener) {
    instance.activityLifecycleListener = activityLifecycleListener;
  }

  @InjectedFieldSignature("se.torlenor.android.TorlenorApplication.buildConfigProvider")
  public static void injectBuildConfigProvider(TorlenorApplication instance,
      TorlenorBuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }

  @InjectedFieldSignature("se.torlenor.android.TorlenorApplication.sharedPreferences")
  public static void injectSharedPreferences(TorlenorApplication instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
