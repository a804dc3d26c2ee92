/*
 * Builds a GraphQL query that searches listings for sale, with paging, an optional sort and two
 * switches, and defines the typed model its response is read into. The constructor values become
 * request variables through an inner Operation.Variables object. Request bodies are composed from
 * this operation, its query document and those variables. A response is parsed through
 * SimpleOperationResponseParser, which calls responseFieldMapper, so Data.invoke reads
 * searchForSaleListings, and that reads each list through the nested companion invoke functions
 * and their Fragments classes. Each model class also has a marshaller that writes it back through
 * the same RESPONSE_FIELDS table it reads with, so reading and writing share one field order.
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

import se.torlenor.android.apollo.fragment.GraphArticle
import se.torlenor.android.apollo.fragment.GraphBrokerTip
import se.torlenor.android.apollo.fragment.GraphCustomDimension
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge
import se.torlenor.android.apollo.fragment.GraphRecommendationCollection
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.ListingSearchForSaleInput
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import se.torlenor.android.apollo.SearchForSaleListingsQuery.Article
import se.torlenor.android.apollo.SearchForSaleListingsQuery.BrokerTip
import se.torlenor.android.apollo.SearchForSaleListingsQuery.GaPageViewCustomDimension
import se.torlenor.android.apollo.SearchForSaleListingsQuery.Listing
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Holds the operation's variables, and as a data class it compares equal to another instance with
 * the same values. sort defaults to Input.absent(), so unless a caller passes a defined Input the
 * sort variable is left out of the request entirely rather than sent as null. limit and offset are
 * passed through unchanged with no range check here.
 */
data class SearchForSaleListingsQuery(
  val searchInput: ListingSearchForSaleInput,
  val limit: Int,
  val offset: Int,
  val sort: Input<ListingSearchForSaleSorting> = Input.absent(),
  val withBrokerTips: Boolean,
  val withTopListing: Boolean
) : Query<SearchForSaleListingsQuery.Data, SearchForSaleListingsQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID from the companion unchanged, so every instance reports the
   * same id whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the document that was minified once when the companion was initialised, not on each
   * call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes each variable by its GraphQL name. searchInput is written as a nested object through
    // its own marshaller, and the scalars are written directly.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("searchInput", searchInput.marshaller())
      writer.writeInt("limit", limit)
      writer.writeInt("offset", offset)
      // A defined Input whose value is null still enters this branch and writes an explicit null
      // for sort. An absent Input writes nothing at all.
      if (sort.defined) {
        // Sends the enum's rawValue string, which is the value the server schema expects, not the
        // Kotlin constant.
        writer.writeString("sort", sort.value?.rawValue)
      }
      writer.writeBoolean("withBrokerTips", withBrokerTips)
      writer.writeBoolean("withTopListing", withTopListing)
    }

    // Mirrors the marshaller's key set, with sort present only when defined. It stores the raw
    // Kotlin objects, such as the input object and the enum itself, instead of their written
    // forms.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["searchInput"] = searchInput
      this["limit"] = limit
      this["offset"] = offset
      if (sort.defined) {
        this["sort"] = sort.value
      }
      this["withBrokerTips"] = withBrokerTips
      this["withTopListing"] = withTopListing
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
   * full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Returns the data unchanged, because both the data type and the wrapped type are Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Used by the response parser to turn the root reader into Data. It goes through Data.invoke,
   * the same path as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * Leaves parsing to SimpleOperationResponseParser, which reads the body with this operation's
   * field mapper and the given scalar adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Exposes both request-body switches. The other composeRequestBody overloads are this call with
   * fixed false/true values.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the ID custom type in ToplistingAd is read and written
   * with the default adapter.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this,
      false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Shortcut that parses with the default scalar adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Same default-adapter shortcut for a ByteString body.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Root of the response: the single searchForSaleListings object, which is required.
   */
  data class Data(
    val searchForSaleListings: SearchForSaleListings
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], searchForSaleListings.marshaller())
    }

    companion object {
      /**
       * Maps the field's arguments to variables. The server argument search takes the searchInput
       * variable, and limit, offset and sort take variables of the same name. The field is
       * declared non-nullable. withBrokerTips and withTopListing are not arguments here; they act
       * as conditions on fields of SearchForSaleListings.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "searchForSaleListings",
          "searchForSaleListings",
          mapOf<String, Any>("search" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "searchInput"), "limit" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "limit"), "offset" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "offset"), "sort" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "sort")),
          false,
          null)
      )

      /**
       * If the response lacks searchForSaleListings or it is null, the !! throws a
       * NullPointerException and parsing fails.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val searchForSaleListings = reader.readObject<SearchForSaleListings>(RESPONSE_FIELDS[0]) {
          SearchForSaleListings.invoke(
              it)
        }!!
        return Data(searchForSaleListings)
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke {
          Data.invoke(it)
				}
			}
		}
	}

  /**
   * brokerTips and toplistingAd are nullable because the query includes them only when
   * withBrokerTips or withTopListing is true. Every other field is required. __typename defaults
   * to the schema type name but is overwritten with whatever the server sends.
   */
  data class SearchForSaleListings(
    val __typename: String = "ListingResults",
    val total: Int,
    val limit: Int,
    val offset: Int,
    val adTargeting: String,
    val articles: List<Article>,
    val gaPageViewCustomDimensions: List<GaPageViewCustomDimension>,
    val listings: List<Listing>,
    val recommendationCollections: List<RecommendationCollection>,
    val brokerTips: List<BrokerTip>?,
    val toplistingAd: ToplistingAd?
  ) {
    /**
     * Writes the fields in the RESPONSE_FIELDS order, reusing the same indices invoke reads with.
     * Each list writer passes every item's marshaller to the item writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], total)
      writer.writeInt(RESPONSE_FIELDS[2], limit)
      writer.writeInt(RESPONSE_FIELDS[3], offset)
      writer.writeString(RESPONSE_FIELDS[4], adTargeting)
      writer.writeList(RESPONSE_FIELDS[5], articles) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[6], gaPageViewCustomDimensions) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[7], listings) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[8], recommendationCollections) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // If brokerTips is null, value?.forEach writes no items for that list.
      writer.writeList(RESPONSE_FIELDS[9], brokerTips) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // Passes a null marshaller when toplistingAd was not included, so the object is written as
      // null.
      writer.writeObject(RESPONSE_FIELDS[10], toplistingAd?.marshaller())
    }

    companion object {
      /**
       * The index of each entry is the index used in invoke and marshaller, so reordering this
       * array changes which value each read and write uses. booleanCondition(name, false) is a
       * non-inverted condition. For example, with withBrokerTips false, brokerTips is skipped and
       * stays null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forInt("limit", "limit", null, false, null),
        ResponseField.forInt("offset", "offset", null, false, null),
        ResponseField.forString("adTargeting", "adTargeting", null, false, null),
        ResponseField.forList("articles", "articles", null, false, null),
        ResponseField.forList("gaPageViewCustomDimensions", "gaPageViewCustomDimensions", null,
            false, null),
        ResponseField.forList("listings", "listings", null, false, null),
        ResponseField.forList("recommendationCollections", "recommendationCollections", null, false,
            null),
        ResponseField.forList("brokerTips", "brokerTips", null, true, listOf<ResponseField.Condition>(
            ResponseField.Condition.booleanCondition("withBrokerTips", false)
        )),
        ResponseField.forObject("toplistingAd", "toplistingAd", null, true, listOf<ResponseField.Condition>(
            ResponseField.Condition.booleanCondition("withTopListing", false)
        ))
      )

      /**
       * Reads each field in table order. The !! on required scalars throws a NullPointerException
       * when the server returns null or omits the field.
       */
      operator fun invoke(reader: ResponseReader): SearchForSaleListings = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val total = readInt(RESPONSE_FIELDS[1])!!
        val limit = readInt(RESPONSE_FIELDS[2])!!
        val offset = readInt(RESPONSE_FIELDS[3])!!
        val adTargeting = readString(RESPONSE_FIELDS[4])!!
        // readList gives null for a missing list and may give null items. The !! rejects a missing
        // list, and map { it!! } throws on the first null item.
        val articles = readList<Article>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Article> {
            se.torlenor.android.apollo.SearchForSaleListingsQuery.Article.invoke(
                it)
          }
        }!!.map { it!! }
        // Same rule as articles: a null list or a null item throws.
        val gaPageViewCustomDimensions =
            readList<GaPageViewCustomDimension>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<GaPageViewCustomDimension> {
            se.torlenor.android.apollo.SearchForSaleListingsQuery.GaPageViewCustomDimension.invoke(
                it)
          }
        }!!.map { it!! }
        // Listings follow the same rule: both a missing list and a null listing throw.
        val listings = readList<Listing>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<Listing> {
            se.torlenor.android.apollo.SearchForSaleListingsQuery.Listing.invoke(
                it)
          }
        }!!.map { it!! }
        // The !! makes a missing recommendationCollections list throw.
        val recommendationCollections = readList<RecommendationCollection>(RESPONSE_FIELDS[8]) {
            reader ->
          reader.readObject<RecommendationCollection> {
            se.torlenor.android.apollo.SearchForSaleListingsQuery.RecommendationCollection.invoke(
                it)
          }
        }!! as List<RecommendationCollection>
        // A missing or skipped brokerTips list becomes null through ?.map, but inside a present
        // list every tip must be non-null or parsing throws.
        val brokerTips = readList<BrokerTip>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<BrokerTip> {
            se.torlenor.android.apollo.SearchForSaleListingsQuery.BrokerTip.invoke(it)
          }
        }?.map { it!! }
        // Has no !!, so when withTopListing is false or the server sends null, toplistingAd is
        // null.
        val toplistingAd = readObject<ToplistingAd>(RESPONSE_FIELDS[10]) { reader ->
          se.torlenor.android.apollo.SearchForSaleListingsQuery.ToplistingAd.invoke(
              reader)
        }
        SearchForSaleListings(
          __typename = __typename,
          total = total,
          limit = limit,
          offset = offset,
          adTargeting = adTargeting,
          articles = articles,
          gaPageViewCustomDimensions = gaPageViewCustomDimensions,
          listings = listings,
          recommendationCollections = recommendationCollections,
          brokerTips = brokerTips,
          toplistingAd = toplistingAd
        )
      }

      fun Mapper(): ResponseFieldMapper<SearchForSaleListings> {
        return ResponseFieldMapper.invoke {
          SearchForSaleListings.invoke(it)
				}
			}
		}
	}

  /**
   * Keeps the article's __typename next to its fragment data. Both are read from the same JSON
   * object, not from a nested one.
   */
  data class Article(
    val __typename: String = "Article",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then the fragment's own fields into the same writer, so the article
     * stays one flat object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Passes this same reader to Fragments.invoke, so GraphArticle reads its fields from the
       * object whose __typename was just read.
       */
      operator fun invoke(reader: ResponseReader): Article = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        Article(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Article> {
        return ResponseFieldMapper.invoke {
          Article.invoke(it)
				}
			}
		}

    /**
     * Wraps the GraphArticle fragment, which holds the fields listed under fragment GraphArticle
     * in QUERY_DOCUMENT.
     */
    data class Fragments(
      val graphArticle: GraphArticle
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphArticle.marshaller())
      }

      companion object {
        /**
         * The fragment entry has null conditions, so GraphArticle is always read for every
         * article.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! turns a fragment the reader does not return into a NullPointerException.
          val graphArticle = readFragment<GraphArticle>(RESPONSE_FIELDS[0]) { reader ->
            GraphArticle(reader)
          }!!
          Fragments(
            graphArticle = graphArticle
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke {
            Fragments.invoke(it)
          }
        }
      }
    }
  }

  /**
   * Same shape as Article. The item's fields come from the GraphCustomDimension fragment, read
   * from the same object as __typename.
   */
  data class GaPageViewCustomDimension(
    val __typename: String = "CustomDimension",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then hands this reader to Fragments so the fragment fields come from the
       * same JSON object.
       */
      operator fun invoke(reader: ResponseReader): GaPageViewCustomDimension = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        GaPageViewCustomDimension(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<GaPageViewCustomDimension> {
        return ResponseFieldMapper.invoke {
          GaPageViewCustomDimension.invoke(it)
				}
			}
		}

    /**
     * Wraps GraphCustomDimension. Its marshaller writes those fields flat into the enclosing
     * object.
     */
    data class Fragments(
      val graphCustomDimension: GraphCustomDimension
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphCustomDimension.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A fragment the reader does not return makes the !! throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphCustomDimension =
              readFragment<GraphCustomDimension>(RESPONSE_FIELDS[0]) { reader ->
            GraphCustomDimension(reader)
          }!!
          Fragments(
            graphCustomDimension = graphCustomDimension
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke {
            Fragments.invoke(it)
          }
        }
      }
    }
  }

  /**
   * A result listing built from the GraphPropertyListingItemLarge fragment. Its __typename is kept
   * separately from the fragment.
   */
  data class Listing(
    val __typename: String = "PropertyListing",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then reads the fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Listing = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        Listing(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Listing> {
        return ResponseFieldMapper.invoke {
          Listing.invoke(it)
				}
			}
		}

    /**
     * Wraps GraphPropertyListingItemLarge, the same fragment that Listing1 uses under
     * toplistingAd.
     */
    data class Fragments(
      val graphPropertyListingItemLarge: GraphPropertyListingItemLarge
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphPropertyListingItemLarge.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A fragment the reader does not return throws at the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphPropertyListingItemLarge =
              readFragment<GraphPropertyListingItemLarge>(RESPONSE_FIELDS[0]) { reader ->
            GraphPropertyListingItemLarge(reader)
          }!!
          Fragments(
            graphPropertyListingItemLarge = graphPropertyListingItemLarge
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke {
            Fragments.invoke(it)
          }
        }
      }
    }
  }

  /**
   * A recommendation collection whose content comes from the GraphRecommendationCollection
   * fragment.
   */
  data class RecommendationCollection(
    val __typename: String = "RecommendationCollection",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the fragment from the same object.
       */
      operator fun invoke(reader: ResponseReader): RecommendationCollection = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        RecommendationCollection(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<RecommendationCollection> {
        return ResponseFieldMapper.invoke {
          RecommendationCollection.invoke(it)
				}
			}
		}

    /**
     * Wraps GraphRecommendationCollection and writes it flat through writeFragment.
     */
    data class Fragments(
      val graphRecommendationCollection: GraphRecommendationCollection
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphRecommendationCollection.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A fragment the reader does not return throws at the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphRecommendationCollection =
              readFragment<GraphRecommendationCollection>(RESPONSE_FIELDS[0]) { reader ->
            GraphRecommendationCollection(reader)
          }!!
          Fragments(
            graphRecommendationCollection = graphRecommendationCollection
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke {
            Fragments.invoke(it)
          }
        }
      }
    }
  }

  /**
   * A broker tip, present only when withBrokerTips was true. Its content comes from the
   * GraphBrokerTip fragment.
   */
  data class BrokerTip(
    val __typename: String = "BrokerTip",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the fragment from the same object.
       */
      operator fun invoke(reader: ResponseReader): BrokerTip = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        BrokerTip(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<BrokerTip> {
        return ResponseFieldMapper.invoke {
          BrokerTip.invoke(it)
				}
			}
		}

    /**
     * Wraps GraphBrokerTip and writes it flat through writeFragment.
     */
    data class Fragments(
      val graphBrokerTip: GraphBrokerTip
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphBrokerTip.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A fragment the reader does not return throws at the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphBrokerTip =
              readFragment<GraphBrokerTip>(RESPONSE_FIELDS[0]) { reader ->
            GraphBrokerTip(reader)
          }!!
          Fragments(
            graphBrokerTip = graphBrokerTip
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke {
            Fragments.invoke(it)
          }
        }
      }
    }
  }

  /**
   * The promoted listing returned only when withTopListing is true. id is the GraphQL ID custom
   * type held as a String, and listing is a required nested object.
   */
  data class ToplistingAd(
    val __typename: String = "Toplisting",
    val id: String,
    val listing: Listing1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField, and forCustomType in the
      // table creates that kind of field. The scalar adapters then convert the String for
      // CustomType.ID.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], listing.marshaller())
    }

    companion object {
      /**
       * Index 1 is declared with CustomType.ID, so reads and writes of id go through the scalar
       * adapter for that type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("listing", "listing", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ToplistingAd = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Converts id with the adapter for CustomType.ID into a String. A missing id throws at the
        // !!.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The nested listing is required: a top listing without a listing object throws at the !!.
        val listing = readObject<Listing1>(RESPONSE_FIELDS[2]) { reader ->
          se.torlenor.android.apollo.SearchForSaleListingsQuery.Listing1.invoke(
              reader)
        }!!
        ToplistingAd(
          __typename = __typename,
          id = id,
          listing = listing
        )
      }

      fun Mapper(): ResponseFieldMapper<ToplistingAd> {
        return ResponseFieldMapper.invoke {
          ToplistingAd.invoke(it)
				}
			}
		}
	}

  /**
   * Same content as Listing, since both use GraphPropertyListingItemLarge, but it is a separate
   * type because it sits under toplistingAd instead of the listings list.
   */
  data class Listing1(
    val __typename: String = "PropertyListing",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the GraphPropertyListingItemLarge fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Listing1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        Listing1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Listing1> {
        return ResponseFieldMapper.invoke {
          Listing1.invoke(it)
				}
			}
		}

    /**
     * Wraps the same fragment type as Listing.Fragments and writes it flat.
     */
    data class Fragments(
      val graphPropertyListingItemLarge: GraphPropertyListingItemLarge
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphPropertyListingItemLarge.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A fragment the reader does not return throws at the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val graphPropertyListingItemLarge =
              readFragment<GraphPropertyListingItemLarge>(RESPONSE_FIELDS[0]) { reader ->
            GraphPropertyListingItemLarge(reader)
          }!!
          Fragments(
            graphPropertyListingItemLarge = graphPropertyListingItemLarge
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke {
            Fragments.invoke(it)
          }
        }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier that operationId() returns unchanged for every instance.
     */
    const val OPERATION_ID: String =
        "ec0942292382eb535a6fb5e0d0a5de754a4e3833671a17f5b42012e149763e8f"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query SearchForSaleListings(\$searchInput: ListingSearchForSaleInput!, \$limit: Int!, \$offset: Int!, \$sort: ListingSearchForSaleSorting, \$withBrokerTips: Boolean!, \$withTopListing: Boolean!) {\n  searchForSaleListings(search: \$searchInput, limit: \$limit, offset: \$offset, sort: \$sort) {\n    __typename\n    total\n    limit\n    offset\n    adTargeting\n    articles {\n      __typename\n      ...GraphArticle\n    }\n    gaPageViewCustomDimensions {\n      __typename\n      ...GraphCustomDimension\n    }\n    listings {\n      __typename\n      ...GraphPropertyListingItemLarge\n    }\n    recommendationCollections {\n      __typename\n      ...GraphRecommendationCollection\n    }\n    brokerTips @include(if: \$withBrokerTips) {\n      __typename\n      ...GraphBrokerTip\n    }\n    toplistingAd @include(if: \$withTopListing) {\n      __typename\n      id\n      listing {\n        __typename\n        ...GraphPropertyListingItemLarge\n      }\n    }\n  }\n}\nfragment GraphArticle on Article {\n  __typename\n  path\n  categoryNameHtml\n  titleHtml\n  listingImageUrl\n  sponsored\n}\nfragment GraphCustomDimension on CustomDimension {\n  __typename\n  identifier\n  value\n}\nfragment GraphPropertyListingItemLarge on PropertyListing {\n  __typename\n  id\n  activeProducts {\n    __typename\n    code\n    ... on ThumbnailsProduct {\n      images {\n        __typename\n        ...GraphImageLarge\n      }\n    }\n  }\n  area\n  brokerAgency {\n    __typename\n    brokerCustomization {\n      __typename\n      resultCardLogo\n    }\n  }\n  formattedLandArea\n  housingForm {\n    __typename\n    ...GraphHousingForm\n  }\n  isSaved\n  isUpcoming\n  labels(categories: [STATE, PRODUCT, FEATURE, TYPE, MEDIA_ATTACHMENT]) {\n    __typename\n    ...GraphLabel\n  }\n  municipality {\n    __typename\n    id\n    fullName\n  }\n  packagePurchase\n  streetAddress\n  title\n  ... on ActivePropertyListing {\n    askingPrice {\n      __typename\n      ...GraphMoney\n    }\n    daysOnTorlenor\n    fee {\n      __typename\n      ...GraphMoney\n    }\n    gaClickCustomDimensions {\n      __typename\n      ...GraphCustomDimension\n    }\n    gaPageViewCustomDimensions {\n      __typename\n      ...GraphCustomDimension\n    }\n    livingArea\n    numberOfRooms\n    publishedAt\n    squareMeterPrice {\n      __typename\n      ...GraphMoney\n    }\n    supplementalArea\n    thumbnail {\n      __typename\n      ...GraphImage3X\n    }\n    upcomingOpenHouses {\n      __typename\n      ...GraphOpenHouse\n    }\n  }\n  ... on ProjectUnit {\n    askingPrice {\n      __typename\n      ...GraphMoney\n    }\n    daysOnTorlenor\n    fee {\n      __typename\n      ...GraphMoney\n    }\n    gaClickCustomDimensions {\n      __typename\n      ...GraphCustomDimension\n    }\n    gaPageViewCustomDimensions {\n      __typename\n      ...GraphCustomDimension\n    }\n    livingArea\n    numberOfRooms\n    publishedAt\n    squareMeterPrice {\n      __typename\n      ...GraphMoney\n    }\n    supplementalArea\n    thumbnail {\n      __typename\n      ...GraphImage3X\n    }\n    upcomingOpenHouses {\n      __typename\n      ...GraphOpenHouse\n    }\n  }\n  ... on Project {\n    daysOnTorlenor\n    formattedLandAreaRange\n    formattedLivingAreaRange\n    formattedLowestFee\n    formattedLowestPrice\n    formattedLowestSquareMeterPrice\n    formattedRoomsRange\n    hbpEnabled\n    publishedAt\n    supplementalArea\n    thumbnail {\n      __typename\n      ...GraphImage3X\n    }\n    upcomingOpenHouses {\n      __typename\n      ...GraphOpenHouse\n    }\n  }\n  ... on DeactivatedBeforeOpenHousePropertyListing {\n    askingPrice {\n      __typename\n      ...GraphMoney\n    }\n    daysOnTorlenor\n    fee {\n      __typename\n      ...GraphMoney\n    }\n    gaClickCustomDimensions {\n      __typename\n      ...GraphCustomDimension\n    }\n    gaPageViewCustomDimensions {\n      __typename\n      ...GraphCustomDimension\n    }\n    livingArea\n    numberOfRooms\n    publishedAt\n    squareMeterPrice {\n      __typename\n      ...GraphMoney\n    }\n    soldListing {\n      __typename\n      id\n    }\n    supplementalArea\n    thumbnail {\n      __typename\n      ...GraphImageLarge\n    }\n  }\n  ... on DeactivatedPropertyListing {\n    deactivatedAt\n    soldListing {\n      __typename\n      id\n    }\n  }\n}\nfragment GraphHousingForm on HousingForm {\n  __typename\n  name\n  primaryGroup\n  symbol\n}\nfragment GraphLabel on Label {\n  __typename\n  text\n  identifier\n  category\n}\nfragment GraphImageLarge on ListingImage {\n  __typename\n  url(format: ITEMGALLERY_L)\n}\nfragment GraphMoney on Money {\n  __typename\n  amount\n  formatted\n}\nfragment GraphImage3X on ListingImage {\n  __typename\n  url(format: PROPERTY_CARD3X)\n}\nfragment GraphOpenHouse on OpenHouse {\n  __typename\n  description\n  end\n  id\n  isOnlyDate\n  start\n}\nfragment GraphRecommendationCollection on RecommendationCollection {\n  __typename\n  title\n  recommendations {\n    __typename\n    ...GraphRecommendation\n  }\n}\nfragment GraphRecommendation on SearchRecommendation {\n  __typename\n  title\n  subtitle\n  search {\n    __typename\n    ...GraphListingSearch\n  }\n  sort\n  trackingIdentifier\n}\nfragment GraphListingSearch on ListingSearch {\n  __typename\n  boundingBox {\n    __typename\n    ...GraphBoundingBox\n  }\n  coastlineDistanceMax\n  coastlineDistanceMin\n  constructionYearMax\n  constructionYearMin\n  deactivatedBeforeOpenHouse\n  expandLocations\n  feeMax\n  feeMin\n  geometries\n  housingFormGroups\n  keywords\n  landAreaMax\n  landAreaMin\n  liveStream\n  livingAreaMax\n  livingAreaMin\n  locationIds\n  locations {\n    __typename\n    ...GraphLocationFragment\n  }\n  newConstruction\n  openHouseWithin\n  priceMax\n  priceMin\n  publishedSince\n  roomsMax\n  roomsMin\n  squareMeterPriceMax\n  squareMeterPriceMin\n  upcoming\n  waterDistanceMax\n  waterDistanceMin\n}\nfragment GraphBoundingBox on BoundingBox {\n  __typename\n  northEast {\n    __typename\n    ...GraphGeometryPoint\n  }\n  southWest {\n    __typename\n    ...GraphGeometryPoint\n  }\n}\nfragment GraphGeometryPoint on GeometryPoint {\n  __typename\n  lat\n  long\n}\nfragment GraphLocationFragment on Location {\n  __typename\n  fullName\n  id\n  type\n}\nfragment GraphBrokerTip on BrokerTip {\n  __typename\n  id\n  brokerLogo {\n    __typename\n    url\n  }\n  imageUrls(format: PROPERTY_CARD3X)\n  propertyListing {\n    __typename\n    ...GraphBrokerTipPropertyListing\n  }\n  title\n}\nfragment GraphBrokerTipPropertyListing on PropertyListing {\n  __typename\n  id\n  area\n  broker {\n    __typename\n    name\n    profileImage {\n      __typename\n      url(format: BROKER_PROFILE_LARGE)\n    }\n  }\n  housingForm {\n    __typename\n    ...GraphHousingForm\n  }\n  municipality {\n    __typename\n    fullName\n  }\n  streetAddress\n  title\n  ... on ActivePropertyListing {\n    askingPrice {\n      __typename\n      ...GraphMoney\n    }\n    livingArea\n  }\n  ... on ProjectUnit {\n    askingPrice {\n      __typename\n      ...GraphMoney\n    }\n    livingArea\n  }\n  ... on Project {\n    formattedLivingAreaRange\n    formattedLowestPrice\n    hbpEnabled\n  }\n}")

    /**
     * Returned by name(). It is a single shared object, so every instance reports the name
     * SearchForSaleListings.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SearchForSaleListings"
    }
  }

  /**
   * Returns Article.Fragments typed as Any?, so callers must cast the result.
   */
  class ArticleFragmentsMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? =
         SearchForSaleListingsQuery.Article.Fragments.invoke(responseReader)
  }

  /**
   * Reads one list item as an object through ArticleReader, which builds it with Article.invoke.
   */
  object ArticleListReader : Function1<ResponseReader.ListItemReader, SearchForSaleListingsQuery.Article> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): SearchForSaleListingsQuery.Article =
        reader.readObject(ArticleReader)
  }

  /**
   * A null list writes no items. Every item must be non-null, because its marshaller is called
   * directly.
   */
  internal object ArticleListWriter : Function2<List<Article>?, ListItemWriter, Unit?> {
    override fun invoke(list: List<Article>?, listItemWriter: ListItemWriter) {
      list?.forEach { listItem ->
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }

  /**
   * Builds an Article from the reader but returns it typed as Any?.
   */
  class ArticleMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? =
         SearchForSaleListingsQuery.Article.invoke(responseReader)
  }

  /**
   * Function form of Article.invoke, used by ArticleListReader for each list item.
   */
  object ArticleReader : Function1<ResponseReader, SearchForSaleListingsQuery.Article> {
    override operator fun invoke(reader: ResponseReader): SearchForSaleListingsQuery.Article =
        SearchForSaleListingsQuery.Article.invoke(reader)
  }

  /**
   * Reads one list item as a BrokerTip through BrokerTip.invoke. The result is non-null by its
   * declared type.
   */
  object BrokerTipReader : Function1<ResponseReader.ListItemReader, BrokerTip> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): BrokerTip =
        listItemReader.readObject<BrokerTip> { reader ->
          BrokerTip.invoke(reader)
        }
  }

  /**
   * Does the same as responseFieldMapper() but returns Data typed as Any?.
   */
  class DataMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? =
         SearchForSaleListingsQuery.Data.invoke(responseReader)
  }

  /**
   * Builds GaPageViewCustomDimension.Fragments from the reader and returns it typed as Any?.
   */
  class GaPageViewCustomDimensionFragmentsMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? =
         SearchForSaleListingsQuery.GaPageViewCustomDimension.Fragments.invoke(responseReader)
  }

  /**
   * Reads each list item as an object through the nested GaPageViewCustomDimensionReader.
   */
  object GaPageViewCustomDimensionListReader : Function1<ResponseReader.ListItemReader,
      GaPageViewCustomDimension> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): GaPageViewCustomDimension =
        listItemReader.readObject(GaPageViewCustomDimensionReader)

    /**
     * Function form of GaPageViewCustomDimension.invoke, used for each list item.
     */
    object GaPageViewCustomDimensionReader : Function1<ResponseReader, GaPageViewCustomDimension> {
      override fun invoke(reader: ResponseReader): GaPageViewCustomDimension =
          GaPageViewCustomDimension.invoke(reader)
    }
  }

  /**
   * Unlike ArticleListWriter, it accepts null items and passes a null marshaller for them, so each
   * null is written as a null entry.
   */
  internal object GaPageViewCustomDimensionListWriter : Function2<List<GaPageViewCustomDimension?>?,
      ListItemWriter, Unit?> {
    override fun invoke(list: List<GaPageViewCustomDimension?>?, listItemWriter: ListItemWriter) {
      list?.forEach { listItem ->
        listItemWriter.writeObject(listItem?.marshaller())
      }
    }
  }

  /**
   * Builds a GaPageViewCustomDimension and returns it typed as Any?.
   */
  class GaPageViewCustomDimensionMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? =
         SearchForSaleListingsQuery.GaPageViewCustomDimension.invoke(responseReader)
  }

  /**
   * Builds Listing.Fragments from the reader and returns it typed as Any?.
   */
  class ListingFragmentsMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? =
         SearchForSaleListingsQuery.Listing.Fragments.invoke(responseReader)
  }

  /**
   * Reads each list item as a Listing through the nested ListingReader.
   */
  object ListingListReader : Function1<ResponseReader.ListItemReader, Listing> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): Listing =
        listItemReader.readObject(ListingReader)

    /**
     * Function form of Listing.invoke.
     */
    object ListingReader : Function1<ResponseReader, Listing> {
      override fun invoke(reader: ResponseReader): Listing = Listing.invoke(reader)
    }
  }

  /**
   * A null list writes nothing, and every item must be non-null because its marshaller is called
   * directly.
   */
  internal object ListingListWriter : Function2<List<Listing>?, ListItemWriter, Unit?> {
    override fun invoke(list: List<Listing>?, listItemWriter: ListItemWriter) {
      list?.forEach { listItem ->
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }

  /**
   * Builds a Listing and returns it typed as Any?.
   */
  class ListingMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? =
         SearchForSaleListingsQuery.Listing.invoke(responseReader)
  }

  /**
   * Writes the same variables in the same order as the marshaller inside variables, but reads them
   * through the given query. Adding or renaming a variable means changing both places.
   */
  class VariablesMarshaller(private val query: SearchForSaleListingsQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // searchInput is written as a nested object through its own marshaller, as in variables().
      writer.writeObject("searchInput", query.searchInput.marshaller())
      writer.writeInt("limit", query.limit)
      writer.writeInt("offset", query.offset)
      // "sort" is only written when the caller defined it
      if (query.sort.defined) {
        writer.writeString("sort", query.sort.value?.rawValue)
      }
      writer.writeBoolean("withBrokerTips", query.withBrokerTips)
      writer.writeBoolean("withTopListing", query.withTopListing)
    }
  }
}
