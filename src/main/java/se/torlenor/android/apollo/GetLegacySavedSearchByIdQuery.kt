/*
 * Defines one GraphQL query that fetches a single legacy saved search by id and maps the JSON
 * reply into typed Kotlin objects. A query instance holds the id, exposes it as the variable "id"
 * with the ID custom scalar, and builds request bodies through OperationRequestBodyComposer.
 * Replies go through SimpleOperationResponseParser, which calls responseFieldMapper to build Data.
 * Data reads the nullable legacySavedSearch object, which reads __typename and hands the remaining
 * fields to the GraphLegacySavedSearch fragment. The marshallers walk the same tree the other way
 * to write the objects back out.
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
import se.torlenor.android.apollo.fragment.GraphLegacySavedSearch
import se.torlenor.android.apollo.type.CustomType

/**
 * The id is the only input, and because this is a data class, two queries with the same id compare
 * equal.
 */
data class GetLegacySavedSearchByIdQuery(
    val id: String
) : Query<GetLegacySavedSearchByIdQuery.Data, GetLegacySavedSearchByIdQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writing with CustomType.ID lets the scalar adapters decide how the id string is encoded
        // among the request variables.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeCustom("id", CustomType.ID, this@GetLegacySavedSearchByIdQuery.id)
        }

        // Builds a fresh map on each call with the single key "id", which matches the $id variable
        // declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = this@GetLegacySavedSearchByIdQuery.id
            return result
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Returns a new mapper on each call, and each one builds Data through Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data(responseReader)
            }
        }
    }

    /**
     * Data is both the raw and the wrapped type, so nothing is converted.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * This overload always includes the full document text and never uses the persisted-query
     * form.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
    				operation = this@GetLegacySavedSearchByIdQuery,
    				autoPersistQueries = false,
    				withQueryDocument = true,
    				scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, so custom scalars get only the built-in adapters.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * The caller picks both flags here, while the other overloads fix them.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this@GetLegacySavedSearchByIdQuery,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so every parse overload ends in the BufferedSource
     * version.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The parser reads the reply stream and uses this query's responseFieldMapper to build the
     * data part.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * The __typename default applies only to objects built by hand, because invoke always passes
     * the value read from the reply.
     */
    data class LegacySavedSearch constructor(
        val __typename: String = "LegacySavedSearch",
        val fragments: Fragments
    ) {
        // Writes __typename first, then lets the fragment write its own fields into the same
        // object.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * The !! makes a reply without __typename throw a NullPointerException. Fragments are
             * read from the same reader, not from a nested one.
             */
            operator fun invoke(reader: ResponseReader): LegacySavedSearch {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return LegacySavedSearch(__typename,
                fragments)
            }

            fun Mapper(): ResponseFieldMapper<LegacySavedSearch> = object : ResponseFieldMapper<LegacySavedSearch> {
                override fun map(responseReader: ResponseReader): LegacySavedSearch {
                    return LegacySavedSearch.invoke(responseReader)
                }
            }
        }

        // Holds the fragments spread into legacySavedSearch, and here there is only
        // GraphLegacySavedSearch.
        data class Fragments(
            val graphLegacySavedSearch: GraphLegacySavedSearch
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(graphLegacySavedSearch.marshaller())
            }

            companion object {
                /**
                 * The fragment entry uses the __typename key with no type conditions attached.
                 */
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! turns a missing fragment result into a NullPointerException instead
                    // of a null field.
                    val graphLegacySavedSearch = reader.readFragment<GraphLegacySavedSearch>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        GraphLegacySavedSearch.invoke(fragmentReader)
                    }!!
                    return Fragments(graphLegacySavedSearch)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): Fragments {
                        return Fragments.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * legacySavedSearch is nullable, so a null in the reply yields a Data whose field is null
     * rather than an error.
     */
    data class Data constructor(
        val legacySavedSearch: LegacySavedSearch?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // When legacySavedSearch is null, the marshaller passed in is null too, so the field
            // is written as null.
            it.writeObject(RESPONSE_FIELDS[0], legacySavedSearch?.marshaller())
        }

        companion object {
            /**
             * The argument map binds the field argument id to the variable named "id", so the
             * value is resolved from the query's variables rather than fixed here. The true flag
             * marks the field as optional.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("legacySavedSearch", "legacySavedSearch", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "id"
            )
            ), true, null))

            operator fun invoke(reader: ResponseReader): Data {
                // readObject yields null without calling the lambda when the reply has null for
                // this field.
                val legacySavedSearch = reader.readObject<LegacySavedSearch>(RESPONSE_FIELDS[0]) { objectReader ->
                    LegacySavedSearch.invoke(objectReader)
                }
                return Data(legacySavedSearch)
            }

            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data {
                    return Data.invoke(responseReader)
                }
            }
        }
    }

    companion object {
        /**
         * Fixed string returned by operationId() and available to the request composer.
         */
        const val OPERATION_ID: String = "a018d4e09370a5d12f987a1ddddc7435416a5fd7caadf77c0062bfb9ac1548df"
        /**
         * Minified once, when the companion is initialized. trimMargin strips each leading "|",
         * and ${'$'} produces a literal $ because a plain $ would start Kotlin string
         * interpolation. The text carries every fragment reached from GraphLegacySavedSearch, so
         * the document stands on its own.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          	"""
            |query GetLegacySavedSearchByIdQuery(${'$'}id: ID!) {
            |  legacySavedSearch(id: ${'$'}id) {
            |    __typename
            |    ...GraphLegacySavedSearch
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
         * This name matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetLegacySavedSearchByIdQuery"
        }
    }
}
