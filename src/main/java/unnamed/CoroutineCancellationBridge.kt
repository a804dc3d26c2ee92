package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Small helpers to bridge Android CancellationSignal with CoroutineScope.
 */
object CoroutineCancellationBridge {
    /**
     * Launch a coroutine on this scope, cancel it when the signal is cancelled, and cancel the signal
     * when the job completes with an error or cancellation.
     * Returns the started Job.
     */
    fun CoroutineScope.launchWithCancellation(
        signal: CancellationSignal,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Launched before listeners are attached; a signal already cancelled calls its listener as
        // soon as it is set.
        val job = this.launch(block = block)

        // When the job completes with a cause, cancel the signal.
        job.invokeOnCompletion { cause ->
            if (cause != null) signal.cancel()
        }

        // If the signal is cancelled, cancel the job.
        signal.setOnCancelListener { job.cancel() }
        // Normal completion leaves the signal untouched; only failure or cancellation cancels it.
        return job
    }
}
