/*
 * Walks the cause chain to its end; a throwable without a cause returns itself.
 */
package unnamed

fun Throwable.rootCause(): Throwable {
    var rootCause: Throwable = this
    while (rootCause.cause != null) {
        rootCause = rootCause.cause!!
    }
    return rootCause
}
