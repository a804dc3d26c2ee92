/*
 * Prints each log message with its kind to standard output.
 */
package unnamed

class SegmentLogger : LogHandler {
    override fun log(log: LogMessage) {
        println("[Segment ${log.kind} ${log.message}")
    }
}
