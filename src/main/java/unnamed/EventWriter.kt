/*
 * Declares a single write call that takes a raw event with its batch metadata and returns a
 * Boolean.
 */
package unnamed

internal interface EventWriter {
    fun write(event: RawBatchEvent, batchMetadata: ByteArray, eventType: ErrorReportingMode): Boolean
}
