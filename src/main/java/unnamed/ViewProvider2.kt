package unnamed

import android.view.View

/**
 * Exposes a [View] and answers requests made against it.
 */
internal interface ViewProvider2 {
    val view: View
    /**
     * Must be called from a coroutine. The result is untyped and may be null.
     */
    suspend fun fetch(request: InputConnectionProvider): Any?
}
