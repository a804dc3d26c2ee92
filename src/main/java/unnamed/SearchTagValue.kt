/*
 * Inline class giving a tag string its own type, usually without a runtime wrapper.
 */
package unnamed

@JvmInline
value class SearchTagValue(val tag: String)
