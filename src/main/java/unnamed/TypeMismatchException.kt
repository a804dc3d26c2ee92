/*
 * Open ClassCastException subtype carrying a message, extendable by more specific mismatch errors.
 */
package unnamed

open class TypeMismatchException(message: String) : ClassCastException(message)
