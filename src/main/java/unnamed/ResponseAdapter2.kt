/*
 * Redeclares the fromJson and toJson of Adapter without bodies, so implementers must supply both.
 * It adds no members of its own.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

interface ResponseAdapter2<T> : Adapter<T> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T)
}
