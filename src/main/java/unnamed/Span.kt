/*
 * Wraps a description string in an inline value class, giving it a distinct type.
 */
package unnamed

@JvmInline
value class Span(val description: String)
