/*
 * Builds one link of a future chain. chain() combines the futures in sources, runs a no-op
 * callable through the combiner on the shared background executor and the given callable on
 * executorHolder.getClock(), then wraps both results with key and sources in a ChainLink.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ChainedTask {

 public final ChainLink chain(Callable prevCallable) {
  List prevItems = sources;
  FutureCombiner futuresCombiner = FutureUtils.combine(prevItems);
  ListenableFuture prevFuture = futuresCombiner.call(NoOpCallable.INSTANCE, DefaultScope.backgroundExecutor);


  ListenableFuture currentFuture = futuresCombiner.call(prevCallable, executorHolder.getClock());
  return new ChainLink(
                executorHolder,
                key,
                null,
                prevFuture,
                sources,
                currentFuture,
                null);
 }
 public final Object key;
 public final List sources;
 public final AbstractFutureChain executorHolder;
 /**
  * The byte array is not stored, and executorHolder must be non-null.
  */
 public ChainedTask(AbstractFutureChain executorHolder, Object key, List sources, byte[] ignored) {
  Objects.requireNonNull(executorHolder);
  this.executorHolder = executorHolder;
  this.key = key;
  this.sources = sources;
 }
}
