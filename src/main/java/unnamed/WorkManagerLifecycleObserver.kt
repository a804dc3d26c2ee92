package unnamed

import android.content.Context
import androidx.work.WorkManager
import com.datadog.android.api.InternalLogger
import java.lang.ref.Reference
import java.lang.ref.WeakReference

/**
 * Forwards app start and stop events to WorkManager jobs once WorkManager is initialized.
 */
class WorkManagerLifecycleObserver(
    appContext: Context,
    private val instanceName: String,
    private val internalLogger: InternalLogger
) : ActivityLifecycleTracker2.LifecycleListener {

    /**
     * Held weakly so the listener does not keep the context alive; once it is collected, callbacks
     * return silently.
     */
    private val appContextRef: Reference<Context> = WeakReference(appContext)

    override fun onStarted() {
        val context = appContextRef.get() ?: return
        // Calls made before WorkManager is initialized are dropped, not queued, so a start missed
        // here is never replayed.
        if (!WorkManager.isInitialized()) return

        WorkManagerJobs.onAppStarted(context, instanceName, internalLogger)
    }

    /**
     * Only start and stop are forwarded; resume and pause do nothing.
     */
    override fun onResumed() {
        // no-op
    }

    /**
     * Mirrors onStarted with the same two guards, so a stop can also be dropped when the context
     * is gone or WorkManager is not ready.
     */
    override fun onStopped() {
        val context = appContextRef.get() ?: return
        if (!WorkManager.isInitialized()) return

        WorkManagerJobs.onAppStopped(context, instanceName, internalLogger)
    }

    override fun onPaused() {
        // no-op
    }
}
