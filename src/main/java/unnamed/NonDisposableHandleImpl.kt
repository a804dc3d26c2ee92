/*
 * One shared Releasable whose dispose does nothing, so calling it repeatedly has no effect.
 */
package unnamed

private data object NonDisposableHandleImpl : Releasable {
    override fun dispose() {}

    override fun toString(): String = "NonDisposableHandle"
}
