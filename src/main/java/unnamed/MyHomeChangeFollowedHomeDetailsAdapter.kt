/*
 * Reads and writes the mutation's Data, whose only field is myHomeChangeFollowedHomeDetails. Its
 * contents go through MyHomeResultAdapter, wrapped as a buffered object adapter. The read loop
 * stops at the first result other than index 0, and reading fails through missingField if the
 * field never appeared.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ChangeFollowedHomeDetailsDataAdapter : Adapter<ChangeFollowedHomeDetailsMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "myHomeChangeFollowedHomeDetails"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeFollowedHomeDetailsMutation.Data {
    var _myHomeChangeFollowedHomeDetails: ChangeFollowedHomeDetailsMutation.MyHomeChangeFollowedHomeDetails? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _myHomeChangeFollowedHomeDetails = MyHomeResultAdapter.obj(true).fromJson(
            reader, customScalarAdapters)

        else -> break
      }
    }
    return ChangeFollowedHomeDetailsMutation.Data(_myHomeChangeFollowedHomeDetails ?: missingField(reader, "myHomeChangeFollowedHomeDetails"))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeFollowedHomeDetailsMutation.Data
  ) {
    // toJson writes only the name and its value, so the begin and end of the surrounding object
    // must come from whoever calls it.
    writer.name("myHomeChangeFollowedHomeDetails")
    MyHomeResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.myHomeChangeFollowedHomeDetails)
  }
}
