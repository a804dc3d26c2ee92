/*
 * Builds a GraphQL query that fetches one page of the current user's legacy saved searches for a
 * given limit and offset, and maps the reply onto nested Kotlin data classes. The query object
 * supplies the text, id, name and variables that OperationRequestBodyComposer turns into a request
 * body. Every parse overload ends in SimpleOperationResponseParser, which uses responseFieldMapper
 * to build Data, then Me, then LegacySavedSearches, then one SavedSearch per list element. Each
 * companion invoke reads its RESPONSE_FIELDS in index order. Each marshaller writes the same
 * fields back out in that same order.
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
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.fragment.GraphLegacySavedSearch

/**
 * limit and offset are sent as the $limit and $offset variables; as a data class, two queries with
 * equal page values compare equal.
 */
data class GetLegacySavedSearchesQuery(val limit: Int, val offset: Int) : Query<GetLegacySavedSearchesQuery.Data, GetLegacySavedSearchesQuery.Data, Operation.Variables>  {
  /**
   * The anonymous Variables object closes over limit and offset, so valueMap and marshaller always
   * reflect the constructor values; the field is marked transient so JVM serialization skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on each call, with keys matching the variable names in QUERY_DOCUMENT;
    // for example, limit 20 and offset 40 give {limit=20, offset=40}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["limit"] = limit
      result["offset"] = offset
      return result
    }

    // Writes the same two values as Int inputs; these names must stay in step with valueMap and
    // with the query header.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("limit", limit)
      writer.writeInt("offset", offset)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The parser hands this mapper a reader for the response's data object and gets back the root
   * Data built by Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * The BufferedSource overload with adapters is where the other three parse overloads end up;
   * custom scalar handling applies only when a caller passes its own adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The ByteString is copied into a fresh okio Buffer so it can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data>  = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both fixed overloads include the full query text and turn off automatic persisted queries;
   * only the three-argument overload lets a caller change either choice.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      scalarTypeAdapters = scalarTypeAdapters,
      withQueryDocument = withQueryDocument
  )

  /**
   * Data is passed through unchanged, so the raw and wrapped data types are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val me: Me) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], me.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, false, null)
      )

      /**
       * The !! makes a null me field throw a NullPointerException rather than produce a Data with
       * missing content.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            reader.readObject<Me>(RESPONSE_FIELDS[0]) {
              Me(it)
            }!!
        )
      }

      /**
       * Equivalent to calling invoke directly, for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        this(it)
      }
    }
  }

  /**
   * The __typename default is used only by direct construction; invoke always passes the value
   * read from the response.
   */
  data class Me(
      val __typename: String = "CurrentUser",
      val legacySavedSearches: LegacySavedSearches
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      with (it) {
        writeString(RESPONSE_FIELDS[0], this@Me.__typename)
        writeObject(RESPONSE_FIELDS[1], legacySavedSearches.marshaller())
      }
    }

    companion object {
      /**
       * The legacySavedSearches arguments are references to the $limit and $offset variables
       * rather than literal numbers, so they must keep the same names as valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("legacySavedSearches", "legacySavedSearches", mapOf<String, Any>(
              "limit" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "limit"),
              "offset" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "offset")), false, null)
      )

      /**
       * Fields are read in the same index order as RESPONSE_FIELDS, and both are asserted
       * non-null, so a missing typename or result object throws.
       */
      operator fun invoke(reader: ResponseReader): Me {
        return Me(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<LegacySavedSearches>(RESPONSE_FIELDS[1]) {
              LegacySavedSearches(it)
            }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper {
        this(it)
      }
    }
  }

  /**
   * total, limit and offset are the values the server reports back, which need not equal the
   * values requested; savedSearches may hold null entries.
   */
  data class LegacySavedSearches(
      val __typename: String = "LegacySavedSearchesResults",
      val total: Int,
      val limit: Int,
      val offset: Int,
      val savedSearches: List<SavedSearch?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      with (it) {
        writeString(RESPONSE_FIELDS[0], this@LegacySavedSearches.__typename)
        writeInt(RESPONSE_FIELDS[1], total)
        writeInt(RESPONSE_FIELDS[2], limit)
        writeInt(RESPONSE_FIELDS[3], offset)
        // The outer value?.forEach walks the list, and a null element is written as a null object
        // through value?.marshaller().
        writeList(RESPONSE_FIELDS[4], savedSearches) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("total", "total", null, false, null),
          ResponseField.forInt("limit", "limit", null, false, null),
          ResponseField.forInt("offset", "offset", null, false, null),
          ResponseField.forList("savedSearches", "savedSearches", null, false, null)
      )

      /**
       * The list itself must be non-null because of the !!, but each element is built by
       * readObject without an assertion, so null entries stay null in savedSearches.
       */
      operator fun invoke(reader: ResponseReader): LegacySavedSearches {
        return LegacySavedSearches(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readInt(RESPONSE_FIELDS[1])!!,
            reader.readInt(RESPONSE_FIELDS[2])!!,
            reader.readInt(RESPONSE_FIELDS[3])!!,
            reader.readList<SavedSearch>(RESPONSE_FIELDS[4]) {
              it.readObject<SavedSearch> {
                SavedSearch(it)
              }
            }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<LegacySavedSearches> = ResponseFieldMapper {
        this(it)
      }
    }
  }

  /**
   * The item keeps its own __typename and holds the fields selected by the fragment spread in
   * Fragments.
   */
  data class SavedSearch(
      val __typename: String = "LegacySavedSearch",
      val fragments: Fragments
  ) {
    /**
     * The typename is written first; then the fragment's marshaller writes into the same writer,
     * so the fragment fields sit beside __typename rather than nested under it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      with (it) {
        writeString(RESPONSE_FIELDS[0], this@SavedSearch.__typename)
        fragments.marshaller().marshal(this)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from the same reader as the typename, because a fragment spread's fields
       * belong to the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): SavedSearch {
        return SavedSearch(
            reader.readString(RESPONSE_FIELDS[0])!!,
            Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<SavedSearch> = ResponseFieldMapper {
        this(it)
      }
    }

    /**
     * Wraps the GraphLegacySavedSearch fragment so that SavedSearch reads and writes it as one
     * unit.
     */
    data class Fragments(val graphLegacySavedSearch: GraphLegacySavedSearch) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        with (it) {
          writeFragment(graphLegacySavedSearch.marshaller())}
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read under the __typename response field; a null result makes the !!
         * throw, so every saved search must carry the fragment's fields.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val fragment = reader.readFragment<GraphLegacySavedSearch>(RESPONSE_FIELDS[0]) {
            GraphLegacySavedSearch(it)
          }
          return Fragments(
              graphLegacySavedSearch = fragment!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          this(it)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "d3b164c0c5610a39f08334e36823a4c39011929ec336ca986276c97c598454e7"

    /**
     * Computed once when the companion object loads. trimMargin strips the leading | markers.
     * ${'$'} inserts a literal dollar sign, so $limit is not read as Kotlin string interpolation.
     * The minifier then compacts the text. The fragment definitions are sent with the query
     * because savedSearches spreads GraphLegacySavedSearch, which spreads the other fragments in
     * turn.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetLegacySavedSearchesQuery(${'$'}limit: Int!, ${'$'}offset: Int!) {
        |  me {
        |    __typename
        |    legacySavedSearches(limit: ${'$'}limit, offset: ${'$'}offset) {
        |      __typename
        |      total
        |      limit
        |      offset
        |      savedSearches {
        |        __typename
        |        ...GraphLegacySavedSearch
        |      }
        |    }
        |  }
        |}
        |fragment GraphLegacySavedSearch on LegacySavedSearch {
        |  __typename
        |  id
        |  name
        |  notifyByEmail
        |  notifyByPush
        |  numberOfNewListings
        |  totalListings
        |  search {
        |    __typename
        |    ...GraphListingSearch
        |  }
        |}
        |fragment GraphListingSearch on ListingSearch {
        |  __typename
        |  boundingBox {
        |    __typename
        |    ...GraphBoundingBox
        |  }
        |  coastlineDistanceMax
        |  coastlineDistanceMin
        |  constructionYearMax
        |  constructionYearMin
        |  deactivatedBeforeOpenHouse
        |  expandLocations
        |  feeMax
        |  feeMin
        |  geometries
        |  housingFormGroups
        |  keywords
        |  landAreaMax
        |  landAreaMin
        |  liveStream
        |  livingAreaMax
        |  livingAreaMin
        |  locationIds
        |  locations {
        |    __typename
        |    ...GraphLocationFragment
        |  }
        |  newConstruction
        |  openHouseWithin
        |  priceMax
        |  priceMin
        |  publishedSince
        |  roomsMax
        |  roomsMin
        |  squareMeterPriceMax
        |  squareMeterPriceMin
        |  upcoming
        |  waterDistanceMax
        |  waterDistanceMin
        |}
        |fragment GraphBoundingBox on BoundingBox {
        |  __typename
        |  northEast {
        |    __typename
        |    ...GraphGeometryPoint
        |  }
        |  southWest {
        |    __typename
        |    ...GraphGeometryPoint
        |  }
        |}
        |fragment GraphGeometryPoint on GeometryPoint {
        |  __typename
        |  lat
        |  long
        |}
        |fragment GraphLocationFragment on Location {
        |  __typename
        |  fullName
        |  id
        |  type
        |}
        """.trimMargin()
    )

    /**
     * Returns the same name as the query declaration in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetLegacySavedSearchesQuery"
    }
  }
}
