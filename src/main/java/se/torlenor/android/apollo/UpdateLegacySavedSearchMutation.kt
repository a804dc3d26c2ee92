package se.torlenor.android.apollo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo2.api.Mutation
import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.ListingSearchInput
import se.torlenor.android.apollo.type.UpdateLegacySavedSearchErrorType

data class UpdateLegacySavedSearchMutation(
    val id: String,
    val search: ListingSearchInput,
    val name: Input<String> = Input.absent(),
    val notifyByEmail: Input<Boolean> = Input.absent(),
    val notifyByPush: Input<Boolean> = Input.absent()
) : Mutation<UpdateLegacySavedSearchMutation.Data, UpdateLegacySavedSearchMutation.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization, so equality and hashing of this data class depend only on the
   * constructor parameters.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Absent inputs are left out of the request entirely. A defined Input with a null value still
    // writes an explicit null for that key.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeCustom("id", CustomType.ID, id)
      it.writeObject("search", search.marshaller())
      if (name.defined) {
        it.writeString("name", name.value)
      }
      if (notifyByEmail.defined) {
        it.writeBoolean("notifyByEmail", notifyByEmail.value)
      }
      if (notifyByPush.defined) {
        it.writeBoolean("notifyByPush", notifyByPush.value)
      }
    }

    // Must produce the same keys as marshaller() above, including skipping absent optional inputs.
    override fun valueMap(): Map<String, Any?> {
      val ret = mutableMapOf<String, Any?>()
      ret["id"] = id
      ret["search"] = search
      if (name.defined) {
        ret["name"] = name.value
      }
      if (notifyByEmail.defined) {
        ret["notifyByEmail"] = notifyByEmail.value
      }
      if (notifyByPush.defined) {
        ret["notifyByPush"] = notifyByPush.value
      }
      return ret
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false and true sends the full query document and no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val updateLegacySavedSearch: UpdateLegacySavedSearch
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateLegacySavedSearch.marshaller())
    }

    companion object {
      /**
       * Each argument names a variable by its key, so these names must match the keys written by
       * the variables marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("updateLegacySavedSearch", "updateLegacySavedSearch", mapOf<String, Any>(
              "id" to mapOf(
              "kind" to "Variable",
              "variableName" to "id"
              ),
              "search" to mapOf(
              "kind" to "Variable",
              "variableName" to "search"
              ),
              "name" to mapOf(
              "kind" to "Variable",
              "variableName" to "name"
              ),
              "notifyByEmail" to mapOf(
              "kind" to "Variable",
              "variableName" to "notifyByEmail"
              ),
              "notifyByPush" to mapOf(
              "kind" to "Variable",
              "variableName" to "notifyByPush"
              )
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The field is declared non-optional, so a null or missing object here throws a
        // NullPointerException instead of yielding a partial Data.
        val updateLegacySavedSearch = readObject<UpdateLegacySavedSearch>(RESPONSE_FIELDS[0]) { reader ->
          UpdateLegacySavedSearch(reader)
        }!!
        Data(
           updateLegacySavedSearch = updateLegacySavedSearch
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  data class UpdateLegacySavedSearch(
    val __typename: String = "UpdateLegacySavedSearchResult",
    val wasUpdated: Boolean,
    val errors: List<Error?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], wasUpdated)
      // The list items are nullable, and a null item is written as a null entry rather than
      // dropped.
      writer.writeList(RESPONSE_FIELDS[2], errors) { items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
    }

    companion object {
      /**
       * The indices used in marshaller() and invoke() refer to this order, so reordering these
       * entries breaks both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("wasUpdated", "wasUpdated", null, false, null),
          ResponseField.forList("errors", "errors", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UpdateLegacySavedSearch = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val wasUpdated = readBoolean(RESPONSE_FIELDS[1])!!
        // The list itself is required (the outer !!), but individual errors may be null.
        val errors = readList<Error>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Error> { reader ->
            Error(reader)
          }
        }!!
        UpdateLegacySavedSearch(
           __typename = __typename,
           wasUpdated = wasUpdated,
           errors = errors
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdateLegacySavedSearch> = ResponseFieldMapper { UpdateLegacySavedSearch(it) }
    }
  }

  data class Error(
    val __typename: String = "UpdateLegacySavedSearchError",
    val message: String,
    val type: UpdateLegacySavedSearchErrorType
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      // The enum is written back as its raw string, mirroring how invoke() reads it.
      writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Error = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val message = readString(RESPONSE_FIELDS[1])!!
        // The enum arrives as a plain string and is converted below, so the read itself never
        // fails on an unrecognised value.
        val type = readString(RESPONSE_FIELDS[2])!!
        Error(
           __typename = __typename,
           message = message,
           type = UpdateLegacySavedSearchErrorType.safeValueOf(type)
        )
      }

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { Error(it) }
    }
  }

  companion object {
    /**
     * Identifies this operation's document when persisted queries are used in place of the full
     * text.
     */
    const val OPERATION_ID: String = "7526f42e7d7f55c7819a0c5ae02905d17ed13b8f42376f7859501504fc7cab66"

    /**
     * ${'$'} yields a literal dollar sign inside the raw string, so GraphQL variable names are not
     * treated as Kotlin templates. The text is minified before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation UpdateLegacySavedSearchMutation(${'$'}id: ID!, ${'$'}search: ListingSearchInput!, ${'$'}name: String, ${'$'}notifyByEmail: Boolean, ${'$'}notifyByPush: Boolean) {
      |  updateLegacySavedSearch(id: ${'$'}id, search: ${'$'}search, name: ${'$'}name, notifyByEmail: ${'$'}notifyByEmail, notifyByPush: ${'$'}notifyByPush) {
      |    __typename
      |    wasUpdated
      |    errors {
      |      __typename
      |      message
      |      type
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateLegacySavedSearchMutation"
    }
  }
}
