/*
 * Declares a releasable handle that links a child to its parent coroutine Job and reports when a
 * child is cancelled.
 */
package unnamed

@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "This is internal API and may be removed in the future releases"
)
internal interface ChildJobHandle : Releasable {
    public fun childJobCancelled(cause: Throwable): Boolean

    public val parent: kotlinx.coroutines.Job
}
