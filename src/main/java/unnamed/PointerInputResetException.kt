/*
 * Cancellation exception with a fixed message, signalling that pointer input was reset.
 */
package unnamed

internal class PointerInputResetException : TrimmedCancellationException("Pointer input was reset")
