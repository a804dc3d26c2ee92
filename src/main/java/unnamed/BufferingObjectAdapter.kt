/*
 * Wraps another Adapter so that this class opens and closes the JSON object and the wrapped
 * adapter handles only the fields inside. When buffered is true, reading goes through an in-memory
 * map copy of the object, and writing builds a map before emitting it.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.json.writeAny
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class BufferingObjectAdapter<T>(val wrappedAdapter: Adapter<T>, val buffered: Boolean) : Adapter<T> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): T {
    val jr =
      if (buffered) {
        MapJsonReader.buffer(reader)
      } else {
        reader
      }
    jr.beginObject()
    try {
      val result = wrappedAdapter.fromJson(jr, customScalarAdapters)
      jr.endObject()
      return result
    } catch (r: GraphQlErrorException) {
      while (jr.hasNext()) {
        jr.nextName()
        jr.skipValue()
      }
      jr.endObject()
      throw r
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: T,
  ) {
    // A MapJsonWriter target needs no buffering; otherwise the value is built as a map and written
    // with a single writeAny call.
    if (buffered && writer !is MapJsonWriter) {
      val bw = MapJsonWriter()
      bw.beginObject()
      wrappedAdapter.toJson(bw, customScalarAdapters, value)
      bw.endObject()
      val map = bw.root()
      writer.writeAny(map)
    } else {
      writer.beginObject()
      wrappedAdapter.toJson(writer, customScalarAdapters, value)
      writer.endObject()
    }
  }
}
