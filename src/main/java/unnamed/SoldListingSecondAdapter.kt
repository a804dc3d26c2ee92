/*
 * Reads and writes SoldListingSecond as a JSON object with two string fields. fromJson loops on
 * selectName and stores __typename at index 0 and id at index 1. It stops on any other index, then
 * requires both values before building the result. toJson writes the two names and values in the
 * same order as FIELD_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SoldListingSecondAdapter : Adapter<SoldListingQuery.SoldListingSecond> {
  val FIELD_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoldListingQuery.SoldListingSecond {
    var __typename: String? = null
    var id: String? = null
    // The loop keeps the last value read for each name and leaves on the first index that is
    // neither 0 nor 1.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is checked before id, so when both are absent, the reported missing field is
    // __typename; missingField throws in either case.
    if (__typename != null) {
      if (id != null) {
        return SoldListingQuery.SoldListingSecond(__typename,id )
      } else {
        missingField(reader, "id")
      }
    } else {
      missingField(reader, "__typename")
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SoldListingQuery.SoldListingSecond) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
