/*
 * Defines one GraphQL query that fetches a broker's id, name and a page of sold listings, together
 * with the typed model that holds the reply. The constructor values feed the variables object,
 * which supplies both the value map and the marshaller sent with QUERY_DOCUMENT when a request
 * body is composed. Parsing passes the JSON reply through responseFieldMapper into Data, then
 * Broker, SoldListings and Fragments, ending in the GraphSoldListingResults fragment. Each model
 * class keeps a `$responseFields` array that its invoke (read) and marshaller (write) both index
 * by position, so the two must stay in the same order.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.fragment.GraphSoldListingResults
import se.torlenor.android.apollo.type.CustomType

/** Fetches a broker's sold listings, paged by limit and offset. */
data class GetBrokerSoldListingsQuery(
  val brokerId: String,
  val limit: Int,
  val offset: Int,
) : Query<GetBrokerSoldListingsQuery.Data, GetBrokerSoldListingsQuery.Data, Operation.Variables> {
  /**
   * Built once per instance from the constructor values and kept out of Java serialization;
   * valueMap and marshaller both read the same three properties.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // These keys must match the $-variable names declared in QUERY_DOCUMENT, or the server sees
    // undefined variables.
    override fun valueMap(): Map<String, Any?> = mapOf("brokerId" to brokerId, "limit" to limit, "offset" to offset)
    override fun marshaller() = InputFieldMarshaller { writer ->
      writer.writeCustom("brokerId", CustomType.ID, brokerId)
      writer.writeInt("limit", limit)
      writer.writeInt("offset", offset)
    }
  }

  /**
   * Data is both the raw and the wrapped type here, so the parsed value is returned unchanged,
   * null included.
   */
  override fun wrapData(data: GetBrokerSoldListingsQuery.Data?): GetBrokerSoldListingsQuery.Data? = data

  /**
   * Always sends the full query text and never only a persisted-query hash, using the adapters the
   * caller supplies.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Parsing starts at the root reader and builds the whole tree through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<GetBrokerSoldListingsQuery.Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  /**
   * Every other parse overload ends here, where the parser reads the body and calls
   * responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetBrokerSoldListingsQuery.Data > =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetBrokerSoldListingsQuery.Data > =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a Buffer so they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetBrokerSoldListingsQuery.Data > =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<GetBrokerSoldListingsQuery.Data > =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  /**
   * Lets the caller choose whether to send a persisted-query hash, the query text, or both.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val broker: GetBrokerSoldListingsQuery.Broker?,
  ) : Operation.Data {
    // A null broker is written as a null object, since the broker field is nullable.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeObject(`$responseFields`[0], broker?.marshaller())
    }

    companion object {
      /**
       * The id argument refers to the brokerId variable rather than a literal, so the cache key
       * follows the variable's value; the field is nullable, and null here gives Data(broker =
       * null).
       */
      private val `$responseFields`: Array<ResponseField> = arrayOf(ResponseField.forObject("broker",
          "broker",
          mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "brokerId")),
          true, null))

      /**
       * A missing or null broker object skips Broker.invoke and leaves broker null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val broker = readObject<Broker>(`$responseFields`[0]) { reader ->
          Broker.invoke(reader)
        }
        Data(broker = broker)
      }
    }
  }

  data class Broker(
    val __typename: String = "Broker",
    /**
     * The ID of an object
     */
    val id: String,
    val name: String?,
    val soldListings: GetBrokerSoldListingsQuery.SoldListings,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(`$responseFields`[0], __typename)
      // The cast holds because index 1 was built with forCustomType; reordering the array would
      // make it throw ClassCastException.
      it.writeCustom(`$responseFields`[1] as ResponseField.CustomTypeField, id)
      it.writeString(`$responseFields`[2], name)
      it.writeObject(`$responseFields`[3], soldListings.marshaller())
    }

    companion object {
      /**
       * soldListings is an alias: the response key is soldListings, while the server field is
       * sellingPrice, called with limit and offset taken from the query variables.
       */
      private val `$responseFields`: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forObject("soldListings", "sellingPrice", mapOf<String, Any>("limit" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "limit"), "offset" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "offset")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Broker = reader.run {
        // The !! turns a missing non-null field into a NullPointerException while parsing, rather
        // than a Broker with an absent value.
        val __typename = readString(`$responseFields`[0])!!
        val id = readCustomType<String>(`$responseFields`[1] as ResponseField.CustomTypeField)!!
        val name = readString(`$responseFields`[2])
        // soldListings is required; a null object fails at the !! below.
        val soldListings = readObject<SoldListings>(`$responseFields`[3]) { reader ->
          SoldListings.invoke(reader)
        }!!
        Broker(__typename = __typename, id = id, name = name, soldListings = soldListings)
      }
    }
  }

  data class SoldListings(
    val __typename: String = "SoldListingResults",
    val fragments: GetBrokerSoldListingsQuery.SoldListings.Fragments,
  ) {
    /**
     * The fragment's fields go into the same writer, at the same level as __typename and not as a
     * nested object, matching how the response spreads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(`$responseFields`[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val graphSoldListingResults: GraphSoldListingResults,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeFragment(graphSoldListingResults.marshaller())
      }

      companion object {
        /**
         * The fragment condition is keyed on __typename, so the reader decides from the object's
         * type name whether the fragment applies.
         */
        private val `$responseFields`: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // If the fragment does not match the object's __typename the read returns null, and the
          // !! throws; the query only spreads this fragment on SoldListingResults.
          val graphSoldListingResults = readFragment<GraphSoldListingResults>(`$responseFields`[0]) {
              reader ->
            GraphSoldListingResults.invoke(reader)
          }!!
          Fragments(graphSoldListingResults = graphSoldListingResults)
        }
      }
    }

    companion object {
      /**
       * invoke and marshaller use only index 0; index 1 repeats the same field definition.
       */
      private val `$responseFields`: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SoldListings = reader.run {
        val __typename = readString(`$responseFields`[0])!!
        // Fragments reads from the same reader and the same JSON object, not from a nested field.
        val fragments = Fragments.invoke(reader)
        SoldListings(__typename = __typename, fragments = fragments)
      }
    }
  }

  companion object {
    /**
     * operationId returns this value, the identifier used when the query is sent as a persisted
     * query.
     */
    const val OPERATION_ID: String =
        "84f3d95aba58be7d54da0291463d034ac66fb72f0c105b674cc36c5f8133d024"

    /**
     * Minified once when the class loads; the text must declare every fragment that it spreads,
     * nested ones included, for the server to accept it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query GetBrokerSoldListings(${'$'}brokerId: ID!, ${'$'}limit: Int!, ${'$'}offset: Int!) {
            broker(id: ${'$'}brokerId) {
              __typename
              id
              name
              soldListings: sellingPrice(limit: ${'$'}limit, offset: ${'$'}offset) {
                __typename
                ...GraphSoldListingResults
              }
            }
          }
          fragment GraphSoldListingResults on SoldListingResults {
            __typename
            total
            listings {
              __typename
              ...GraphSoldPropertyListing
            }
          }
          fragment GraphSoldPropertyListing on SoldPropertyListing {
            __typename
            id
            area
            brokerAgency {
              __typename
              name
              brokerCustomization {
                __typename
                resultCardLogo
              }
            }
            formattedLandArea
            formattedPriceChangePercentageWithSign
            torlenorUrl
            housingForm {
              __typename
              ...GraphHousingForm
            }
            labels {
              __typename
              ...GraphLabel
            }
            landArea
            livingArea
            municipality {
              __typename
              id
              fullName
              type
            }
            numberOfRooms
            sellingPrice {
              __typename
              ...GraphMoney
            }
            soldAt
            squareMeterSellingPrice {
              __typename
              ...GraphMoney
            }
            fee {
              __typename
              ...GraphMoney
            }
            streetAddress
            supplementalArea
          }
          fragment GraphHousingForm on HousingForm {
            __typename
            name
            primaryGroup
            symbol
          }
          fragment GraphLabel on Label {
            __typename
            text
            identifier
            category
          }
          fragment GraphMoney on Money {
            __typename
            amount
            formatted
          }
          """.trimIndent()
        )

    /**
     * name() returns this, giving the operation name that matches the one declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetBrokerSoldListings"
    }
  }
}
