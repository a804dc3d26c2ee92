/*
 * Defines a GraphQL query that fetches one listing by ID and the code of each of its active
 * products, and it carries the code to send the query and read the reply. The query object holds
 * propertyId and exposes it through a variables object. Request bodies and response parsing go to
 * Apollo helpers, and the overloads without an adapter argument fall back to
 * ScalarTypeAdapters.DEFAULT. A reply is read through responseFieldMapper into Data, then Listing,
 * then each ActiveProduct and its Fragments, and the marshallers walk the same tree back out in
 * the same field order.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo2.api.Query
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
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.fragment.GraphListingProduct
import se.torlenor.android.apollo.type.CustomType

data class GetPropertyDetailsTypeByIdQuery(
  val propertyId: String
) : Query<GetPropertyDetailsTypeByIdQuery.Data, GetPropertyDetailsTypeByIdQuery.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      // Written with the CustomType.ID adapter so the value matches the ID! type of $propertyId
      // declared in QUERY_DOCUMENT.
      it.writeCustom("propertyId", CustomType.ID, propertyId)
    }

    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["propertyId"] = propertyId
      return result
    }
  }

  /**
   * withQueryDocument = true with autoPersistQueries = false puts the full minified document in
   * the body, not just the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun name(): OperationName = GetPropertyDetailsTypeByIdQuery.OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetPropertyDetailsTypeByIdQuery.Data> = SimpleOperationResponseParser.parse(
      source = source,
      operation = this,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun queryDocument(): String = GetPropertyDetailsTypeByIdQuery.QUERY_DOCUMENT

  override fun responseFieldMapper(): ResponseFieldMapper<GetPropertyDetailsTypeByIdQuery.Data> =
      ResponseFieldMapper { GetPropertyDetailsTypeByIdQuery.Data(it) }

  override fun variables(): Operation.Variables = variables

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetPropertyDetailsTypeByIdQuery.Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetPropertyDetailsTypeByIdQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

  override fun parse(byteString: ByteString):
      Response<GetPropertyDetailsTypeByIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String = GetPropertyDetailsTypeByIdQuery.OPERATION_ID

  /**
   * Data serves as its own wrapper, so it is returned unchanged, null included.
   */
  override fun wrapData(data: GetPropertyDetailsTypeByIdQuery.Data?):
      GetPropertyDetailsTypeByIdQuery.Data? = data

  data class Data(
    val listing: Listing?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], listing?.marshaller())
    }

    companion object {
      /**
       * The id argument is bound to the propertyId variable rather than a literal; the true flag
       * marks listing as optional, so a null listing in the reply gives Data(listing = null).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("listing", "listing", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "propertyId"
          )
        ), true, null)
      )

      /**
       * The lambda runs only for a present object, so a null listing never reaches the Listing
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          listing = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Listing(reader)
        })
    }
  }

  data class Listing(
    val __typename: String = "PropertyListing",
    val activeProducts: List<ActiveProduct>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // value?. makes a null list write nothing instead of failing.
      it.writeList(RESPONSE_FIELDS[1], activeProducts) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("activeProducts", "activeProducts", null, false, null)
      )

      /**
       * Both fields are declared non-null, and the !! on the typename, the list and every element
       * throw NullPointerException if the reply has a null at any of those places.
       */
      operator fun invoke(reader: ResponseReader): Listing = Listing(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!,
          activeProducts = reader.readList(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject { reader -> ActiveProduct(reader) }
          }!!.map { it!! }
      )
    }
  }

  data class ActiveProduct(
    val __typename: String = "ListingProduct",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer as __typename, so they land flat in this
      // object rather than nested under a key.
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val graphListingProduct: GraphListingProduct
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphListingProduct.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read against __typename, and !! throws if the reader produces no
         * GraphListingProduct for this object.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            graphListingProduct = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            GraphListingProduct(reader)
          }!!)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from the same reader, so its fields come from the same JSON object as this
       * product's __typename.
       */
      operator fun invoke(reader: ResponseReader): ActiveProduct = ActiveProduct(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader))
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "abe25a12e6730455912eaa4b8eceb18b8616f5ebe5f5543e16c7097fd6bf33fa"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template; trimMargin removes the | prefixes before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query GetPropertyDetailsTypeById(${'$'}propertyId: ID!) {
        |  listing(id: ${'$'}propertyId) {
        |    __typename
        |    activeProducts {
        |      __typename
        |      ... GraphListingProduct
        |    }
        |  }
        |}
        |fragment GraphListingProduct on ListingProduct {
        |  __typename
        |  code
        |}
        """.trimMargin())

    /**
     * name() on the query returns this object, which gives the operation's name as written in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetPropertyDetailsTypeById"
    }
  }
}
