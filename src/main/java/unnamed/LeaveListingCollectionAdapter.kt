/*
 * Parses and writes the data of LeaveListingCollectionMutation, whose single field
 * leaveListingCollection is handled by ResultEntityAdapter. fromJson loops on selectName over the
 * one-entry RESPONSE_FIELDS and fails through missingField when the field was never set. toJson
 * writes the name and then delegates the value, mirroring that one-field shape.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class LeaveListingCollectionAdapter : Adapter<LeaveListingCollectionMutation.Data> {

  companion object {
    val instance = LeaveListingCollectionAdapter()

    val RESPONSE_FIELDS = listOf(
        "leaveListingCollection"
    )
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : LeaveListingCollectionMutation.Data {
    var leaveListingCollection : LeaveListingCollectionMutation.LeaveListingCollection? = null

    // Only index 0 is handled; any other selectName result ends the loop.
    while (true) {
          val __typename1 = reader.selectName(RESPONSE_FIELDS)
          when (__typename1) {
            0 -> leaveListingCollection  = ResultEntityAdapter.obj(true).fromJson(reader, customScalarAdapters)
            else -> break
          }

        }
    // No nullable() wrapper is used for this field, so an unset value reaches missingField instead
    // of producing a null.
    return LeaveListingCollectionMutation.Data(
        leaveListingCollection = leaveListingCollection ?: missingField(reader, "leaveListingCollection")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveListingCollectionMutation.Data) {
    writer.name("leaveListingCollection")
    ResultEntityAdapter.obj(true).toJson(writer, customScalarAdapters, value.leaveListingCollection)
  }
}
