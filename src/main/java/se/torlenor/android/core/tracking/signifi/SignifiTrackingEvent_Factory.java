/*
 * Builds SignifiTrackingEvent objects for Dagger. It takes the same four inputs as the
 * conversion-event factory in this package: two schedulers, SignifiService and an advertising-id
 * Observable. get resolves every provider on each call and hands the values to newInstance, which
 * calls the constructor. Sharing of the service or the id stream between tracking and conversion
 * events follows only from how their providers are bound.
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
public final class SignifiTrackingEvent_Factory implements Factory<SignifiTrackingEvent> {
  /**
   * The four provider fields are final and assigned once; nothing in this class changes them
   * afterwards.
   */
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<SignifiService> signifiServiceProvider;

  /**
   * Carries a stream of advertising-id info, not a resolved value; it is passed on without being
   * subscribed to.
   */
  public final Provider<Observable<AdvertisingIdClient.Info>> advertisingIdInfoProvider;

  public SignifiTrackingEvent_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SignifiService> signifiServiceProvider,
      Provider<Observable<AdvertisingIdClient.Info>> advertisingIdInfoProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.signifiServiceProvider = signifiServiceProvider;
    this.advertisingIdInfoProvider = advertisingIdInfoProvider;
  }

  @Override
  public SignifiTrackingEvent get() {
    // Order of resolution follows the constructor parameters; an exception from any provider means
    // no event is created.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), signifiServiceProvider.get(), advertisingIdInfoProvider.get());
  }

  public static SignifiTrackingEvent_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SignifiService> signifiServiceProvider,
      Provider<Observable<AdvertisingIdClient.Info>> advertisingIdInfoProvider) {
    return new SignifiTrackingEvent_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, signifiServiceProvider, advertisingIdInfoProvider);
  }

  public static SignifiTrackingEvent newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, SignifiService signifiService,
      Observable<AdvertisingIdClient.Info> advertisingIdInfo) {
    // Static so it can be called without a factory; arguments must stay in the constructor's
    // order.
    return new SignifiTrackingEvent(executionScheduler, postExecutionScheduler, signifiService, advertisingIdInfo);
  }
}
