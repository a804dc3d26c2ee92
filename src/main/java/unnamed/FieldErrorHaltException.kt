/*
 * Exception with a fixed message, for a field that resolved to an error under HALT.
 */
package unnamed

class FieldErrorHaltException: Exception("A field resolved to an error and OnError is set to HALT")
