/*
 * Exception with a fixed message saying rememberCoroutineScope left the composition.
 */
package unnamed

internal class LeftCompositionException() : MessageException("rememberCoroutineScope left the composition")
