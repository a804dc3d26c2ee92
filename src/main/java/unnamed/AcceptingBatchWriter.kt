/*
 * Event writer that accepts each event unconditionally, storing nothing and always reporting
 * success.
 */
package unnamed

internal class AcceptingBatchWriter : EventWriter {
    override fun write(event: RawBatchEvent, batchMetadata: ByteArray?, eventType: ErrorReportingMode): Boolean {
        return true
    }
}
