/*
 * Context-holding builder whose name call returns a NamedBuilder, so calls chain.
 */
package unnamed

interface NamedBuilder : ContextHolder {
    fun name(name: String): NamedBuilder
}
