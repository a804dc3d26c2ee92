package unnamed

/**
 * A handle that can be disposed.
 */
interface Disposable {
    /**
     * Disposes the represented resource.
     */
    fun dispose()
}
