// Written for the build: the Apollo 4 operation that notifications/data/UpdateNotificationGraphService sends, which the
// tree did not hold under any name. Its pieces stood apart: the variables writer (TypesWriter, which named it TypesInput),
// the result adapter (ReadSeenStateAdapter, whose wasRead/wasSeen result is NotificationStatusResultType), aliased to
// payload, the name the caller reads.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.NotificationEnum

/**
 * A mutation that sends a list of notification types to markNotificationsAsSeen and reads back a
 * result, aliased as payload, that holds wasRead and wasSeen flags.
 */
data class MarkNotificationsAsSeenMutation(
  val types: List<NotificationEnum>,
) : Mutation<MarkNotificationsAsSeenMutation.Data> {
  /**
   * id, document and name all come from the companion's constants; the id is a fixed string.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variable writing is delegated to TypesWriter, which receives this whole mutation.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    TypesWriter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * The compiled tree is rooted at the Mutation type and selects ROOT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
    .selections(ROOT)
    .build()

  /**
   * payload is nullable, so a null result is kept as null rather than causing a failure.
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
          // nullable() turns a JSON null for payload into a null Payload.
          0 -> payload = ReadSeenStateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the query data adapters, there is no missingField check here: an absent payload
      // also leaves the field null.
      return Data(payload = payload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("payload")
      ReadSeenStateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  companion object {
    const val OPERATION_ID: String = "f4434453d7878278facc0e64072aa69dbffc9035e91d926588f91cdcfd8c72c9"

    /**
     * The minimized GraphQL document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation MarkNotificationsAsSeen(${'$'}types: [NotificationEnum!]!) { payload: markNotificationsAsSeen(types: ${'$'}types) { __typename wasRead wasSeen } }"

    const val OPERATION_NAME: String = "MarkNotificationsAsSeen"

    /**
     * All three fields are non-null, matching Payload's properties.
     */
    private val PAYLOAD: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("wasRead", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("wasSeen", GraphQLBoolean.type.notNull()).build(),
    )

    /**
     * The compiled field keeps the schema name markNotificationsAsSeen and adds the alias payload,
     * so the cache agrees with the document and DataAdapter. Its types argument is bound to
     * $types.
     */
    private val ROOT: List<CompiledSelection> = listOf(
      CompiledField.Builder("markNotificationsAsSeen", NotificationStatusResultType.type)
        .alias("payload")
        .arguments(listOf(CompiledArgument.Builder(ObjectTypes.typesArg).value(CompiledVariable("types")).build()))
        .selections(PAYLOAD)
        .build(),
    )
  }
}
