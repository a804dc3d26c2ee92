package unnamed

import com.datadog.android.api.storage.DataWriter

// Discards every event instead of writing it.
internal class NoOpDataWriter<T> : DataWriter<T> {

    override fun write(writer: EventWriter, element: T, eventType: ErrorReportingMode): Boolean {
        // Returning false reports to the caller that the element was not written.
        return false
    }
}
