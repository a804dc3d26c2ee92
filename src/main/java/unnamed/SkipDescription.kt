/*
 * Wraps a description string in an inline value class so it is typed apart from plain strings.
 */
package unnamed

@JvmInline
value class Skip(
    val description: String,
)
