package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import com.google.firebase.inject.Deferred

/**
 * Converts this deferred value to a [ListenableFuture] that is completed, failed or cancelled
 * when this deferred value completes.
 */
fun <T> Deferred<T>.asListenableFuture(tag: Any? = "Deferred.asListenableFuture"): ListenableFuture<T> =
  CallbackFutureAdapter.getFuture<T> { completer ->
    invokeOnCompletion { throwable ->
      if (throwable != null) {
        // Cancellation gives a cancelled future; any other throwable fails the future with that
        // same throwable.
        if (throwable is CancellationException) completer.setCancelled() else completer.setException(throwable)
      } else {
        // Completion without a throwable means a value is present, so getCompleted does not throw
        // here.
        completer.set(getCompleted())
      }
    }
    // The block returns the tag, which CallbackFutureAdapter uses in the future's toString.
    tag
  }
