/*
 * Supplies ListenableFutures by submitting a FutureCallable bound to this provider to the
 * CallableExecutor, and reports version 45. The serviceContext and context constructor arguments
 * are not stored.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureTaskProvider implements FutureProvider {
  public final CallableExecutor service;

  public FutureTaskProvider(ServiceContext serviceContext, CallableExecutor service, Context context) {
    this.service = service;
  }

  @Override
  public final ListenableFuture createFuture() {
    FutureCallable futureCallable = new FutureCallable(this);
    return this.service.submitCallable(futureCallable);
  }

  @Override
  public final int getVersion() {
    return 45;
  }

}
