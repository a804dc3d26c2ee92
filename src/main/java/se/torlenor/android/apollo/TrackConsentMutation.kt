/*
 * Defines a GraphQL mutation that sends one ConsentTrackInput variable and reads back whether the
 * consent was tracked. When a request is sent, the variables object exposes the input both as a
 * plain map and through a marshaller, and every composeRequestBody overload hands this operation
 * to OperationRequestBodyComposer. When a reply arrives, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to reach Data.invoke and then
 * TrackConsent.invoke for the nested object. In both nested types, the positions in each
 * RESPONSE_FIELDS array are shared by reading and marshalling.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import se.torlenor.android.apollo.type.ConsentTrackInput

/**
 * Tracks consents.
 */
data class TrackConsentMutation(
    val input: ConsentTrackInput
) : Mutation<TrackConsentMutation.Data, TrackConsentMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so the data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Marked transient so this anonymous object stays out of Java serialization of the data class;
   * it is built at construction and captures input.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // Builds a new map on each call with the single key "input", mapped to the ConsentTrackInput
      // object itself rather than to its marshalled form.
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // The key "input" must match the $input variable declared in QUERY_DOCUMENT, or the server
      // cannot bind the argument.
      return InputFieldMarshaller { writer ->
        writer.writeObject("input", input.marshaller())
      }
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * Always sends the query document text with auto-persisted queries off; the no-argument overload
   * does the same but uses the default scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Only this overload lets the caller choose auto-persisting and whether the document text is
   * sent.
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
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  data class Data(
    /**
     * Tracks consents.
     */
    val trackConsent: TrackConsent?
  ) : Operation.Data {
    // Writes null for the field when trackConsent is absent.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], trackConsent?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's input argument to the operation variable named input
       * rather than to a literal value, and the true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("trackConsent", "trackConsent", mapOf<String, Any>(
              "input" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "input"
              )
          ), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Data {
        return Data(trackConsent = reader.readObject<TrackConsent>(RESPONSE_FIELDS[0]) {
          TrackConsent(it)
        })
      }
    }
  }

  /**
   * The __typename default lets callers build a result from successful alone.
   */
  data class TrackConsent(
    val __typename: String = "ConsentTrackResult",
    val successful: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes must use the same RESPONSE_FIELDS positions that invoke reads.
      writer.writeBoolean(RESPONSE_FIELDS[1], successful)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("successful", "successful", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<TrackConsent> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): TrackConsent {
        // Both fields are declared non-null, so a reply that leaves either one null makes these !!
        // calls throw NullPointerException.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val successful = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return TrackConsent(__typename = __typename, successful = successful)
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "df0b344ff1db6d3501a86f10e9375cbe1eb12c38c6e5352a557fc8c86e244332"

    /**
     * Minified once, when the companion object is initialized; ${'$'} yields a literal dollar sign
     * where a bare $ would start a Kotlin template, and trimMargin strips the | prefixes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation TrackConsent(${'$'}input: ConsentTrackInput!) {
          |  trackConsent(input: ${'$'}input) {
          |    __typename
          |    successful
          |  }
          |}
          """.trimMargin()
      )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared in the mutation text.
      override fun name(): String = "TrackConsent"
    }
  }
}
