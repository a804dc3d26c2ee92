package unnamed

/**
 * Reads and writes suspend. defaultValue supplies a T without reading any source.
 */
interface Serializer<T> {
    val defaultValue: T

    suspend fun readFrom(source: ResponseBody2): T

    suspend fun writeTo(t: T, sink: BufferSink2)
}
