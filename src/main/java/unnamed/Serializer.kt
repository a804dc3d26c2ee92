/*
 * Defines how a T is read from and written to okio streams, with a default value.
 */
package unnamed
import okio.BufferedSource as ResponseBody2
import okio.BufferedSink as BufferSink2

interface Serializer<T> {
    val defaultValue: T

    suspend fun readFrom(source: ResponseBody2): T

    suspend fun writeTo(t: T, sink: BufferSink2)
}
