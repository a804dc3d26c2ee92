package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Implementations read one T from Apollo's JsonReader and write one T to a JsonWriter.
 */
interface ResponseAdapter2<T> {
  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T

  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T)
}
