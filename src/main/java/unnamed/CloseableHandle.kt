/*
 * Declares a single close() for objects whose resources callers release.
 */
package unnamed

interface CloseableHandle {

    fun close()
}
