/*
 * Ties a Job to a Lifecycle: start registers this observer, dispose unregisters it, and between
 * the two a destroy event cancels the job.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import coil3.util.awaitStarted
import kotlinx.coroutines.Job
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * A [DefaultLifecycleObserver] that cancels a target [Job] when a [Lifecycle] is destroyed.
 */
internal class LifecycleJobObserver(
    private val lifecycle: Lifecycle,
    private val job: Job,
) : Startable, DefaultLifecycleObserver {

    override fun start() {
        lifecycle.addObserver(this)
    }

    override fun dispose() {
        lifecycle.removeObserver(this)
    }

    /**
     * Suspends until the lifecycle reaches at least STARTED, via coil's awaitStarted.
     */
    override suspend fun onStartSuspending() {
        lifecycle.awaitStarted()
    }

    fun cancel() {
        job.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
    }
}
