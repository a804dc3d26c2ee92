/*
 * Chooses the executor to hand out from two remote config flags, checked again on every get.
 */
package unnamed;

public final class ExecutorSupplier implements Factory {

  public static ExecutorSupplier getInstance() {
    return ExecutorSupplierHolder.INSTANCE;
  }

  /**
   * The alternate flag wins over the primary flag; with neither set, the fallback executor is
   * used.
   */
  public static ListeningExecutor selectExecutor() {
    ListeningExecutor executorService;
    if ((Boolean) RemoteConfigAccessor.get().getValue(ConfigFlags.useAlternateExecutor)) {
      executorService = DefaultScope.alternateExecutor;
    } else if ((Boolean) RemoteConfigAccessor.get().getValue(ConfigFlags.usePrimaryExecutor)) {
      executorService = DefaultScope.primaryExecutor;
    } else {
      executorService = DefaultScope.fallbackExecutor;
    }
    // Fails here if the chosen executor is null, not later at its first use.
    NullChecks.checkNotNull(executorService);
    return executorService;
  }

  @Override
  public final Object get() {
    return selectExecutor();
  }
}
