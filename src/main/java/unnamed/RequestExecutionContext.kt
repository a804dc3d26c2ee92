/*
 * Per-attempt data: the attempt number and the prior response code, or null if there was none.
 */
package unnamed

internal data class RequestExecutionContext(val attemptNumber: Int, val previousResponseCode: Int?)
