/*
 * Wraps an (Action) -> Unit handler in a distinct inline value type.
 */
package unnamed

@JvmInline
value class ErrorHandlerWrapper(val handler: (Action) -> Unit)
