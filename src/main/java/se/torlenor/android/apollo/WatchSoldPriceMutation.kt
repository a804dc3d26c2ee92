/*
 * Defines a GraphQL mutation that asks the server to watch a listing's selling price for one
 * contact, and turns the reply into typed objects. The outer class holds the request side: its
 * constructor values feed both the variables map and the input marshaller, and composeRequestBody
 * pairs them with the minified document. Parsing goes the other way: the response parser builds
 * Data through responseFieldMapper, Data reads one WatchSellingPrice, and that reads each Error.
 * Every nested type indexes its own RESPONSE_FIELDS array by position in both its reader and its
 * marshaller, so array order and read order must stay in step.
 */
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
import se.torlenor.android.apollo.type.SellingPriceWatcherDeliveryType
import se.torlenor.android.apollo.type.WatchSellingPriceErrorType

/**
 * email and phone default to absent, so a caller that never sets them sends neither key; a defined
 * Input is sent with its value, even when that value is null.
 */
data class WatchSoldPriceMutation(
   val id: String,
   val email: Input<String> = Input.absent(),
   val phone: Input<String> = Input.absent(),
   val deliveryType: SellingPriceWatcherDeliveryType,
   val firstName: String,
   val lastName: String,
   val acceptedTerms: Boolean,
   val newsletterSignup: Boolean
) : Mutation<WatchSoldPriceMutation.Data, WatchSoldPriceMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped type here, so the parsed result passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $-variable names in QUERY_DOCUMENT. With email absent and phone
    // defined, the map holds seven keys, because absent inputs are skipped rather than stored as
    // null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("id", id)
      if (email.defined) {
        put("email", email.value)
      }
      if (phone.defined) {
        put("phone", phone.value)
      }
      put("deliveryType", deliveryType)
      put("firstName", firstName)
      put("lastName", lastName)
      put("acceptedTerms", acceptedTerms)
      put("newsletterSignup", newsletterSignup)
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        writer ->
        writer.writeCustom("id", CustomType.ID, id)
        if (email.defined) {
          writer.writeString("email", email.value)
        }
        if (phone.defined) {
          writer.writeString("phone", phone.value)
        }
        // Unlike valueMap, which stores the enum object, the wire form is the enum's rawValue
        // string.
        writer.writeString("deliveryType", deliveryType.rawValue)
        writer.writeString("firstName", firstName)
        writer.writeString("lastName", lastName)
        writer.writeBoolean("acceptedTerms", acceptedTerms)
        writer.writeBoolean("newsletterSignup", newsletterSignup)
      }
    }
  }

  /**
   * The shared response parser calls this mapper to build Data from the "data" part of the reply.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper {
        responseReader ->
        Data(responseReader)
      }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString form copies the bytes into an okio Buffer and reuses the BufferedSource
   * overload; the single-argument overloads below fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The false and true arguments are autoPersistQueries and withQueryDocument, so both short
   * overloads send the full document; only the three-argument overload lets a caller change that.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val watchSellingPrice: WatchSellingPrice
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], watchSellingPrice.marshaller())
    }

    companion object {
      /**
       * The !! makes a null watchSellingPrice throw instead of yielding a Data without a result;
       * the field is declared non-optional below.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            watchSellingPrice = reader.readObject<WatchSellingPrice>(RESPONSE_FIELDS[0]) { reader ->
              WatchSellingPrice.invoke(reader)
            }!!
      )}

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        responseReader ->
        Data.invoke(responseReader)
      }

      /**
       * The argument map binds each GraphQL argument to a variable by name; note that the
       * listingId argument takes the variable named id.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("watchSellingPrice", "watchSellingPrice", mapOf("listingId" to mapOf("kind" to "Variable", "variableName" to "id"),
        "email" to mapOf("kind" to "Variable", "variableName" to "email"), "phone" to mapOf("kind" to "Variable",
        "variableName" to "phone"), "deliveryType" to mapOf("kind" to "Variable",
        "variableName" to "deliveryType"), "firstName" to mapOf("kind" to "Variable", "variableName" to "firstName"),
        "lastName" to mapOf("kind" to "Variable", "variableName" to "lastName"), "acceptedTerms" to mapOf("kind" to
        "Variable", "variableName" to "acceptedTerms"), "newsletterSignup" to mapOf("kind" to "Variable", "variableName"
        to "newsletterSignup")), false, null)
          )
    }
  }

  /**
   * __typename defaults to the result type name, but instances built from a response take the
   * server's value.
   */
  data class WatchSellingPrice(
    val __typename: String = "WatchSellingPriceResult",
    val errors: List<Error>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The forEach is null-safe, so a null list writes no items, while each Error writes itself
      // through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], errors) {
        value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): WatchSellingPrice {
        // Both !! steps throw on null: once if the errors list itself is missing, and once per
        // null entry inside it, so a successful call is expected to return an empty list.
        return WatchSellingPrice(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            errors = reader.readList<Error>(RESPONSE_FIELDS[1]) {
            it.readObject<Error> { reader -> Error.invoke(reader) }
          }!!.map { it!! }
      )}

      fun Mapper(): ResponseFieldMapper<WatchSellingPrice> = ResponseFieldMapper {
        responseReader ->
        WatchSellingPrice.invoke(responseReader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("errors",
          "errors", null, false, null)
        )
    }
  }

  data class Error(
    val __typename: String = "WatchSellingPriceError",
    val message: String,
    val type: WatchSellingPriceErrorType
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Error {
        return Error(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            message = reader.readString(RESPONSE_FIELDS[1])!!,
            type = reader.readString(RESPONSE_FIELDS[2])!!.let {
            WatchSellingPriceErrorType.safeValueOf(it)
          }
      )}

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper {
        responseReader ->
        Error.invoke(responseReader)
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("message",
          "message", null, false, null), ResponseField.forEnum("type", "type", null, false, null)
        )
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(); it is only passed along to the composer and
     * parser, never computed here.
     */
    const val OPERATION_ID: String =
        "ac25f51c24f88d83ee199ffebc12a65be21af2a13a0cf50935952a554521c952"

    /**
     * Inside the raw string, ${'$'} produces a literal dollar sign, trimMargin drops the leading
     * bars, and minify then compacts whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation WatchSoldPrice(${'$'}id: ID!, ${'$'}email: String, ${'$'}phone: String, ${'$'}deliveryType: SellingPriceWatcherDeliveryType!, ${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}acceptedTerms: Boolean!, ${'$'}newsletterSignup: Boolean!) {
        |  watchSellingPrice(listingId: ${'$'}id, email: ${'$'}email, phone: ${'$'}phone, deliveryType: ${'$'}deliveryType, firstName: ${'$'}firstName, lastName: ${'$'}lastName, acceptedTerms: ${'$'}acceptedTerms, newsletterSignup: ${'$'}newsletterSignup) {
        |    __typename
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
      // This name must equal the mutation name declared in QUERY_DOCUMENT.
      override fun name(): String = "WatchSoldPrice"
    }
  }
}
