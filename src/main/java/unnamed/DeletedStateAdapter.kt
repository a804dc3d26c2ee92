/*
 * Converts the result of the delete-seen-notifications mutation to and from JSON through Apollo's
 * Adapter interface. fromJson reads names in whatever order the JSON gives them, matching each
 * against the fixed fieldNames list, and stops once selectName returns an index outside that list.
 * toJson writes the same two fields, in list order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object DeletedStateAdapter : Adapter<DeleteSeenNotificationMutation.DeleteSeenNotifications> {
  private val fieldNames = listOf("__typename", "wasDeleted")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSeenNotificationMutation.DeleteSeenNotifications {
    var typename: String? = null
    var wasDeleted: Boolean? = null
    while (true) {
      // Indexes 0 and 1 follow the order of fieldNames, so reordering that list would swap which
      // variable receives which value.
      when(reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> wasDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field is still null here because the JSON lacked it, missingField throws instead
    // of building a partial object.
    return DeleteSeenNotificationMutation.DeleteSeenNotifications(
      __typename = typename ?: missingField(reader, "__typename"),
      wasDeleted = wasDeleted ?: missingField(reader, "wasDeleted")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSeenNotificationMutation.DeleteSeenNotifications) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("wasDeleted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.wasDeleted)
  }
}
