/*
 * Dagger factory that constructs ThreadPoolExecutionScheduler with no arguments, the type the
 * RxModule execution-scheduler factory asks its provider for.
 */
package se.torlenor.android.core.rx.schedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThreadPoolExecutionScheduler_Factory implements Factory<ThreadPoolExecutionScheduler> {
  @Override
  public ThreadPoolExecutionScheduler get() {
    // Each call yields a separate instance.
    return newInstance();
  }

  public static ThreadPoolExecutionScheduler_Factory create() {
    // Returns the one factory held in InstanceHolder, so repeated create calls give the same
    // object.
    return InstanceHolder.getInstance();
  }

  public static ThreadPoolExecutionScheduler newInstance() {
    return new ThreadPoolExecutionScheduler();
  }

  public static final class InstanceHolder {
    public static final ThreadPoolExecutionScheduler_Factory INSTANCE = new ThreadPoolExecutionScheduler_Factory();

    public static ThreadPoolExecutionScheduler_Factory getInstance() {
      return INSTANCE;
    }
  }
}
