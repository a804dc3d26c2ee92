package unnamed

import coil3.compose.internal.getDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launch [block] preserving the current dispatcher in the [CoroutineContext]. */
fun CoroutineScope.launchInDispatcher(
    block: suspend CoroutineScope.() -> Unit,
): Job {
    val dispatcher = coroutineContext.getDispatcher()
    // Both branches use UNDISPATCHED, so block runs on the calling thread until its first
    // suspension.
    return if (dispatcher == null || dispatcher == by8.d()) {
        // No other dispatcher to preserve, so launch directly.
        launch(
            context = by8.d(),
            start = CoroutineStart.UNDISPATCHED,
            block = block,
        )
    } else {
        // Wrap the existing `CoroutineContext` so we can launch the task while preserving the `Dispatcher`.
        CoroutineScope(DispatcherContext(coroutineContext))
            .launch(
                context = DeferredDispatcher(dispatcher),
                start = CoroutineStart.UNDISPATCHED,
                block = block,
            )
    }
}
