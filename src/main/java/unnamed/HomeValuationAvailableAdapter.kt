/*
 * Reads and writes the Available case of HomeValuationDto as JSON. Its own __typename sits in the
 * same JSON object as the fields that HomeValuationAdapter handles.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object HomeValuationAvailableAdapter : Adapter<HomeValuationDto.Available> {
 val RESPONSE_NAMES: List<String> = listOf("__typename")

 override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeValuationDto.Available {
  var typename: String? = null

  // Looks only for __typename. Index 0 stores it, and any other selectName result ends the loop.
  while (true) {
   when (
   reader.selectName(RESPONSE_NAMES)
   ) {
    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
    else -> break
   }
  }
  // Rewinding sends the reader back to the start of the object. HomeValuationAdapter then reads
  // the same fields from the beginning.
  reader.rewind()
  val available = HomeValuationAdapter.fromJson(reader, customScalarAdapters)

  // A missing __typename throws through missingField, but only after the nested object has already
  // been parsed.
  if (typename == null) {
   missingField(reader, "__typename")
  } else {
   return HomeValuationDto.Available(
    typename = typename,
    availableData = available
   )
  }
 }

 override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeValuationDto.Available) {
  writer.name("__typename")
  StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  // No name is written before this call, so the nested adapter's fields go into the same JSON
  // object as __typename.
  HomeValuationAdapter.toJson(writer, customScalarAdapters, value.availableData)
 }
}
