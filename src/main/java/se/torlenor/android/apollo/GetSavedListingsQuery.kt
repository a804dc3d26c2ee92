/*
 * Defines a GraphQL query that fetches one page of the current user's saved listings, with sort
 * order, limit and offset as variables, and the response model it parses into. The query object
 * gives the Apollo runtime its document text, operation id, name and variables; the runtime uses
 * these to compose request bodies and hands responses to SimpleOperationResponseParser. Parsing
 * runs top-down from Data through Me, SavedListings and SavedListing to Listing and its fragment
 * holder, each companion invoke reading fields by index into its RESPONSE_FIELDS array. Each
 * model's marshaller writes the same fields back by the same indexes, so each array's order ties
 * reader, writer and field list together.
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
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.ListingSearchSorting

/**
 * The three constructor values are the only query input. Being a data class, two queries with
 * equal sort, limit and offset are equal, since the variables field below is not a constructor
 * property.
 */
data class GetSavedListingsQuery(
  val sort: ListingSearchSorting,
  val limit: Int,
  val offset: Int
) : Query<GetSavedListingsQuery.Data, GetSavedListingsQuery.Data, Operation.Variables> {
  /**
   * The JVM field is marked transient, so Java serialization skips it. Both methods read the outer
   * constructor values when called, which cannot change because they are vals.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys here must match the variableName entries in Me's savedListings field arguments, or
    // those arguments cannot be resolved to values.
    override fun valueMap(): Map<String, Any> = mapOf(
      "sort" to sort,
      "limit" to limit,
      "offset" to offset
    )

    // Sends the enum's rawValue as a string and the two numbers as ints. The names written must
    // match the $sort, $limit and $offset declarations in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller.invoke { writer ->
        writer.writeString("sort", sort.rawValue)
        writer.writeInt("limit", limit)
        writer.writeInt("offset", offset)
    }
  }

  /**
   * Returns a fixed identifier for this operation, shared by every instance whatever its
   * variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed and the wrapped type, so no conversion takes place.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The root mapper: parsing starts at Data.invoke and descends through the nested invoke
   * functions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data.invoke(responseReader)
  }
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text always
   * goes in the body, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

  /**
   * Same fixed choices as above, but with caller-supplied scalar adapters, which matter for custom
   * scalars such as the DATETIME field savedAt.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )

  /**
   * The general form: both flags come from the caller, so a body may omit the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )

  /**
   * Every parse overload ends in the BufferedSource form with adapters. This one adds default
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer so the source-based parser can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Runs the parse against this operation, which supplies responseFieldMapper and so the
   * Data.invoke entry point.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * One saved entry: the listing itself plus the time it was saved. __typename defaults to
   * "SavedListing" when built by hand, but the parser always passes the value read from the
   * response.
   */
  data class SavedListing(
    val __typename: String = "SavedListing",
    val listing: Listing,
    val savedAt: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], listing.marshaller())
      // The cast matches the forCustomType entry at index 2. The Double goes out through whatever
      // adapter is registered for CustomType.DATETIME.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, savedAt)
    }

    companion object {
      /**
       * Index order here is the contract used by marshaller and invoke: 0 typename, 1 listing, 2
       * savedAt. Each field is declared non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("listing", "listing", null, false, null),
        ResponseField.forCustomType("savedAt", "savedAt", null, false, CustomType.DATETIME, null)
      )

      /**
       * Reads fields in array order. Each !! turns a missing or null field into a
       * NullPointerException, so a partial entry fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): SavedListing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val listing = reader.readObject<Listing>(RESPONSE_FIELDS[1]) { reader ->
          Listing.invoke(reader)
        }!!
        // The DATETIME custom value is taken as a Double, so the adapter in use must yield one for
        // this read to succeed.
        val savedAt = reader.readCustomType<Double>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        return SavedListing(
          __typename = __typename,
          listing = listing,
          savedAt = savedAt
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need the mapper form instead of a
       * direct call.
       */
      fun Mapper(): ResponseFieldMapper<SavedListing> = ResponseFieldMapper.invoke { responseReader ->
        SavedListing.invoke(responseReader)
      }
    }
  }

  /**
   * The page wrapper: echoes the limit, offset and sort that were applied, plus total, which the
   * page-size numbers here do not bound.
   */
  data class SavedListings(
    val __typename: String = "SavedListingsResults",
    val limit: Int,
    val offset: Int,
    val sort: ListingSearchSorting,
    val total: Int,
    val savedListings: List<SavedListing?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], limit)
      writer.writeInt(RESPONSE_FIELDS[2], offset)
      writer.writeString(RESPONSE_FIELDS[3], sort.rawValue)
      writer.writeInt(RESPONSE_FIELDS[4], total)
      // The list itself is non-null, but entries may be null. A null entry goes out as
      // writeObject(null) instead of being dropped, so positions are kept.
      writer.writeList(RESPONSE_FIELDS[5], savedListings) { value, listItemWriter -> 
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      /**
       * Indexes 0 to 5 line up with the writes in marshaller and the reads in invoke. sort is an
       * enum field but is read and written as its string form.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("limit", "limit", null, false, null),
        ResponseField.forInt("offset", "offset", null, false, null),
        ResponseField.forEnum("sort", "sort", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forList("savedListings", "savedListings", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SavedListings {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val limit = reader.readInt(RESPONSE_FIELDS[1])!!
        val offset = reader.readInt(RESPONSE_FIELDS[2])!!
        // The enum comes in as a raw string and is mapped through
        // ListingSearchSorting.safeValueOf.
        val sort = reader.readString(RESPONSE_FIELDS[3])!!.let { ListingSearchSorting.safeValueOf(it) }
        val total = reader.readInt(RESPONSE_FIELDS[4])!!
        // Each element is read as an object and can come back null, matching List<SavedListing?>.
        // Only the list as a whole goes through !!.
        val savedListings = reader.readList<SavedListing>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<SavedListing> { reader ->
           SavedListing.invoke(reader)
            }
        }!!
        
        return SavedListings(
          __typename = __typename,
          limit = limit,
          offset = offset,
          sort = sort,
          total = total,
          savedListings = savedListings
        )
      }

      fun Mapper(): ResponseFieldMapper<SavedListings> = ResponseFieldMapper.invoke { responseReader ->
        SavedListings.invoke(responseReader)
      }
    }
  }

  /**
   * A listing is only its typename plus the fields of the GraphPropertyListingItemLarge fragment,
   * held in Fragments.
   */
  data class Listing(
    val __typename: String = "PropertyListing",
    val fragments: Fragments
  ) {
    /**
     * Writes the typename, then lets the fragment write its fields into the same writer, so they
     * sit at the listing's own level and not in a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the one fragment this query spreads on the listing.
     */
    data class Fragments(
      val graphPropertyListingItemLarge: GraphPropertyListingItemLarge
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(graphPropertyListingItemLarge.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename, which the reader uses when applying the
         * fragment to the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Reads the fragment from the same reader as the listing. A null result throws, so each
          // listing must yield a GraphPropertyListingItemLarge.
          val graphPropertyListingItemLarge = reader.readFragment<GraphPropertyListingItemLarge>(RESPONSE_FIELDS[0]) { reader ->
            GraphPropertyListingItemLarge.invoke(reader)
          }!!
          return Fragments(
            graphPropertyListingItemLarge = graphPropertyListingItemLarge
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read by invoke and written by marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the typename, then passes the same reader to Fragments, so the fragment's fields
       * come from this same response object.
       */
      operator fun invoke(reader: ResponseReader): Listing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Listing(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper.invoke { responseReader ->
        Listing.invoke(responseReader)
      }
    }
  }

  /**
   * The current-user object. It carries only the saved-listings page requested with this query's
   * variables.
   */
  data class Me(
    val __typename: String = "CurrentUser",
    val savedListings: SavedListings
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], savedListings.marshaller())
    }

    companion object {
      /**
       * The argument map ties savedListings to the variables by name. Each entry says the value is
       * a Variable called sort, limit or offset, and these names must match the keys in valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("savedListings", "savedListings", mapOf("sort" to mapOf("kind"
            to "Variable",
            "variableName" to "sort"), "limit" to mapOf("kind" to "Variable", "variableName" to
            "limit"), "offset" to mapOf("kind" to "Variable", "variableName" to "offset")), false,
            null)
      )

      /**
       * Both fields are required: a null typename or savedListings throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Me {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val savedListings = reader.readObject<SavedListings>(RESPONSE_FIELDS[1]) { reader ->
          SavedListings.invoke(reader)
        }!!
        return Me(
          __typename = __typename,
          savedListings = savedListings
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke { responseReader ->
        Me.invoke(responseReader)
      }
    }
  }

  /**
   * The response root. Its one field, me, is required, so a response without it fails in invoke,
   * not later in callers.
   */
  data class Data(
    val me: Me
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, false, null)
      )

      /**
       * Entry point used by responseFieldMapper. From here the nested invoke calls build the whole
       * tree in one pass over the reader.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.invoke(reader)
        }!!
        return Data(
          me = me
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier string returned by operationId for every instance.
     */
    const val OPERATION_ID: String =
        "244b9a18a3599f96a1097571d3bd9a3a5806d8ab79c7399a31ddd44801df1f1e"

    /**
     * Built once when the companion loads. In the raw string, ${'$'} yields a literal dollar sign
     * for the GraphQL variables, and trimMargin removes everything up to each leading '|'. The
     * text holds the query plus the GraphPropertyListingItemLarge fragment and each fragment it
     * spreads, since the document sent must define every fragment it uses.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query GetSavedListings(${'$'}sort: ListingSearchSorting!, ${'$'}limit: Int!, ${'$'}offset: Int!) {
        |  me {
        |    __typename
        |    savedListings(sort: ${'$'}sort, limit: ${'$'}limit, offset: ${'$'}offset) {
        |      __typename
        |      limit
        |      offset
        |      sort
        |      total
        |      savedListings {
        |        __typename
        |        listing {
        |          __typename
        |          ...GraphPropertyListingItemLarge
        |        }
        |        savedAt
        |      }
        |    }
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
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetSavedListings"
    }
  }
}
