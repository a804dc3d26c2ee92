/*
 * Abstracts replacing held data through a suspending transform, and returns the new value.
 */
package unnamed

interface Updatable<T> {
    suspend fun updateData(transform: suspend (T) -> T): T
}
