/*
 * Factory whose get() builds a one-element set holding a CachedDescriptor around a newly obtained
 * TargetFactory and the shared background executor.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final  class SetProvider implements Factory {

 /**
  * delegatePlugin is accepted but not stored.
  */
 public SetProvider(ProviderModule delegatePlugin, Provider2 targetFactoryProvider) {
  this.targetFactoryProvider = targetFactoryProvider;
 }

 public static SetProvider create(ProviderModule delegatePlugin, Provider2 targetFactoryProvider) {
  return new SetProvider(delegatePlugin, targetFactoryProvider);
 }

 @Override
 public final Object get() {
  TargetFactory targetFactory = (TargetFactory) targetFactoryProvider.get();
  BackgroundExecutor blockingExecutor = DefaultScope.backgroundExecutor;
  CachedDescriptor descriptor = new CachedDescriptor(targetFactory, blockingExecutor);
  Set set = Collections.singleton(descriptor);
  ProviderChecks.checkNotNull(set);
  return set;
 }

 public final Provider2 targetFactoryProvider;
}
