// Written for the build: the Apollo 4 operation that ApolloAuthRepository.getAccessToken sends, which the
// tree did not hold. It selects the user's Customer.io id at me.communicationPreferences.cioId (as
// MeQuerySelections does), aliased to the names the caller reads.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj

/**
 * Takes no variables, so all instances are equal and share one hash.
 */
class GetCioIdQuery : Query<GetCioIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written and withDefaultValues has no effect.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Parsing starts at GetCioIdQuery_ResponseAdapter.Data, wrapped by obj() so the object braces
   * are handled outside its field loop.
   */
  override fun adapter(): Adapter<Data> = GetCioIdQuery_ResponseAdapter.Data.obj()

  /**
   * Attaches the selection tree from GetCioIdQuerySelections, which carries the same aliases,
   * operationResult, cio and id, that the response adapters read.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectTypes.queryType)
    .selections(GetCioIdQuerySelections.__root)
    .build()

  /**
   * Equality is by runtime class only, since there are no variables to compare; hashCode returns
   * the class hash, so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * operationResult and cio are non-null here and in the adapters, matching the notNull types
   * given to me and communicationPreferences in GetCioIdQuerySelections.
   */
  data class Data(
    val operationResult: OperationResult,
  ) : Query.Data

  data class OperationResult(
    val cio: Cio,
  )

  /**
   * id is the only nullable field, in line with cioId being built from GraphQLString.type without
   * notNull().
   */
  data class Cio(
    val id: String?,
  )

  companion object {
    const val OPERATION_ID: String = "9ff8021f291cd4f0eb7adbb37bdc1507323bc0e222a45177c303453b7456e8fc"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query GetCioId {
     *   operationResult: me {
     *     cio: communicationPreferences {
     *       id: cioId
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCioId { operationResult: me { cio: communicationPreferences { id: cioId } } }"

    const val OPERATION_NAME: String = "GetCioId"
  }
}

/**
 * Holds one adapter per response level: Data reads operationResult, OperationResult reads cio, and
 * Cio reads id.
 */
object GetCioIdQuery_ResponseAdapter {
  object Data : Adapter<GetCioIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("operationResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCioIdQuery.Data {
      var _operationResult: GetCioIdQuery.OperationResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // OperationResult.obj() has no nullable() wrapper, so this level expects an object; a
          // repeated key keeps the last value.
          0 -> _operationResult = OperationResult.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the loop ended without seeing operationResult, missingField throws rather than building
      // Data.
      return GetCioIdQuery.Data(
        operationResult = _operationResult ?: missingField(reader, "operationResult"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCioIdQuery.Data) {
      writer.name("operationResult")
      OperationResult.obj().toJson(writer, customScalarAdapters, value.operationResult)
    }
  }

  object OperationResult : Adapter<GetCioIdQuery.OperationResult> {
    val RESPONSE_NAMES: List<String> = listOf("cio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCioIdQuery.OperationResult {
      var _cio: GetCioIdQuery.Cio? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cio = Cio.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule one level down: cio must appear, or missingField throws.
      return GetCioIdQuery.OperationResult(
        cio = _cio ?: missingField(reader, "cio"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCioIdQuery.OperationResult) {
      writer.name("cio")
      Cio.obj().toJson(writer, customScalarAdapters, value.cio)
    }
  }

  object Cio : Adapter<GetCioIdQuery.Cio> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCioIdQuery.Cio {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter turns a JSON null into null, and an absent id also leaves null,
          // so Cio(null) covers both cases without throwing.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCioIdQuery.Cio(
        id = _id,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCioIdQuery.Cio) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

object GetCioIdQuerySelections {
  /**
   * The lists are declared innermost first so each one is initialised before the builder that
   * nests it; for example, cioId is aliased to id here, which is the key Cio reads.
   */
  private val __cio: List<CompiledSelection> = listOf(
    CompiledField.Builder("cioId", GraphQLString.type).alias("id").build(),
  )

  private val __operationResult: List<CompiledSelection> = listOf(
    CompiledField.Builder("communicationPreferences", CommunicationPreferencesTypes.communicationPreferencesType.notNull())
      .alias("cio")
      .selections(__cio)
      .build(),
  )

  /**
   * The root selection is me, aliased to operationResult and typed non-null from
   * QueryArguments.currentUserType.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", QueryArguments.currentUserType.notNull())
      .alias("operationResult")
      .selections(__operationResult)
      .build(),
  )
}
