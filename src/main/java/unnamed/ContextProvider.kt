/*
 * Lets callers register or remove OnContextAvailableListener callbacks and peek at a Context,
 * which is null while unavailable.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

interface ContextProvider {
    fun addOnContextAvailableListener(listener: OnContextAvailableListener)

    fun peekAvailableContext(): Context?

    fun removeOnContextAvailableListener(listener: OnContextAvailableListener)
}
