/*
 * Builds SignifiConversionEvent objects for Dagger from four Providers: an execution scheduler, a
 * post-execution scheduler, a SignifiService and an Observable of advertising-id info. create
 * wraps the providers. Each get call resolves all four afresh and passes them to newInstance,
 * which only calls the constructor. Whether two events share a scheduler, service or stream
 * depends on how those providers are bound, not on this class.
 */
package se.torlenor.android.core.tracking.signifi;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.core.tracking.signifi.network.SignifiService;

@DaggerGenerated
public final class SignifiConversionEvent_Factory implements Factory<SignifiConversionEvent> {
  /**
   * Set once in the constructor and read on every get; the other three provider fields follow the
   * same rule.
   */
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<SignifiService> signifiServiceProvider;

  /**
   * Yields an Observable, not the info itself; the stream is handed to the event as is, and
   * nothing here subscribes to it.
   */
  public final Provider<Observable<AdvertisingIdClient.Info>> advertisingIdInfoProvider;

  public SignifiConversionEvent_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SignifiService> signifiServiceProvider,
      Provider<Observable<AdvertisingIdClient.Info>> advertisingIdInfoProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.signifiServiceProvider = signifiServiceProvider;
    this.advertisingIdInfoProvider = advertisingIdInfoProvider;
  }

  @Override
  public SignifiConversionEvent get() {
    // Providers are resolved left to right in constructor-parameter order; if one throws, the call
    // ends before any event is built.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), signifiServiceProvider.get(), advertisingIdInfoProvider.get());
  }

  public static SignifiConversionEvent_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SignifiService> signifiServiceProvider,
      Provider<Observable<AdvertisingIdClient.Info>> advertisingIdInfoProvider) {
    return new SignifiConversionEvent_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, signifiServiceProvider, advertisingIdInfoProvider);
  }

  public static SignifiConversionEvent newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, SignifiService signifiService,
      Observable<AdvertisingIdClient.Info> advertisingIdInfo) {
    // Callable without providers, for example with values already in hand; the argument order must
    // match the SignifiConversionEvent constructor.
    return new SignifiConversionEvent(executionScheduler, postExecutionScheduler, signifiService, advertisingIdInfo);
  }
}
