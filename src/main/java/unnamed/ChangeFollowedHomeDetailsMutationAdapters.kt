package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/*
 * The adapters of ChangeFollowedHomeDetailsMutation (AndroidChangeFollowedHomeDetails) that its
 * result adapter names but the tree does not hold (Data is read by ChangeFollowedHomeDetailsDataAdapter, in MyHomeChangeFollowedHomeDetailsAdapter.kt,
 * the operation-failed branch by OnMyHomeOperationFailedAdapter, in OperationFailedAdapter3.kt).
 */

/** `... on MyHomeFollowedHome { __typename id }` */
object OnMyHomeFollowedHomeAdapter : Adapter<ChangeFollowedHomeDetailsMutation.OnMyHomeFollowedHome> {
  private val RESPONSE_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeFollowedHomeDetailsMutation.OnMyHomeFollowedHome {
    var typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChangeFollowedHomeDetailsMutation.OnMyHomeFollowedHome(
      typename ?: missingField(reader, "__typename"),
      id ?: missingField(reader, "id"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeFollowedHomeDetailsMutation.OnMyHomeFollowedHome) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
