/*
 * Declares three reflection kinds with no data or behaviour.
 */
package unnamed

enum class ReflectionKind {
    SIMPLE,

    STATIC,

    CONSTRUCTOR
}
