/*
 * Builds SignifiTracker objects for Dagger from an execution scheduler, a SignifiTrackingEvent, a
 * SignifiConversionEvent and a ConsentSettingsRepository. get resolves the four providers in
 * constructor order and forwards them to newInstance. The two event parameters are the types that
 * SignifiTrackingEvent_Factory and SignifiConversionEvent_Factory construct, so building one
 * tracker can also trigger their construction, depending on how those providers are bound.
 */
package se.torlenor.android.core.tracking.signifi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.consent.ConsentSettingsRepository;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;

@DaggerGenerated
public final class SignifiTracker_Factory implements Factory<SignifiTracker> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  /**
   * Unless the binding behind it is scoped, every get here yields a new tracking event, so two
   * trackers would not share one.
   */
  public final Provider<SignifiTrackingEvent> trackingEventProvider;

  public final Provider<SignifiConversionEvent> conversionEventProvider;

  /**
   * Resolved last of the four. The tracker only receives the repository; what it does with the
   * consent state is not decided here.
   */
  public final Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider;

  public SignifiTracker_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<SignifiTrackingEvent> trackingEventProvider,
      Provider<SignifiConversionEvent> conversionEventProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.trackingEventProvider = trackingEventProvider;
    this.conversionEventProvider = conversionEventProvider;
    this.consentSettingsRepositoryProvider = consentSettingsRepositoryProvider;
  }

  @Override
  public SignifiTracker get() {
    // A failing provider aborts the call, and no partly built tracker is returned.
    return newInstance(executionSchedulerProvider.get(), trackingEventProvider.get(), conversionEventProvider.get(), consentSettingsRepositoryProvider.get());
  }

  public static SignifiTracker_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<SignifiTrackingEvent> trackingEventProvider,
      Provider<SignifiConversionEvent> conversionEventProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider) {
    return new SignifiTracker_Factory(executionSchedulerProvider, trackingEventProvider, conversionEventProvider, consentSettingsRepositoryProvider);
  }

  public static SignifiTracker newInstance(ExecutionScheduler executionScheduler,
      SignifiTrackingEvent trackingEvent, SignifiConversionEvent conversionEvent,
      ConsentSettingsRepository consentSettingsRepository) {
    // Argument order must match the SignifiTracker constructor exactly, with trackingEvent before
    // conversionEvent.
    return new SignifiTracker(executionScheduler, trackingEvent, conversionEvent, consentSettingsRepository);
  }
}
