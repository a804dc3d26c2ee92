/*
 * Dagger factory that yields the ExecutionScheduler binding by handing a
 * ThreadPoolExecutionScheduler from its provider to the module's provideExecutionScheduler method.
 */
package se.torlenor.android.core.rx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.ThreadPoolExecutionScheduler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxModule_ProvideExecutionSchedulerFactory implements Factory<ExecutionScheduler> {
  public final RxModule module;

  public final Provider<ThreadPoolExecutionScheduler> schedulerProvider;

  public RxModule_ProvideExecutionSchedulerFactory(RxModule module,
      Provider<ThreadPoolExecutionScheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ExecutionScheduler get() {
    // The provider is queried on every get, so whether callers share one scheduler depends on how
    // that provider is bound, not on this class.
    return provideExecutionScheduler(module, schedulerProvider.get());
  }

  public static RxModule_ProvideExecutionSchedulerFactory create(RxModule module,
      Provider<ThreadPoolExecutionScheduler> schedulerProvider) {
    return new RxModule_ProvideExecutionSchedulerFactory(module, schedulerProvider);
  }

  public static ExecutionScheduler provideExecutionScheduler(RxModule instance,
      ThreadPoolExecutionScheduler scheduler) {
    // A null result from the module method is rejected with an exception here rather than handed
    // to whoever requested the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideExecutionScheduler(scheduler));
  }
}
