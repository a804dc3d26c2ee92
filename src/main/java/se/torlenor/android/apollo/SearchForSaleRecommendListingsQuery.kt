/*
 * Describes a GraphQL query that asks a server for one page of for-sale property listings, given a
 * search input, a page limit and offset, and an optional sort. The query object holds its
 * variables, its document text and an operation id. Every request-body and parse overload hands
 * this query to an Apollo helper. Parsing goes through the response field mapper: Data reads
 * SearchForSaleListings, which reads each Listing, which reads its GraphPropertyListingMedium
 * fragment from the same reader. Each nested type also has a marshaller that writes its fields
 * back in the order of its RESPONSE_FIELDS array.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.Input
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
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium
import se.torlenor.android.apollo.type.ListingSearchForSaleInput
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting

/**
 * The default for sort is Input.absent(), which is not defined. With that default, both valueMap
 * and the marshaller below leave the sort variable out entirely.
 */
data class SearchForSaleRecommendListingsQuery(
  val searchInput: ListingSearchForSaleInput,
  val limit: Int,
  val offset: Int,
  val sort: Input<ListingSearchForSaleSorting> = Input.absent()
) : Query<SearchForSaleRecommendListingsQuery.Data, SearchForSaleRecommendListingsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the data unchanged, because the raw and wrapped data types are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The reader passed in sits at the response root, so Data(it) starts reading at
   * searchForSaleListings.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * This overload and the no-argument one fix autoPersistQueries to false and withQueryDocument to
   * true, so the full document text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take part in composing this
   * body.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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
   * Every parse overload ends here. The ByteString overloads first copy the bytes into a new okio
   * Buffer, so they can be read as a BufferedSource.
   */
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Built once per query instance and excluded from Java serialization. It reads the val
   * properties through this@SearchForSaleRecommendListingsQuery, so the values it reports match
   * the constructor arguments.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call. If sort is defined with a null value, the map still gets a
    // "sort" key, mapped to null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["searchInput"] = this@SearchForSaleRecommendListingsQuery.searchInput
      this["limit"] = this@SearchForSaleRecommendListingsQuery.limit
      this["offset"] = this@SearchForSaleRecommendListingsQuery.offset
      if (this@SearchForSaleRecommendListingsQuery.sort.defined) {
        this["sort"] = this@SearchForSaleRecommendListingsQuery.sort.value
      }
    }

    // Writes the same variables as valueMap. The sort enum is sent as its rawValue string, or as
    // null when sort is defined with a null value.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("searchInput", this@SearchForSaleRecommendListingsQuery.searchInput.marshaller())
      writer.writeInt("limit", this@SearchForSaleRecommendListingsQuery.limit)
      writer.writeInt("offset", this@SearchForSaleRecommendListingsQuery.offset)
      if (this@SearchForSaleRecommendListingsQuery.sort.defined) {
        writer.writeString("sort", this@SearchForSaleRecommendListingsQuery.sort.value?.rawValue)
      }
    }
  }

  /**
   * Holds one page of results: total, limit and offset as the server returned them, plus the
   * listings on that page.
   */
  data class SearchForSaleListings(
    val __typename: String = "ListingResults",
    val total: Int,
    val limit: Int,
    val offset: Int,
    val listings: List<Listing>
  ) {
    /**
     * Looks up each field by its index in RESPONSE_FIELDS, so the indices here must match the
     * array order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SearchForSaleListings.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@SearchForSaleListings.total)
      writer.writeInt(RESPONSE_FIELDS[2], this@SearchForSaleListings.limit)
      writer.writeInt(RESPONSE_FIELDS[3], this@SearchForSaleListings.offset)
      // The safe call skips a null list. Each listing is written as a nested object through its
      // own marshaller.
      writer.writeList(RESPONSE_FIELDS[4], this@SearchForSaleListings.listings) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * invoke and marshaller both use these entries by position, so reordering the array breaks
       * reading and writing alike. The false argument marks every field as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forInt("limit", "limit", null, false, null),
        ResponseField.forInt("offset", "offset", null, false, null),
        ResponseField.forList("listings", "listings", null, false, null)
      )

      /**
       * Reads the fields in array order. Each !! throws NullPointerException when the server
       * returns null for that field. map { it!! } throws in the same way for a null entry inside
       * listings.
       */
      operator fun invoke(reader: ResponseReader): SearchForSaleListings = reader.run {
        SearchForSaleListings(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            total = readInt(RESPONSE_FIELDS[1])!!,
            limit = readInt(RESPONSE_FIELDS[2])!!,
            offset = readInt(RESPONSE_FIELDS[3])!!,
            listings = readList<Listing>(RESPONSE_FIELDS[4]) { reader ->
              reader.readObject<Listing> { reader ->
                Listing(reader)
              }
            }!!.map { it!! }
        )
      }

      /**
       * Wraps invoke so it can be used wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<SearchForSaleListings> = ResponseFieldMapper {
        SearchForSaleListings(it)
      }
    }
  }

  data class Listing(
    val __typename: String = "PropertyListing",
    val fragments: Fragments
  ) {
    /**
     * The fragment marshaller writes onto the same writer, so the fragment's fields sit next to
     * __typename and not in a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Listing.__typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the GraphPropertyListingMedium fields that were read from the same listing object.
     */
    data class Fragments(
      val graphPropertyListingMedium: GraphPropertyListingMedium
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphPropertyListingMedium.marshaller())
      }

      companion object {
        /**
         * Its one entry is used as the fragment field passed to readFragment in invoke.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! throws NullPointerException when readFragment returns null for this listing.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              graphPropertyListingMedium = readFragment(RESPONSE_FIELDS[0]) { reader ->
                GraphPropertyListingMedium(reader)
              }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }

    companion object {
      /**
       * invoke and marshaller use entry 0 as the listing's __typename field.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then passes the same reader to Fragments, so the fragment's fields
       * come from this same listing object.
       */
      operator fun invoke(reader: ResponseReader): Listing = reader.run {
        Listing(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper {
        Listing(it)
      }
    }
  }

  /**
   * The root of the response. Its one field is the searchForSaleListings object.
   */
  data class Data(
    val searchForSaleListings: SearchForSaleListings
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], searchForSaleListings.marshaller())
    }

    companion object {
      /**
       * Each argument names a query variable with kind "Variable", so its value comes from the
       * variables map. The argument "search" is bound to the variable "searchInput", so the
       * argument names and variable names do not always match.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
            "searchForSaleListings",
            "searchForSaleListings",
            mapOf<String, Any>(
                "search" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "searchInput"
                ),
                "limit" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "limit"
                ),
                "offset" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "offset"
                ),
                "sort" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "sort"
                )
            ),
            false,
            null
        )
      )

      /**
       * The !! throws NullPointerException when searchForSaleListings is null in the response.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            searchForSaleListings = readObject<SearchForSaleListings>(RESPONSE_FIELDS[0]) { reader ->
              SearchForSaleListings(reader)
            }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(). This value identifies the operation alongside the document text.
     */
    const val OPERATION_ID: String =
        "90cea54f269a90d7965ba10d2c7309318617cb94a280214aabcbc221d8d6e497"

    /**
     * ${'$'} yields a literal dollar sign inside the Kotlin raw string, and trimMargin removes the
     * leading | margins. The text is minified once, when the companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query SearchForSaleRecommendListings(${'$'}searchInput: ListingSearchForSaleInput!, ${'$'}limit: Int!, ${'$'}offset: Int!, ${'$'}sort: ListingSearchForSaleSorting) {
        |  searchForSaleListings(search: ${'$'}searchInput, limit: ${'$'}limit, offset: ${'$'}offset, sort: ${'$'}sort) {
        |    __typename
        |    total
        |    limit
        |    offset
        |    listings {
        |      __typename
        |      ...GraphPropertyListingMedium
        |    }
        |  }
        |}
        |fragment GraphPropertyListingMedium on PropertyListing {
        |  __typename
        |  id
        |  area
        |  formattedLandArea
        |  housingForm {
        |    __typename
        |    ...GraphHousingForm
        |  }
        |  labels(categories: [STATE, PRODUCT, FEATURE, TYPE, MEDIA_ATTACHMENT]) {
        |    __typename
        |    ...GraphLabel
        |  }
        |  municipality {
        |    __typename
        |    fullName
        |  }
        |  streetAddress
        |  ... on ActivePropertyListing {
        |    askingPrice {
        |      __typename
        |      ... GraphMoney
        |    }
        |    livingArea
        |    numberOfRooms
        |    thumbnail {
        |      __typename
        |      ...GraphImageLarge
        |    }
        |  }
        |  ... on ProjectUnit {
        |    askingPrice {
        |      __typename
        |      ... GraphMoney
        |    }
        |    livingArea
        |    numberOfRooms
        |    thumbnail {
        |      __typename
        |      ...GraphImageLarge
        |    }
        |  }
        |  ... on Project {
        |    formattedLivingAreaRange
        |    formattedLowestPrice
        |    formattedRoomsRange
        |    hbpEnabled
        |    thumbnail {
        |      __typename
        |      ...GraphImageLarge
        |    }
        |  }
        |  ... on DeactivatedBeforeOpenHousePropertyListing {
        |    thumbnail {
        |      __typename
        |      ...GraphImageLarge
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
        |fragment GraphMoney on Money {
        |  __typename
        |  amount
        |  formatted
        |}
        |fragment GraphImageLarge on ListingImage {
        |  __typename
        |  url(format: ITEMGALLERY_L)
        |}
        """.trimMargin()
    )

    /**
     * Returned by name(). It matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SearchForSaleRecommendListings"
    }
  }
}
