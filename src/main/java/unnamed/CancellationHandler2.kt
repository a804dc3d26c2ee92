/*
 * Adapts a cause-handling lambda into a CompletionNode; invoke passes the cause straight to the
 * lambda.
 */
package unnamed

class CancellationHandler2(
    val handler: (cause: Throwable) -> Unit,
) : CompletionNode() {

    override val onCancelling: Boolean
        get() = false

    override fun invoke(cause: Throwable) {
        handler.invoke(cause)
    }

}
