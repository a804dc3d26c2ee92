/*
 * Builds SnowplowTracker objects for Dagger from an execution scheduler, a
 * SnowplowTrackerInitializer and a ConsentSettingsRepository. get resolves the three providers and
 * forwards them to newInstance, which calls the constructor. The initializer comes from a provider
 * of the type SnowplowTrackerInitializer_Factory builds, so creating a tracker can in turn resolve
 * Application, TrackerSettingsService and GraphQlHelper, depending on how that provider is bound.
 */
package se.torlenor.android.core.tracking.snowplow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.consent.ConsentSettingsRepository;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;

@DaggerGenerated
public final class SnowplowTracker_Factory implements Factory<SnowplowTracker> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  /**
   * Each get takes a value from this provider, so two trackers share an initializer only if its
   * binding is scoped.
   */
  public final Provider<SnowplowTrackerInitializer> initializerProvider;

  public final Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider;

  public SnowplowTracker_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<SnowplowTrackerInitializer> initializerProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.initializerProvider = initializerProvider;
    this.consentSettingsRepositoryProvider = consentSettingsRepositoryProvider;
  }

  @Override
  public SnowplowTracker get() {
    // A provider failure anywhere in the chain aborts the call, and no tracker is returned.
    return newInstance(executionSchedulerProvider.get(), initializerProvider.get(), consentSettingsRepositoryProvider.get());
  }

  public static SnowplowTracker_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<SnowplowTrackerInitializer> initializerProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider) {
    return new SnowplowTracker_Factory(executionSchedulerProvider, initializerProvider, consentSettingsRepositoryProvider);
  }

  public static SnowplowTracker newInstance(ExecutionScheduler executionScheduler,
      SnowplowTrackerInitializer initializer,
      ConsentSettingsRepository consentSettingsRepository) {
    // Static so callers with ready-made values can skip the providers; argument order must match
    // the SnowplowTracker constructor.
    return new SnowplowTracker(executionScheduler, initializer, consentSettingsRepository);
  }
}
