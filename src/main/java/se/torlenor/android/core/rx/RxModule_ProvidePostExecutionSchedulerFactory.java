/*
 * Dagger factory that yields the PostExecutionScheduler binding by passing a MainThreadScheduler
 * from its provider through the module's providePostExecutionScheduler method.
 */
package se.torlenor.android.core.rx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.core.rx.schedulers.MainThreadScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxModule_ProvidePostExecutionSchedulerFactory implements Factory<PostExecutionScheduler> {
  public final RxModule module;

  public final Provider<MainThreadScheduler> schedulerProvider;

  // Only stores its arguments, so no scheduler is created until get is called.
  public RxModule_ProvidePostExecutionSchedulerFactory(RxModule module,
      Provider<MainThreadScheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PostExecutionScheduler get() {
    // Each get asks the provider anew, so sharing of the scheduler instance is decided by that
    // provider's binding.
    return providePostExecutionScheduler(module, schedulerProvider.get());
  }

  public static RxModule_ProvidePostExecutionSchedulerFactory create(RxModule module,
      Provider<MainThreadScheduler> schedulerProvider) {
    return new RxModule_ProvidePostExecutionSchedulerFactory(module, schedulerProvider);
  }

  public static PostExecutionScheduler providePostExecutionScheduler(RxModule instance,
      MainThreadScheduler scheduler) {
    // checkNotNullFromProvides throws if the module method returns null, so a null scheduler is
    // never returned from here.
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionScheduler(scheduler));
  }
}
