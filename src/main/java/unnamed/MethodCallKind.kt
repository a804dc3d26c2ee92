/*
 * Internal enumeration with a single constant, MethodCalled.
 */
package unnamed

internal enum class MethodCallKind {
    MethodCalled
}
