// Written for the build: the Apollo 4 mark-as-read operation that notifications/data/UpdateNotificationGraphService sends
// under this name (declared nowhere; its error text calls it UpdateReadNotificationMutation). Field and result as the
// app's raw mark_read_notification document has them (readNotification(id:) { wasRead wasSeen }, NotificationStatusResult),
// aliased to payload, the name the caller reads.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * notificationId is the only variable. serializeVariables, adapter and rootField all describe one
 * readNotification call aliased to payload, so changing the selected fields means editing
 * PayloadAdapter, PAYLOAD and OPERATION_DOCUMENT together.
 */
data class IdInput(
  val notificationId: String,
) : Mutation<IdInput.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is not used, because the one variable is always written; its name must match
   * $notificationId in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("notificationId")
    StringAdapter.toJson(writer, customScalarAdapters, notificationId)
  }

  /**
   * obj() wraps DataAdapter so the data object is opened and closed around it, and DataAdapter
   * only reads the names inside.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * The compiled tree lets the normalized cache store and read the response, so ROOT must mirror
   * the document, including the payload alias and the notificationId variable.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
    .selections(ROOT)
    .build()

  /**
   * payload is nullable: both a JSON null and an absent payload key leave it null rather than
   * failing.
   */
  data class Data(
    val payload: Payload?,
  ) : Mutation.Data

  data class Payload(
    val __typename: String,
    val wasRead: Boolean,
    val wasSeen: Boolean,
  )

  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var payload: Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null before obj() opens the nested object.
          0 -> payload = PayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, so a response without a payload key still yields
      // Data(payload = null).
      return Data(payload = payload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("payload")
      PayloadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  object PayloadAdapter : Adapter<Payload> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "wasRead", "wasSeen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payload {
      var __typename: String? = null
      var wasRead: Boolean? = null
      var wasSeen: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> wasRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> wasSeen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. If the loop ends without one, missingField throws instead of
      // building a Payload, and __typename is checked first because the arguments are evaluated in
      // order.
      return Payload(
        __typename = __typename ?: missingField(reader, "__typename"),
        wasRead = wasRead ?: missingField(reader, "wasRead"),
        wasSeen = wasSeen ?: missingField(reader, "wasSeen"),
      )
    }

    /**
     * Written in RESPONSE_NAMES order, so a written Payload reads back equal.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Payload) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("wasRead")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.wasRead)
      writer.name("wasSeen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.wasSeen)
    }
  }

  companion object {
    const val OPERATION_ID: String = "322ddba2abcf22dd2fea0804cc07673a4b539a063093719fb2fa1aa1b2426fb4"

    /**
     * The minimized GraphQL document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateReadNotification(${'$'}notificationId: String!) { payload: readNotification(id: ${'$'}notificationId) { __typename wasRead wasSeen } }"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "UpdateReadNotification"

    /**
     * All three fields are typed notNull, which matches the missingField checks in PayloadAdapter.
     */
    private val PAYLOAD: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("wasRead", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("wasSeen", GraphQLBoolean.type.notNull()).build(),
    )

    /**
     * The cache sees the field as readNotification, with the alias payload and its id argument
     * bound to the notificationId variable, so the JSON key stays payload while the stored field
     * carries the argument.
     */
    private val ROOT: List<CompiledSelection> = listOf(
      CompiledField.Builder("readNotification", NotificationStatusResultType.type)
        .alias("payload")
        .arguments(listOf(CompiledArgument.Builder(ObjectTypes.idArg1).value(CompiledVariable("notificationId")).build()))
        .selections(PAYLOAD)
        .build(),
    )
  }
}
