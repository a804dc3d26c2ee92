package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class LeaveListingCollectionAdapter : Adapter<LeaveListing.LeaveListingData> {

  companion object {
    val instance = LeaveListingCollectionAdapter()

    val RESPONSE_FIELDS = listOf(
        "leaveListingCollection"
    )
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : LeaveListing.LeaveListingData {
    var leaveListingCollection : LeaveListing.ListingCollection? = null

    // The first name not in RESPONSE_FIELDS ends the loop.
    while (true) {
          val __typename1 = reader.selectName(RESPONSE_FIELDS)
          when (__typename1) {
            // true buffers the object so ResultEntityAdapter can rewind inside it.
            0 -> leaveListingCollection  = ResultEntityAdapter.instance.obj(true).fromJson(reader, customScalarAdapters)
            else -> break
          }

        }
    // The collection is required; if it is missing, missingField throws instead of returning null.
    return LeaveListing.LeaveListingData(
        leaveListingCollection = leaveListingCollection ?: missingField(reader, "leaveListingCollection")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveListing.LeaveListingData) {
    writer.name("leaveListingCollection")
    ResultEntityAdapter.instance.obj(true).toJson(writer, customScalarAdapters, value.leaveListingCollection)
  }
}
