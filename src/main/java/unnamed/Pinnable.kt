/*
 * Something that can be pinned, returning a handle whose release undoes it.
 */
package unnamed

internal interface Pinnable {
    internal interface Pinner {
        fun release()
    }
    fun pin(): Pinner
}
