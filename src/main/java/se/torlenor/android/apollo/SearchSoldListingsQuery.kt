/*
 * Defines a GraphQL query for sold property listings. It carries the query variables, writes them
 * into a request body together with the query text, and parses the JSON response into nested data
 * classes. A caller builds the query with a search input, a limit, an optional offset and sort,
 * and the withOverview flag. The composeRequestBody methods pass the query to
 * OperationRequestBodyComposer, which reads the variables through variables(). The parse methods
 * pass the response to SimpleOperationResponseParser, which uses responseFieldMapper to call
 * Data.invoke, then SearchSoldListings.invoke, then Listing.invoke or Overview.invoke. Each invoke
 * reads its fields by position in its own RESPONSE_FIELDS array, and each marshaller writes the
 * parsed objects back out in the same order.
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
import se.torlenor.android.apollo.fragment.GraphSellingPriceOverviewResult
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing
import se.torlenor.android.apollo.type.ListingSearchInput
import se.torlenor.android.apollo.type.ListingSearchSorting

data class SearchSoldListingsQuery(
  val searchInput: ListingSearchInput,
  val limit: Int,
  val offset: Input<Int> = Input.absent(),
  val sort: Input<ListingSearchSorting> = Input.absent(),
  val withOverview: Boolean
) : Query<SearchSoldListingsQuery.Data, SearchSoldListingsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the plain variable map. Required variables are always put in. offset and sort are
    // added only when defined, so with Input.absent() the map has no "offset" key at all. An Input
    // that is defined but holds null gives a key that maps to null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["searchInput"] = searchInput
      result["limit"] = limit
      if (offset.defined) {
        result["offset"] = offset.value
      }
      if (sort.defined) {
        result["sort"] = sort.value
      }
      result["withOverview"] = withOverview
      return result
    }

    // Writes the same variables as JSON in the same order as valueMap, with the same rule for
    // skipping absent offset and sort. The search input is written through its own marshaller as a
    // nested object.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeObject("searchInput", searchInput.marshaller())
        writer.writeInt("limit", limit)
        if (offset.defined) {
          writer.writeInt("offset", offset.value)
        }
        if (sort.defined) {
          // The enum is sent as its rawValue string. If sort is defined but holds null, the safe
          // call writes null.
          writer.writeString("sort", sort.value?.rawValue)
        }
        writer.writeBoolean("withOverview", withOverview)
      }
    }
  }

  /**
   * Returns the fixed hash identifier in OPERATION_ID, which the composer can use when automatic
   * persisted queries are enabled.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The raw data type and the wrapped data type are both Data, so wrapping returns the same
   * instance unchanged.
   */
  override fun wrapData(data: SearchSoldListingsQuery.Data?): SearchSoldListingsQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the parsing entry point: the response parser calls this mapper on the top-level data
   * object, and it hands off to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { responseReader ->
      SearchSoldListingsQuery.Data.invoke(responseReader)
    }
  }

  /**
   * Every other parse overload ends up here. The ByteString versions first copy the bytes into an
   * okio Buffer, and the versions without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<SearchSoldListingsQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Uses the default request shape: no automatic persisted queries, and the full query document
   * included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Lets the caller choose whether to use persisted queries and whether to include the query text,
   * for example sending only the hash when withQueryDocument is false.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * A single sold listing: its __typename plus the fields of the GraphSoldPropertyListing
   * fragment, read from the same JSON object.
   */
  data class Listing(
    val __typename: String = "SoldPropertyListing",
    val fragments: Fragments
  ) {
    data class Fragments(
      val graphSoldPropertyListing: GraphSoldPropertyListing
    ) {
      /**
       * Hands the writer to the fragment's own marshaller, so the fragment's fields are written
       * into the enclosing listing object rather than into a nested one.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(graphSoldPropertyListing.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment's fields from the reader that is already positioned on the listing
         * object. The !! throws NullPointerException if the reader yields no fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val graphSoldPropertyListing =
              reader.readFragment<GraphSoldPropertyListing>(RESPONSE_FIELDS[0]) { reader ->
            GraphSoldPropertyListing.invoke(reader)
          }!!

          return Fragments(graphSoldPropertyListing)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { responseReader ->
            invoke(responseReader)
          }
        }
      }
    }

    // Writes __typename first, then the fragment fields into the same object, matching the order
    // used by invoke.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is required, so a missing value fails at the !!. Fragments.invoke then reads
       * from the same reader, so no separate nested object is expected in the JSON.
       */
      operator fun invoke(reader: ResponseReader): Listing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return Listing(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Listing> {
        return ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  /**
   * The price overview block: its __typename plus the GraphSellingPriceOverviewResult fragment. It
   * has the same layout and reading order as Listing.
   */
  data class Overview(
    val __typename: String = "SellingPriceOverviewResult",
    val fragments: Fragments
  ) {
    data class Fragments(
      val graphSellingPriceOverviewResult: GraphSellingPriceOverviewResult
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(graphSellingPriceOverviewResult.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Works like Listing.Fragments.invoke: the fragment is read from the current object, and a
         * null result throws at the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val graphSellingPriceOverviewResult =
              reader.readFragment<GraphSellingPriceOverviewResult>(RESPONSE_FIELDS[0]) {
                  reader ->
            GraphSellingPriceOverviewResult.invoke(reader)
          }!!

          return Fragments(graphSellingPriceOverviewResult)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { responseReader ->
            invoke(responseReader)
          }
        }
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then the fragment fields from the same reader, in the order its
       * marshaller writes them.
       */
      operator fun invoke(reader: ResponseReader): Overview {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return Overview(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Overview> {
        return ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  /**
   * The search result. overview is nullable because the server leaves it out when withOverview is
   * false. All other fields are required, and a missing one throws during invoke.
   */
  data class SearchSoldListings(
    val __typename: String = "SoldListingResults",
    val adTargeting: String,
    val limit: Int,
    val listings: List<Listing>,
    val offset: Int,
    val overview: Overview?,
    val sort: ListingSearchSorting,
    val total: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], adTargeting)
      writer.writeInt(RESPONSE_FIELDS[2], limit)
      // Each listing is written as a nested object through its own marshaller. The null check on
      // value only guards the writer callback; the listings property itself is never null.
      writer.writeList(RESPONSE_FIELDS[3], listings) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeInt(RESPONSE_FIELDS[4], offset)
      // When overview is null, null is passed as the object marshaller, so the field is written as
      // null.
      writer.writeObject(RESPONSE_FIELDS[5], overview?.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], sort.rawValue)
      writer.writeInt(RESPONSE_FIELDS[7], total)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("adTargeting", "adTargeting", null, false, null),
          ResponseField.forInt("limit", "limit", null, false, null),
          ResponseField.forList("listings", "listings", null, false, null),
          ResponseField.forInt("offset", "offset", null, false, null),
          ResponseField.forObject("overview", "overview", null, true, listOf(
          ResponseField.Condition.booleanCondition("withOverview", false)
        )),
          ResponseField.forEnum("sort", "sort", null, false, null),
          ResponseField.forInt("total", "total", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SearchSoldListings {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val adTargeting = reader.readString(RESPONSE_FIELDS[1])!!
        val limit = reader.readInt(RESPONSE_FIELDS[2])!!
        // Each list element is read as a Listing object. The first !! rejects a missing list, and
        // the map with it!! rejects any null element, so a single null entry makes parsing fail.
        val listings = reader.readList<Listing>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Listing> { reader ->
            Listing.invoke(reader)
          }
        }!!.map { it!! }

        val offset = reader.readInt(RESPONSE_FIELDS[4])!!
        // There is no !! here: when overview was not requested, or the server returns null for it,
        // the result simply holds null.
        val overview = reader.readObject<Overview>(RESPONSE_FIELDS[5]) { reader ->
          Overview.invoke(reader)
        }

        // sort arrives as the enum's raw string and is converted with safeValueOf; the marshaller
        // turns it back into a string with rawValue.
        val sort = ListingSearchSorting.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!)
        val total = reader.readInt(RESPONSE_FIELDS[7])!!

        return SearchSoldListings(__typename, adTargeting, limit, listings, offset, overview, sort,
            total)
      }

      fun Mapper(): ResponseFieldMapper<SearchSoldListings> {
        return ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  data class Data(
    val searchSoldListings: SearchSoldListings
  ) : Operation.Data {
    /**
     * Writes the whole result under the searchSoldListings key, mirroring the single entry in
     * RESPONSE_FIELDS.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], searchSoldListings.marshaller())
    }

    companion object {
      /**
       * The argument map links each field argument to a query variable by name. The argument named
       * search takes the searchInput variable, while limit, offset and sort each take the variable
       * of the same name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "searchSoldListings", "searchSoldListings", mapOf<String, Any?>(
          "search" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "searchInput"
        ),
          "limit" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "limit"
        ),
          "offset" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "offset"
        ),
          "sort" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "sort"
        )
      ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The result object is required; a null searchSoldListings in the response throws
        // NullPointerException here.
        val searchSoldListings = RESPONSE_FIELDS[0].let { field ->
          reader.readObject<SearchSoldListings>(field) { reader ->
            SearchSoldListings.invoke(reader)
          }
        }!!

        return Data(searchSoldListings)
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier for this exact query text. It has to change whenever QUERY_DOCUMENT
     * changes, or persisted-query lookups would point at a different document.
     */
    const val OPERATION_ID: String =
        "141e004512a1a26f00d0c4c988ec39363b9c09aab4b144d335ac0a6e0997718d"

    /**
     * ${'$'} puts a literal dollar sign into the raw string for each GraphQL variable. trimMargin
     * removes everything up to the leading | on each line, and the minifier then shortens the
     * whitespace before the text is sent. All fragments used by the query, including the nested
     * ones, are defined in this same document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query SearchSoldListings(${'$'}searchInput: ListingSearchInput!, ${'$'}limit: Int!, ${'$'}offset: Int, ${'$'}sort: ListingSearchSorting, ${'$'}withOverview: Boolean!) {
        |  searchSoldListings(search: ${'$'}searchInput, limit: ${'$'}limit, offset: ${'$'}offset, sort: ${'$'}sort) {
        |    __typename
        |    adTargeting
        |    limit
        |    listings {
        |      __typename
        |      ...GraphSoldPropertyListing
        |    }
        |    offset
        |    overview @include(if: ${'$'}withOverview) {
        |      __typename
        |      ...GraphSellingPriceOverviewResult
        |    }
        |    sort
        |    total
        |  }
        |}
        |fragment GraphSoldPropertyListing on SoldPropertyListing {
        |  __typename
        |  id
        |  area
        |  brokerAgency {
        |    __typename
        |    name
        |    brokerCustomization {
        |      __typename
        |      resultCardLogo
        |    }
        |  }
        |  formattedLandArea
        |  formattedPriceChangePercentageWithSign
        |  torlenorUrl
        |  housingForm {
        |    __typename
        |    ...GraphHousingForm
        |  }
        |  labels {
        |    __typename
        |    ...GraphLabel
        |  }
        |  landArea
        |  livingArea
        |  municipality {
        |    __typename
        |    id
        |    fullName
        |    type
        |  }
        |  numberOfRooms
        |  sellingPrice {
        |    __typename
        |    ...GraphMoney
        |  }
        |  soldAt
        |  squareMeterSellingPrice {
        |    __typename
        |    ...GraphMoney
        |  }
        |  fee {
        |    __typename
        |    ...GraphMoney
        |  }
        |  streetAddress
        |  supplementalArea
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
        |fragment GraphSellingPriceOverviewResult on SellingPriceOverviewResult {
        |  __typename
        |  numberOfMonths
        |  result {
        |    __typename
        |    ...GraphSellingPriceOverview
        |  }
        |}
        |fragment GraphSellingPriceOverview on SellingPriceOverview {
        |  __typename
        |  averageSquareMeterPrice
        |  housingFormGroup
        |  medianPrice
        |  priceRange
        |  sellingPriceCount
        |  timeSeries {
        |    __typename
        |    ...GraphTimeSeries
        |  }
        |}
        |fragment GraphTimeSeries on TimeSeries {
        |  __typename
        |  label
        |  unit
        |  points {
        |    __typename
        |    ...GraphTimeSeriesPoint
        |  }
        |}
        |fragment GraphTimeSeriesPoint on TimeSeriesPoint {
        |  __typename
        |  count
        |  formattedTime
        |  formattedValue
        |  time
        |  value
        |}
        """.trimMargin()
        )

    /**
     * The name returned here must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SearchSoldListings"
    }
  }
}
