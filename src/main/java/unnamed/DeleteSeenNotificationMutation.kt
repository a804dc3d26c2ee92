// Written for the build: the Apollo 4 operation that notifications/data/DeleteSeenNotificationGraphService sends, which the
// tree did not hold under any name. Its pieces stood apart: the selections (NotificationMutationFields), the result type
// (DeleteSeenNotificationsType) and the result adapter (DeletedStateAdapter).
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Takes no variables, so all instances are equal and share one hash.
 */
class DeleteSeenNotificationMutation : Mutation<DeleteSeenNotificationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the mutation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * obj() wraps DataAdapter so that the surrounding data object is opened and closed around its
   * field reads and writes.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * Describes the response fields from NotificationMutationFields.deleteSeenNotificationsFields.
   * Apollo walks these selections when it stores the response in its normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
    .selections(NotificationMutationFields.deleteSeenNotificationsFields)
    .build()

  /**
   * With no variables to compare, any instance of exactly this class counts as equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun toString(): String = "DeleteSeenNotificationMutation()"

  data class Data(
    val deleteSeenNotifications: DeleteSeenNotifications,
  ) : Mutation.Data

  data class DeleteSeenNotifications(
    val __typename: String,
    val wasDeleted: Boolean,
  )

  /**
   * Reads the data object, in which deleteSeenNotifications is the only expected field.
   */
  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteSeenNotifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var deleteSeenNotifications: DeleteSeenNotifications? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters and leaves the nested object around DeletedStateAdapter's field reads.
          0 -> deleteSeenNotifications = DeletedStateAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the response lacked deleteSeenNotifications, so no Data is built
      // without it.
      return Data(deleteSeenNotifications = deleteSeenNotifications ?: missingField(reader, "deleteSeenNotifications"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("deleteSeenNotifications")
      // Writes through the same object wrapper that fromJson reads with.
      DeletedStateAdapter.obj().toJson(writer, customScalarAdapters, value.deleteSeenNotifications)
    }
  }

  companion object {
    const val OPERATION_ID: String = "2438955c9df7eec619f8edfcdfebbd28bc248f81c817106f2d85120043128f05"

    /**
     * The minimized GraphQL document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteSeenNotification { deleteSeenNotifications { __typename wasDeleted } }"

    const val OPERATION_NAME: String = "DeleteSeenNotification"
  }
}
