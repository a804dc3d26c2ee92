/*
 * Builds and decodes one GraphQL mutation that creates a saved search from a listing search input,
 * a name and two notification flags. The outer class holds the four arguments, and its variables
 * object exposes them both as a map and as a marshaller that writes them under the names the query
 * document declares. Request bodies are composed by OperationRequestBodyComposer from this
 * operation. Responses go through SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data, Data reads CreateLegacySavedSearch, and that reads each Error. Each nested type
 * reads and writes its fields by position in its own RESPONSE_FIELDS array, so both directions
 * depend on that order.
 */
package se.torlenor.android.apollo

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import se.torlenor.android.apollo.type.CreateLegacySavedSearchErrorType
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.ListingSearchInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class CreateLegacySavedSearchMutation(
  val search: ListingSearchInput,
  val name: String,
  val notifyByEmail: Boolean,
  val notifyByPush: Boolean
) : Mutation<CreateLegacySavedSearchMutation.Data, CreateLegacySavedSearchMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The mutation's data type and its wrapped type are both Data, so the value passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Parsing always starts at the root, with Data reading the single createLegacySavedSearch field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    CreateLegacySavedSearchMutation.Data(responseReader)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * This overload always sends the full query document and never asks for automatic persisted
   * queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )
  /**
   * Lets the caller choose whether to include the document text and whether to use persisted
   * queries, with the same variables either way.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )
  /**
   * All parse overloads end at the BufferedSource version; the ByteString forms first copy the
   * bytes into a fresh okio Buffer.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Hands off to the library parser with this operation, so the mapper above and the given scalar
   * adapters decide how fields are read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // The keys must match the variable names in QUERY_DOCUMENT, without the dollar sign.
      val result = mutableMapOf<String, Any?>()
      result["search"] = this@CreateLegacySavedSearchMutation.search
      result["name"] = this@CreateLegacySavedSearchMutation.name
      result["notifyByEmail"] = this@CreateLegacySavedSearchMutation.notifyByEmail
      result["notifyByPush"] = this@CreateLegacySavedSearchMutation.notifyByPush
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // search is written as a nested object through the input type's own marshaller, while the
      // other three are written as plain scalars.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeObject("search", this@CreateLegacySavedSearchMutation.search.marshaller())
        writer.writeString("name", this@CreateLegacySavedSearchMutation.name)
        writer.writeBoolean("notifyByEmail", this@CreateLegacySavedSearchMutation.notifyByEmail)
        writer.writeBoolean("notifyByPush", this@CreateLegacySavedSearchMutation.notifyByPush)
      }
    }
  }


  /**
   * __typename defaults to the GraphQL type name, so an Error built in code matches one read from
   * a response.
   */
  data class Error(
    val __typename: String = "CreateLegacySavedSearchError",
    val message: String,
    val type: CreateLegacySavedSearchErrorType
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Error.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Error.message)
      // The enum is written as its raw string, which mirrors invoke reading it back as a string.
      writer.writeString(RESPONSE_FIELDS[2], this@Error.type.rawValue)
    }


    companion object {
      /**
       * marshaller and invoke both index this array by position: 0 is __typename, 1 is message and
       * 2 is type. None of the three is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
		    ResponseField.forString(
			    responseName = "__typename",
			    fieldName = "__typename",
			    arguments = null,
			    optional = false,
			    conditions = null
		    ),
		    ResponseField.forString(
			    responseName = "message",
			    fieldName = "message",
			    arguments = null,
			    optional = false,
			    conditions = null
		    ),
		    ResponseField.forEnum(
			    responseName = "type",
			    fieldName = "type",
			    arguments = null,
			    optional = false,
			    conditions = null
		    )
      )

      operator fun invoke(reader: ResponseReader): CreateLegacySavedSearchMutation.Error =
          reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val message = readString(RESPONSE_FIELDS[1])!!
        // The enum arrives as a string and is mapped through safeValueOf. The !! makes a null
        // value fail with NullPointerException.
        val type = readString(RESPONSE_FIELDS[2])!!.let { CreateLegacySavedSearchErrorType.safeValueOf(it) }
        CreateLegacySavedSearchMutation.Error(
            __typename = __typename,
            message = message,
            type = type
        )
      }

      /**
       * Wraps invoke for callers that need a ResponseFieldMapper rather than a direct reader call.
       */
      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper.invoke { responseReader ->
        Error.invoke(responseReader)
      }
    }
  }

  /**
   * id is nullable because its field is declared optional, while wasCreated and errors must always
   * be present.
   */
  data class CreateLegacySavedSearch(
    val __typename: String = "CreateLegacySavedSearchResult",
    val id: String?,
    val wasCreated: Boolean,
    val errors: List<Error>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CreateLegacySavedSearch.__typename)
      // id is a custom ID scalar, so it is written through the scalar adapters. The cast holds
      // because index 1 is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@CreateLegacySavedSearch.id)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@CreateLegacySavedSearch.wasCreated)
      // Each Error is written as a nested object using its own marshaller.
      writer.writeList(RESPONSE_FIELDS[3], this@CreateLegacySavedSearch.errors, { list, listItemWriter ->
              list?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            })
    }


    companion object {
      /**
       * Index layout: 0 is __typename, 1 is id (optional), 2 is wasCreated and 3 is errors.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
		    ResponseField.forString(
			    responseName = "__typename",
			    fieldName = "__typename",
			    arguments = null,
			    optional = false,
			    conditions = null
		    ),
		    ResponseField.forCustomType(
			    responseName = "id",
			    fieldName = "id",
			    arguments = null,
			    optional = true,
			    conditions = null,
			    scalarType = CustomType.ID
		    ),
		    ResponseField.forBoolean(
			    responseName = "wasCreated",
			    fieldName = "wasCreated",
			    arguments = null,
			    optional = false,
			    conditions = null
		    ),
		    ResponseField.forList(
			    responseName = "errors",
			    fieldName = "errors",
			    arguments = null,
			    optional = false,
			    conditions = null
		    )
      )

      operator fun invoke(reader: ResponseReader): CreateLegacySavedSearchMutation.CreateLegacySavedSearch =
          reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // No !! here, so a missing or null id yields null instead of failing.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val wasCreated = readBoolean(RESPONSE_FIELDS[2])!!
        // Each list element is read as an Error object. The !! on the list and on each item reject
        // a null list or a null entry: "errors": [] gives an empty list, but [null] throws
        // NullPointerException.
        val errors = readList<CreateLegacySavedSearchMutation.Error>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<CreateLegacySavedSearchMutation.Error> { reader ->
            CreateLegacySavedSearchMutation.Error.invoke(reader)
          }
        }!!.map { it!! }

        CreateLegacySavedSearchMutation.CreateLegacySavedSearch(
            __typename = __typename,
            id = id,
            wasCreated = wasCreated,
            errors = errors
        )
      }

      fun Mapper(): ResponseFieldMapper<CreateLegacySavedSearch> = ResponseFieldMapper.invoke { responseReader ->
        CreateLegacySavedSearch.invoke(responseReader)
      }
    }
  }

  /**
   * Data is the root of the response tree and holds only the mutation's result object.
   */
  data class Data(
    val createLegacySavedSearch: CreateLegacySavedSearchMutation.CreateLegacySavedSearch
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.createLegacySavedSearch.marshaller())
    }


    companion object {
      /**
       * Each argument is a reference to the operation variable of the same name, matching the
       * argument list in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
		    ResponseField.forObject(
			    responseName = "createLegacySavedSearch",
			    fieldName = "createLegacySavedSearch",
			    arguments = mapOf(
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
			    ),
			    optional = false,
			    conditions = null
		    )
      )

      operator fun invoke(reader: ResponseReader): CreateLegacySavedSearchMutation.Data = reader.run {
        // The !! turns a null result object into NullPointerException instead of producing a Data
        // without it.
        val createLegacySavedSearch = readObject<CreateLegacySavedSearchMutation.CreateLegacySavedSearch>(RESPONSE_FIELDS[0]) { reader ->
          CreateLegacySavedSearchMutation.CreateLegacySavedSearch.invoke(reader)
        }!!

        CreateLegacySavedSearchMutation.Data(
            createLegacySavedSearch = createLegacySavedSearch
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * The GraphQL query document to execute
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation CreateLegacySavedSearchMutation(${'$'}search: ListingSearchInput!, ${'$'}name: String!, ${'$'}notifyByEmail: Boolean!, ${'$'}notifyByPush: Boolean!) {\n  createLegacySavedSearch(search: ${'$'}search, name: ${'$'}name, notifyByEmail: ${'$'}notifyByEmail, notifyByPush: ${'$'}notifyByPush) {\n    __typename\n    id\n    wasCreated\n    errors {\n      __typename\n      message\n      type\n    }\n  }\n}")

    /**
     * The operation identifier
     */
    const val OPERATION_ID: String = "387d82fac5b74cc930008b0b3303f7c4b372923d7bc018750a39dd7717d0bd56"

    /**
     * Returns the same name as the mutation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateLegacySavedSearchMutation"
    }
  }
}
