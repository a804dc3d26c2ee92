/*
 * Ties an image request for a view target to an optional lifecycle and to the view's request
 * manager. start registers this object, and also the target when it observes lifecycles, then
 * hands itself to the request manager. dispose2 cancels the job and removes both observers.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.requestManager
import coil3.util.awaitStarted
import coil3.util.removeAndAddObserver
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

internal class ViewTargetRequestDisposable(
    private val imageLoader: ImageLoader,
    private val request: ImageRequest,
    private val target: ViewProvider<*>,
    private val lifecycle: Lifecycle?,
    private val job: Job
) : Disposable2, Startable {

    override suspend fun startSuspending() {
        lifecycle?.awaitStarted()
    }

    fun restart() {
        imageLoader.enqueue(request)
    }

    override fun reset() {
        // A detached view still gets this object registered as its request before the
        // CancellationException stops the work.
        if (!target.view.isAttachedToWindow()) {
            target.view.requestManager.setRequest(this)
            throw CancellationException("'ViewTarget.view' must be attached to a window.")
        }
    }

    override fun onDestroy(owner: LifecycleHolder2) {
        target.view.requestManager.dispose()
    }

    fun dispose2() {
        job.cancel()
        if (target is ViewTargetObserver) lifecycle?.removeObserver(target)
        lifecycle?.removeObserver(this)
    }

    override fun start() {
        lifecycle?.addObserver(this)
        if (target is ViewTargetObserver) lifecycle?.removeAndAddObserver(target)
        target.view.requestManager.setRequest(this)
    }
}
