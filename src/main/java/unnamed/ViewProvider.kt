/*
 * Exposes a typed Android View and also serves as a LoadCallback.
 */
package unnamed

import android.view.View

interface ViewProvider<T : View> : LoadCallback {
    val view: T
}
