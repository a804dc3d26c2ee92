/*
 * Defines a GraphQL query that fetches one broker by id and a page of that broker's upcoming
 * listings, then maps the JSON reply into nested immutable Kotlin objects. The query class holds
 * the three variables and exposes them to the request composer through an anonymous Variables
 * object. It hands request-body building and parsing to the Apollo runtime helpers. Parsing runs
 * top-down: Data reads the nullable broker, Broker reads its scalars and then UpcomingListings,
 * which reads its typename and passes the same reader to Fragments for the
 * GraphListingResultsLarge fragment. Each nested class also has a marshaller that writes its
 * fields back in the same order and with the same ResponseField descriptors used to read them.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.fragment.GraphListingResultsLarge
import se.torlenor.android.apollo.type.CustomType

/**
 * Immutable holder for the query's inputs; as a data class, instances with equal brokerId, limit
 * and offset compare equal and hash alike. limit and offset go to the server unchanged, so the
 * caller does the paging, e.g. limit 20 with offset 40 asks for the third page of twenty.
 */
data class GetBrokerUpcomingListingsQuery(
  val brokerId: kotlin.String,
  val limit: kotlin.Int,
  val offset: kotlin.Int
) : Query<GetBrokerUpcomingListingsQuery.Data, GetBrokerUpcomingListingsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The raw and wrapped data types are the same class, so the parsed value is returned as is, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // A fresh map is built on each call, keyed by the names the document declares as $brokerId,
      // $limit and $offset; a key that differs from those names would leave the server-side
      // variable unbound.
      val result = mutableMapOf<String, Any>()
      result["brokerId"] = brokerId
      result["limit"] = limit
      result["offset"] = offset
      return result
    }

    // brokerId goes through writeCustom with CustomType.ID, so the scalar adapter registered for
    // ID decides its encoding, while limit and offset are written as plain integers.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("brokerId", CustomType.ID, this@GetBrokerUpcomingListingsQuery.brokerId)
      writer.writeInt("limit", this@GetBrokerUpcomingListingsQuery.limit)
      writer.writeInt("offset", this@GetBrokerUpcomingListingsQuery.offset)
    }
  }

  /**
   * Returns the one Variables object created with this query, not a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The runtime turns a response reader into Data through this mapper, which defers to Data.invoke
   * to start the top-down read.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

  /**
   * Every parse overload ends here. ByteString input is first copied into an okio Buffer, and
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT. Any IOException from reading the
   * source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Writes the bytes into a new Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Default body has persisted queries off and the document text included, so the server receives
   * the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Lets the caller set the persisted-query flag and choose whether the document text goes into
   * the body. For example, withQueryDocument false leaves QUERY_DOCUMENT out of the body.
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
   * Shorthand for the single-argument overload with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The broker's upcomingListings object: its __typename plus the GraphListingResultsLarge
   * fragment data, which in the document selects total and the listings.
   */
  data class UpcomingListings(
    val __typename: kotlin.String = "ListingResults",
    val fragments: Fragments
  ) {
    // Writes __typename first, then lets the fragment marshaller write its fields into the same
    // writer, mirroring how invoke reads both from one reader.
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@UpcomingListings.__typename)
        this@UpcomingListings.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is forced with !!, so a reply missing it throws NullPointerException. Fragments
       * then read from this same reader, not a nested one, because fragment fields sit at the same
       * JSON level as __typename.
       */
      operator fun invoke(reader: ResponseReader): UpcomingListings = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        UpcomingListings(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather than
       * the operator; the other Mapper functions below do the same for their types.
       */
      fun Mapper(): ResponseFieldMapper<UpcomingListings> = ResponseFieldMapper {
        responseReader ->
        invoke(responseReader)
      }
    }

    // Groups the fragments spread on upcomingListings; there is one here,
    // GraphListingResultsLarge, and it is required.
    data class Fragments(
      val graphListingResultsLarge: GraphListingResultsLarge
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.graphListingResultsLarge.marshaller())
        }
      }

      companion object {
        /**
         * A single fragment descriptor named __typename; readFragment uses it to pick out the
         * fragment's data on the parent object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! turns a null fragment result into a NullPointerException, failing the whole
          // parse rather than yielding a Fragments without data.
          val graphListingResultsLarge = reader.readFragment<GraphListingResultsLarge>(RESPONSE_FIELDS[0]) {
              fragmentReader ->
              GraphListingResultsLarge.invoke(fragmentReader) 
          }!!

          Fragments(
            graphListingResultsLarge = graphListingResultsLarge
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  /**
   * The broker selected by id. __typename, id and upcomingListings are required; name may be null.
   */
  data class Broker(
    val __typename: kotlin.String = "Broker",
    val id: kotlin.String,
    val name: kotlin.String?,
    val upcomingListings: UpcomingListings
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Broker.__typename)
        // The cast is needed because writeCustom takes the CustomTypeField subtype, which carries
        // the ID scalar type used to find the adapter.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Broker.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Broker.name)
        writer.writeObject(RESPONSE_FIELDS[3], this@Broker.upcomingListings.marshaller())
      }
    }

    companion object {
      /**
       * The upcomingListings descriptor records its arguments as references to the operation
       * variables limit and offset, so they resolve from this query's variables at runtime.
       * Different offsets, e.g. 0 and 20, therefore give different resolved arguments for the same
       * field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forObject("upcomingListings", "upcomingListings",
          mapOf<String, Any>("limit" to mapOf<String, Any>("kind" to "Variable",
        "variableName" to "limit"), "offset" to mapOf<String, Any>("kind" to "Variable",
        "variableName" to "offset")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Broker = reader.run {
        // Fields are read in descriptor order; all but name are forced with !!, so a null id,
        // __typename or upcomingListings throws instead of producing a partial Broker.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])
        // readObject gives the lambda a reader scoped to the nested JSON object, unlike the
        // fragment read above, which reuses the current reader.
        val upcomingListings = reader.readObject<UpcomingListings>(RESPONSE_FIELDS[3]) {
          objectReader ->
          UpcomingListings.invoke(objectReader) 
      }!!

        Broker(
          __typename = __typename,
          id = id,
          name = name,
          upcomingListings = upcomingListings
        )
      }

      fun Mapper(): ResponseFieldMapper<Broker> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Root of the parsed reply. broker is nullable, so a reply whose broker is null parses to
   * Data(broker = null) instead of throwing.
   */
  data class Data(
    val broker: Broker?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.broker?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("broker", "broker",
            mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable",
      "variableName" to "brokerId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // No !! here, unlike the nested reads, so a null broker is kept as null.
        val broker = reader.readObject<Broker>(RESPONSE_FIELDS[0]) { objectReader ->
            Broker.invoke(objectReader) 
        }

        Data(
          broker = broker
        )
      }

      /**
       * Same delegation as the other Mapper functions, for the root type.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(). It is a constant, not computed from
     * QUERY_DOCUMENT at runtime, so editing the document text leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "320ae942a1794c6d2990f19542a84899de79936eba77bd868c82592ffe4b196d"

    /**
     * Built once when the companion initializes. trimMargin strips the leading '|' margins, and
     * the minifier compacts the result. ${'$'} emits a literal dollar sign for GraphQL variable
     * names, since a bare $ would start a Kotlin string template. Every fragment the query
     * spreads, directly or nested, is defined in this one document so the request is
     * self-contained.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetBrokerUpcomingListings(${'$'}brokerId: ID!, ${'$'}limit: Int!, ${'$'}offset: Int!) {
      |  broker(id: ${'$'}brokerId) {
      |    __typename
      |    id
      |    name
      |    upcomingListings(limit: ${'$'}limit, offset: ${'$'}offset) {
      |      __typename
      |      ...GraphListingResultsLarge
      |    }
      |  }
      |}
      |fragment GraphListingResultsLarge on ListingResults {
      |  __typename
      |  total
      |  listings {
      |    __typename
      |    ...GraphPropertyListingItemLarge
      |  }
      |}
      |fragment GraphPropertyListingItemLarge on PropertyListing {
      |  __typename
      |  id
      |  activeProducts {
      |    __typename
      |    code
      |    ... on ThumbnailsProduct {
      |      images {
      |        __typename
      |        ...GraphImageLarge
      |      }
      |    }
      |  }
      |  area
      |  brokerAgency {
      |    __typename
      |    brokerCustomization {
      |      __typename
      |      resultCardLogo
      |    }
      |  }
      |  formattedLandArea
      |  housingForm {
      |    __typename
      |    ...GraphHousingForm
      |  }
      |  isSaved
      |  isUpcoming
      |  labels(categories: [STATE, PRODUCT, FEATURE, TYPE, MEDIA_ATTACHMENT]) {
      |    __typename
      |    ...GraphLabel
      |  }
      |  municipality {
      |    __typename
      |    id
      |    fullName
      |  }
      |  packagePurchase
      |  streetAddress
      |  title
      |  ... on ActivePropertyListing {
      |    askingPrice {
      |      __typename
      |      ...GraphMoney
      |    }
      |    daysOnTorlenor
      |    fee {
      |      __typename
      |      ...GraphMoney
      |    }
      |    gaClickCustomDimensions {
      |      __typename
      |      ...GraphCustomDimension
      |    }
      |    gaPageViewCustomDimensions {
      |      __typename
      |      ...GraphCustomDimension
      |    }
      |    livingArea
      |    numberOfRooms
      |    publishedAt
      |    squareMeterPrice {
      |      __typename
      |      ...GraphMoney
      |    }
      |    supplementalArea
      |    thumbnail {
      |      __typename
      |      ...GraphImage3X
      |    }
      |    upcomingOpenHouses {
      |      __typename
      |      ...GraphOpenHouse
      |    }
      |  }
      |  ... on ProjectUnit {
      |    askingPrice {
      |      __typename
      |      ...GraphMoney
      |    }
      |    daysOnTorlenor
      |    fee {
      |      __typename
      |      ...GraphMoney
      |    }
      |    gaClickCustomDimensions {
      |      __typename
      |      ...GraphCustomDimension
      |    }
      |    gaPageViewCustomDimensions {
      |      __typename
      |      ...GraphCustomDimension
      |    }
      |    livingArea
      |    numberOfRooms
      |    publishedAt
      |    squareMeterPrice {
      |      __typename
      |      ...GraphMoney
      |    }
      |    supplementalArea
      |    thumbnail {
      |      __typename
      |      ...GraphImage3X
      |    }
      |    upcomingOpenHouses {
      |      __typename
      |      ...GraphOpenHouse
      |    }
      |  }
      |  ... on Project {
      |    daysOnTorlenor
      |    formattedLandAreaRange
      |    formattedLivingAreaRange
      |    formattedLowestFee
      |    formattedLowestPrice
      |    formattedLowestSquareMeterPrice
      |    formattedRoomsRange
      |    hbpEnabled
      |    publishedAt
      |    supplementalArea
      |    thumbnail {
      |      __typename
      |      ...GraphImage3X
      |    }
      |    upcomingOpenHouses {
      |      __typename
      |      ...GraphOpenHouse
      |    }
      |  }
      |  ... on DeactivatedBeforeOpenHousePropertyListing {
      |    askingPrice {
      |      __typename
      |      ...GraphMoney
      |    }
      |    daysOnTorlenor
      |    fee {
      |      __typename
      |      ...GraphMoney
      |    }
      |    gaClickCustomDimensions {
      |      __typename
      |      ...GraphCustomDimension
      |    }
      |    gaPageViewCustomDimensions {
      |      __typename
      |      ...GraphCustomDimension
      |    }
      |    livingArea
      |    numberOfRooms
      |    publishedAt
      |    squareMeterPrice {
      |      __typename
      |      ...GraphMoney
      |    }
      |    soldListing {
      |      __typename
      |      id
      |    }
      |    supplementalArea
      |    thumbnail {
      |      __typename
      |      ...GraphImageLarge
      |    }
      |  }
      |  ... on DeactivatedPropertyListing {
      |    deactivatedAt
      |    soldListing {
      |      __typename
      |      id
      |    }
      |  }
      |}
      |fragment GraphHousingForm on HousingForm {
      |  __typename
      |  name
      |  primaryGroup
      |  symbol
      |}
      |fragment GraphLabel on Label {
      |  __typename
      |  text
      |  identifier
      |  category
      |}
      |fragment GraphImageLarge on ListingImage {
      |  __typename
      |  url(format: ITEMGALLERY_L)
      |}
      |fragment GraphMoney on Money {
      |  __typename
      |  amount
      |  formatted
      |}
      |fragment GraphCustomDimension on CustomDimension {
      |  __typename
      |  identifier
      |  value
      |}
      |fragment GraphImage3X on ListingImage {
      |  __typename
      |  url(format: PROPERTY_CARD3X)
      |}
      |fragment GraphOpenHouse on OpenHouse {
      |  __typename
      |  description
      |  end
      |  id
      |  isOnlyDate
      |  start
      |}
      """.trimMargin()
    )

    /**
     * Name returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetBrokerUpcomingListings"
    }
  }
}
