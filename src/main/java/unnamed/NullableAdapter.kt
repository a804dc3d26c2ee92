/*
 * Makes an Apollo adapter accept JSON null, reading and writing null itself and passing every
 * other value to the wrapped adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

class NullableAdapter<T>(private val wrappedAdapter: Adapter<T>) : Adapter<T?> {
    init {
      // Wrapping a NullableAdapter again fails at construction with IllegalStateException.
      if (wrappedAdapter is NullableAdapter<*>) {
        error("The adapter is already nullable")
      }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : T? {
      // The null token is consumed with skipValue so the reader moves past it before returning.
      if (reader.peek() == JsonReader.Token.NULL) {
        reader.skipValue()
        return null
      } else {
        return wrappedAdapter.fromJson(reader, customScalarAdapters)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
      if (value == null) {
        writer.nullValue()
      } else {
        wrappedAdapter.toJson(writer, customScalarAdapters, value)
      }
    }
}
