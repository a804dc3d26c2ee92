/*
 * Defines a GraphQL query that fetches one page of a listing's regular project units from a
 * property id, offset, limit and featured filter, and maps the reply into nested data classes.
 * Requests are composed by OperationRequestBodyComposer from this object, its variables and the
 * minified query document. Replies go through SimpleOperationResponseParser, which calls
 * responseFieldMapper, so the classes are read in nesting order: Data, Listing, AsProject,
 * RegularUnits and Fragments. Each class reads fields by index from its own RESPONSE_FIELDS array
 * and writes them back in the same order through marshaller().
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
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.fragment.GraphRegularProjectUnitResults
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.Ternary

/**
 * Each constructor value becomes a query variable; nothing here checks that offset or limit is in
 * range, so for example offset 20 with limit 10 is sent exactly as given.
 */
data class LoadMoreRegularProjectUnitsQuery(
    val propertyId: String,
    val offset: Int,
    val limit: Int,
    val featured: Ternary
) : Query<LoadMoreRegularProjectUnitsQuery.Data, LoadMoreRegularProjectUnitsQuery.Data, Operation.Variables> {
    /**
     * Transient keeps this object out of Java serialization; it reads the constructor values, so
     * valueMap and marshaller always reflect this instance.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keeps featured as the Ternary value itself, while marshaller below writes its rawValue
        // string instead.
        override fun valueMap(): Map<String, Any>  = mapOf(
            "propertyId" to propertyId,
           "offset" to offset,
           "limit" to limit,
           "featured" to featured
        )

        override fun marshaller(): InputFieldMarshaller = run {
            InputFieldMarshaller { writer ->
                writer.writeCustom("propertyId", CustomType.ID, propertyId)
                writer.writeInt("offset", offset)
                writer.writeInt("limit", limit)
                // The enum goes out as its rawValue string, matching the Ternary! variable
                // declared in the query document.
                writer.writeString("featured", featured.rawValue)
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Uses the same fixed flags as the no-argument overload, but with the caller's scalar
     * adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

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
     * Same as the overloads above, with ScalarTypeAdapters.DEFAULT as the adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    override fun variables(): Operation.Variables = variables

    /**
     * Every other parse overload ends here: ByteString input is copied into a Buffer first, and
     * calls without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Root mapper: the parser hands the reader for the top-level data object to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * Data is both the response type and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * asProject is filled only when the listing's type matches the Project condition; otherwise it
     * is null.
     */
    data class Listing(
        val __typename: String = "PropertyListing",
        val id: String,
        val asProject: AsProject?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast holds because index 1 is built with forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            // Project fields are written at the same level as the listing fields, not nested; a
            // null asProject writes nothing.
            writer.writeFragment(asProject?.marshaller())
        }

        companion object {
            /**
             * invoke and marshaller read these by index 0 to 2, so the order must stay fixed. The
             * fragment entry carries a Project type condition.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                  ResponseField.Condition.typeCondition(arrayOf("Project")))
                )
            )

            operator fun invoke(reader: ResponseReader): Listing  = reader.run {
                // The !! throws a NullPointerException if __typename or id is missing, since both
                // are declared non-optional.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                // Null for listings whose type is not Project.
                val asProject = readFragment<AsProject>(RESPONSE_FIELDS[2], ListingAsProjectReader)
                Listing(__typename, id, asProject)
            }

            fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper { Listing(it) }
        }
    }

    /**
     * The Project branch of Listing; the query asks for id again inside the inline fragment, so it
     * is read here too.
     */
    data class AsProject(
        val __typename: String = "Project",
        val id: String,
        /**
         * Related project units in a project.
         */
        val regularUnits: RegularUnits
    ) : ListingPropertyListing {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            // Written under the alias regularUnits, while the server field is projectUnits.
            writer.writeObject(RESPONSE_FIELDS[2], regularUnits.marshaller())
        }

        companion object {
            /**
             * Each argument refers to a query variable by name instead of holding a value, so the
             * field takes this query's offset, limit and featured values.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("regularUnits", "projectUnits", mapOf<String, Any>(
                  "offset" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "offset"
                  ),
                  "limit" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "limit"
                  ),
                  "featured" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "featured"
                  )
                ), false, null)
            )

            operator fun invoke(reader: ResponseReader): AsProject  = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                // regularUnits is declared non-optional, so a null reply makes the !! throw.
                val regularUnits = readObject<RegularUnits>(RESPONSE_FIELDS[2], AsProjectRegularUnitsReader)!!
                AsProject(__typename, id, regularUnits)
            }

            fun Mapper(): ResponseFieldMapper<AsProject> = ResponseFieldMapper { AsProject(it) }
        }
    }

    /**
     * Related project units in a project.
     */
    data class RegularUnits(
        val __typename: String = "ProjectUnitResults",
        val fragments: Fragments
    ) {
        /**
         * The same writer is handed to the fragments marshaller, so the fragment's fields sit
         * beside __typename rather than inside a nested object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments reads from the same reader, not a nested one, because the named fragment
             * spreads its fields into this object.
             */
            operator fun invoke(reader: ResponseReader): RegularUnits  = reader.run {
                RegularUnits(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<RegularUnits> = ResponseFieldMapper { RegularUnits(it) }
        }

        data class Fragments(
            val graphRegularProjectUnitResults: GraphRegularProjectUnitResults
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphRegularProjectUnitResults.marshaller())
            }

            companion object {
                /**
                 * A fragment entry with no type conditions.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments  = reader.run {
                    // The !! throws if the fragment reader yields null.
                    val graphRegularProjectUnitResults = readFragment<GraphRegularProjectUnitResults>(
                        RESPONSE_FIELDS[0], FragmentsResultsReader)!!
                    Fragments(graphRegularProjectUnitResults)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
            }
        }
    }

    /**
     * Implemented by AsProject; its only member is the marshaller.
     */
    interface ListingPropertyListing {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * listing is declared optional, so a null listing in the reply gives Data(null) instead of an
     * exception.
     */
    data class Data(
        val listing: Listing?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], listing?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("listing", "listing", mapOf<String, Any>("id" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "propertyId"
                    )
                  ), true, null)
              )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                Data(readObject<Listing>(RESPONSE_FIELDS[0], DataListingReader))
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String =
                "058aacef7da3b714b3b4e2275e109c1143b6d97a30d788b46c5ce07e61772955"

        /**
         * Built once when the companion is initialised. trimMargin strips everything up to each
         * leading pipe, and ${'$'} yields a literal dollar sign, because a bare $ would start a
         * Kotlin string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              """
              |query LoadMoreRegularProjectUnits(${'$'}propertyId: ID!, ${'$'}offset: Int!, ${'$'}limit: Int!, ${'$'}featured: Ternary!) {
              |  listing(id: ${'$'}propertyId) {
              |    __typename
              |    id
              |    ... on Project {
              |      id
              |      regularUnits: projectUnits(offset:  ${'$'}offset, limit: ${'$'}limit, featured: ${'$'}featured) {
              |        __typename
              |        ... GraphRegularProjectUnitResults
              |      }
              |    }
              |  }
              |}
              |fragment GraphRegularProjectUnitResults on ProjectUnitResults {
              |  __typename
              |  total
              |  elements {
              |    __typename
              |    ... GraphRegularProjectUnit
              |  }
              |}
              |fragment GraphRegularProjectUnit on ProjectUnit {
              |  __typename
              |  id
              |  askingPrice {
              |    __typename
              |    ...GraphMoney
              |  }
              |  housingForm {
              |    __typename
              |    ...GraphHousingForm
              |  }
              |  listingBrokerUrl
              |  livingArea
              |  numberOfRooms
              |}
              |fragment GraphMoney on Money {
              |  __typename
              |  amount
              |  formatted
              |}
              |fragment GraphHousingForm on HousingForm {
              |  __typename
              |  name
              |  primaryGroup
              |  symbol
              |}
              """.trimMargin()
        )

        /**
         * Returned by name(); the same name appears after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName =
                object : OperationName {
                    override fun name(): String = "LoadMoreRegularProjectUnits"
                }
    }

  /**
   * readObject takes a Function1, so this object hands the reader on to Listing.invoke.
   */
  object DataListingReader : Function1<ResponseReader, LoadMoreRegularProjectUnitsQuery.Listing> {
      override fun invoke(p1: ResponseReader): LoadMoreRegularProjectUnitsQuery.Listing  =
              LoadMoreRegularProjectUnitsQuery.Listing.invoke(p1)
  }

  /**
   * Used by Listing.invoke with readFragment to read the Project branch through AsProject.invoke.
   */
  object ListingAsProjectReader : Function1<ResponseReader, LoadMoreRegularProjectUnitsQuery.AsProject> {
      override fun invoke(p1: ResponseReader): LoadMoreRegularProjectUnitsQuery.AsProject  =
              LoadMoreRegularProjectUnitsQuery.AsProject.invoke(p1)
  }
}
