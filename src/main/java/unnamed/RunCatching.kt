/*
 * Calls get() on a Flow and returns null in place of any Throwable it raises.
 */
package unnamed
import kotlinx.coroutines.flow.Flow

inline fun <T> Flow<T>.getOrNull(): T? {
    return try {
        get()
    } catch (e: Throwable) {
        null
    }
}
