/*
 * Defines a GraphQL query that asks a server for upcoming property listings matching a search
 * input, paged by limit and offset, and maps the response into immutable Kotlin data classes. To
 * build a request, the query instance gives its variables, document text, id and name to
 * OperationRequestBodyComposer. To read a response, parse hands the bytes to
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper and from there
 * SearchUpcomingListings and the per-item classes. Each data class keeps a RESPONSE_FIELDS array,
 * an invoke(reader) that reads by those indices and a marshaller() that writes by the same
 * indices, so the three must stay aligned. The mapper classes and reader/writer objects at the end
 * wrap the same invoke and marshaller calls as standalone objects.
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
import se.torlenor.android.apollo.fragment.GraphArticle
import se.torlenor.android.apollo.fragment.GraphCustomDimension
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge
import se.torlenor.android.apollo.type.ListingSearchUpcomingInput
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Article
import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Data
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.GaPageViewCustomDimension
import se.torlenor.android.apollo.SearchUpcomingListingsQuery.Listing

/**
 * The three constructor values are the only inputs; they become the query variables, and because
 * this is a data class, two queries with equal searchInput, limit and offset compare equal.
 */
data class SearchUpcomingListingsQuery(
  val searchInput: ListingSearchUpcomingInput,
  val limit: Int,
  val offset: Int
) : Query<SearchUpcomingListingsQuery.Data, SearchUpcomingListingsQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant from the companion, the same value for every instance
   * whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override
  /**
   * Builds the request body with the caller's scalar adapters, always embedding the full document
   * text and never asking for automatic persisted queries.
   */
  fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Same body as the overload above but with ScalarTypeAdapters.DEFAULT, so no custom scalar
   * adapters take part in encoding the variables.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  /**
   * Passes both flags through unchanged, so this is the only overload where the caller decides
   * whether the document text is sent and whether persisted queries are used.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Identity mapping: Data serves as both the parsed type and the exposed type, matching the first
   * two type arguments of Query.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser starts from this mapper, so every parse overload ends up in Data.invoke with the
   * reader for the response's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * The parser reads the JSON and uses this operation's responseFieldMapper to build Data; the
   * other three parse overloads all funnel into this one.
   */
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then reuses
   * the source-based overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses default scalar adapters; callers with custom scalars must use the two-argument overload.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Built once per instance from the constructor values, and marked transient so Java
   * serialization of the query leaves it out.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $searchInput, $limit and $offset declarations in QUERY_DOCUMENT and the
    // "variableName" entries in Data.RESPONSE_FIELDS, or the server and reader will not line them
    // up.
    override fun valueMap(): Map<String, Any> = mapOf(
      "searchInput" to searchInput,
      "limit" to limit,
      "offset" to offset
    )

    // Writes the same three variables as JSON: searchInput as a nested object through its own
    // marshaller, limit and offset as plain ints.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        it.writeObject("searchInput", searchInput.marshaller())
        it.writeInt("limit", limit)
        it.writeInt("offset", offset)
      }
    }
  }


  override fun variables(): Operation.Variables = variables

  /**
   * Root of the response; it holds the single top-level field, which invoke requires to be
   * present.
   */
  data class Data(
    val searchUpcomingListings: SearchUpcomingListings
  ) : Operation.Data {
    /**
     * Writes the one field under RESPONSE_FIELDS[0], so the output nests the whole result under
     * the key "searchUpcomingListings".
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], searchUpcomingListings.marshaller())
    }

    companion object {
      /**
       * The argument map records which variable feeds each argument; note the argument "search" is
       * fed by variable "searchInput", matching the document. The false marks the field as
       * non-optional and null means no conditions.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("searchUpcomingListings", "searchUpcomingListings",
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
          )
        ), false, null)
      )

      /**
       * Reads the nested object and asserts it with !!, so a null or missing
       * searchUpcomingListings makes parsing throw a NullPointerException instead of returning
       * partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val searchUpcomingListings = readObject<SearchUpcomingListings>(RESPONSE_FIELDS[0]) {
          it.run {
            SearchUpcomingListings.invoke(this)
          }
        }!!
        Data(searchUpcomingListings)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather than a
       * function.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * The __typename default only applies when building an instance by hand; invoke always passes
   * the value read from the response.
   */
  data class SearchUpcomingListings(
    val __typename: String = "ListingResults",
    val total: Int,
    val limit: Int,
    val offset: Int,
    val adTargeting: String,
    val articles: List<Article>,
    val gaPageViewCustomDimensions: List<GaPageViewCustomDimension>,
    val listings: List<Listing>
  ) {
    /**
     * Writes fields in index order 0 to 7; each index must name the same field here, in
     * RESPONSE_FIELDS and in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], total)
      writer.writeInt(RESPONSE_FIELDS[2], limit)
      writer.writeInt(RESPONSE_FIELDS[3], offset)
      writer.writeString(RESPONSE_FIELDS[4], adTargeting)
      // The list lambda gets a nullable value and skips writing elements when it is null; each
      // element writes itself as an object through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[5], articles) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      // Same element-by-element pattern as articles, with each custom dimension writing its
      // typename and fragment fields.
      writer.writeList(RESPONSE_FIELDS[6], gaPageViewCustomDimensions) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[7], listings) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * Eight entries at indices 0 to 7: __typename, total, limit, offset, adTargeting, articles,
       * gaPageViewCustomDimensions, listings; all are non-optional and take no arguments.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forInt("limit", "limit", null, false, null),
        ResponseField.forInt("offset", "offset", null, false, null),
        ResponseField.forString("adTargeting", "adTargeting", null, false, null),
        ResponseField.forList("articles", "articles", null, false, null),
        ResponseField.forList("gaPageViewCustomDimensions", "gaPageViewCustomDimensions", null,
            false, null),
        ResponseField.forList("listings", "listings", null, false, null)
      )

      /**
       * Every read is followed by !!, so any missing scalar or list aborts the parse with a
       * NullPointerException.
       */
      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): SearchUpcomingListings =
          reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val total = readInt(RESPONSE_FIELDS[1])!!
        val limit = readInt(RESPONSE_FIELDS[2])!!
        val offset = readInt(RESPONSE_FIELDS[3])!!
        val adTargeting = readString(RESPONSE_FIELDS[4])!!
        // readList passes a reader for each element; readObject opens that element and hands its
        // reader to Article.invoke. The trailing !! rejects a null list, and map { it!! } rejects
        // a null element, e.g. [a, null] throws at the second element.
        val articles = readList<Article>(RESPONSE_FIELDS[5]) { reader ->
          reader.run {
            readObject<Article> {
              Article.invoke(it)
            }
          }
        }!!.map { it!! }
        // Same list pattern as articles; a null custom dimension element also throws.
        val gaPageViewCustomDimensions = readList<GaPageViewCustomDimension>(RESPONSE_FIELDS[6]) { reader ->
          reader.run {
            readObject<GaPageViewCustomDimension> {
              GaPageViewCustomDimension.invoke(it)
            }
          }
        }!!.map { it!! }
        // Same list pattern; a null listing element throws here rather than reaching the UI as a
        // null entry.
        val listings = readList<Listing>(RESPONSE_FIELDS[7]) { reader ->
          reader.run {
            readObject<Listing> {
              Listing.invoke(it)
            }
          }
        }!!.map { it!! }
        // Positional constructor call, so argument order must follow the declaration order of the
        // class.
        SearchUpcomingListings(__typename, total, limit, offset, adTargeting, articles,
            gaPageViewCustomDimensions, listings)
      }

      fun Mapper(): ResponseFieldMapper<SearchUpcomingListings> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * One article in the result; its typename is read directly and all other content comes through
   * Fragments.
   */
  data class Article(
    val __typename: String = "Article",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets fragments write into the same writer, so fragment fields
     * land beside __typename in one JSON object rather than nested.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphArticle: GraphArticle
    ) {
      /**
       * writeFragment puts graphArticle's own fields into the current object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphArticle.marshaller())
      }

      companion object {
        /**
         * A fragment marker entry keyed on __typename with no type conditions, used only to locate
         * the fragment read.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads GraphArticle from the same reader as the enclosing article; !! makes parsing throw
         * if readFragment returns null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphArticle = readFragment<GraphArticle>(RESPONSE_FIELDS[0]) { reader ->
            reader.run {
              GraphArticle.invoke(this)
            }
          }!!
          Fragments(graphArticle)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then passes this same reader to Fragments.invoke, so fragment fields
       * come from the same JSON object as the typename.
       */
      operator fun invoke(reader: ResponseReader): Article = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Article.Fragments.invoke(this)
        Article(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Article> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * One page-view custom dimension entry, built the same way as Article but around the
   * GraphCustomDimension fragment.
   */
  data class GaPageViewCustomDimension(
    val __typename: String = "CustomDimension",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the fragment fields into the same object, the reverse of invoke
     * below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphCustomDimension: GraphCustomDimension
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphCustomDimension.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads GraphCustomDimension from the enclosing object's reader; a null result throws
         * through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphCustomDimension = readFragment<GraphCustomDimension>(RESPONSE_FIELDS[0]) {
              reader ->
            reader.run {
              GraphCustomDimension.invoke(this)
            }
          }!!
          Fragments(graphCustomDimension)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the typename, then the fragment from the same reader, matching the marshaller's
       * write order.
       */
      operator fun invoke(reader: ResponseReader): GaPageViewCustomDimension = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = GaPageViewCustomDimension.Fragments.invoke(this)
        GaPageViewCustomDimension(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<GaPageViewCustomDimension> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * One listing in the result, built around GraphPropertyListingItemLarge, whose document
   * selection covers several listing subtypes through inline fragments.
   */
  data class Listing(
    val __typename: String = "PropertyListing",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the large listing fragment into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphPropertyListingItemLarge: GraphPropertyListingItemLarge
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphPropertyListingItemLarge.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the whole listing fragment from the enclosing object's reader; !! makes a missing
         * fragment fail the parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphPropertyListingItemLarge = readFragment<GraphPropertyListingItemLarge>(
              RESPONSE_FIELDS[0]) { reader ->
            reader.run {
              GraphPropertyListingItemLarge.invoke(this)
            }
          }!!
          Fragments(graphPropertyListingItemLarge)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then Fragments from the same reader, so both come from one JSON object.
       */
      operator fun invoke(reader: ResponseReader): Listing = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Listing.Fragments.invoke(this)
        Listing(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed 64-character hex string returned by operationId() for every instance.
     */
    const val OPERATION_ID: String =
        "b5e62dcfe79a56f926d07792742477c419c3a1d2a1d60c01c4d3f7f0d2c9277f"

    /**
     * ${'$'} inserts a literal dollar sign, since a bare $ would start a Kotlin string template;
     * trimMargin strips everything up to each "|", and minify then compacts the text. GraphQL
     * needs every spread fragment defined in the same document, so all fragments reached through
     * spreads, such as GraphHousingForm and GraphMoney, are included.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query SearchUpcomingListings(${'$'}searchInput: ListingSearchUpcomingInput!, ${'$'}limit: Int!, ${'$'}offset: Int!) {
        |  searchUpcomingListings(search: ${'$'}searchInput, limit: ${'$'}limit, offset: ${'$'}offset) {
        |    __typename
        |    total
        |    limit
        |    offset
        |    adTargeting
        |    articles {
        |      __typename
        |      ...GraphArticle
        |    }
        |    gaPageViewCustomDimensions {
        |      __typename
        |      ...GraphCustomDimension
        |    }
        |    listings {
        |      __typename
        |      ...GraphPropertyListingItemLarge
        |    }
        |  }
        |}
        |fragment GraphArticle on Article {
        |  __typename
        |  path
        |  categoryNameHtml
        |  titleHtml
        |  listingImageUrl
        |  sponsored
        |}
        |fragment GraphCustomDimension on CustomDimension {
        |  __typename
        |  identifier
        |  value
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
     * Must equal the operation name in QUERY_DOCUMENT, "SearchUpcomingListings".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SearchUpcomingListings"
    }
  }

  /**
   * Article.Fragments(responseReader) resolves to the companion invoke, since the constructor
   * itself takes a GraphArticle and not a reader.
   */
  class ArticleFragmentsMapper : ResponseFieldMapper<Article.Fragments> {
    public override fun map(responseReader: ResponseReader): Article.Fragments =
        Article.Fragments(responseReader)
  }

  /**
   * Writes each article as an object through its marshaller; a null list writes no elements.
   */
  internal object ArticleListWriter : Function2<List<Article>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(list: List<Article>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { it.marshaller().let(listItemWriter::writeObject) }
    }
  }

  /**
   * Article(responseReader) resolves to the companion invoke, which reads the typename and
   * fragment.
   */
  class ArticleMapper : ResponseFieldMapper<Article> {
    public override fun map(responseReader: ResponseReader): Article = Article(responseReader)
  }

  /**
   * Data(responseReader) resolves to Data's companion invoke, the same path responseFieldMapper
   * uses.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Calls the companion invoke of GaPageViewCustomDimension.Fragments to read the custom dimension
   * fragment.
   */
  class GaPageViewCustomDimensionFragmentsMapper : ResponseFieldMapper<GaPageViewCustomDimension.Fragments> {
    public override fun map(responseReader: ResponseReader): GaPageViewCustomDimension.Fragments =
        GaPageViewCustomDimension.Fragments(responseReader)
  }

  /**
   * Reads one list element as an object and builds it through GaPageViewCustomDimensionReader.
   */
  internal object GaPageViewCustomDimensionListReader : Function1<ResponseReader.ListItemReader, GaPageViewCustomDimension> {
    public override fun invoke(reader: ResponseReader.ListItemReader): GaPageViewCustomDimension =
        reader.readObject<GaPageViewCustomDimension> {
      GaPageViewCustomDimensionReader(it)
    }
  }

  /**
   * Accepts null elements: for a null element, it?.marshaller() yields null and that null is
   * passed to writeObject.
   */
  internal object GaPageViewCustomDimensionListWriter : Function2<List<GaPageViewCustomDimension?>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(list: List<GaPageViewCustomDimension?>?,
        listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { it?.marshaller().let(listItemWriter::writeObject) }
    }
  }

  /**
   * Calls GaPageViewCustomDimension's companion invoke with the given reader.
   */
  class GaPageViewCustomDimensionMapper : ResponseFieldMapper<GaPageViewCustomDimension> {
    public override fun map(responseReader: ResponseReader): GaPageViewCustomDimension =
        GaPageViewCustomDimension(responseReader)
  }

  /**
   * Function form of GaPageViewCustomDimension's companion invoke, used by the list reader above.
   */
  internal object GaPageViewCustomDimensionReader : Function1<ResponseReader, GaPageViewCustomDimension> {
    public override fun invoke(reader: ResponseReader): GaPageViewCustomDimension =
        GaPageViewCustomDimension(reader)
  }

  /**
   * Calls Listing.Fragments' companion invoke to read the large listing fragment.
   */
  class ListingFragmentsMapper : ResponseFieldMapper<Listing.Fragments> {
    public override fun map(responseReader: ResponseReader): Listing.Fragments =
        Listing.Fragments(responseReader)
  }

  /**
   * Reads one list element as an object and builds it through ListingReader.
   */
  internal object ListingListReader : Function1<ResponseReader.ListItemReader, Listing> {
    public override fun invoke(reader: ResponseReader.ListItemReader): Listing =
        reader.readObject<Listing> {
      ListingReader(it)
    }
  }

  /**
   * Writes each listing as an object; a null list writes nothing, and elements are non-null by
   * type.
   */
  internal object ListingListWriter : Function2<List<Listing>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(list: List<Listing>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { it.marshaller().let(listItemWriter::writeObject) }
    }
  }

  /**
   * <p>Upcoming listing in search result</p>
   */
  class ListingMapper : ResponseFieldMapper<Listing> {
    /**
     * Listing(responseReader) resolves to the companion invoke, which reads the typename and then
     * the fragment.
     */
    public override fun map(responseReader: ResponseReader): Listing = Listing(responseReader)
  }

  /**
   * Function form of Listing's companion invoke, used by ListingListReader.
   */
  internal object ListingReader : Function1<ResponseReader, Listing> {
    public override fun invoke(reader: ResponseReader): Listing = Listing(reader)
  }
}
