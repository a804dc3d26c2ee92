/*
 * Defines one GraphQL query that fetches a single listing by id, along with its similar and
 * similar sold listings. It turns the JSON reply into nested immutable Kotlin objects that can
 * also be written back out. A caller builds the query with an id and a limit. variables() and
 * QueryVariablesMarshaller expose those two values, and composeRequestBody pairs them with
 * QUERY_DOCUMENT to form the request. On the way back, parse hands the body to
 * SimpleOperationResponseParser, which calls responseFieldMapper: Data.invoke reads listing,
 * Listing.invoke reads its fields, and each nested companion invoke reads its own object. Every
 * nested type keeps a private RESPONSE_FIELDS array whose index order its invoke and its
 * marshaller share, so reading and writing must change together.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo2.api.Query
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.fragment.GraphAmenity
import se.torlenor.android.apollo.fragment.GraphBroker
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.apollo.fragment.GraphBrokerAward
import se.torlenor.android.apollo.fragment.GraphCoordinates
import se.torlenor.android.apollo.fragment.GraphHousingForm
import se.torlenor.android.apollo.fragment.GraphImage
import se.torlenor.android.apollo.fragment.GraphImageLarge
import se.torlenor.android.apollo.fragment.GraphLabel
import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.fragment.GraphPriceChange
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.VerifiedBiddingProvider

/**
 * The page of a listing taken down before its open house: what the listing still shows, its sold
 * listing if there is one, and similar listings. similarSoldPropertiesLimit caps the similar sold
 * listings.
 */
data class GetDeactivatedBeforeOpenhousePropertyQuery(
    val id: String,
    val similarSoldPropertiesLimit: Int
) : Query<GetDeactivatedBeforeOpenhousePropertyQuery.Data, GetDeactivatedBeforeOpenhousePropertyQuery.Data, Operation.Variables> {
    /**
     * Built once per query object and returned unchanged by variables(). It is declared in the
     * class body rather than in the constructor, so it takes no part in the data class's equals,
     * hashCode or toString. Two queries with the same id and limit therefore compare equal even
     * though each holds its own variables object.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh mutable map on every call, so a caller can change the returned map
        // without touching the query. The two keys must match the variable names declared in
        // QUERY_DOCUMENT, $id and $similarSoldPropertiesLimit. For example, a query built as
        // ("42", 5) yields {id=42, similarSoldPropertiesLimit=5}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // Inside this anonymous object a plain this would be the Variables instance, and
            // inside apply it would be the map. The labelled
            // this@GetDeactivatedBeforeOpenhousePropertyQuery is what reaches the query's own id
            // and limit.
            this["id"] = this@GetDeactivatedBeforeOpenhousePropertyQuery.id
            this["similarSoldPropertiesLimit"] = this@GetDeactivatedBeforeOpenhousePropertyQuery.similarSoldPropertiesLimit
        }

        // Written through the query's own marshaller, which reads the same properties.
        override fun marshaller(): InputFieldMarshaller = QueryVariablesMarshaller(this@GetDeactivatedBeforeOpenhousePropertyQuery)
    }

    /**
     * Returns the same constant for every instance, whatever id or limit it was built with; only
     * the variables differ between requests for two different listings.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The returned text holds $id and $similarSoldPropertiesLimit as placeholders and never the
     * values themselves, so one document string serves every instance while the values travel
     * through variables().
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the shared OPERATION_NAME object rather than a new one, so every instance reports
     * the same name.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data serves both as the raw response type and as the wrapped type, so the value passes
     * through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Always the same object for a given query. Its methods read id and similarSoldPropertiesLimit
     * when called, and since both are vals, repeated calls give the same values.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Parses with ScalarTypeAdapters.DEFAULT, so no app-specific adapters for the ID and WEBURL
     * custom scalars take part. A caller that registers its own adapters must use the two-argument
     * overload instead.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload ends here. Passing this operation lets the parser reach
     * responseFieldMapper, which builds Data through Data.invoke. A reply that lacks a required
     * value meets a !! in the nested invoke that reads it.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, operation = this, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Wraps the ByteString in an okio Buffer and follows the BufferedSource path, so both input
     * forms go through the same parser call.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Always includes the full document text and never asks for automatic persisted queries; only
     * the three-argument overload can change either choice.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this,
            autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Keeps the same two fixed choices as the overload above, but uses the caller's adapters.
     * These matter for the id variable, which QueryVariablesMarshaller writes as the custom ID
     * scalar.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
            withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * The only variant through which a caller can leave the query text out of the body or ask for
     * persisted queries; the other two overloads pin both flags.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * The entry point the parser uses for the data part of the reply. Each call of the returned
     * mapper builds a new Data by passing the reader to Data's companion invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The listing behind the id. What a listing taken down before its open house adds arrives in
     * asDeactivatedBeforeOpenHousePropertyListing, which is null for other kinds.
     */
    data class Listing(
        val __typename: String = "PropertyListing",
        val id: String,
        val area: String?,
        val formattedLandArea: String?,
        val housingForm: HousingForm,
        val isProject: Boolean,
        val isUpcoming: Boolean,
        val legacyConstructionYear: String?,
        val listingTorlenorUrl: String?,
        val livingArea: Double?,
        val numberOfRooms: Double?,
        val streetAddress: String?,
        val supplementalArea: Double?,
        val title: String,
        val askingPrice: AskingPrice1?,
        val broker: Broker1?,
        val brokerAgency: BrokerAgency1?,
        val coordinates: Coordinates1?,
        val labels: List<Label1>,
        val municipality: Municipality1?,
        val relevantAmenities: List<RelevantAmenity1>,
        val similarListings: List<SimilarListing1>?,
        val similarSoldListings: List<SimilarSoldListing1>?,
        val tenure: Tenure1,
        val asDeactivatedBeforeOpenHousePropertyListing: AsDeactivatedBeforeOpenHousePropertyListing?
    ) {
        /**
         * Writes the 25 entries in the same index order invoke reads them. Required objects such
         * as housingForm and tenure call their marshaller directly, while optional ones use ?. so
         * that a null value gives the writer a null marshaller instead of throwing.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because writeCustom takes a CustomTypeField. It holds only
            // because index 1 is built with forCustomType; building that entry with another
            // factory would make this line throw ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], area)
            writer.writeString(RESPONSE_FIELDS[3], formattedLandArea)
            writer.writeObject(RESPONSE_FIELDS[4], housingForm.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[5], isProject)
            writer.writeBoolean(RESPONSE_FIELDS[6], isUpcoming)
            writer.writeString(RESPONSE_FIELDS[7], legacyConstructionYear)
            // Same cast rule as index 1. The URL is a WEBURL custom scalar carried here as a
            // nullable String.
            writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, listingTorlenorUrl)
            writer.writeDouble(RESPONSE_FIELDS[9], livingArea)
            writer.writeDouble(RESPONSE_FIELDS[10], numberOfRooms)
            writer.writeString(RESPONSE_FIELDS[11], streetAddress)
            writer.writeDouble(RESPONSE_FIELDS[12], supplementalArea)
            writer.writeString(RESPONSE_FIELDS[13], title)
            writer.writeObject(RESPONSE_FIELDS[14], askingPrice?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[15], broker?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[16], brokerAgency?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[17], coordinates?.marshaller())
            // labels and relevantAmenities are non-null lists, so their writers always receive
            // one. similarListings and similarSoldListings below may be null, and their writers
            // then write no items.
            writer.writeList(RESPONSE_FIELDS[18], labels, Label1.LabelListWriter)
            writer.writeObject(RESPONSE_FIELDS[19], municipality?.marshaller())
            writer.writeList(RESPONSE_FIELDS[20], relevantAmenities, RelevantAmenity1.RelevantAmenityListWriter)
            writer.writeList(RESPONSE_FIELDS[21], similarListings, SimilarListing1.SimilarListingListWriter)
            writer.writeList(RESPONSE_FIELDS[22], similarSoldListings, SimilarSoldListing1.SimilarSoldListingListWriter)
            writer.writeObject(RESPONSE_FIELDS[23], tenure.marshaller())
            // Has no RESPONSE_FIELDS index: the fragment's own marshaller writes its fields
            // straight into this listing's object. Names such as askingPrice and tenure exist in
            // both field sets, so for a deactivated listing both types' values are written under
            // the same names.
            writer.writeFragment(asDeactivatedBeforeOpenHousePropertyListing?.marshaller())
        }

        companion object {
            /**
             * Index order is the contract shared with marshaller and invoke: 0 is the typename, 1
             * the id, 4 housingForm, 13 title, 14 to 23 the nested objects and lists, and 24 the
             * type-conditioned fragment. Each optional flag mirrors nullability in invoke. For
             * example, index 13 (title, optional = false) is read with !!, while index 11
             * (streetAddress, optional = true) stays nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null),
                ResponseField.forString(responseName = "area", fieldName = "area", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "formattedLandArea", fieldName = "formattedLandArea", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "housingForm", fieldName = "housingForm", arguments = null, optional = false, conditions = null),
                ResponseField.forBoolean(responseName = "isProject", fieldName = "isProject", arguments = null, optional = false, conditions = null),
                ResponseField.forBoolean(responseName = "isUpcoming", fieldName = "isUpcoming", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "legacyConstructionYear", fieldName = "legacyConstructionYear", arguments = null, optional = true, conditions = null),
                ResponseField.forCustomType(responseName = "listingTorlenorUrl", fieldName = "listingTorlenorUrl", arguments = null, optional = true, scalarType = CustomType.WEBURL, conditions = null),
                ResponseField.forDouble(responseName = "livingArea", fieldName = "livingArea", arguments = null, optional = true, conditions = null),
                ResponseField.forDouble(responseName = "numberOfRooms", fieldName = "numberOfRooms", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "streetAddress", fieldName = "streetAddress", arguments = null, optional = true, conditions = null),
                ResponseField.forDouble(responseName = "supplementalArea", fieldName = "supplementalArea", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "title", fieldName = "title", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "askingPrice", fieldName = "askingPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "broker", fieldName = "broker", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "brokerAgency", fieldName = "brokerAgency", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "coordinates", fieldName = "coordinates", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "labels", fieldName = "labels", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "municipality", fieldName = "municipality", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "relevantAmenities", fieldName = "relevantAmenities", arguments = null, optional = false, conditions = null),
                ResponseField.forList(responseName = "similarListings", fieldName = "similarListings", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarSoldListings", fieldName = "similarSoldListings", arguments = mapOf<String, Any>(
                                "limit" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "similarSoldPropertiesLimit")), optional = true, conditions = null),
                ResponseField.forObject(responseName = "tenure", fieldName = "tenure", arguments = null, optional = false, conditions = null),
                ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = listOf(
                                ResponseField.Condition.typeCondition(arrayOf("DeactivatedBeforeOpenHousePropertyListing"))
                            ))
            )

            /**
             * Reads every field in index order from a reader positioned on the listing object. A
             * required value that comes back null makes the matching !! throw a
             * NullPointerException, which ends the whole read. Optional values simply become null.
             */
            operator fun invoke(reader: ResponseReader): Listing = reader.run {
                // The typename read from the reply replaces the "PropertyListing" default. For a
                // deactivated listing it holds the subtype name, which is also what lets index 24
                // match.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val area = readString(RESPONSE_FIELDS[2])
                val formattedLandArea = readString(RESPONSE_FIELDS[3])
                // housingForm is required. HousingFormMapper.instance builds it when present, and
                // the !! turns an absent or null object into a NullPointerException.
                val housingForm = readObject<HousingForm>(RESPONSE_FIELDS[4], HousingForm.HousingFormMapper.instance)!!
                val isProject = readBoolean(RESPONSE_FIELDS[5])!!
                val isUpcoming = readBoolean(RESPONSE_FIELDS[6])!!
                val legacyConstructionYear = readString(RESPONSE_FIELDS[7])
                val listingTorlenorUrl = readCustomType<String>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
                val livingArea = readDouble(RESPONSE_FIELDS[9])
                val numberOfRooms = readDouble(RESPONSE_FIELDS[10])
                val streetAddress = readString(RESPONSE_FIELDS[11])
                val supplementalArea = readDouble(RESPONSE_FIELDS[12])
                val title = readString(RESPONSE_FIELDS[13])!!
                // For optional objects readObject returns null on a null value without calling the
                // lambda. askingPrice, broker, brokerAgency and coordinates can therefore each be
                // null independently of the others.
                val askingPrice = readObject<AskingPrice1>(RESPONSE_FIELDS[14]) { reader -> AskingPrice1(reader) }
                val broker = readObject<Broker1>(RESPONSE_FIELDS[15]) { reader -> Broker1(reader) }
                val brokerAgency = readObject<BrokerAgency1>(RESPONSE_FIELDS[16]) { reader -> BrokerAgency1(reader) }
                val coordinates = readObject<Coordinates1>(RESPONSE_FIELDS[17]) { reader -> Coordinates1(reader) }
                // Both the list and each element are required: a null labels list or a single null
                // label makes a !! throw. An empty array in the reply reads as an empty list.
                val labels = readList<Label1>(RESPONSE_FIELDS[18], Label1.LabelListItemReader)!!.map { it!! }
                val municipality = readObject<Municipality1>(RESPONSE_FIELDS[19], Municipality1.MunicipalityReader)
                val relevantAmenities = readList<RelevantAmenity1>(RESPONSE_FIELDS[20], RelevantAmenity1.RelevantAmenityListItemReader)!!.map { it!! }
                // The list itself may be null and then stays null. map { it!! } still demands that
                // every element be non-null, so one null similar listing throws even though the
                // list is optional.
                val similarListings = readList<SimilarListing1>(RESPONSE_FIELDS[21], SimilarListing1.SimilarListingListItemReader)?.map { it!! }
                // Read through index 22, which carries the limit argument. Whatever number of
                // items the reply holds is kept, because nothing here compares the count against
                // similarSoldPropertiesLimit.
                val similarSoldListings = readList<SimilarSoldListing1>(RESPONSE_FIELDS[22], SimilarSoldListing1.SimilarSoldListingListItemReader)?.map { it!! }
                // Tenure1.TenureReader builds the object. tenure is required, so the !! throws
                // when the reply has no tenure.
                val tenure = readObject<Tenure1>(RESPONSE_FIELDS[23], Tenure1.TenureReader)!!
                // Returns null unless the reply's __typename is in index 24's type condition. For
                // "PropertyListing" it stays null. For "DeactivatedBeforeOpenHousePropertyListing"
                // the same object is read a second time through
                // AsDeactivatedBeforeOpenHousePropertyListing.invoke, producing a second set of
                // the shared fields under different nested types.
                val asDeactivatedBeforeOpenHousePropertyListing = readFragment<AsDeactivatedBeforeOpenHousePropertyListing>(RESPONSE_FIELDS[24]) { reader -> AsDeactivatedBeforeOpenHousePropertyListing(reader) }
                // Named arguments keep this call independent of parameter order, so reordering the
                // data class parameters cannot silently swap two Strings or two Doubles here.
                Listing(__typename = __typename, id = id, area = area, formattedLandArea = formattedLandArea, housingForm = housingForm, isProject = isProject, isUpcoming = isUpcoming, legacyConstructionYear = legacyConstructionYear, listingTorlenorUrl = listingTorlenorUrl, livingArea = livingArea, numberOfRooms = numberOfRooms, streetAddress = streetAddress, supplementalArea = supplementalArea, title = title, askingPrice = askingPrice, broker = broker, brokerAgency = brokerAgency, coordinates = coordinates, labels = labels, municipality = municipality, relevantAmenities = relevantAmenities, similarListings = similarListings, similarSoldListings = similarSoldListings, tenure = tenure, asDeactivatedBeforeOpenHousePropertyListing = asDeactivatedBeforeOpenHousePropertyListing)
            }

            /**
             * Wraps the companion invoke in a new ResponseFieldMapper on each call. Data.invoke
             * does not use it; it reads listing through ListingFragmentReader instead.
             */
            fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper.invoke {
                Listing(it)
            }
        }

        /**
         * Despite the FragmentReader name, this returns the query's own nested Listing type, not a
         * fragment-package type.
         */
        object ListingFragmentReader : Function1<ResponseReader, GetDeactivatedBeforeOpenhousePropertyQuery.Listing> {
          /**
           * Forwards to the companion invoke, so both entry points build a Listing the same way.
           * Data.invoke passes this object to readObject for the listing field.
           */
          override operator fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Listing =
              GetDeactivatedBeforeOpenhousePropertyQuery.Listing.invoke(reader)
        }
    }

    /**
     * The listing read again as one taken down before its open house.
     */
    data class AsDeactivatedBeforeOpenHousePropertyListing(
        val __typename: String = "DeactivatedBeforeOpenHousePropertyListing",
        val askingPrice: AskingPrice?,
        val broker: Broker?,
        val brokerAgency: BrokerAgency?,
        val coordinates: Coordinates?,
        val labels: List<Label>,
        val municipality: Municipality?,
        val relevantAmenities: List<RelevantAmenity>,
        val similarListings: List<SimilarListing?>?,
        val similarSoldListings: List<SimilarSoldListing?>?,
        val tenure: Tenure,
        val description: String?,
        val fee: Fee?,
        val formattedFloor: String?,
        val isSaved: Boolean,
        val priceChange: PriceChange?,
        val runningCosts: RunningCosts?,
        val soldListing: SoldListing?,
        val squareMeterPrice: SquareMeterPrice?,
        val thumbnail: Thumbnail?,
        val verifiedBidding: VerifiedBidding?
    ) {
        /**
         * Writes the 21 entries in index order, 0 to 20. Unlike Listing's marshaller it writes no
         * fragment. Its list writers for similarListings and similarSoldListings accept null
         * elements, matching the List<...?> field types.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], askingPrice?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], broker?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], brokerAgency?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], coordinates?.marshaller())
            writer.writeList(RESPONSE_FIELDS[5], labels, Label.LabelListWriter)
            writer.writeObject(RESPONSE_FIELDS[6], municipality?.marshaller())
            writer.writeList(RESPONSE_FIELDS[7], relevantAmenities, RelevantAmenity.RelevantAmenityListWriter)
            writer.writeList(RESPONSE_FIELDS[8], similarListings, SimilarListing.SimilarListingListWriter)
            writer.writeList(RESPONSE_FIELDS[9], similarSoldListings, SimilarSoldListing.SimilarSoldListingListWriter)
            writer.writeObject(RESPONSE_FIELDS[10], tenure.marshaller())
            writer.writeString(RESPONSE_FIELDS[11], description)
            writer.writeObject(RESPONSE_FIELDS[12], fee?.marshaller())
            writer.writeString(RESPONSE_FIELDS[13], formattedFloor)
            writer.writeBoolean(RESPONSE_FIELDS[14], isSaved)
            writer.writeObject(RESPONSE_FIELDS[15], priceChange?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[16], runningCosts?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[17], soldListing?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[18], squareMeterPrice?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[19], thumbnail?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[20], verifiedBidding?.marshaller())
        }

        companion object {
            /**
             * Indices 1 to 10 repeat the names of Listing's indices 14 to 23, including the limit
             * argument at 9. Indices 11 to 20 exist only on this subtype. Each entry's optional
             * flag again decides whether invoke unwraps with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "askingPrice", fieldName = "askingPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "broker", fieldName = "broker", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "brokerAgency", fieldName = "brokerAgency", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "coordinates", fieldName = "coordinates", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "labels", fieldName = "labels", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "municipality", fieldName = "municipality", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "relevantAmenities", fieldName = "relevantAmenities", arguments = null, optional = false, conditions = null),
                ResponseField.forList(responseName = "similarListings", fieldName = "similarListings", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarSoldListings", fieldName = "similarSoldListings", arguments = mapOf<String, Any>(
                                "limit" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "similarSoldPropertiesLimit")), optional = true, conditions = null),
                ResponseField.forObject(responseName = "tenure", fieldName = "tenure", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "description", fieldName = "description", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "fee", fieldName = "fee", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "formattedFloor", fieldName = "formattedFloor", arguments = null, optional = true, conditions = null),
                ResponseField.forBoolean(responseName = "isSaved", fieldName = "isSaved", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "priceChange", fieldName = "priceChange", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "runningCosts", fieldName = "runningCosts", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "soldListing", fieldName = "soldListing", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "squareMeterPrice", fieldName = "squareMeterPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "thumbnail", fieldName = "thumbnail", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "verifiedBidding", fieldName = "verifiedBidding", arguments = null, optional = true, conditions = null)
            )

            /**
             * Reads from the same object Listing.invoke reads, through the reader readFragment
             * supplies. Nested objects are built through shared mapper instances rather than fresh
             * lambdas. tenure, labels, relevantAmenities and isSaved are required and throw when
             * null.
             */
            operator fun invoke(reader: ResponseReader): AsDeactivatedBeforeOpenHousePropertyListing = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val askingPrice = readObject<AskingPrice>(RESPONSE_FIELDS[1], AskingPrice.AskingPriceMapper.instance)
                val broker = readObject<Broker>(RESPONSE_FIELDS[2], Broker.BrokerMapper.instance)
                val brokerAgency = readObject<BrokerAgency>(RESPONSE_FIELDS[3], BrokerAgency.BrokerAgencyMapper.instance)
                val coordinates = readObject<Coordinates>(RESPONSE_FIELDS[4], Coordinates.CoordinatesMapper.instance)
                // labels and relevantAmenities are unwrapped element by element, just as in
                // Listing.invoke, so a null element throws here too.
                val labels = readList<Label>(RESPONSE_FIELDS[5], Label.LabelListMapper.listInstance)!!.map { it!! }
                val municipality = readObject<Municipality>(RESPONSE_FIELDS[6], Municipality.MunicipalityMapper.instance)
                val relevantAmenities = readList<RelevantAmenity>(RESPONSE_FIELDS[7], RelevantAmenity.RelevantAmenityListMapper.listInstance)!!.map { it!! }
                // Unlike Listing.invoke, no map { it!! } follows. Null elements survive as nulls
                // in a List<SimilarListing?>, and callers must handle them.
                val similarListings = readList<SimilarListing>(RESPONSE_FIELDS[8], SimilarListing.SimilarListingListMapper.listInstance)
                // The item mapper opens each element as a nested object and builds it through
                // SimilarSoldListing's shared mapper. As with similarListings above, null elements
                // are kept.
                val similarSoldListings = readList<SimilarSoldListing>(RESPONSE_FIELDS[9], SimilarSoldListing.SimilarSoldListingListItemMapper.instance)
                val tenure = readObject<Tenure>(RESPONSE_FIELDS[10], Tenure.TenureMapper.instance)!!
                val description = readString(RESPONSE_FIELDS[11])
                val fee = readObject<Fee>(RESPONSE_FIELDS[12], Fee.FeeMapper.instance)
                val formattedFloor = readString(RESPONSE_FIELDS[13])
                // A required Boolean: a null or absent isSaved throws through the !!. The
                // exception ends this fragment read and, with it, the read of the enclosing
                // listing.
                val isSaved = readBoolean(RESPONSE_FIELDS[14])!!
                val priceChange = readObject<PriceChange>(RESPONSE_FIELDS[15], PriceChange.PriceChangeMapper.instance)
                val runningCosts = readObject<RunningCosts>(RESPONSE_FIELDS[16], RunningCosts.RunningCostsMapper.instance)
                val soldListing = readObject<SoldListing>(RESPONSE_FIELDS[17], SoldListing.SoldListingMapper.instance)
                val squareMeterPrice = readObject<SquareMeterPrice>(RESPONSE_FIELDS[18], SquareMeterPrice.SquareMeterPriceMapper.instance)
                val thumbnail = readObject<Thumbnail>(RESPONSE_FIELDS[19], Thumbnail.ThumbnailMapper.instance)
                // This call only decides whether the verifiedBidding object is present; the
                // provider value is parsed inside VerifiedBidding.invoke.
                val verifiedBidding = readObject<VerifiedBidding>(RESPONSE_FIELDS[20], VerifiedBidding.VerifiedBiddingMapper.instance)
                AsDeactivatedBeforeOpenHousePropertyListing(__typename = __typename, askingPrice = askingPrice, broker = broker, brokerAgency = brokerAgency, coordinates = coordinates, labels = labels, municipality = municipality, relevantAmenities = relevantAmenities, similarListings = similarListings, similarSoldListings = similarSoldListings, tenure = tenure, description = description, fee = fee, formattedFloor = formattedFloor, isSaved = isSaved, priceChange = priceChange, runningCosts = runningCosts, soldListing = soldListing, squareMeterPrice = squareMeterPrice, thumbnail = thumbnail, verifiedBidding = verifiedBidding)
            }

            /**
             * Each call returns a new mapper. Listing.invoke does not go through it; it reads the
             * fragment with a lambda that calls invoke directly.
             */
            fun Mapper(): ResponseFieldMapper<AsDeactivatedBeforeOpenHousePropertyListing> = ResponseFieldMapper.invoke {
                AsDeactivatedBeforeOpenHousePropertyListing(it)
            }

            /**
             * Bridges the listing constructor to Apollo's ResponseFieldMapper interface. Each map call builds
             * a new listing from the reader.
             */
            internal class AsDeactivatedBeforeOpenHousePropertyListingMapper : ResponseFieldMapper<AsDeactivatedBeforeOpenHousePropertyListing> {
                /**
                 * Each call builds a new instance from the reader, and nothing is cached between
                 * calls.
                 */
                override fun map(responseReader: ResponseReader): AsDeactivatedBeforeOpenHousePropertyListing {
                    return AsDeactivatedBeforeOpenHousePropertyListing(responseReader)
                }
            }
        }
    }

    /**
     * Money amount held by the deactivated-listing part. Apart from the typename, its only content
     * is the GraphMoney fragment inside Fragments. AskingPrice1 has the same shape for Listing, so
     * the two read paths produce different classes.
     */
    data class AskingPrice(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes the typename first, then lets Fragments write the GraphMoney fields into the same
         * writer. Those fields end up beside __typename in one object rather than under a key
         * named fragments.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads the typename, then passes the same reader to Fragments. The GraphMoney fields
             * are therefore read from this object's level; the reply has no separate object for
             * them.
             */
            operator fun invoke(reader: ResponseReader): AskingPrice = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                AskingPrice(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<AskingPrice> = ResponseFieldMapper.invoke {
                AskingPrice(it)
            }

            /**
             * Returns Any, so callers must cast the result to AskingPrice.
             */
            public class AskingPriceFieldMapper : ResponseFieldMapper<Any> {
              /**
               * Builds the whole AskingPrice, typename included, each time it is called.
               */
              public override fun map(responseReader: ResponseReader): Any =
                  GetDeactivatedBeforeOpenhousePropertyQuery.AskingPrice(responseReader)
            }

            /**
             * Reads only the fragments part of AskingPrice; the result is typed Any.
             */
            public class AskingPriceFragmentsFieldMapper : ResponseFieldMapper<Any> {
              /**
               * Reads only the GraphMoney part without the typename, so the caller receives a
               * Fragments rather than an AskingPrice.
               */
              public override fun map(responseReader: ResponseReader): Any =
                  GetDeactivatedBeforeOpenhousePropertyQuery.AskingPrice.Fragments(responseReader)
            }
        }

        /**
         * The constructor is private, so callers share instance. It holds no state.
         */
        internal class AskingPriceMapper private constructor() : (ResponseReader) -> AskingPrice {
            /**
             * Used by AsDeactivatedBeforeOpenHousePropertyListing.invoke to read askingPrice.
             */
            override fun invoke(reader: ResponseReader) = AskingPrice(reader)

            companion object {
                // Created when the companion is first used; every askingPrice read on the
                // deactivated path goes through this one object.
                val instance = AskingPriceMapper()
            }
        }

        /**
         * Holds the one fragment this object spreads. Its marshaller and invoke both work on the
         * enclosing object's writer and reader.
         */
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                /**
                 * conditions = null means no type condition applies, so the fragment is read
                 * whatever typename the object carries.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * The lambda's reader parameter shadows the outer one; it is the reader
                 * readFragment supplies for the same object. The !! turns a null fragment result
                 * into a NullPointerException, so an AskingPrice never holds a missing GraphMoney.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Money shape read for Listing.askingPrice. It has the same fields as AskingPrice, but under a
     * different class, so values from the two read paths never compare equal.
     */
    data class AskingPrice1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Same write order as AskingPrice: the typename first, then the GraphMoney fields into the
         * same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Listing.invoke reaches this through the lambda for index 14 and gets a new object on
             * every call.
             */
            operator fun invoke(reader: ResponseReader): AskingPrice1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                AskingPrice1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<AskingPrice1> = ResponseFieldMapper.invoke {
                AskingPrice1(it)
            }

            /**
             * Same as AskingPriceFieldMapper but builds the AskingPrice1 type instead.
             */
            public class AskingPrice1FieldMapper : ResponseFieldMapper<Any> {
              public override fun map(responseReader: ResponseReader): Any =
                  GetDeactivatedBeforeOpenhousePropertyQuery.AskingPrice1(responseReader)
            }

            /**
             * Builds AskingPrice1.Fragments, not AskingPrice.Fragments; callers cast from Any accordingly.
             */
            public class AskingPrice1FragmentsFieldMapper : ResponseFieldMapper<Any> {
              public override fun map(responseReader: ResponseReader): Any =
                  GetDeactivatedBeforeOpenhousePropertyQuery.AskingPrice1.Fragments(responseReader)
            }
        }

        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphMoney with no type condition. A null result throws through !!, and
                 * since askingPrice sits inside the listing, that ends Listing's read too.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Broker shape held by the deactivated-listing part. Beyond its typename, it is described
     * entirely by the GraphBroker fragment inside Fragments.
     */
    data class Broker(
        val __typename: String = "Broker",
        val fragments: Fragments
    ) {
        /**
         * Writes the typename, then the GraphBroker fields into the same object through Fragments.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * The typename is required and read with !!. Fragments then reads GraphBroker from
             * this same reader and throws if it is absent, so a Broker is either complete or not
             * built at all.
             */
            operator fun invoke(reader: ResponseReader): Broker = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Broker(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Broker> = ResponseFieldMapper.invoke {
                Broker(it)
            }

            /**
             * Adapts Broker.Fragments.invoke to the ResponseFieldMapper interface; it keeps no state, so
             * instances are interchangeable.
             */
            class BrokerFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Broker.Fragments> {
              /**
               * Returns only the fragment part; the typename is not read here.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Broker.Fragments =
                  GetDeactivatedBeforeOpenhousePropertyQuery.Broker.Fragments.invoke(responseReader)
            }

            class BrokerMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Broker> {
              /**
               * The nullable return comes from the ResponseFieldMapper signature; the result is whatever
               * Broker.invoke returns.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Broker =
                  GetDeactivatedBeforeOpenhousePropertyQuery.Broker.invoke(responseReader)
            }
        }

        /**
         * Only instance can be created. Nothing is stored, so one object is shared.
         */
        internal class BrokerMapper private constructor() : (ResponseReader) -> Broker {
            /**
             * AsDeactivatedBeforeOpenHousePropertyListing.invoke reaches this through instance to
             * read broker. It returns a new Broker for every call.
             */
            override fun invoke(reader: ResponseReader) = Broker(reader)

            companion object {
                val instance = BrokerMapper()
            }
        }

        /**
         * Holds the GraphBroker fragment. Its invoke and marshaller both work at the Broker
         * object's own level.
         */
        data class Fragments(
            val graphBroker: GraphBroker
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphBroker.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * No type condition applies to this fragment, and the !! throws when readFragment
                 * yields null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphBroker = readFragment<GraphBroker>(RESPONSE_FIELDS[0]) { reader ->
                        GraphBroker(reader)
                    }!!
                    Fragments(graphBroker = graphBroker)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Broker shape read for Listing.broker. It has the same content as Broker, but as a separate
     * class.
     */
    data class Broker1(
        val __typename: String = "Broker",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached from Listing.invoke through the lambda for index 15. The typename and the
             * GraphBroker fragment are both required, so a missing one throws.
             */
            operator fun invoke(reader: ResponseReader): Broker1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Broker1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Broker1> = ResponseFieldMapper.invoke {
                Broker1(it)
            }

            /**
             * Mirrors BrokerFragmentsMapper but targets Broker1.Fragments; the two result types are not
             * interchangeable.
             */
            class Broker1FragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Broker1.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Broker1.Fragments =
                  GetDeactivatedBeforeOpenhousePropertyQuery.Broker1.Fragments.invoke(responseReader)
            }

            /**
             * Broker1 is a separate query type from Broker, so it needs its own mapper.
             */
            class Broker1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Broker1> {
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Broker1 =
                  GetDeactivatedBeforeOpenhousePropertyQuery.Broker1.invoke(responseReader)
            }
        }

        data class Fragments(
            val graphBroker: GraphBroker
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphBroker.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Same fragment read as Broker.Fragments; only the result type differs.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphBroker = readFragment<GraphBroker>(RESPONSE_FIELDS[0]) { reader ->
                        GraphBroker(reader)
                    }!!
                    Fragments(graphBroker = graphBroker)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Broker agency held by the deactivated-listing part. All of its content comes from the
     * GraphBrokerAgency fragment.
     */
    data class BrokerAgency(
        val __typename: String = "BrokerAgency",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads the typename with !!, then hands the same reader to Fragments for
             * GraphBrokerAgency.
             */
            operator fun invoke(reader: ResponseReader): BrokerAgency = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                BrokerAgency(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<BrokerAgency> = ResponseFieldMapper.invoke {
                BrokerAgency(it)
            }

            /**
             * Wraps BrokerAgency.Fragments.invoke for callers that expect a ResponseFieldMapper rather than a
             * function.
             */
            class BrokerAgencyFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency.Fragments> {
              /**
               * Reads the GraphBrokerAgency part alone; the typename is not read.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency.Fragments =
                  GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency.Fragments.invoke(responseReader)
            }

            /**
             * Holds no state; map only forwards to BrokerAgency.invoke and adds no null handling.
             */
            class BrokerAgencyMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency> {
              /**
               * Any exception from a missing required value in BrokerAgency.invoke passes straight
               * through to the caller.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency =
                  GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency.invoke(responseReader)
            }
        }

        /**
         * The private constructor means all callers reuse instance. The mapper keeps no fields.
         */
        internal class BrokerAgencyMapper private constructor() : (ResponseReader) -> BrokerAgency {
            /**
             * AsDeactivatedBeforeOpenHousePropertyListing.invoke reaches this through instance for
             * brokerAgency.
             */
            override fun invoke(reader: ResponseReader) = BrokerAgency(reader)

            companion object {
                val instance = BrokerAgencyMapper()
            }
        }

        data class Fragments(
            val graphBrokerAgency: GraphBrokerAgency
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphBrokerAgency.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * A null fragment result throws through !!. Because brokerAgency is itself
                 * optional, the object is only read when the reply carries one.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphBrokerAgency = readFragment<GraphBrokerAgency>(RESPONSE_FIELDS[0]) { reader ->
                        GraphBrokerAgency(reader)
                    }!!
                    Fragments(graphBrokerAgency = graphBrokerAgency)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Broker agency shape read for Listing.brokerAgency. Its content matches BrokerAgency, but it
     * is a distinct class.
     */
    data class BrokerAgency1(
        val __typename: String = "BrokerAgency",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached from Listing.invoke through the lambda for index 16. Returns a new object
             * per call, and throws when the typename or fragment is missing.
             */
            operator fun invoke(reader: ResponseReader): BrokerAgency1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                BrokerAgency1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<BrokerAgency1> = ResponseFieldMapper.invoke {
                BrokerAgency1(it)
            }

            /**
             * Targets BrokerAgency1.Fragments; BrokerAgencyFragmentsMapper returns a different type and would
             * not compile here.
             */
            class BrokerAgency1FragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency1.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency1.Fragments =
                  GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency1.Fragments.invoke(responseReader)
            }

            /**
             * BrokerAgency1 is its own query type, separate from BrokerAgency, so it gets a separate mapper.
             */
            class BrokerAgency1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency1> {
              /**
               * Forwards to BrokerAgency1.invoke, so any change to how the object is read belongs
               * there.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency1 =
                  GetDeactivatedBeforeOpenhousePropertyQuery.BrokerAgency1.invoke(responseReader)
            }
        }

        data class Fragments(
            val graphBrokerAgency: GraphBrokerAgency
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphBrokerAgency.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Same fragment read as BrokerAgency.Fragments, with no type condition; the !!
                 * throws on a null result.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphBrokerAgency = readFragment<GraphBrokerAgency>(RESPONSE_FIELDS[0]) { reader ->
                        GraphBrokerAgency(reader)
                    }!!
                    Fragments(graphBrokerAgency = graphBrokerAgency)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Point held by the deactivated-listing part. Its content is the GraphCoordinates fragment,
     * beside the "GeometryPoint" typename default.
     */
    data class Coordinates(
        val __typename: String = "GeometryPoint",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * The typename read from the reply replaces the default. Fragments then reads
             * GraphCoordinates from the same object.
             */
            operator fun invoke(reader: ResponseReader): Coordinates = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Coordinates(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Coordinates> = ResponseFieldMapper.invoke {
                Coordinates(it)
            }

            /**
             * Adapts Coordinates.Fragments.invoke to ResponseFieldMapper; it keeps no state, so any instance
             * can be reused.
             */
            class CoordinatesFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates.Fragments> {
              /**
               * Reads the GraphCoordinates part alone, without the typename.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates.Fragments =
                  GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates.Fragments.invoke(responseReader)
            }

            class CoordinatesMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates> {
              /**
               * Forwards to Coordinates.invoke; the nullable result type is fixed by ResponseFieldMapper.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates =
                  GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates.invoke(responseReader)
            }
        }

        /**
         * Use instance; there is no other way to construct this stateless mapper.
         */
        internal class CoordinatesMapper private constructor() : (ResponseReader) -> Coordinates {
            /**
             * AsDeactivatedBeforeOpenHousePropertyListing.invoke reaches this through instance for
             * coordinates.
             */
            override fun invoke(reader: ResponseReader) = Coordinates(reader)

            companion object {
                val instance = CoordinatesMapper()
            }
        }

        data class Fragments(
            val graphCoordinates: GraphCoordinates
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphCoordinates.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * The fragment has no type condition, so it is read for any typename. The !!
                 * throws if it comes back null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCoordinates = readFragment<GraphCoordinates>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCoordinates(reader)
                    }!!
                    Fragments(graphCoordinates = graphCoordinates)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Point shape read for Listing.coordinates. Same content as Coordinates, separate class.
     */
    data class Coordinates1(
        val __typename: String = "GeometryPoint",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached from Listing.invoke through the lambda for index 17. Returns a new object
             * per call.
             */
            operator fun invoke(reader: ResponseReader): Coordinates1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Coordinates1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Coordinates1> = ResponseFieldMapper.invoke {
                Coordinates1(it)
            }

            /**
             * Targets Coordinates1.Fragments; the Coordinates variant returns a different type and cannot
             * stand in here.
             */
            class Coordinates1FragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates1.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates1.Fragments =
                  GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates1.Fragments.invoke(responseReader)
            }

            /**
             * Coordinates1 is a separate query type from Coordinates, so it needs its own mapper.
             */
            class Coordinates1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates1> {
              /**
               * Forwards each map call to Coordinates1.invoke and throws whatever that throws on
               * missing values.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates1 =
                  GetDeactivatedBeforeOpenhousePropertyQuery.Coordinates1.invoke(responseReader)
            }
        }

        data class Fragments(
            val graphCoordinates: GraphCoordinates
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphCoordinates.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphCoordinates for the Listing path. A null result throws through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCoordinates = readFragment<GraphCoordinates>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCoordinates(reader)
                    }!!
                    Fragments(graphCoordinates = graphCoordinates)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Label held in the deactivated-listing part's labels list. It carries only the typename and
     * the GraphLabel fragment.
     */
    data class Label(
        val __typename: String = "Label",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads one label's typename and its GraphLabel fragment from the reader positioned on
             * that label's object.
             */
            operator fun invoke(reader: ResponseReader): Label = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Label(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Label> = ResponseFieldMapper.invoke {
                Label(it)
            }
        }

        /**
         * Reads each list element as a nested object and hands its fields to LabelMapper.
         */
        internal class LabelListMapper private constructor() : (ResponseReader.ListItemReader) -> Label {
            /**
             * Called once per list element. readObject opens the element as an object and passes
             * it to LabelMapper.instance, which builds the Label. A null element reaches the
             * caller, which here is the map { it!! } in
             * AsDeactivatedBeforeOpenHousePropertyListing.invoke.
             */
            override fun invoke(reader: ResponseReader.ListItemReader): Label {
                return reader.readObject<Label>(LabelMapper.instance)
            }

            companion object {
                /**
                 * The only instance; AsDeactivatedBeforeOpenHousePropertyListing.invoke passes it
                 * to readList for labels.
                 */
                val listInstance = LabelListMapper()
            }
        }

        /**
         * Used by AsDeactivatedBeforeOpenHousePropertyListing's marshaller for labels. Element
         * order in the output follows the list.
         */
        internal object LabelListWriter : (List<GetDeactivatedBeforeOpenhousePropertyQuery.Label>?, ResponseWriter.ListItemWriter) -> Unit {
          override fun invoke(list: List<GetDeactivatedBeforeOpenhousePropertyQuery.Label>?,
              listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list writes nothing; elements are non-null, so each is marshalled directly.
            list?.forEach {
              // it is never null, because the list type is List<Label>, so the marshaller is
              // called without ?.
              listItemWriter.writeObject(it.marshaller())
            }
          }
        }

        /**
         * The private constructor leaves instance as the only object. It is stateless and shared.
         */
        internal class LabelMapper private constructor() : (ResponseReader) -> Label {
            /**
             * Used by LabelListMapper for each list element, never directly on a field.
             */
            override fun invoke(reader: ResponseReader) = Label(reader)

            companion object {
                val instance = LabelMapper()
            }
        }

        data class Fragments(
            val graphLabel: GraphLabel
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphLabel.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphLabel with no type condition; the !! throws if the fragment comes
                 * back null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphLabel = readFragment<GraphLabel>(RESPONSE_FIELDS[0]) { reader ->
                        GraphLabel(reader)
                    }!!
                    Fragments(graphLabel = graphLabel)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Label shape read for Listing.labels. Same content as Label, but a distinct class, so a
     * Listing's labels cannot be mixed with the deactivated part's labels.
     */
    data class Label1(
        val __typename: String = "Label",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Called for each element of Listing's labels list through LabelListItemReader.
             * Returns a new object each time.
             */
            operator fun invoke(reader: ResponseReader): Label1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Label1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Label1> = ResponseFieldMapper.invoke {
                Label1(it)
            }
        }

        /**
         * Reads one label list element as a nested object whose fields Label1 parses.
         */
        object LabelListItemReader : Function1<ResponseReader.ListItemReader, GetDeactivatedBeforeOpenhousePropertyQuery.Label1> {
            override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedBeforeOpenhousePropertyQuery.Label1 {
                // Here the element's object is built by a lambda rather than a shared mapper. The
                // result goes back to readList, where Listing.invoke's map { it!! } rejects null
                // elements.
                return reader.readObject {
                    Label1(it)
                }
            }
        }

        /**
         * Writes each label through its own marshaller, keeping list order; a null list writes no items.
         */
        internal object LabelListWriter : Function2<List<GetDeactivatedBeforeOpenhousePropertyQuery.Label1>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
            /**
             * Used by Listing's marshaller at index 18.
             */
            override fun invoke(list: List<GetDeactivatedBeforeOpenhousePropertyQuery.Label1>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (value in list) {
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }
        }

        data class Fragments(
            val graphLabel: GraphLabel
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphLabel.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Same GraphLabel read as Label.Fragments; a null fragment throws through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphLabel = readFragment<GraphLabel>(RESPONSE_FIELDS[0]) { reader ->
                        GraphLabel(reader)
                    }!!
                    Fragments(graphLabel = graphLabel)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Amenity held in the deactivated-listing part's relevantAmenities list. Its content is the
     * GraphAmenity fragment.
     */
    data class RelevantAmenity(
        val __typename: String = "Amenity",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads one amenity's typename with !!, then its GraphAmenity fragment from the same
             * reader.
             */
            operator fun invoke(reader: ResponseReader): RelevantAmenity = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                RelevantAmenity(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<RelevantAmenity> = ResponseFieldMapper.invoke {
                RelevantAmenity(it)
            }

            /**
             * Exposes RelevantAmenity.Fragments parsing as a ResponseFieldMapper; the declared result type
             * admits null for callers.
             */
            class RelevantAmenityFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity.Fragments?> {
              override
              /**
               * Never actually returns null: Fragments.invoke either builds the object or throws
               * from its !!.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity.Fragments? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity.Fragments.invoke(responseReader)
            }

            /**
             * Lets Apollo read a RelevantAmenity through ResponseFieldMapper by delegating to its companion
             * invoke.
             */
            class RelevantAmenityMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity?> {
              override
              /**
               * Never returns null either: RelevantAmenity.invoke throws on a missing typename or
               * fragment instead.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity.invoke(responseReader)
            }
        }

        /**
         * Reads each element of the amenities list as a nested object whose fields RelevantAmenityMapper
         * reads. Callers share listInstance.
         */
        internal class RelevantAmenityListMapper private constructor() : (ResponseReader.ListItemReader) -> RelevantAmenity {
            /**
             * Called once per element of the deactivated part's relevantAmenities list.
             * AsDeactivatedBeforeOpenHousePropertyListing.invoke then unwraps each result with !!.
             */
            override fun invoke(reader: ResponseReader.ListItemReader): RelevantAmenity {
                return reader.readObject<RelevantAmenity>(RelevantAmenityMapper.instance)
            }

            companion object {
                /**
                 * The only instance. AsDeactivatedBeforeOpenHousePropertyListing.invoke passes it
                 * to readList.
                 */
                val listInstance = RelevantAmenityListMapper()
            }
        }

        /**
         * Used by AsDeactivatedBeforeOpenHousePropertyListing's marshaller for relevantAmenities.
         */
        internal object RelevantAmenityListWriter : (List<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity>?, ResponseWriter.ListItemWriter) -> Unit {
          override fun invoke(list: List<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity>?,
              listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list writes no items; elements cannot be null, so no safe call is needed.
            list?.forEach {
              listItemWriter.writeObject(it.marshaller())
            }
          }
        }

        /**
         * The private constructor forces reuse of instance. Since nothing is stored, one object serves
         * every amenity element.
         */
        internal class RelevantAmenityMapper private constructor() : (ResponseReader) -> RelevantAmenity {
            /**
             * Used only by RelevantAmenityListMapper, one call per list element.
             */
            override fun invoke(reader: ResponseReader) = RelevantAmenity(reader)

            companion object {
                val instance = RelevantAmenityMapper()
            }
        }

        data class Fragments(
            val graphAmenity: GraphAmenity
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphAmenity.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphAmenity with no type condition; a null result throws through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphAmenity = readFragment<GraphAmenity>(RESPONSE_FIELDS[0]) { reader ->
                        GraphAmenity(reader)
                    }!!
                    Fragments(graphAmenity = graphAmenity)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Amenity shape read for Listing.relevantAmenities. Same content as RelevantAmenity, separate
     * class.
     */
    data class RelevantAmenity1(
        val __typename: String = "Amenity",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through RelevantAmenityReader for each element of Listing's amenity list.
             */
            operator fun invoke(reader: ResponseReader): RelevantAmenity1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                RelevantAmenity1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<RelevantAmenity1> = ResponseFieldMapper.invoke {
                RelevantAmenity1(it)
            }

            /**
             * Exposes RelevantAmenity1.Fragments parsing as a ResponseFieldMapper; the declared result type
             * admits null for callers.
             */
            class RelevantAmenity1FragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1.Fragments?> {
              override
              /**
               * Never returns null: Fragments.invoke throws when GraphAmenity is missing.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1.Fragments? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1.Fragments.invoke(responseReader)
            }

            /**
             * Lets Apollo read a RelevantAmenity1 through ResponseFieldMapper by delegating to its companion
             * invoke.
             */
            class RelevantAmenity1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1?> {
              override
              /**
               * Forwards to the companion invoke, which throws rather than returning null.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1.invoke(responseReader)
            }
        }

        /**
         * readObject opens the element's nested object before RelevantAmenityReader reads its fields, one
         * element per call.
         */
        object RelevantAmenityListItemReader : Function1<ResponseReader.ListItemReader, GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1> {
            /**
             * Listing.invoke passes this object to readList at index 20 and then rejects null
             * elements with map { it!! }.
             */
            override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1 {
                return reader.readObject {
                    RelevantAmenityReader(it)
                }
            }
        }

        /**
         * Writes each amenity through its own marshaller, keeping list order; a null list writes no items.
         */
        internal object RelevantAmenityListWriter : Function2<List<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
            /**
             * Used by Listing's marshaller at index 20.
             */
            override fun invoke(list: List<GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (value in list) {
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }
        }

        /**
         * Builds RelevantAmenity1 from a reader already positioned on that object's fields.
         */
        object RelevantAmenityReader : Function1<ResponseReader, GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1> {
            /**
             * Receives the reader that readObject opened on one element, not the list reader.
             */
            override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1 {
                return GetDeactivatedBeforeOpenhousePropertyQuery.RelevantAmenity1(reader)
            }
        }

        data class Fragments(
            val graphAmenity: GraphAmenity
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphAmenity.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Same GraphAmenity read as RelevantAmenity.Fragments; the !! throws on a null
                 * result.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphAmenity = readFragment<GraphAmenity>(RESPONSE_FIELDS[0]) { reader ->
                        GraphAmenity(reader)
                    }!!
                    Fragments(graphAmenity = graphAmenity)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Similar listing held by the deactivated-listing part. Its content is the
     * GraphPropertyListingMedium fragment, beside the "PropertyListing" typename default.
     */
    data class SimilarListing(
        val __typename: String = "PropertyListing",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads the element's typename with !!, then the GraphPropertyListingMedium fragment
             * from the same reader.
             */
            operator fun invoke(reader: ResponseReader): SimilarListing = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                SimilarListing(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<SimilarListing> = ResponseFieldMapper.invoke {
                SimilarListing(it)
            }

            /**
             * Exposes SimilarListing.Fragments parsing as a ResponseFieldMapper; the declared result type
             * admits null for callers.
             */
            class SimilarListingFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing.Fragments?> {
              override
              /**
               * Never returns null: Fragments.invoke throws on a missing fragment instead.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing.Fragments? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing.Fragments.invoke(responseReader)
            }

            /**
             * Lets Apollo read a SimilarListing through ResponseFieldMapper by delegating to its companion
             * invoke.
             */
            class SimilarListingMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing?> {
              override
              /**
               * Forwards to SimilarListing.invoke, which throws on a missing typename or fragment.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing.invoke(responseReader)
            }
        }

        /**
         * Reads each element of the similar-listings list as a nested object, using SimilarListingMapper.
         * Callers share listInstance.
         */
        internal class SimilarListingListMapper private constructor() : (ResponseReader.ListItemReader) -> SimilarListing {
            /**
             * Called once per element of the deactivated part's similarListings. The caller keeps
             * whatever comes back, null elements included, since no !! follows in
             * AsDeactivatedBeforeOpenHousePropertyListing.invoke.
             */
            override fun invoke(reader: ResponseReader.ListItemReader): SimilarListing {
                return reader.readObject<SimilarListing>(SimilarListingMapper.instance)
            }

            companion object {
                /**
                 * The only instance. AsDeactivatedBeforeOpenHousePropertyListing.invoke passes it
                 * to readList for similarListings.
                 */
                val listInstance = SimilarListingListMapper()
            }
        }

        internal object SimilarListingListWriter : (List<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing?>?, ResponseWriter.ListItemWriter) -> Unit {
          override fun invoke(list: List<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing?>?,
              listItemWriter: ResponseWriter.ListItemWriter) {
            // Element positions are preserved: a list [a, null, b] produces three items, the
            // middle one written with a null marshaller.
            list?.forEach {
              // Null elements pass a null marshaller instead of being skipped; a null list writes nothing.
              listItemWriter.writeObject(it?.marshaller())
            }
          }
        }

        /**
         * The private constructor forces reuse of instance. Nothing is stored, so one object serves every
         * list element.
         */
        internal class SimilarListingMapper private constructor() : (ResponseReader) -> SimilarListing {
            /**
             * Used only by SimilarListingListMapper, one call per list element.
             */
            override fun invoke(reader: ResponseReader) = SimilarListing(reader)

            companion object {
                val instance = SimilarListingMapper()
            }
        }

        data class Fragments(
            val graphPropertyListingMedium: GraphPropertyListingMedium
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphPropertyListingMedium.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphPropertyListingMedium with no type condition; a null result throws
                 * through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphPropertyListingMedium = readFragment<GraphPropertyListingMedium>(RESPONSE_FIELDS[0]) { reader ->
                        GraphPropertyListingMedium(reader)
                    }!!
                    Fragments(graphPropertyListingMedium = graphPropertyListingMedium)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Similar-listing shape read for Listing.similarListings. Same content as SimilarListing, but
     * Listing's list type has no nullable elements.
     */
    data class SimilarListing1(
        val __typename: String = "PropertyListing",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through SimilarListingReader for each element of Listing's similarListings.
             */
            operator fun invoke(reader: ResponseReader): SimilarListing1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                SimilarListing1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<SimilarListing1> = ResponseFieldMapper.invoke {
                SimilarListing1(it)
            }

            /**
             * Exposes SimilarListing1.Fragments parsing as a ResponseFieldMapper; the declared result type
             * admits null for callers.
             */
            class SimilarListing1FragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1.Fragments?> {
              override
              /**
               * Never returns null: Fragments.invoke throws when the fragment is missing.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1.Fragments? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1.Fragments.invoke(responseReader)
            }

            /**
             * Lets Apollo read a SimilarListing1 through ResponseFieldMapper by delegating to its companion
             * invoke.
             */
            class SimilarListing1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1?> {
              override
              /**
               * Forwards to SimilarListing1.invoke, which throws rather than returning null.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1.invoke(responseReader)
            }
        }

        /**
         * readObject opens the element's nested object before SimilarListingReader reads its fields, one
         * element per call.
         */
        object SimilarListingListItemReader : Function1<ResponseReader.ListItemReader, GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1> {
            /**
             * Listing.invoke passes this object to readList at index 21. When the list is present,
             * each result is unwrapped with !!.
             */
            override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1 {
                return reader.readObject {
                    SimilarListingReader(it)
                }
            }
        }

        /**
         * Writes each listing through its own marshaller, keeping list order; a null list writes no items.
         */
        internal object SimilarListingListWriter : Function2<List<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
            /**
             * Used by Listing's marshaller at index 21. A null similarListings writes no items.
             */
            override fun invoke(list: List<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (value in list) {
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
            }
        }

        /**
         * Builds SimilarListing1 from a reader already positioned on that object's fields.
         */
        object SimilarListingReader : Function1<ResponseReader, GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1> {
            /**
             * Receives the reader that readObject opened on one element.
             */
            override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1 {
                return GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing1(reader)
            }
        }

        data class Fragments(
            val graphPropertyListingMedium: GraphPropertyListingMedium
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphPropertyListingMedium.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Same fragment read as SimilarListing.Fragments; the !! throws on a null result.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphPropertyListingMedium = readFragment<GraphPropertyListingMedium>(RESPONSE_FIELDS[0]) { reader ->
                        GraphPropertyListingMedium(reader)
                    }!!
                    Fragments(graphPropertyListingMedium = graphPropertyListingMedium)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Similar sold listing held by the deactivated-listing part. Its content is the
     * GraphSoldPropertyListing fragment.
     */
    data class SimilarSoldListing(
        val __typename: String = "SoldPropertyListing",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads the typename with !!, then GraphSoldPropertyListing from the same reader.
             */
            operator fun invoke(reader: ResponseReader): SimilarSoldListing = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                SimilarSoldListing(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<SimilarSoldListing> = ResponseFieldMapper.invoke {
                SimilarSoldListing(it)
            }

            /**
             * Exposes SimilarSoldListing.Fragments parsing as a ResponseFieldMapper; the declared result type
             * admits null for callers.
             */
            class SimilarSoldListingFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing.Fragments?> {
              override
              /**
               * Never returns null: Fragments.invoke throws on a missing fragment.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing.Fragments? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing.Fragments.invoke(responseReader)
            }

            /**
             * Lets Apollo read a SimilarSoldListing through ResponseFieldMapper by delegating to its companion
             * invoke.
             */
            class SimilarSoldListingMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing?> {
              override
              /**
               * Forwards to SimilarSoldListing.invoke, which throws rather than returning null.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing.invoke(responseReader)
            }
        }

        /**
         * Each list element is read as a nested object, then built by the shared SimilarSoldListingMapper.
         */
        internal class SimilarSoldListingListItemMapper : (ResponseReader.ListItemReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing {
          /**
           * Called once per element of the deactivated part's similarSoldListings. Each element's
           * object is handed to the shared SimilarSoldListingMapper, and the caller keeps null
           * elements.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing =
              reader.readObject(SimilarSoldListingMapper.instance)

          companion object {
            // AsDeactivatedBeforeOpenHousePropertyListing.invoke passes this instance to readList
            // at index 9.
            val instance = SimilarSoldListingListItemMapper()
          }
        }

        /**
         * Used by AsDeactivatedBeforeOpenHousePropertyListing's marshaller for
         * similarSoldListings. A null list writes no items.
         */
        internal object SimilarSoldListingListWriter : (List<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing?>?, ResponseWriter.ListItemWriter) -> Unit {
          override fun invoke(list: List<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing?>?,
              listItemWriter: ResponseWriter.ListItemWriter) {
            list?.forEach {
              // Each element keeps its slot: null entries go through as a null marshaller.
              listItemWriter.writeObject(it?.marshaller())
            }
          }
        }

        /**
         * Holds no state, so the single companion instance can be reused for every read.
         */
        internal class SimilarSoldListingMapper : (ResponseReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing {
          /**
           * Builds each sold listing from the element reader that SimilarSoldListingListItemMapper
           * opened.
           */
          override fun invoke(reader: ResponseReader):
              GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing = GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing(reader)

          companion object {
            val instance = SimilarSoldListingMapper()
          }
        }

        data class Fragments(
            val graphSoldPropertyListing: GraphSoldPropertyListing
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphSoldPropertyListing.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphSoldPropertyListing with no type condition; the !! throws on a null
                 * result.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphSoldPropertyListing = readFragment<GraphSoldPropertyListing>(RESPONSE_FIELDS[0]) { reader ->
                        GraphSoldPropertyListing(reader)
                    }!!
                    Fragments(graphSoldPropertyListing = graphSoldPropertyListing)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Similar-sold-listing shape read for Listing.similarSoldListings. Same content as
     * SimilarSoldListing, separate class.
     */
    data class SimilarSoldListing1(
        val __typename: String = "SoldPropertyListing",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through SimilarSoldListingReader for each element of Listing's list.
             */
            operator fun invoke(reader: ResponseReader): SimilarSoldListing1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                SimilarSoldListing1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<SimilarSoldListing1> = ResponseFieldMapper.invoke {
                SimilarSoldListing1(it)
            }

            /**
             * Exposes SimilarSoldListing1.Fragments parsing as a ResponseFieldMapper; the declared result type
             * admits null for callers.
             */
            class SimilarSoldListing1FragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1.Fragments?> {
              override
              /**
               * Never returns null: Fragments.invoke throws on a missing fragment.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1.Fragments? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1.Fragments.invoke(responseReader)
            }

            /**
             * Lets Apollo read a SimilarSoldListing1 through ResponseFieldMapper by delegating to its
             * companion invoke.
             */
            class SimilarSoldListing1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1?> {
              override
              /**
               * Forwards to SimilarSoldListing1.invoke, which throws instead of returning null.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1.invoke(responseReader)
            }
        }

        /**
         * readObject opens the element's nested object before SimilarSoldListingReader reads its fields,
         * one element per call.
         */
        object SimilarSoldListingListItemReader : Function1<ResponseReader.ListItemReader, GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1> {
            /**
             * Listing.invoke passes this object to readList at index 22. When the list is present,
             * each result is unwrapped with !!.
             */
            override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1 {
                return reader.readObject {
                    SimilarSoldListingReader(it)
                }
            }
        }

        /**
         * Writes each sold listing through its own marshaller, keeping list order; a null list writes no
         * items.
         */
        internal object SimilarSoldListingListWriter : Function2<List<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
            /**
             * Used by Listing's marshaller at index 22.
             */
            override fun invoke(list: List<GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (value in list) {
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
            }
        }

        /**
         * Builds SimilarSoldListing1 from a reader already positioned on that object's fields, not the
         * list.
         */
        object SimilarSoldListingReader : Function1<ResponseReader, GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1> {
            /**
             * Called from SimilarSoldListingListItemReader's lambda, once per element.
             */
            override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1 {
                return GetDeactivatedBeforeOpenhousePropertyQuery.SimilarSoldListing1(reader)
            }
        }

        data class Fragments(
            val graphSoldPropertyListing: GraphSoldPropertyListing
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphSoldPropertyListing.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Same fragment read as SimilarSoldListing.Fragments; the !! throws on a null
                 * result.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphSoldPropertyListing = readFragment<GraphSoldPropertyListing>(RESPONSE_FIELDS[0]) { reader ->
                        GraphSoldPropertyListing(reader)
                    }!!
                    Fragments(graphSoldPropertyListing = graphSoldPropertyListing)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Municipality held by the deactivated-listing part: a plain typename and name, with no
     * fragment.
     */
    data class Municipality(
        val __typename: String = "Location",
        val fullName: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], fullName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "fullName", fieldName = "fullName", arguments = null, optional = false, conditions = null)
            )

            /**
             * Both fields are required, so a reply object without fullName throws through the
             * second !! and ends the read.
             */
            operator fun invoke(reader: ResponseReader): Municipality = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fullName = readString(RESPONSE_FIELDS[1])!!
                Municipality(__typename = __typename, fullName = fullName)
            }

            fun Mapper(): ResponseFieldMapper<Municipality> = ResponseFieldMapper.invoke {
                Municipality(it)
            }

            /**
             * The result is typed Any, so callers cast it back to Municipality.
             */
            class MunicipalityFieldMapper : ResponseFieldMapper<Any> {
                /**
                 * Builds the whole object; the result is a new Municipality for every call.
                 */
                override fun map(responseReader: ResponseReader): Any {
                    return GetDeactivatedBeforeOpenhousePropertyQuery.Municipality(responseReader)
                }
            }
        }

        /**
         * Callers reuse instance; the mapper has no fields, so sharing it changes nothing.
         */
        internal class MunicipalityMapper private constructor() : (ResponseReader) -> Municipality {
            /**
             * AsDeactivatedBeforeOpenHousePropertyListing.invoke reaches this through instance for
             * municipality, which is optional there.
             */
            override fun invoke(reader: ResponseReader) = Municipality(reader)

            companion object {
                val instance = MunicipalityMapper()
            }
        }
    }

    /**
     * Tenure held by the deactivated-listing part: a typename and a required name.
     */
    data class Tenure(
        val __typename: String = "Tenure",
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "name", fieldName = "name", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads both strings with !!; a missing name throws.
             */
            operator fun invoke(reader: ResponseReader): Tenure = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val name = readString(RESPONSE_FIELDS[1])!!
                Tenure(__typename = __typename, name = name)
            }

            fun Mapper(): ResponseFieldMapper<Tenure> = ResponseFieldMapper.invoke {
                Tenure(it)
            }

            /**
             * Forwards each map call to Tenure.invoke, so any change to how Tenure is read belongs there.
             */
            class TenureMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Tenure> {
              /**
               * Reading and the !! checks all happen in Tenure.invoke.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Tenure {
                return GetDeactivatedBeforeOpenhousePropertyQuery.Tenure.invoke(responseReader)
              }
            }
        }

        /**
         * Has no fields, so one shared instance serves every Tenure read.
         */
        internal class TenureMapper : (ResponseReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.Tenure {
          /**
           * AsDeactivatedBeforeOpenHousePropertyListing.invoke reaches this through instance, and
           * then applies its own !! because tenure is required.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Tenure =
              GetDeactivatedBeforeOpenhousePropertyQuery.Tenure(reader)

          companion object {
            val instance = TenureMapper()
          }
        }
    }

    /**
     * Municipality shape read for Listing.municipality. Same two fields as Municipality, separate
     * class.
     */
    data class Municipality1(
        val __typename: String = "Location",
        val fullName: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], fullName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "fullName", fieldName = "fullName", arguments = null, optional = false, conditions = null)
            )

            /**
             * Both strings are required; a missing fullName throws.
             */
            operator fun invoke(reader: ResponseReader): Municipality1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fullName = readString(RESPONSE_FIELDS[1])!!
                Municipality1(__typename = __typename, fullName = fullName)
            }

            fun Mapper(): ResponseFieldMapper<Municipality1> = ResponseFieldMapper.invoke {
                Municipality1(it)
            }

            /**
             * The result is typed Any, so callers cast it back to Municipality1.
             */
            class Municipality1FieldMapper : ResponseFieldMapper<Any> {
                /**
                 * Returns a new Municipality1 for every call.
                 */
                override fun map(responseReader: ResponseReader): Any {
                    return GetDeactivatedBeforeOpenhousePropertyQuery.Municipality1(responseReader)
                }
            }
        }

        /**
         * Builds Municipality1 from a reader already positioned on that object's fields.
         */
        object MunicipalityReader : Function1<ResponseReader, GetDeactivatedBeforeOpenhousePropertyQuery.Municipality1> {
            /**
             * Listing.invoke passes this object to readObject at index 19. When municipality is
             * null, it is never called.
             */
            override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Municipality1 {
                return GetDeactivatedBeforeOpenhousePropertyQuery.Municipality1(reader)
            }
        }
    }

    /**
     * Tenure shape read for Listing.tenure. Same fields as Tenure, separate class.
     */
    data class Tenure1(
        val __typename: String = "Tenure",
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "name", fieldName = "name", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads the typename and name with !!; either one missing throws.
             */
            operator fun invoke(reader: ResponseReader): Tenure1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val name = readString(RESPONSE_FIELDS[1])!!
                Tenure1(__typename = __typename, name = name)
            }

            fun Mapper(): ResponseFieldMapper<Tenure1> = ResponseFieldMapper.invoke {
                Tenure1(it)
            }

            /**
             * Maps Tenure1, which is a separate type from Tenure, so the two mappers are not interchangeable.
             */
            class Tenure1Mapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Tenure1> {
              /**
               * Forwards to Tenure1.invoke, so all null checks happen there.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Tenure1 {
                return GetDeactivatedBeforeOpenhousePropertyQuery.Tenure1.invoke(responseReader)
              }
            }
        }

        /**
         * Builds Tenure1 from a reader already positioned on its fields.
         */
        object TenureReader : Function1<ResponseReader, GetDeactivatedBeforeOpenhousePropertyQuery.Tenure1> {
            /**
             * Listing.invoke passes this object to readObject at index 23, then applies !! because
             * tenure is required.
             */
            override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Tenure1 {
                return GetDeactivatedBeforeOpenhousePropertyQuery.Tenure1(reader)
            }
        }
    }

    /**
     * Fee held by the deactivated-listing part as a money value. Its content is the GraphMoney
     * fragment.
     */
    data class Fee(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads the typename with !!, then GraphMoney through Fragments from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Fee = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Fee(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Fee> = ResponseFieldMapper.invoke {
                Fee(it)
            }

            /**
             * Wraps Fee.Fragments.invoke so it can be passed where a ResponseFieldMapper is expected.
             */
            class FeeFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Fee.Fragments> {
              /**
               * Reads only the GraphMoney part, without the typename.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Fee.Fragments =
                  GetDeactivatedBeforeOpenhousePropertyQuery.Fee.Fragments.invoke(responseReader)
            }

            class FeeMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Fee> {
              /**
               * Forwards to Fee.invoke; the nullable return type comes from the ResponseFieldMapper signature.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Fee =
                  GetDeactivatedBeforeOpenhousePropertyQuery.Fee.invoke(responseReader)
            }
        }

        /**
         * Use instance; the private constructor stops new copies. No state is kept.
         */
        internal class FeeMapper private constructor() : (ResponseReader) -> Fee {
            /**
             * AsDeactivatedBeforeOpenHousePropertyListing.invoke reaches this through instance for
             * fee, which is optional there.
             */
            override fun invoke(reader: ResponseReader) = Fee(reader)

            companion object {
                val instance = FeeMapper()
            }
        }

        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphMoney with no type condition; a null result throws through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Housing form read for Listing.housingForm. Its content is the GraphHousingForm fragment.
     */
    data class HousingForm(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * The typename and fragment are both required. Because housingForm is also required on
             * the listing, a failure here ends the whole listing read.
             */
            operator fun invoke(reader: ResponseReader): HousingForm = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                HousingForm(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<HousingForm> = ResponseFieldMapper.invoke {
                HousingForm(it)
            }
        }

        /**
         * One shared instance serves every caller, since the mapper stores nothing.
         */
        internal class HousingFormMapper private constructor() : (ResponseReader) -> HousingForm {
            /**
             * Listing.invoke reaches this through instance at index 4.
             */
            override fun invoke(reader: ResponseReader) = HousingForm(reader)

            companion object {
                val instance = HousingFormMapper()
            }
        }

        data class Fragments(
            val graphHousingForm: GraphHousingForm
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphHousingForm.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphHousingForm with no type condition; the !! throws on a null result.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphHousingForm = readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
                        GraphHousingForm(reader)
                    }!!
                    Fragments(graphHousingForm = graphHousingForm)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Price change held by the deactivated-listing part. Its content is the GraphPriceChange
     * fragment.
     */
    data class PriceChange(
        val __typename: String = "PriceChange",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads the typename with !!, then GraphPriceChange from the same reader.
             */
            operator fun invoke(reader: ResponseReader): PriceChange = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                PriceChange(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<PriceChange> = ResponseFieldMapper.invoke {
                PriceChange(it)
            }

            /**
             * The result is typed Any, so callers cast it back to PriceChange.
             */
            class PriceChangeFieldMapper : ResponseFieldMapper<Any> {
                /**
                 * Returns a new PriceChange each call; the caller casts it from Any.
                 */
                override fun map(responseReader: ResponseReader): Any {
                    return GetDeactivatedBeforeOpenhousePropertyQuery.PriceChange(responseReader)
                }
            }

            /**
             * Builds only the PriceChange Fragments holder; the result is typed Any for callers to cast.
             */
            class PriceChangeFragmentsFieldMapper : ResponseFieldMapper<Any> {
                /**
                 * Reads only the GraphPriceChange part, without the typename.
                 */
                override fun map(responseReader: ResponseReader): Any {
                    return GetDeactivatedBeforeOpenhousePropertyQuery.PriceChange.Fragments(responseReader)
                }
            }
        }

        /**
         * Use instance, which is the only object and holds no state.
         */
        internal class PriceChangeMapper private constructor() : (ResponseReader) -> PriceChange {
            /**
             * AsDeactivatedBeforeOpenHousePropertyListing.invoke reaches this through instance for
             * priceChange.
             */
            override fun invoke(reader: ResponseReader) = PriceChange(reader)

            companion object {
                val instance = PriceChangeMapper()
            }
        }

        data class Fragments(
            val graphPriceChange: GraphPriceChange
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphPriceChange.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphPriceChange with no type condition; the !! throws on a null result.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphPriceChange = readFragment<GraphPriceChange>(RESPONSE_FIELDS[0]) { reader ->
                        GraphPriceChange(reader)
                    }!!
                    Fragments(graphPriceChange = graphPriceChange)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Running costs held by the deactivated-listing part as a money value. Its content is the
     * GraphMoney fragment.
     */
    data class RunningCosts(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads the typename with !!, then GraphMoney through Fragments from the same reader.
             */
            operator fun invoke(reader: ResponseReader): RunningCosts = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                RunningCosts(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<RunningCosts> = ResponseFieldMapper.invoke {
                RunningCosts(it)
            }

            /**
             * Exposes RunningCosts.Fragments parsing as a ResponseFieldMapper; the declared result type admits
             * null for callers.
             */
            class RunningCostsFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.RunningCosts.Fragments?> {
              override
              /**
               * Never returns null: Fragments.invoke throws when GraphMoney is missing.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RunningCosts.Fragments? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.RunningCosts.Fragments.invoke(responseReader)
            }

            /**
             * Lets Apollo read a RunningCosts through ResponseFieldMapper by delegating to its companion
             * invoke.
             */
            class RunningCostsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.RunningCosts?> {
              override
              /**
               * Forwards to RunningCosts.invoke, which throws rather than returning null.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.RunningCosts? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.RunningCosts.invoke(responseReader)
            }
        }

        /**
         * One stateless instance is shared, because the constructor is private.
         */
        internal class RunningCostsMapper private constructor() : (ResponseReader) -> RunningCosts {
            /**
             * AsDeactivatedBeforeOpenHousePropertyListing.invoke reaches this through instance for
             * runningCosts.
             */
            override fun invoke(reader: ResponseReader) = RunningCosts(reader)

            companion object {
                val instance = RunningCostsMapper()
            }
        }

        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphMoney with no type condition; a null result throws through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Price per square metre held by the deactivated-listing part as a money value, read through
     * GraphMoney.
     */
    data class SquareMeterPrice(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads the typename with !!, then the GraphMoney fields from the same object.
             */
            operator fun invoke(reader: ResponseReader): SquareMeterPrice = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                SquareMeterPrice(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<SquareMeterPrice> = ResponseFieldMapper.invoke {
                SquareMeterPrice(it)
            }

            /**
             * Adapts the Fragments factory to ResponseFieldMapper; all reading of the fields happens inside
             * Fragments.invoke.
             */
            class SquareMeterPriceFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice.Fragments> {
              /**
               * Throws whatever Fragments.invoke throws when GraphMoney is missing.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice.Fragments {
                return GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice.Fragments.invoke(responseReader)
              }
            }

            /**
             * Lets Apollo read a SquareMeterPrice through ResponseFieldMapper by delegating to its companion
             * invoke.
             */
            class SquareMeterPriceMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice?> {
              override
              /**
               * Never returns null: SquareMeterPrice.invoke builds the object or throws.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice.invoke(responseReader)
            }
        }

        /**
         * Holds no state, so reuse instance rather than allocating a mapper per SquareMeterPrice read.
         */
        internal class SquareMeterPriceMapper : (ResponseReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice {
          /**
           * AsDeactivatedBeforeOpenHousePropertyListing.invoke reaches this through instance for
           * squareMeterPrice.
           */
          override fun invoke(reader: ResponseReader):
              GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice =
              GetDeactivatedBeforeOpenhousePropertyQuery.SquareMeterPrice(reader)

          companion object {
            val instance = SquareMeterPriceMapper()
          }
        }

        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphMoney with no type condition; the !! throws on a null result.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Thumbnail image held by the deactivated-listing part. Its content is the GraphImage
     * fragment.
     */
    data class Thumbnail(
        val __typename: String = "Image",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads the typename with !!, then GraphImage from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Thumbnail = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Thumbnail(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Thumbnail> = ResponseFieldMapper.invoke {
                Thumbnail(it)
            }

            /**
             * Reads the Thumbnail's Fragments. Which fields are read, and in what order, is decided by
             * Fragments.invoke, not here.
             */
            class ThumbnailFragmentsMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail.Fragments> {
              /**
               * Reads the GraphImage part alone, without the typename.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail.Fragments {
                return GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail.Fragments.invoke(responseReader)
              }
            }

            /**
             * Holds no fields, so a single instance can be reused for any number of responses.
             */
            class ThumbnailMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail> {
              /**
               * Each call builds a new Thumbnail through the companion invoke.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail {
                return GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail.invoke(responseReader)
              }
            }
        }

        /**
         * Builds a Thumbnail from the reader; the companion instance is reused across reads.
         */
        internal class ThumbnailMapper : (ResponseReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail {
          /**
           * AsDeactivatedBeforeOpenHousePropertyListing.invoke reaches this through instance for
           * thumbnail.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail =
              GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail(reader)

          companion object {
            val instance = ThumbnailMapper()
          }
        }

        data class Fragments(
            val graphImage: GraphImage
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphImage.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphImage with no type condition; a null result throws through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphImage = readFragment<GraphImage>(RESPONSE_FIELDS[0]) { reader ->
                        GraphImage(reader)
                    }!!
                    Fragments(graphImage = graphImage)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The sold listing linked to a deactivated listing. Only its typename and id are read, with no
     * fragment.
     */
    data class SoldListing(
        val __typename: String = "SoldPropertyListing",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast holds because index 1 is built with forCustomType; the id travels as the
            // custom ID scalar.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            /**
             * Index 1 is an ID custom scalar, read as a String by invoke and written back with
             * writeCustom.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null)
            )

            operator fun invoke(reader: ResponseReader): SoldListing = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A required id: a sold listing object without one throws here.
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                SoldListing(__typename = __typename, id = id)
            }

            fun Mapper(): ResponseFieldMapper<SoldListing> = ResponseFieldMapper.invoke {
                SoldListing(it)
            }

            /**
             * Lets Apollo read a SoldListing through ResponseFieldMapper by delegating to its companion
             * invoke.
             */
            class SoldListingMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.SoldListing?> {
              override
              /**
               * Never returns null: SoldListing.invoke throws on a missing typename or id.
               */
              fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SoldListing? =
                  GetDeactivatedBeforeOpenhousePropertyQuery.SoldListing.invoke(responseReader)
            }
        }

        /**
         * Builds a SoldListing from the reader; holds no state, so instance is shared.
         */
        internal class SoldListingMapper : (ResponseReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.SoldListing {
          /**
           * AsDeactivatedBeforeOpenHousePropertyListing.invoke reaches this through instance for
           * soldListing, which is optional there.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.SoldListing =
              GetDeactivatedBeforeOpenhousePropertyQuery.SoldListing(reader)

          companion object {
            val instance = SoldListingMapper()
          }
        }
    }

    /**
     * Verified bidding held by the deactivated-listing part, carrying an optional provider enum
     * value.
     */
    data class VerifiedBidding(
        val __typename: String = "VerifiedBidding",
        val provider: VerifiedBiddingProvider?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes the enum's raw string rather than its Kotlin name; a null provider writes
            // null.
            writer.writeString(RESPONSE_FIELDS[1], provider?.rawValue)
        }

        companion object {
            /**
             * Index 1 is an enum field, but invoke reads it as a plain string and converts it
             * itself.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forEnum(responseName = "provider", fieldName = "provider", arguments = null, optional = true, conditions = null)
            )

            operator fun invoke(reader: ResponseReader): VerifiedBidding = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A null or absent provider stays null, and safeValueOf is never called. A present
                // string is handed to VerifiedBiddingProvider.safeValueOf to become the enum
                // value.
                val provider = readString(RESPONSE_FIELDS[1])?.let { VerifiedBiddingProvider.safeValueOf(it) }
                VerifiedBidding(__typename = __typename, provider = provider)
            }

            fun Mapper(): ResponseFieldMapper<VerifiedBidding> = ResponseFieldMapper.invoke {
                VerifiedBidding(it)
            }

            /**
             * A thin adapter. VerifiedBidding.invoke does all the reading, so changes to how it is parsed
             * belong there.
             */
            class VerifiedBiddingMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.VerifiedBidding> {
              /**
               * Each call returns a new VerifiedBidding built from the reader.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.VerifiedBidding {
                return GetDeactivatedBeforeOpenhousePropertyQuery.VerifiedBidding.invoke(responseReader)
              }
            }
        }

        /**
         * Holds no state; reuse instance instead of constructing a new mapper per VerifiedBidding read.
         */
        internal class VerifiedBiddingMapper : (ResponseReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.VerifiedBidding {
          /**
           * AsDeactivatedBeforeOpenHousePropertyListing.invoke reaches this through instance for
           * verifiedBidding.
           */
          override fun invoke(reader: ResponseReader):
              GetDeactivatedBeforeOpenhousePropertyQuery.VerifiedBidding =
              GetDeactivatedBeforeOpenhousePropertyQuery.VerifiedBidding(reader)

          companion object {
            val instance = VerifiedBiddingMapper()
          }
        }
    }

    /**
     * Root of the parsed reply. Its only field is the listing that the id variable selected.
     */
    data class Data(
        val listing: Listing?
    ) : Operation.Data {
        /**
         * Writes listing under its response name. A null listing hands the writer a null
         * marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], listing?.marshaller())
        }

        companion object {
            /**
             * The id argument refers to the $id variable by name instead of holding a value. For a
             * query built with id "42", it stands for listing(id: "42").
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(responseName = "listing", fieldName = "listing", arguments = mapOf<String, Any>(
                            "id" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "id")), optional = true, conditions = null)
            )

            /**
             * A null listing in the reply gives Data(listing = null) without throwing. The
             * required-field checks below listing only begin once a listing object is present.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val listing = readObject<Listing>(RESPONSE_FIELDS[0], Listing.ListingFragmentReader)
                Data(listing = listing)
            }

            /**
             * The query-level responseFieldMapper builds Data with Data(it) directly rather than
             * through this.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data(it)
            }

            /**
             * Forwards to Data.invoke; it holds no state, so one instance can be reused across responses.
             */
            class DataMapper : ResponseFieldMapper<GetDeactivatedBeforeOpenhousePropertyQuery.Data> {
              /**
               * Throws whatever Data.invoke throws when a required field below listing is missing.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Data =
                  GetDeactivatedBeforeOpenhousePropertyQuery.Data.invoke(responseReader)
            }
        }
    }

    /**
     * Holds the constants every instance shares. In the raw string below, ${'$'} yields a literal
     * dollar sign, because a bare $ would start a Kotlin template. trimMargin then strips
     * everything up to each |, and the minifier shortens the result, so the document is built once
     * when the companion is first used.
     */
    companion object {
        /**
         * Every fragment spread in the operation has its definition appended, each taken from the
         * fragment class itself.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetDeactivatedBeforeOpenhouseProperty(${'$'}id: ID!, ${'$'}similarSoldPropertiesLimit: Int!) {
          |  listing(id: ${'$'}id) {
          |    __typename
          |    id
          |    area
          |    formattedLandArea
          |    housingForm {
          |      __typename
          |      ...GraphHousingForm
          |    }
          |    isProject
          |    isUpcoming
          |    legacyConstructionYear
          |    listingTorlenorUrl
          |    livingArea
          |    numberOfRooms
          |    streetAddress
          |    supplementalArea
          |    title
          |    askingPrice {
          |      __typename
          |      ...GraphMoney
          |    }
          |    broker {
          |      __typename
          |      ...GraphBroker
          |    }
          |    brokerAgency {
          |      __typename
          |      ...GraphBrokerAgency
          |    }
          |    coordinates {
          |      __typename
          |      ...GraphCoordinates
          |    }
          |    labels {
          |      __typename
          |      ...GraphLabel
          |    }
          |    municipality {
          |      __typename
          |      fullName
          |    }
          |    relevantAmenities {
          |      __typename
          |      ...GraphAmenity
          |    }
          |    similarListings {
          |      __typename
          |      ...GraphPropertyListingMedium
          |    }
          |    similarSoldListings(limit: ${'$'}similarSoldPropertiesLimit) {
          |      __typename
          |      ...GraphSoldPropertyListing
          |    }
          |    tenure {
          |      __typename
          |      name
          |    }
          |    ... on DeactivatedBeforeOpenHousePropertyListing {
          |      __typename
          |      askingPrice {
          |        __typename
          |        ...GraphMoney
          |      }
          |      broker {
          |        __typename
          |        ...GraphBroker
          |      }
          |      brokerAgency {
          |        __typename
          |        ...GraphBrokerAgency
          |      }
          |      coordinates {
          |        __typename
          |        ...GraphCoordinates
          |      }
          |      labels {
          |        __typename
          |        ...GraphLabel
          |      }
          |      municipality {
          |        __typename
          |        fullName
          |      }
          |      relevantAmenities {
          |        __typename
          |        ...GraphAmenity
          |      }
          |      similarListings {
          |        __typename
          |        ...GraphPropertyListingMedium
          |      }
          |      similarSoldListings(limit: ${'$'}similarSoldPropertiesLimit) {
          |        __typename
          |        ...GraphSoldPropertyListing
          |      }
          |      tenure {
          |        __typename
          |        name
          |      }
          |      description
          |      fee {
          |        __typename
          |        ...GraphMoney
          |      }
          |      formattedFloor
          |      isSaved
          |      priceChange {
          |        __typename
          |        ...GraphPriceChange
          |      }
          |      runningCosts {
          |        __typename
          |        ...GraphMoney
          |      }
          |      soldListing {
          |        __typename
          |        id
          |      }
          |      squareMeterPrice {
          |        __typename
          |        ...GraphMoney
          |      }
          |      thumbnail {
          |        __typename
          |        ...GraphImage
          |      }
          |      verifiedBidding {
          |        __typename
          |        provider
          |      }
          |    }
          |  }
          |}
          |${GraphMoney.FRAGMENT_DEFINITION}
          |${GraphBroker.FRAGMENT_DEFINITION}
          |${GraphBrokerAward.FRAGMENT_DEFINITION}
          |${GraphBrokerAgency.FRAGMENT_DEFINITION}
          |${GraphCoordinates.FRAGMENT_DEFINITION}
          |${GraphLabel.FRAGMENT_DEFINITION}
          |${GraphAmenity.FRAGMENT_DEFINITION}
          |${GraphPropertyListingMedium.FRAGMENT_DEFINITION}
          |${GraphHousingForm.FRAGMENT_DEFINITION}
          |${GraphImageLarge.FRAGMENT_DEFINITION}
          |${GraphSoldPropertyListing.FRAGMENT_DEFINITION}
          |${GraphPriceChange.FRAGMENT_DEFINITION}
          |${GraphImage.FRAGMENT_DEFINITION}
          """.trimMargin()
        )

        /**
         * SHA-256 of the operation text above; changes with it.
         */
        const val OPERATION_ID: String =
            "97689d6e2a2d1acad559663a65834f7d6e262f177214dda62722663ae2cda558"

        /**
         * Created once. It returns the same string that follows the query keyword in
         * QUERY_DOCUMENT, so renaming the operation means changing both.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetDeactivatedBeforeOpenhouseProperty"
        }
    }

    /**
     * Writes the two variables into the request. variables().marshaller() creates a new one for
     * each call, and each reads the query's val properties directly.
     */
    class QueryVariablesMarshaller(
      private val query: GetDeactivatedBeforeOpenhousePropertyQuery
    ) : InputFieldMarshaller {
      /**
       * The keys must match the query's GraphQL variable names. id is written as CustomType.ID so that
       * its custom scalar handling applies.
       */
      override fun marshal(writer: InputFieldWriter) {
        // Because id is a non-null String and $id is declared ID!, a null id cannot reach this
        // line.
        writer.writeCustom("id", CustomType.ID, query.id)
        // The Int is written as given: zero or a negative limit is not rejected here. How many
        // similar sold listings come back depends only on how the server treats that value.
        writer.writeInt("similarSoldPropertiesLimit", query.similarSoldPropertiesLimit)
      }
    }
}
