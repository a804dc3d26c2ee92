/*
 * Defines one GraphQL query operation for the Apollo client: its variables, the request body it
 * sends, and how its JSON response is parsed into Kotlin objects and written back out. A request
 * starts at composeRequestBody, which combines QUERY_DOCUMENT with the variables written by
 * GetActivePropertyQueryMarshaller. A response enters through parse, which hands it to
 * SimpleOperationResponseParser; that parser drives responseFieldMapper, which builds Data, then
 * Listing, then every nested type through its companion invoke. In each nested type the marshaller
 * and invoke index one private RESPONSE_FIELDS array, so reading and writing follow the same
 * order. Numbered types such as Broker1 serve Listing's shared fields, and their unnumbered twins
 * serve AsActivePropertyListing.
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
import se.torlenor.android.apollo.fragment.GraphArticle
import se.torlenor.android.apollo.fragment.GraphBroker
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.apollo.fragment.GraphBrokerAward
import se.torlenor.android.apollo.fragment.GraphCalculator
import se.torlenor.android.apollo.fragment.GraphCalculatorGroup
import se.torlenor.android.apollo.fragment.GraphCoordinates
import se.torlenor.android.apollo.fragment.GraphCostEstimate
import se.torlenor.android.apollo.fragment.GraphCostEstimateField
import se.torlenor.android.apollo.fragment.GraphCustomDimension
import se.torlenor.android.apollo.fragment.GraphHousingCooperative
import se.torlenor.android.apollo.fragment.GraphHousingForm
import se.torlenor.android.apollo.fragment.GraphImage
import se.torlenor.android.apollo.fragment.GraphImage3X
import se.torlenor.android.apollo.fragment.GraphImageLarge
import se.torlenor.android.apollo.fragment.GraphLabel
import se.torlenor.android.apollo.fragment.GraphListingImageResults
import se.torlenor.android.apollo.fragment.GraphListingProduct
import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.fragment.GraphOpenHouse
import se.torlenor.android.apollo.fragment.GraphPriceChange
import se.torlenor.android.apollo.fragment.GraphPriceTrend
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium
import se.torlenor.android.apollo.fragment.GraphShowingLiveStream
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing
import se.torlenor.android.apollo.fragment.GraphThreeDAttachment
import se.torlenor.android.apollo.fragment.GraphVideoAttachment
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.FormattingHighlightOptions
import se.torlenor.android.apollo.type.VerifiedBiddingProvider

/**
 * The listing page of one property for sale: the listing with its broker, costs, media, showings,
 * similar listings and price trend. priceTrendPeriods and priceTrendMonthCount shape the price trend,
 * imagesLimit and imagesOffset select the page of images, similarSoldPropertiesLimit caps the similar
 * sold listings, and graphFormattingHighlightOptions marks highlights in the distance texts.
 */
data class GetActivePropertyQuery(
    val id: String,
    val priceTrendPeriods: List<Int>,
    val priceTrendMonthCount: Int,
    val graphFormattingHighlightOptions: FormattingHighlightOptions,
    val imagesLimit: Int,
    val imagesOffset: Int,
    val similarSoldPropertiesLimit: Int
) : Query<GetActivePropertyQuery.Data, GetActivePropertyQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new mutable map on every call, with one entry for each of the seven operation
        // variables. Each key must equal a variable name declared in QUERY_DOCUMENT, and the same
        // names appear as variableName in the ResponseField argument maps further down. Values are
        // stored by reference. The priceTrendPeriods list and the highlight options object in the
        // map are therefore the same instances the query holds.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["id"] = this@GetActivePropertyQuery.id
            this["priceTrendPeriods"] = this@GetActivePropertyQuery.priceTrendPeriods
            this["priceTrendMonthCount"] = this@GetActivePropertyQuery.priceTrendMonthCount
            // The property has a graph prefix, but the operation declares the variable as
            // formattingHighlightOptions. Both distance fields of AsActivePropertyListing name
            // that same variable in their argument maps, so this key has to keep the shorter name
            // to match them.
            this["formattingHighlightOptions"] = this@GetActivePropertyQuery.graphFormattingHighlightOptions
            this["imagesLimit"] = this@GetActivePropertyQuery.imagesLimit
            this["imagesOffset"] = this@GetActivePropertyQuery.imagesOffset
            this["similarSoldPropertiesLimit"] = this@GetActivePropertyQuery.similarSoldPropertiesLimit
        }

        // Written through the query's own marshaller, which reads the same properties.
        override fun marshaller(): InputFieldMarshaller = GetActivePropertyQueryMarshaller(this@GetActivePropertyQuery)
    }

    /**
     * Returns the fixed OPERATION_ID constant. Because the value is fixed rather than computed
     * from the text, any edit to QUERY_DOCUMENT needs a matching new identifier.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified document with every fragment definition appended. The
     * composeRequestBody overloads that take no flags set withQueryDocument to true, so they
     * always include this text in the body.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the shared OPERATION_NAME object, whose name() gives GetActiveProperty. That is the
     * same name the query text declares after the query keyword.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The data type and the wrapped result type are the same class here, so the value passes
     * through unchanged, and that includes null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the single Variables object created with the query, so repeated calls yield the same
     * instance rather than a fresh one.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Uses ScalarTypeAdapters.DEFAULT. Callers that registered their own adapters, for example for
     * the ID, WEBURL or DATETIME custom scalars read in this file, must use the two-argument
     * overload instead.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload ends here. The parser receives this query as the operation, which gives
     * it responseFieldMapper for building Data. It also gives it the variables needed to resolve
     * the argument maps that the nested RESPONSE_FIELDS arrays carry.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, operation = this, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Byte-array input with default scalar adapters. It forwards to the two-argument ByteString
     * overload, which wraps the bytes before parsing.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new okio Buffer, which is itself a BufferedSource. Parsing that
     * buffer means the ByteString path and the stream path share one parser and one set of rules.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Default request body: the full query text is included, automatic persisted queries are off,
     * and the default scalar adapters apply. The ID variable goes through writeCustom in the
     * marshaller, so its encoding here follows the default ID adapter.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this,
            autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Same flags as the no-argument form. The difference is the caller-supplied scalar adapters,
     * which decide how the id variable, a CustomType.ID value, is encoded.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
            withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Lets the caller set both flags. With withQueryDocument false the body carries no query text,
     * so the request depends on the server already knowing the operation from its identifier.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Root mapper. Each call of the returned mapper builds a Data from the reader it is given, and
     * any exception thrown while reading a required field below propagates out of this call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The listing behind the id. Fields every kind of listing has are read here; the rest only
     * arrive for an ActivePropertyListing, in asActivePropertyListing, which is null for other kinds.
     */
    data class Listing(
        val __typename: String = "PropertyListing",
        val id: String,
        val area: String?,
        val activeProducts: List<ActiveProduct1>?,
        val broker: Broker1?,
        val brokerAgency: BrokerAgency1?,
        val coordinates: Coordinates1?,
        val fee: Fee1?,
        val floorPlanImages: List<FloorPlanImage1>?,
        val housingForm: HousingForm1,
        val isProject: Boolean,
        val isUpcoming: Boolean,
        val labels: List<Label1>?,
        val listingTorlenorUrl: String?,
        val municipality: Municipality1?,
        val priceTrend: PriceTrend1?,
        val relevantAmenities: List<RelevantAmenity1>,
        val runningCosts: RunningCosts1?,
        val similarListings: List<SimilarListing1?>?,
        val similarSoldListings: List<SimilarSoldListing1?>?,
        val streetAddress: String?,
        val tenure: Tenure1,
        val title: String,
        val yearlyArrendeFee: YearlyArrendeFee1?,
        val yearlyLeaseholdFee: YearlyLeaseholdFee1?,
        val asActivePropertyListing: AsActivePropertyListing?
    ) {
        /**
         * Writes fields 0 to 24 in the order of RESPONSE_FIELDS, then the active-listing fragment,
         * mirroring invoke step by step. Object fields go through each child's own marshaller and
         * list fields through the child type's list writer. A null child is passed on as null. The
         * fragment comes last; when present it writes the shared fields again together with the
         * active-only ones.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // id is a custom scalar (CustomType.ID), so it is written with writeCustom. The
            // array's static element type is ResponseField, and writeCustom takes a
            // CustomTypeField, hence the cast.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], area)
            // This uses ActiveProduct1's list writer, typed for ActiveProduct1 elements.
            // ActiveProduct has an object with the same name, and the qualifier decides which one
            // is meant.
            writer.writeList(RESPONSE_FIELDS[3], activeProducts, ActiveProduct1.ActiveProductListWriter)
            writer.writeObject(RESPONSE_FIELDS[4], broker?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], brokerAgency?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], coordinates?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[7], fee?.marshaller())
            writer.writeList(RESPONSE_FIELDS[8], floorPlanImages, FloorPlanImage1.FloorPlanImageListWriter)
            // housingForm is non-null in this type, so its marshaller is called directly without a
            // safe call. The same holds for tenure.
            writer.writeObject(RESPONSE_FIELDS[9], housingForm.marshaller())
            // Both flags are non-null Booleans, matching the required entries at indices 10 and
            // 11.
            writer.writeBoolean(RESPONSE_FIELDS[10], isProject)
            writer.writeBoolean(RESPONSE_FIELDS[11], isUpcoming)
            writer.writeList(RESPONSE_FIELDS[12], labels, Label1.LabelListWriter)
            // The URL field is a WEBURL custom scalar. Like id, it needs writeCustom and the
            // CustomTypeField cast, and a null value is passed on as is.
            writer.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, listingTorlenorUrl)
            writer.writeObject(RESPONSE_FIELDS[14], municipality?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[15], priceTrend?.marshaller())
            // relevantAmenities is a non-null list. The writer's parameter still accepts null, but
            // this call never passes one.
            writer.writeList(RESPONSE_FIELDS[16], relevantAmenities, RelevantAmenity1.RelevantAmenityListWriter)
            writer.writeObject(RESPONSE_FIELDS[17], runningCosts?.marshaller())
            // similarListings may hold null elements, and SimilarListing1's writer forwards each
            // element as it is. A list [a, null, b] therefore produces three writeObject calls:
            // a's marshaller, null, then b's marshaller.
            writer.writeList(RESPONSE_FIELDS[18], similarListings, SimilarListing1.SimilarListingListWriter)
            writer.writeList(RESPONSE_FIELDS[19], similarSoldListings, SimilarSoldListing1.SimilarSoldListingListWriter)
            writer.writeString(RESPONSE_FIELDS[20], streetAddress)
            writer.writeObject(RESPONSE_FIELDS[21], tenure.marshaller())
            writer.writeString(RESPONSE_FIELDS[22], title)
            writer.writeObject(RESPONSE_FIELDS[23], yearlyArrendeFee?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[24], yearlyLeaseholdFee?.marshaller())
            // Receives null when the listing was not an active one, because invoke only builds
            // asActivePropertyListing when the fragment's type condition matched.
            writer.writeFragment(asActivePropertyListing?.marshaller())
        }

        companion object {
            /**
             * Indices in this array are shared by marshaller and invoke, so inserting a field
             * shifts every later index in both. The order also follows the selection in
             * QUERY_DOCUMENT. Entries with optional = false are exactly the ones whose reads end
             * in !!. An argument map with kind Variable names an operation variable through
             * variableName, and each such name is a key written by valueMap. The last entry is a
             * fragment restricted to the ActivePropertyListing type.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null),
                ResponseField.forString(responseName = "area", fieldName = "area", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "activeProducts", fieldName = "activeProducts", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "broker", fieldName = "broker", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "brokerAgency", fieldName = "brokerAgency", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "coordinates", fieldName = "coordinates", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "fee", fieldName = "fee", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "floorPlanImages", fieldName = "floorPlanImages", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "housingForm", fieldName = "housingForm", arguments = null, optional = false, conditions = null),
                ResponseField.forBoolean(responseName = "isProject", fieldName = "isProject", arguments = null, optional = false, conditions = null),
                ResponseField.forBoolean(responseName = "isUpcoming", fieldName = "isUpcoming", arguments = null, optional = false, conditions = null),
                ResponseField.forList(responseName = "labels", fieldName = "labels", arguments = null, optional = true, conditions = null),
                ResponseField.forCustomType(responseName = "listingTorlenorUrl", fieldName = "listingTorlenorUrl", arguments = null, optional = true, scalarType = CustomType.WEBURL, conditions = null),
                ResponseField.forObject(responseName = "municipality", fieldName = "municipality", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "priceTrend", fieldName = "priceTrend", arguments = mapOf<String, Any>(
                                "periods" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "priceTrendPeriods"),
                                "trendMonthCount" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "priceTrendMonthCount")), optional = true, conditions = null),
                ResponseField.forList(responseName = "relevantAmenities", fieldName = "relevantAmenities", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "runningCosts", fieldName = "runningCosts", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarListings", fieldName = "similarListings", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarSoldListings", fieldName = "similarSoldListings", arguments = mapOf<String, Any>(
                                "limit" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "similarSoldPropertiesLimit")), optional = true, conditions = null),
                ResponseField.forString(responseName = "streetAddress", fieldName = "streetAddress", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "tenure", fieldName = "tenure", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "title", fieldName = "title", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "yearlyArrendeFee", fieldName = "yearlyArrendeFee", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "yearlyLeaseholdFee", fieldName = "yearlyLeaseholdFee", arguments = null, optional = true, conditions = null),
                ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = listOf(
                                ResponseField.Condition.typeCondition(arrayOf("ActivePropertyListing"))
                            ))
            )

            /**
             * Reads each field by index, in the same order as RESPONSE_FIELDS, and then builds the
             * Listing. A null in any required field hits !! and throws NullPointerException, which
             * aborts the parse of the whole response. Optional objects and lists simply stay null.
             * reader.run makes the reader the receiver, so readString and the other calls are the
             * reader's own methods.
             */
            operator fun invoke(reader: ResponseReader): Listing = reader.run {
                // __typename is required. The type condition of the fragment entry at index 25 is
                // checked against the response's typename, and that check decides whether
                // asActivePropertyListing gets built.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val area = readString(RESPONSE_FIELDS[2])
                // readList gives back a list with nullable elements. map { it!! } narrows it to
                // List<ActiveProduct1> and throws on any null element. If the list itself is null,
                // ?. skips the map and the field stays null.
                val activeProducts = readList<ActiveProduct1>(RESPONSE_FIELDS[3], ActiveProduct1.ListingActiveProductListReader)?.map { it!! }
                val broker = readObject<Broker1>(RESPONSE_FIELDS[4], Broker1.ListingBrokerReader)
                val brokerAgency = readObject<BrokerAgency1>(RESPONSE_FIELDS[5], BrokerAgency1.ListingBrokerAgencyReader)
                val coordinates = readObject<Coordinates1>(RESPONSE_FIELDS[6], Coordinates1.ListingCoordinatesReader)
                val fee = readObject<Fee1>(RESPONSE_FIELDS[7], Fee1.ListingFeeReader)
                val floorPlanImages = readList<FloorPlanImage1>(RESPONSE_FIELDS[8], FloorPlanImage1.ListingFloorPlanImageListReader)?.map { it!! }
                // housingForm is required: if the object is missing or null, this read throws
                // through !! and the Listing is never built.
                val housingForm = readObject<HousingForm1>(RESPONSE_FIELDS[9], HousingForm1.ListingHousingFormReader)!!
                val isProject = readBoolean(RESPONSE_FIELDS[10])!!
                val isUpcoming = readBoolean(RESPONSE_FIELDS[11])!!
                // Label1.LabelListReader parses each element. Label has its own reader with the
                // same name, and the qualifier decides which element type comes back.
                val labels = readList<Label1>(RESPONSE_FIELDS[12], Label1.LabelListReader)?.map { it!! }
                val listingTorlenorUrl = readCustomType<String>(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField)
                val municipality = readObject<Municipality1>(RESPONSE_FIELDS[14], Municipality1.MunicipalityReader)
                // The server computes priceTrend from the priceTrendPeriods and
                // priceTrendMonthCount variables named in its argument map. The reader passes that
                // map along and does nothing else with the values.
                val priceTrend = readObject<PriceTrend1>(RESPONSE_FIELDS[15], PriceTrend1.PriceTrendReader)
                // Unlike the other lists, relevantAmenities is asserted at two levels. The list
                // itself must be present (!!), and each element must be non-null (map { it!! }).
                val relevantAmenities = readList<RelevantAmenity1>(RESPONSE_FIELDS[16], RelevantAmenity1.RelevantAmenityListReader)!!.map { it!! }
                val runningCosts = readObject<RunningCosts1>(RESPONSE_FIELDS[17], RunningCosts1.RunningCostsReader)
                // Declared as List<SimilarListing1?>?, so null elements are kept and no map is
                // applied. The same holds for similarSoldListings just below.
                val similarListings = readList<SimilarListing1>(RESPONSE_FIELDS[18], SimilarListing1.SimilarListingListReader)
                // The server applies the similarSoldPropertiesLimit variable to this list through
                // its argument map. The reader takes whatever number of elements arrives and does
                // not check the length against the limit.
                val similarSoldListings = readList<SimilarSoldListing1>(RESPONSE_FIELDS[19], SimilarSoldListing1.SimilarSoldListingListReader)
                val streetAddress = readString(RESPONSE_FIELDS[20])
                val tenure = readObject<Tenure1>(RESPONSE_FIELDS[21], Tenure1.TenureReader)!!
                val title = readString(RESPONSE_FIELDS[22])!!
                val yearlyArrendeFee = readObject<YearlyArrendeFee1>(RESPONSE_FIELDS[23], YearlyArrendeFee1.YearlyArrendeFeeReader)
                val yearlyLeaseholdFee = readObject<YearlyLeaseholdFee1>(RESPONSE_FIELDS[24], YearlyLeaseholdFee1.YearlyLeaseholdFeeReader)
                // The same reader is passed to the fragment's reader function. That function reads
                // the shared fields again from this object, along with the active-only ones. When
                // the typename does not satisfy the ActivePropertyListing condition, the result is
                // null and the listing keeps only its shared fields.
                val asActivePropertyListing = readFragment<AsActivePropertyListing>(RESPONSE_FIELDS[25], AsActivePropertyListing.ListingPropertyListingReader)
                // The value read from the response is passed for __typename, so the
                // PropertyListing default applies only when code builds a Listing directly.
                Listing(__typename = __typename, id = id, area = area, activeProducts = activeProducts, broker = broker, brokerAgency = brokerAgency, coordinates = coordinates, fee = fee, floorPlanImages = floorPlanImages, housingForm = housingForm, isProject = isProject, isUpcoming = isUpcoming, labels = labels, listingTorlenorUrl = listingTorlenorUrl, municipality = municipality, priceTrend = priceTrend, relevantAmenities = relevantAmenities, runningCosts = runningCosts, similarListings = similarListings, similarSoldListings = similarSoldListings, streetAddress = streetAddress, tenure = tenure, title = title, yearlyArrendeFee = yearlyArrendeFee, yearlyLeaseholdFee = yearlyLeaseholdFee, asActivePropertyListing = asActivePropertyListing)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather
             * than the companion operator.
             */
            fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper.invoke {
                Listing(it)
            }
        }

        /**
         * Through ResponseFieldMapper<Any?>, callers receive Any? and must cast to Listing.
         */
        class ListingMapper : ResponseFieldMapper<Any?> {
          /**
           * Each call reads a whole listing from the given reader, including the active-listing
           * fragment. Any exception thrown by the !! assertions in invoke propagates unchanged.
           */
          override fun map(responseReader: ResponseReader) = GetActivePropertyQuery.Listing(responseReader)
        }

        /**
         * Unlike the mappers this is a typed function, so the Listing result needs no cast.
         */
        object ListingReader : (ResponseReader) -> GetActivePropertyQuery.Listing {
            /**
             * Data.invoke passes this object to readObject for the listing field, so every parsed
             * response reaches Listing.invoke through here.
             */
            override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Listing {
                return GetActivePropertyQuery.Listing.invoke(reader)
            }
        }
    }

    /**
     * The listing read again as an ActivePropertyListing: the shared fields plus those only an
     * active listing has.
     */
    data class AsActivePropertyListing(
        val __typename: String = "ActivePropertyListing",
        val id: String,
        val area: String?,
        val activeProducts: List<ActiveProduct>?,
        val broker: Broker?,
        val brokerAgency: BrokerAgency?,
        val coordinates: Coordinates?,
        val fee: Fee?,
        val floorPlanImages: List<FloorPlanImage>?,
        val housingForm: HousingForm,
        val isProject: Boolean,
        val isUpcoming: Boolean,
        val labels: List<Label>?,
        val listingTorlenorUrl: String?,
        val municipality: Municipality?,
        val priceTrend: PriceTrend?,
        val relevantAmenities: List<RelevantAmenity>,
        val runningCosts: RunningCosts?,
        val similarListings: List<SimilarListing?>?,
        val similarSoldListings: List<SimilarSoldListing?>?,
        val streetAddress: String?,
        val tenure: Tenure,
        val title: String,
        val yearlyArrendeFee: YearlyArrendeFee?,
        val yearlyLeaseholdFee: YearlyLeaseholdFee?,
        val activeLiveStreams: List<ActiveLiveStream>?,
        val articles: List<Article>?,
        val askingPrice: AskingPrice?,
        val bankGroup: BankGroup?,
        val bankAltGroup: BankAltGroup?,
        val bankComparisonGroup: BankComparisonGroup?,
        val biddingStarted: Boolean,
        val closestWaterDistance: String?,
        val coastlineDistance: String?,
        val costEstimate: CostEstimate?,
        val description: String?,
        val endedLiveStreams: List<EndedLiveStream>?,
        val formattedFloor: String?,
        val formattedLandArea: String?,
        val gaClickCustomDimensions: List<GaClickCustomDimension?>?,
        val gaPageViewCustomDimensions: List<GaPageViewCustomDimension?>?,
        val housingCooperative: HousingCooperative?,
        val images: Images?,
        val isForeclosure: Boolean,
        val isNewConstruction: Boolean,
        val isSaved: Boolean,
        val legacyConstructionYear: String?,
        val listingBrokerUrl: String?,
        val livingArea: Double?,
        val numberOfRooms: Double?,
        val priceChange: PriceChange?,
        val publishedAt: Double?,
        val squareMeterPrice: SquareMeterPrice?,
        val supplementalArea: Double?,
        val thumbnail: Thumbnail?,
        val threeDAttachment: ThreeDAttachment?,
        val timesViewed: Int,
        val upcomingOpenHouses: List<UpcomingOpenHouse>?,
        val verifiedBidding: VerifiedBidding?,
        val videoAttachment: VideoAttachment?
    ) {
        // Writes all 60 fields, indices 0 to 59, in the order invoke reads them. Indices 0 to 24
        // repeat Listing's shared fields using the unnumbered child types, and indices 25 onward
        // are the fields only an active listing has. The aliased entries (three calculator groups
        // and two attachments) are written under their response names, not under the schema field
        // name.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], area)
            // Unlike Listing, this writes ActiveProduct elements through ActiveProduct's own
            // writer. That writer is the one with the inline note about null lists.
            writer.writeList(RESPONSE_FIELDS[3], activeProducts, ActiveProduct.ActiveProductListWriter)
            writer.writeObject(RESPONSE_FIELDS[4], broker?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], brokerAgency?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], coordinates?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[7], fee?.marshaller())
            writer.writeList(RESPONSE_FIELDS[8], floorPlanImages, FloorPlanImage.FloorPlanImageListWriter)
            writer.writeObject(RESPONSE_FIELDS[9], housingForm.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[10], isProject)
            writer.writeBoolean(RESPONSE_FIELDS[11], isUpcoming)
            writer.writeList(RESPONSE_FIELDS[12], labels, Label.LabelListWriter)
            writer.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, listingTorlenorUrl)
            writer.writeObject(RESPONSE_FIELDS[14], municipality?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[15], priceTrend?.marshaller())
            writer.writeList(RESPONSE_FIELDS[16], relevantAmenities, RelevantAmenity.RelevantAmenityListWriter)
            writer.writeObject(RESPONSE_FIELDS[17], runningCosts?.marshaller())
            writer.writeList(RESPONSE_FIELDS[18], similarListings, SimilarListing.SimilarListingListWriter)
            writer.writeList(RESPONSE_FIELDS[19], similarSoldListings, SimilarSoldListing.SimilarSoldListingListWriter)
            writer.writeString(RESPONSE_FIELDS[20], streetAddress)
            writer.writeObject(RESPONSE_FIELDS[21], tenure.marshaller())
            writer.writeString(RESPONSE_FIELDS[22], title)
            writer.writeObject(RESPONSE_FIELDS[23], yearlyArrendeFee?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[24], yearlyLeaseholdFee?.marshaller())
            // activeLiveStreams and endedLiveStreams both hold ShowingLiveStream objects. They
            // still use separate wrapper types and writers, so each keeps its own field entry and
            // element type.
            writer.writeList(RESPONSE_FIELDS[25], activeLiveStreams, ActiveLiveStream.ActiveLiveStreamListWriter)
            writer.writeList(RESPONSE_FIELDS[26], articles, Article.ArticleListWriter)
            writer.writeObject(RESPONSE_FIELDS[27], askingPrice?.marshaller())
            // bankGroup, bankAltGroup and bankComparisonGroup all map to the schema field
            // calculatorGroup. RESPONSE_FIELDS gives each its own response name and literal type
            // argument, and that is what keeps the three values apart in the JSON.
            writer.writeObject(RESPONSE_FIELDS[28], bankGroup?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[29], bankAltGroup?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[30], bankComparisonGroup?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[31], biddingStarted)
            // The server formats both distance strings according to the formattingHighlightOptions
            // variable. This type holds them as plain nullable strings.
            writer.writeString(RESPONSE_FIELDS[32], closestWaterDistance)
            writer.writeString(RESPONSE_FIELDS[33], coastlineDistance)
            writer.writeObject(RESPONSE_FIELDS[34], costEstimate?.marshaller())
            writer.writeString(RESPONSE_FIELDS[35], description)
            writer.writeList(RESPONSE_FIELDS[36], endedLiveStreams, EndedLiveStream.EndedLiveStreamListWriter)
            writer.writeString(RESPONSE_FIELDS[37], formattedFloor)
            writer.writeString(RESPONSE_FIELDS[38], formattedLandArea)
            // Both custom-dimension lists allow null elements, and their writers pass each null
            // on, so the entry count equals the list size.
            writer.writeList(RESPONSE_FIELDS[39], gaClickCustomDimensions, GaClickCustomDimension.GaClickCustomDimensionListWriter)
            writer.writeList(RESPONSE_FIELDS[40], gaPageViewCustomDimensions, GaPageViewCustomDimension.GaPageViewCustomDimensionListWriter)
            writer.writeObject(RESPONSE_FIELDS[41], housingCooperative?.marshaller())
            // The server selects the images object through the imagesLimit and imagesOffset
            // variables. Like every other object here, a null is passed to writeObject as null.
            writer.writeObject(RESPONSE_FIELDS[42], images?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[43], isForeclosure)
            writer.writeBoolean(RESPONSE_FIELDS[44], isNewConstruction)
            writer.writeBoolean(RESPONSE_FIELDS[45], isSaved)
            writer.writeString(RESPONSE_FIELDS[46], legacyConstructionYear)
            writer.writeString(RESPONSE_FIELDS[47], listingBrokerUrl)
            // livingArea and numberOfRooms are nullable Doubles, so a null is handed to
            // writeDouble as is. supplementalArea is handled the same way below.
            writer.writeDouble(RESPONSE_FIELDS[48], livingArea)
            writer.writeDouble(RESPONSE_FIELDS[49], numberOfRooms)
            writer.writeObject(RESPONSE_FIELDS[50], priceChange?.marshaller())
            // publishedAt is a DATETIME custom scalar held as Double?. It goes out through
            // writeCustom, so the scalar adapter in use decides its JSON form.
            writer.writeCustom(RESPONSE_FIELDS[51] as ResponseField.CustomTypeField, publishedAt)
            writer.writeObject(RESPONSE_FIELDS[52], squareMeterPrice?.marshaller())
            writer.writeDouble(RESPONSE_FIELDS[53], supplementalArea)
            writer.writeObject(RESPONSE_FIELDS[54], thumbnail?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[55], threeDAttachment?.marshaller())
            // timesViewed is a non-null Int, the only Int-typed field in this type, and its entry
            // at index 56 is required.
            writer.writeInt(RESPONSE_FIELDS[56], timesViewed)
            writer.writeList(RESPONSE_FIELDS[57], upcomingOpenHouses, UpcomingOpenHouse.UpcomingOpenHouseListWriter)
            writer.writeObject(RESPONSE_FIELDS[58], verifiedBidding?.marshaller())
            // videoAttachment and threeDAttachment share the schema field attachment. The alias
            // and the literal VIDEO or THREE_D type argument in RESPONSE_FIELDS tell them apart.
            writer.writeObject(RESPONSE_FIELDS[59], videoAttachment?.marshaller())
        }

        companion object {
            /**
             * The first 25 entries must stay identical to Listing's, because both types read the
             * same JSON object. In Listing, index 25 is the fragment entry; here, index 25 is the
             * first active-only field. Literal arguments such as type living_cost or THREE_D are
             * fixed strings. Maps with kind Variable instead name an operation variable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null),
                ResponseField.forString(responseName = "area", fieldName = "area", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "activeProducts", fieldName = "activeProducts", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "broker", fieldName = "broker", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "brokerAgency", fieldName = "brokerAgency", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "coordinates", fieldName = "coordinates", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "fee", fieldName = "fee", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "floorPlanImages", fieldName = "floorPlanImages", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "housingForm", fieldName = "housingForm", arguments = null, optional = false, conditions = null),
                ResponseField.forBoolean(responseName = "isProject", fieldName = "isProject", arguments = null, optional = false, conditions = null),
                ResponseField.forBoolean(responseName = "isUpcoming", fieldName = "isUpcoming", arguments = null, optional = false, conditions = null),
                ResponseField.forList(responseName = "labels", fieldName = "labels", arguments = null, optional = true, conditions = null),
                ResponseField.forCustomType(responseName = "listingTorlenorUrl", fieldName = "listingTorlenorUrl", arguments = null, optional = true, scalarType = CustomType.WEBURL, conditions = null),
                ResponseField.forObject(responseName = "municipality", fieldName = "municipality", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "priceTrend", fieldName = "priceTrend", arguments = mapOf<String, Any>(
                                "periods" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "priceTrendPeriods"),
                                "trendMonthCount" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "priceTrendMonthCount")), optional = true, conditions = null),
                ResponseField.forList(responseName = "relevantAmenities", fieldName = "relevantAmenities", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "runningCosts", fieldName = "runningCosts", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarListings", fieldName = "similarListings", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarSoldListings", fieldName = "similarSoldListings", arguments = mapOf<String, Any>(
                                "limit" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "similarSoldPropertiesLimit")), optional = true, conditions = null),
                ResponseField.forString(responseName = "streetAddress", fieldName = "streetAddress", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "tenure", fieldName = "tenure", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "title", fieldName = "title", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "yearlyArrendeFee", fieldName = "yearlyArrendeFee", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "yearlyLeaseholdFee", fieldName = "yearlyLeaseholdFee", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "activeLiveStreams", fieldName = "activeLiveStreams", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "articles", fieldName = "articles", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "askingPrice", fieldName = "askingPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "bankGroup", fieldName = "calculatorGroup", arguments = mapOf<String, Any>(
                                "type" to "living_cost"), optional = true, conditions = null),
                ResponseField.forObject(responseName = "bankAltGroup", fieldName = "calculatorGroup", arguments = mapOf<String, Any>(
                                "type" to "living_cost_alt"), optional = true, conditions = null),
                ResponseField.forObject(responseName = "bankComparisonGroup", fieldName = "calculatorGroup", arguments = mapOf<String, Any>(
                                "type" to "living_cost_comparison"), optional = true, conditions = null),
                ResponseField.forBoolean(responseName = "biddingStarted", fieldName = "biddingStarted", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "closestWaterDistance", fieldName = "closestWaterDistance", arguments = mapOf<String, Any>(
                                "formattingHighlightOptions" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "formattingHighlightOptions")), optional = true, conditions = null),
                ResponseField.forString(responseName = "coastlineDistance", fieldName = "coastlineDistance", arguments = mapOf<String, Any>(
                                "formattingHighlightOptions" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "formattingHighlightOptions")), optional = true, conditions = null),
                ResponseField.forObject(responseName = "costEstimate", fieldName = "costEstimate", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "description", fieldName = "description", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "endedLiveStreams", fieldName = "endedLiveStreams", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "formattedFloor", fieldName = "formattedFloor", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "formattedLandArea", fieldName = "formattedLandArea", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "gaClickCustomDimensions", fieldName = "gaClickCustomDimensions", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "gaPageViewCustomDimensions", fieldName = "gaPageViewCustomDimensions", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "housingCooperative", fieldName = "housingCooperative", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "images", fieldName = "images", arguments = mapOf<String, Any>(
                                "limit" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "imagesLimit"),
                                "offset" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "imagesOffset")), optional = true, conditions = null),
                ResponseField.forBoolean(responseName = "isForeclosure", fieldName = "isForeclosure", arguments = null, optional = false, conditions = null),
                ResponseField.forBoolean(responseName = "isNewConstruction", fieldName = "isNewConstruction", arguments = null, optional = false, conditions = null),
                ResponseField.forBoolean(responseName = "isSaved", fieldName = "isSaved", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "legacyConstructionYear", fieldName = "legacyConstructionYear", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "listingBrokerUrl", fieldName = "listingBrokerUrl", arguments = null, optional = true, conditions = null),
                ResponseField.forDouble(responseName = "livingArea", fieldName = "livingArea", arguments = null, optional = true, conditions = null),
                ResponseField.forDouble(responseName = "numberOfRooms", fieldName = "numberOfRooms", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "priceChange", fieldName = "priceChange", arguments = null, optional = true, conditions = null),
                ResponseField.forCustomType(responseName = "publishedAt", fieldName = "publishedAt", arguments = null, optional = true, scalarType = CustomType.DATETIME, conditions = null),
                ResponseField.forObject(responseName = "squareMeterPrice", fieldName = "squareMeterPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forDouble(responseName = "supplementalArea", fieldName = "supplementalArea", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "thumbnail", fieldName = "thumbnail", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "threeDAttachment", fieldName = "attachment", arguments = mapOf<String, Any>(
                                "type" to "THREE_D"), optional = true, conditions = null),
                ResponseField.forInt(responseName = "timesViewed", fieldName = "timesViewed", arguments = null, optional = false, conditions = null),
                ResponseField.forList(responseName = "upcomingOpenHouses", fieldName = "upcomingOpenHouses", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "verifiedBidding", fieldName = "verifiedBidding", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "videoAttachment", fieldName = "attachment", arguments = mapOf<String, Any>(
                                "type" to "VIDEO"), optional = true, conditions = null)
            )

            /**
             * Reads from the same object reader Listing.invoke was using, reached through the
             * fragment read. The required fields are __typename, id, housingForm, isProject,
             * isUpcoming, relevantAmenities, tenure, title, biddingStarted, isForeclosure,
             * isNewConstruction, isSaved and timesViewed. A null in any of them throws
             * NullPointerException, so Listing.invoke fails as well.
             */
            operator fun invoke(reader: ResponseReader): AsActivePropertyListing = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val area = readString(RESPONSE_FIELDS[2])
                // The element reader here is ActiveProduct.ActiveProductListItemReader, while
                // Listing uses ActiveProduct1.ListingActiveProductListReader. Both read one object
                // per element, and the map { it!! } rejects null elements.
                val activeProducts = readList<ActiveProduct>(RESPONSE_FIELDS[3], ActiveProduct.ActiveProductListItemReader)?.map { it!! }
                val broker = readObject<Broker>(RESPONSE_FIELDS[4], Broker.BrokerReader)
                val brokerAgency = readObject<BrokerAgency>(RESPONSE_FIELDS[5], BrokerAgency.BrokerAgencyReader)
                val coordinates = readObject<Coordinates>(RESPONSE_FIELDS[6], Coordinates.CoordinatesReader)
                val fee = readObject<Fee>(RESPONSE_FIELDS[7], Fee.FeeReader)
                val floorPlanImages = readList<FloorPlanImage>(RESPONSE_FIELDS[8], FloorPlanImage.FloorPlanImageListReader)?.map { it!! }
                val housingForm = readObject<HousingForm>(RESPONSE_FIELDS[9], HousingForm.HousingFormReader)!!
                val isProject = readBoolean(RESPONSE_FIELDS[10])!!
                val isUpcoming = readBoolean(RESPONSE_FIELDS[11])!!
                // Label.LabelListReader builds Label elements for this view. Listing uses
                // Label1.LabelListReader for its own copy of the same JSON list.
                val labels = readList<Label>(RESPONSE_FIELDS[12], Label.LabelListReader)?.map { it!! }
                val listingTorlenorUrl = readCustomType<String>(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField)
                val municipality = readObject<Municipality>(RESPONSE_FIELDS[14], Municipality.MunicipalityReader)
                val priceTrend = readObject<PriceTrend>(RESPONSE_FIELDS[15], PriceTrend.PriceTrendReader)
                // As in Listing, the amenity list must be present and may not contain null
                // elements. Either violation throws and fails the parse.
                val relevantAmenities = readList<RelevantAmenity>(RESPONSE_FIELDS[16], RelevantAmenity.RelevantAmenityListReader)!!.map { it!! }
                val runningCosts = readObject<RunningCosts>(RESPONSE_FIELDS[17], RunningCosts.RunningCostsReader)
                val similarListings = readList<SimilarListing>(RESPONSE_FIELDS[18], SimilarListing.SimilarListingListReader)
                // SimilarSoldListing's element reader is named SimilarSoldListingListItemReader,
                // while SimilarSoldListing1 names its reader SimilarSoldListingListReader. No map
                // is applied, so null elements stay in the list.
                val similarSoldListings = readList<SimilarSoldListing>(RESPONSE_FIELDS[19], SimilarSoldListing.SimilarSoldListingListItemReader)
                val streetAddress = readString(RESPONSE_FIELDS[20])
                val tenure = readObject<Tenure>(RESPONSE_FIELDS[21], Tenure.TenureReader)!!
                val title = readString(RESPONSE_FIELDS[22])!!
                val yearlyArrendeFee = readObject<YearlyArrendeFee>(RESPONSE_FIELDS[23], YearlyArrendeFee.YearlyArrendeFeeReader)
                val yearlyLeaseholdFee = readObject<YearlyLeaseholdFee>(RESPONSE_FIELDS[24], YearlyLeaseholdFee.YearlyLeaseholdFeeReader)
                val activeLiveStreams = readList<ActiveLiveStream>(RESPONSE_FIELDS[25], ActiveLiveStream.ActiveLiveStreamListItemReader)?.map { it!! }
                val articles = readList<Article>(RESPONSE_FIELDS[26], Article.ArticleListItemReader)?.map { it!! }
                val askingPrice = readObject<AskingPrice>(RESPONSE_FIELDS[27], AskingPrice.AskingPriceReader)
                // Each calculator group is read under its own alias. The three reads therefore
                // return different objects even though they share one schema field.
                val bankGroup = readObject<BankGroup>(RESPONSE_FIELDS[28], BankGroup.BankGroupReader)
                val bankAltGroup = readObject<BankAltGroup>(RESPONSE_FIELDS[29], BankAltGroup.BankAltGroupReader)
                val bankComparisonGroup = readObject<BankComparisonGroup>(RESPONSE_FIELDS[30], BankComparisonGroup.BankComparisonGroupReader)
                // biddingStarted, isForeclosure, isNewConstruction and isSaved are required
                // Booleans. Because readBoolean returns Boolean?, each read needs the !!.
                val biddingStarted = readBoolean(RESPONSE_FIELDS[31])!!
                val closestWaterDistance = readString(RESPONSE_FIELDS[32])
                val coastlineDistance = readString(RESPONSE_FIELDS[33])
                val costEstimate = readObject<CostEstimate>(RESPONSE_FIELDS[34], CostEstimate.CostEstimateReader)
                val description = readString(RESPONSE_FIELDS[35])
                // endedLiveStreams asserts its elements non-null, as activeLiveStreams does above.
                val endedLiveStreams = readList<EndedLiveStream>(RESPONSE_FIELDS[36], EndedLiveStream.EndedLiveStreamListReader)?.map { it!! }
                val formattedFloor = readString(RESPONSE_FIELDS[37])
                val formattedLandArea = readString(RESPONSE_FIELDS[38])
                // Both custom-dimension lists keep null elements, which matches their List<...?>?
                // types and the writers that pass nulls on.
                val gaClickCustomDimensions = readList<GaClickCustomDimension>(RESPONSE_FIELDS[39], GaClickCustomDimension.GaClickCustomDimensionListReader)
                val gaPageViewCustomDimensions = readList<GaPageViewCustomDimension>(RESPONSE_FIELDS[40], GaPageViewCustomDimension.GaPageViewCustomDimensionListReader)
                val housingCooperative = readObject<HousingCooperative>(RESPONSE_FIELDS[41], HousingCooperative.HousingCooperativeReader)
                // images depends on the imagesLimit and imagesOffset variables through its
                // argument map, and is null when the response has no images object.
                val images = readObject<Images>(RESPONSE_FIELDS[42], Images.ImagesReader)
                val isForeclosure = readBoolean(RESPONSE_FIELDS[43])!!
                val isNewConstruction = readBoolean(RESPONSE_FIELDS[44])!!
                val isSaved = readBoolean(RESPONSE_FIELDS[45])!!
                val legacyConstructionYear = readString(RESPONSE_FIELDS[46])
                val listingBrokerUrl = readString(RESPONSE_FIELDS[47])
                val livingArea = readDouble(RESPONSE_FIELDS[48])
                val numberOfRooms = readDouble(RESPONSE_FIELDS[49])
                val priceChange = readObject<PriceChange>(RESPONSE_FIELDS[50], PriceChange.PriceChangeReader)
                // readCustomType's type parameter is not checked by the reader. The value produced
                // for CustomType.DATETIME by the scalar adapters in use must be a Double, or the
                // assignment fails with a cast error.
                val publishedAt = readCustomType<Double>(RESPONSE_FIELDS[51] as ResponseField.CustomTypeField)
                val squareMeterPrice = readObject<SquareMeterPrice>(RESPONSE_FIELDS[52], SquareMeterPrice.SquareMeterPriceReader)
                val supplementalArea = readDouble(RESPONSE_FIELDS[53])
                val thumbnail = readObject<Thumbnail>(RESPONSE_FIELDS[54], Thumbnail.ThumbnailReader)
                val threeDAttachment = readObject<ThreeDAttachment>(RESPONSE_FIELDS[55], ThreeDAttachment.ThreeDAttachmentReader)
                // readInt returns Int?, so the !! is what enforces that timesViewed is required.
                val timesViewed = readInt(RESPONSE_FIELDS[56])!!
                val upcomingOpenHouses = readList<UpcomingOpenHouse>(RESPONSE_FIELDS[57], UpcomingOpenHouse.UpcomingOpenHouseListReader)?.map { it!! }
                val verifiedBidding = readObject<VerifiedBidding>(RESPONSE_FIELDS[58], VerifiedBidding.VerifiedBiddingReader)
                val videoAttachment = readObject<VideoAttachment>(RESPONSE_FIELDS[59], VideoAttachment.VideoAttachmentReader)
                // All 60 values are passed by name. __typename comes from the response, so the
                // ActivePropertyListing default is used only by code that builds the object
                // directly.
                AsActivePropertyListing(__typename = __typename, id = id, area = area, activeProducts = activeProducts, broker = broker, brokerAgency = brokerAgency, coordinates = coordinates, fee = fee, floorPlanImages = floorPlanImages, housingForm = housingForm, isProject = isProject, isUpcoming = isUpcoming, labels = labels, listingTorlenorUrl = listingTorlenorUrl, municipality = municipality, priceTrend = priceTrend, relevantAmenities = relevantAmenities, runningCosts = runningCosts, similarListings = similarListings, similarSoldListings = similarSoldListings, streetAddress = streetAddress, tenure = tenure, title = title, yearlyArrendeFee = yearlyArrendeFee, yearlyLeaseholdFee = yearlyLeaseholdFee, activeLiveStreams = activeLiveStreams, articles = articles, askingPrice = askingPrice, bankGroup = bankGroup, bankAltGroup = bankAltGroup, bankComparisonGroup = bankComparisonGroup, biddingStarted = biddingStarted, closestWaterDistance = closestWaterDistance, coastlineDistance = coastlineDistance, costEstimate = costEstimate, description = description, endedLiveStreams = endedLiveStreams, formattedFloor = formattedFloor, formattedLandArea = formattedLandArea, gaClickCustomDimensions = gaClickCustomDimensions, gaPageViewCustomDimensions = gaPageViewCustomDimensions, housingCooperative = housingCooperative, images = images, isForeclosure = isForeclosure, isNewConstruction = isNewConstruction, isSaved = isSaved, legacyConstructionYear = legacyConstructionYear, listingBrokerUrl = listingBrokerUrl, livingArea = livingArea, numberOfRooms = numberOfRooms, priceChange = priceChange, publishedAt = publishedAt, squareMeterPrice = squareMeterPrice, supplementalArea = supplementalArea, thumbnail = thumbnail, threeDAttachment = threeDAttachment, timesViewed = timesViewed, upcomingOpenHouses = upcomingOpenHouses, verifiedBidding = verifiedBidding, videoAttachment = videoAttachment)
            }

            /**
             * Exposes invoke as a typed ResponseFieldMapper, the same adaptation that
             * AsActivePropertyListingMapper provides as a class.
             */
            fun Mapper(): ResponseFieldMapper<AsActivePropertyListing> = ResponseFieldMapper.invoke {
                AsActivePropertyListing(it)
            }
        }

        /**
         * Adapts AsActivePropertyListing.invoke to ResponseFieldMapper and keeps no state between reads.
         */
        class AsActivePropertyListingMapper : ResponseFieldMapper<AsActivePropertyListing> {
            /**
             * Each call runs the full 60-field read on the given reader. It does not check the
             * typename itself. Within this file it is only reached through the fragment read,
             * which checks the type condition first.
             */
            override fun map(responseReader: ResponseReader): AsActivePropertyListing {
                return AsActivePropertyListing.invoke(responseReader)
            }

        }

        /**
         * Builds AsActivePropertyListing directly from the reader it is given.
         */
        object ListingPropertyListingReader : (ResponseReader) -> GetActivePropertyQuery.AsActivePropertyListing {
          /**
           * Listing.invoke passes this object to readFragment for index 25. It therefore runs only
           * after the ActivePropertyListing condition has matched, and it receives the listing's
           * own reader rather than a nested one.
           */
          override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.AsActivePropertyListing(reader)
        }
    }

    /**
     * A ListingProduct element of an active listing's activeProducts. It holds the typename plus
     * the GraphListingProduct fragment inside Fragments, and that same pattern repeats in most
     * nested types below.
     */
    data class ActiveProduct(
        val __typename: String = "ListingProduct",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then lets Fragments write the fragment into the same writer. The
         * fragment's fields therefore sit beside the typename instead of in a nested object.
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
             * Reads the required typename, then passes the same reader to Fragments.invoke, so the
             * fragment is read from this one JSON object. A null typename throws before the
             * fragment is touched.
             */
            operator fun invoke(reader: ResponseReader): ActiveProduct = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // There is no readObject here, because the fragment's fields live on the same
                // object as __typename.
                val fragments = Fragments(reader)
                ActiveProduct(__typename = __typename, fragments = fragments)
            }

            /**
             * Typed mapper form of invoke. It produces the same result as ActiveProductMapper and
             * ActiveProductReader.
             */
            fun Mapper(): ResponseFieldMapper<ActiveProduct> = ResponseFieldMapper.invoke {
                ActiveProduct(it)
            }
        }

        /**
         * Fragments resolves through the import to ActiveProduct.Fragments, which matches the type
         * parameter this override requires.
         */
        class ActiveProductFragmentsMapper : ResponseFieldMapper<ActiveProduct.Fragments> {
            /**
             * Builds only the fragment holder from the given reader. ActiveProduct's own read of
             * the typename is skipped.
             */
            override fun map(responseReader: ResponseReader): Fragments {
                return Fragments.invoke(responseReader)
            }

        }

        /**
         * Reads one list element as a nested object through ActiveProductReader.
         */
        object ActiveProductListItemReader : Function1<ResponseReader.ListItemReader, ActiveProduct> {
            /**
             * readObject opens the element as an object reader and hands it to
             * ActiveProductReader. AsActivePropertyListing.invoke uses this object for its
             * activeProducts list.
             */
            override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ActiveProductReader)
        }

        /**
         * Used by AsActivePropertyListing.marshaller for activeProducts. The element type is
         * non-null, so there is no null-element case to handle.
         */
        internal object ActiveProductListWriter :
            (List<GetActivePropertyQuery.ActiveProduct>?, ResponseWriter.ListItemWriter) -> Unit {
          override fun invoke(value: List<GetActivePropertyQuery.ActiveProduct>?,
              listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list writes no items. Otherwise items go out in list order, each through its own
            // marshaller.
            value?.forEach { item ->
                listItemWriter.writeObject(item.marshaller())
            }
          }
        }

        /**
         * Adapts ActiveProduct.invoke to ResponseFieldMapper and holds no state, so any instance works as
         * well as another.
         */
        class ActiveProductMapper : ResponseFieldMapper<ActiveProduct> {
            /**
             * Delegates straight to the companion invoke, so a required typename that is missing
             * throws here just as it does in a list read.
             */
            override fun map(responseReader: ResponseReader): ActiveProduct {
                return ActiveProduct.invoke(responseReader)
            }

        }

        /**
         * ActiveProductListItemReader parses every list element through this, so edits here also reach
         * list items.
         */
        object ActiveProductReader : Function1<ResponseReader, ActiveProduct> {
            /**
             * Calls the companion invoke with the reader unchanged, so this object and
             * ActiveProductMapper produce identical results.
             */
            override fun invoke(reader: ResponseReader) = ActiveProduct.invoke(reader)
        }

        /**
         * Holds the GraphListingProduct fragment read from the product object. The fragment class
         * defines its own fields and its own marshaller.
         */
        data class Fragments(
            val graphListingProduct: GraphListingProduct
        ) {
            /**
             * writeFragment hands the writer to the fragment's marshaller, which adds its fields
             * to the current object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphListingProduct.marshaller())
            }

            companion object {
                /**
                 * A single fragment entry with no type condition, used only by the fragment read
                 * in invoke.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * readFragment builds GraphListingProduct from the same reader. The !! turns a
                 * null result into a NullPointerException, so a constructed Fragments value always
                 * holds its fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphListingProduct = readFragment<GraphListingProduct>(RESPONSE_FIELDS[0]) { reader ->
                        GraphListingProduct(reader)
                    }!!
                    Fragments(graphListingProduct = graphListingProduct)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The ListingProduct element type for Listing's activeProducts. It has the same shape as
     * ActiveProduct but is a separate class, so the shared-field view and the active-only view
     * keep distinct types.
     */
    data class ActiveProduct1(
        val __typename: String = "ListingProduct",
        val fragments: Fragments
    ) {
        /**
         * Writes the typename, then the fragment fields into the same object, mirroring invoke
         * below.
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
             * Required typename first, then the fragment from the same reader. This is the path
             * every element of Listing's activeProducts takes.
             */
            operator fun invoke(reader: ResponseReader): ActiveProduct1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                ActiveProduct1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<ActiveProduct1> = ResponseFieldMapper.invoke {
                ActiveProduct1(it)
            }
        }

        /**
         * Fragments resolves through the import to ActiveProduct1.Fragments, which matches the type
         * parameter this override requires.
         */
        class ActiveProduct1FragmentsMapper : ResponseFieldMapper<ActiveProduct1.Fragments> {
            /**
             * Builds only the ActiveProduct1 fragment holder; no typename is read by this class.
             */
            override fun map(responseReader: ResponseReader): Fragments {
                return Fragments.invoke(responseReader)
            }

        }

        /**
         * Adapts ActiveProduct1.invoke to ResponseFieldMapper and holds no state, so any instance works as
         * well as another.
         */
        class ActiveProduct1Mapper : ResponseFieldMapper<ActiveProduct1> {
            /**
             * Typed adapter around the companion invoke. Each call reads one product object.
             */
            override fun map(responseReader: ResponseReader): ActiveProduct1 {
                return ActiveProduct1.invoke(responseReader)
            }

        }

        /**
         * A null list writes no items; otherwise each element goes through its own marshaller.
         */
        internal object ActiveProductListWriter : Function2<List<GetActivePropertyQuery.ActiveProduct1>?, ResponseWriter.ListItemWriter, Unit> {
            /**
             * Called by Listing.marshaller through writeList, and each element goes out in list
             * order.
             */
            override fun invoke(list: List<GetActivePropertyQuery.ActiveProduct1>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (listItem in list) {
                        listItemWriter.writeObject(listItem.marshaller())
                    }
                }
            }
        }

        /**
         * Listing.invoke passes this object to readList for activeProducts, and it yields
         * ActiveProduct1 rather than ActiveProduct.
         */
        object ListingActiveProductListReader : (ResponseReader.ListItemReader) -> GetActivePropertyQuery.ActiveProduct1 {
          /**
           * Each list element is read as an object through ListingActiveProductReader.
           */
          override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ListingActiveProductReader)
        }

        /**
         * Reads one ActiveProduct1, and ListingActiveProductListReader applies it to each list item.
         */
        object ListingActiveProductReader : (ResponseReader) -> GetActivePropertyQuery.ActiveProduct1 {
          /**
           * Builds one ActiveProduct1 through its companion invoke, with the typename required.
           */
          override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.ActiveProduct1(reader)
        }

        /**
         * Fragment holder for ActiveProduct1. Its structure equals ActiveProduct.Fragments, but it
         * is a different class.
         */
        data class Fragments(
            val graphListingProduct: GraphListingProduct
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphListingProduct.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * The fragment is read from the product's own reader. A null result throws
                 * NullPointerException through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphListingProduct = readFragment<GraphListingProduct>(RESPONSE_FIELDS[0]) { reader ->
                        GraphListingProduct(reader)
                    }!!
                    Fragments(graphListingProduct = graphListingProduct)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The broker object of an active listing, carrying the GraphBroker fragment, and null on the
     * listing when the response has no broker.
     */
    data class Broker(
        val __typename: String = "Broker",
        val fragments: Fragments
    ) {
        /**
         * Typename first, then the fragment's fields into the same object. Broker1 follows the
         * identical sequence.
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
             * Requires the typename, then reads GraphBroker from the same reader. A missing
             * typename fails the whole listing parse.
             */
            operator fun invoke(reader: ResponseReader): Broker = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Broker(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Broker> = ResponseFieldMapper.invoke {
                Broker(it)
            }
        }

        /**
         * The result is typed Any, so cast it to GetActivePropertyQuery.Broker before use.
         */
        object BrokerCompanionMapper: ResponseFieldMapper<Any> {
            /**
             * Each call builds a full Broker, typename included, and hides its type behind Any.
             */
            override fun map(responseReader: ResponseReader): Any {
                return GetActivePropertyQuery.Broker.invoke(responseReader)
            }
        }

        /**
         * Maps only the fragments of Broker, and the Any return hides the concrete type from callers.
         */
        object BrokerFragmentsMapper: ResponseFieldMapper<Any> {
            /**
             * Reads only the fragment holder, without Broker's typename step.
             */
            override fun map(responseReader: ResponseReader): Any {
                return GetActivePropertyQuery.Broker.Fragments.invoke(responseReader)
            }
        }

        /**
         * Passable wherever a reader function is needed; Broker does the parsing.
         */
        object BrokerReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.Broker {
            /**
             * AsActivePropertyListing.invoke passes this object to readObject for broker, so it
             * only runs when the response has a non-null broker object.
             */
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.Broker {
                return GetActivePropertyQuery.Broker.invoke(reader)
            }
        }

        /**
         * Holds the GraphBroker fragment, which defines all the broker fields this query selects.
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
                 * Reads GraphBroker from the reader it is given, and !! makes a null fragment an
                 * immediate NullPointerException.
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
     * The broker object as Listing sees it. It has the same typename default and fragment as
     * Broker but is kept separate for the shared-field view.
     */
    data class Broker1(
        val __typename: String = "Broker",
        val fragments: Fragments
    ) {
        /**
         * Writes the typename, then GraphBroker's fields, into the object the parent opened with
         * writeObject.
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
             * Typename is required, then the fragment comes from the same reader. Listing reaches
             * this through ListingBrokerReader.
             */
            operator fun invoke(reader: ResponseReader): Broker1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Broker1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Broker1> = ResponseFieldMapper.invoke {
                Broker1(it)
            }
        }

        /**
         * Broker1 is a separate type from Broker, so cast the Any result to Broker1.
         */
        object Broker1CompanionMapper: ResponseFieldMapper<Any> {
            /**
             * Reads a full Broker1 per call. The result is an instance of Broker1 only, never of
             * Broker.
             */
            override fun map(responseReader: ResponseReader): Any {
                return GetActivePropertyQuery.Broker1.invoke(responseReader)
            }
        }

        /**
         * Maps Broker1 fragments and stays distinct from BrokerFragmentsMapper despite the identical
         * shape.
         */
        object Broker1FragmentsMapper: ResponseFieldMapper<Any> {
            /**
             * Reads the fragment holder alone, skipping the typename read.
             */
            override fun map(responseReader: ResponseReader): Any {
                return GetActivePropertyQuery.Broker1.Fragments.invoke(responseReader)
            }
        }

        /**
         * It holds no state, so one instance is shared across all Broker1 reads.
         */
        object ListingBrokerReader : (ResponseReader) -> GetActivePropertyQuery.Broker1 {
          /**
           * Listing.invoke hands this object to readObject for broker.
           */
          override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.Broker1(reader)
        }

        /**
         * GraphBroker holder for Broker1, a different class from Broker.Fragments with the same
         * content.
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
                 * Builds GraphBroker from the given reader, and a null result throws
                 * NullPointerException.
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
     * The broker agency of an active listing, carrying GraphBrokerAgency. It is optional on the
     * listing.
     */
    data class BrokerAgency(
        val __typename: String = "BrokerAgency",
        val fragments: Fragments
    ) {
        /**
         * Writes the typename and then lets the fragment add its fields to the same object.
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
             * Requires the typename, then reads GraphBrokerAgency from the same reader.
             */
            operator fun invoke(reader: ResponseReader): BrokerAgency = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                BrokerAgency(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<BrokerAgency> = ResponseFieldMapper.invoke {
                BrokerAgency(it)
            }
        }

        /**
         * Returns Any, so callers cast to GetActivePropertyQuery.BrokerAgency to use its fields.
         */
        object BrokerAgencyCompanionMapper: ResponseFieldMapper<Any> {
            override fun map(responseReader: ResponseReader): Any {
                // Builds a full BrokerAgency, typename included, for each call.
                return GetActivePropertyQuery.BrokerAgency.invoke(responseReader)
            }
        }

        /**
         * Reads BrokerAgency fragments, and the Any type means there is no compile-time check on use.
         */
        object BrokerAgencyFragmentsMapper: ResponseFieldMapper<Any> {
            override fun map(responseReader: ResponseReader): Any {
                // Builds only the fragment holder from the given reader.
                return GetActivePropertyQuery.BrokerAgency.Fragments.invoke(responseReader)
            }
        }

        /**
         * Passable wherever a reader function is needed; BrokerAgency does the parsing.
         */
        object BrokerAgencyReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.BrokerAgency {
            /**
             * Used by AsActivePropertyListing.invoke for the brokerAgency field, and only reached
             * when the response holds an object there.
             */
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.BrokerAgency {
                return GetActivePropertyQuery.BrokerAgency.invoke(reader)
            }
        }

        /**
         * Holds the GraphBrokerAgency fragment.
         */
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
                 * Reads the fragment from the given reader, and a null result throws.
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
     * The broker agency as Listing sees it, with the same shape as BrokerAgency.
     */
    data class BrokerAgency1(
        val __typename: String = "BrokerAgency",
        val fragments: Fragments
    ) {
        /**
         * Same write order as BrokerAgency: typename, then fragment fields.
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
             * Required typename, then the fragment. Listing reaches this through
             * ListingBrokerAgencyReader.
             */
            operator fun invoke(reader: ResponseReader): BrokerAgency1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                BrokerAgency1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<BrokerAgency1> = ResponseFieldMapper.invoke {
                BrokerAgency1(it)
            }
        }

        /**
         * BrokerAgency1 differs from BrokerAgency, so casting to the wrong one fails at runtime.
         */
        object BrokerAgency1CompanionMapper: ResponseFieldMapper<Any> {
            override fun map(responseReader: ResponseReader): Any {
                // Reads a full BrokerAgency1 per call, typename included.
                return GetActivePropertyQuery.BrokerAgency1.invoke(responseReader)
            }
        }

        /**
         * Maps BrokerAgency1 fragments, and the Any result needs an explicit cast.
         */
        object BrokerAgency1FragmentsMapper: ResponseFieldMapper<Any> {
            override fun map(responseReader: ResponseReader): Any {
                // Reads the fragment holder only.
                return GetActivePropertyQuery.BrokerAgency1.Fragments.invoke(responseReader)
            }
        }

        /**
         * It holds no state, so one instance is shared across all BrokerAgency1 reads.
         */
        object ListingBrokerAgencyReader : (ResponseReader) -> GetActivePropertyQuery.BrokerAgency1 {
          /**
           * Listing.invoke passes this object to readObject for brokerAgency.
           */
          override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.BrokerAgency1(reader)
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
                 * Reads GraphBrokerAgency from the given reader, with the !! enforcing its
                 * presence.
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
     * A GeometryPoint for an active listing's coordinates, carrying the GraphCoordinates fragment.
     */
    data class Coordinates(
        val __typename: String = "GeometryPoint",
        val fragments: Fragments
    ) {
        /**
         * Writes the typename, then the coordinate fragment's fields into the same object.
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
             * The typename is required. The point's fields are read by GraphCoordinates from the
             * same reader.
             */
            operator fun invoke(reader: ResponseReader): Coordinates = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Coordinates(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Coordinates> = ResponseFieldMapper.invoke {
                Coordinates(it)
            }
        }

        /**
         * Returns Any, so cast to GetActivePropertyQuery.Coordinates, not to Coordinates1.
         */
        object CoordinatesCompanionMapper: ResponseFieldMapper<Any> {
            override fun map(responseReader: ResponseReader): Any {
                // Builds a full Coordinates per call from the reader it receives.
                return GetActivePropertyQuery.Coordinates.invoke(responseReader)
            }
        }

        /**
         * Maps the fragments of Coordinates, and the Any result needs an explicit cast.
         */
        object CoordinatesFragmentsMapper: ResponseFieldMapper<Any> {
            override fun map(responseReader: ResponseReader): Any {
                // Builds the fragment holder without reading the typename.
                return GetActivePropertyQuery.Coordinates.Fragments.invoke(responseReader)
            }
        }

        /**
         * Passable wherever a reader function is needed; Coordinates does the parsing.
         */
        object CoordinatesReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.Coordinates {
            /**
             * AsActivePropertyListing.invoke uses this object for coordinates, which is optional
             * on the listing.
             */
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.Coordinates {
                return GetActivePropertyQuery.Coordinates.invoke(reader)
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
                 * Reads GraphCoordinates from the given reader, and a null result throws
                 * NullPointerException.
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
     * The coordinates as Listing sees them. The shape is the same as Coordinates, but the class is
     * separate.
     */
    data class Coordinates1(
        val __typename: String = "GeometryPoint",
        val fragments: Fragments
    ) {
        /**
         * Typename first, then the fragment, matching invoke's read order.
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
             * Required typename, then GraphCoordinates from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Coordinates1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Coordinates1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Coordinates1> = ResponseFieldMapper.invoke {
                Coordinates1(it)
            }
        }

        /**
         * Coordinates1 is its own type, so a cast of this result to Coordinates would throw.
         */
        object Coordinates1CompanionMapper: ResponseFieldMapper<Any> {
            override fun map(responseReader: ResponseReader): Any {
                // Reads one Coordinates1 per call, typename included.
                return GetActivePropertyQuery.Coordinates1.invoke(responseReader)
            }
        }

        /**
         * Maps Coordinates1 fragments, and callers cast the Any result themselves.
         */
        object Coordinates1FragmentsMapper: ResponseFieldMapper<Any> {
            override fun map(responseReader: ResponseReader): Any {
                // Reads only the fragment holder.
                return GetActivePropertyQuery.Coordinates1.Fragments.invoke(responseReader)
            }
        }

        /**
         * It holds no state, so one instance is shared across all Coordinates1 reads.
         */
        object ListingCoordinatesReader : (ResponseReader) -> GetActivePropertyQuery.Coordinates1 {
          /**
           * Listing.invoke hands this object to readObject for coordinates.
           */
          override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.Coordinates1(reader)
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
                 * Reads the fragment, asserting that it is present.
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
     * A Money amount for an active listing's fee, carrying the GraphMoney fragment. GraphMoney is
     * also spread by RunningCosts, the yearly fees, AskingPrice and SquareMeterPrice, and each of
     * those keeps its own Fragments class.
     */
    data class Fee(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the GraphMoney fields, written into the object the parent opened.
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
             * Required typename, then the money fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Fee = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Fee(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Fee> = ResponseFieldMapper.invoke {
                Fee(it)
            }
        }

        /**
         * Passable wherever a reader function is needed; Fee does the parsing.
         */
        object FeeReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.Fee {
            /**
             * Used by AsActivePropertyListing.invoke for fee, which may be null on the listing.
             */
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.Fee {
                return GetActivePropertyQuery.Fee.invoke(reader)
            }
        }

        /**
         * Holds the GraphMoney fragment for Fee.
         */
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
                 * Reads GraphMoney from the given reader, and !! turns a null result into a
                 * NullPointerException.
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
     * The fee as Listing sees it, with the same Money shape as Fee.
     */
    data class Fee1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Same write sequence as Fee: typename, then the fragment fields.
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
             * Required typename, then GraphMoney. Listing reaches this through ListingFeeReader.
             */
            operator fun invoke(reader: ResponseReader): Fee1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Fee1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Fee1> = ResponseFieldMapper.invoke {
                Fee1(it)
            }
        }

        /**
         * It holds no state, so one instance is shared across all Fee1 reads.
         */
        object ListingFeeReader : (ResponseReader) -> GetActivePropertyQuery.Fee1 {
          /**
           * Listing.invoke passes this object to readObject for fee.
           */
          override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.Fee1(reader)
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
                 * Reads GraphMoney for Fee1 and asserts that it is present.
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
     * An Image in an active listing's floor plan list, carrying the GraphImage fragment.
     */
    data class FloorPlanImage(
        val __typename: String = "Image",
        val fragments: Fragments
    ) {
        /**
         * Writes the typename, then the image fragment's fields, into the element object the list
         * writer opened.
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
             * Required typename, then GraphImage from the same reader.
             */
            operator fun invoke(reader: ResponseReader): FloorPlanImage = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                FloorPlanImage(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<FloorPlanImage> = ResponseFieldMapper.invoke {
                FloorPlanImage(it)
            }
        }

        /**
         * Reads one list element as a nested object and builds a FloorPlanImage from it through
         * FloorPlanImageReader.
         */
        internal object FloorPlanImageListReader : (ResponseReader.ListItemReader) -> GetActivePropertyQuery.FloorPlanImage {
          /**
           * AsActivePropertyListing.invoke passes this object to readList for floorPlanImages. The
           * result then goes through map { it!! }, so a null element still fails.
           */
          override fun invoke(reader: ResponseReader.ListItemReader):
              GetActivePropertyQuery.FloorPlanImage = reader.readObject<GetActivePropertyQuery.FloorPlanImage>
              {
            // Resolves to FloorPlanImage's own reader object, a sibling in this class.
            FloorPlanImageReader(it)
          }
        }

        /**
         * A null list writes no entries; otherwise each image's marshaller is written in list order.
         */
        internal object FloorPlanImageListWriter : Function2<List<GetActivePropertyQuery.FloorPlanImage>?, ResponseWriter.ListItemWriter, Unit> {
            /**
             * Called by AsActivePropertyListing.marshaller. Elements are non-null by type, so each
             * one produces a marshaller.
             */
            override fun invoke(value: List<GetActivePropertyQuery.FloorPlanImage>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (value != null) {
                    for (itemValue in value) {
                        listItemWriter.writeObject(itemValue.marshaller())
                    }
                }
            }
        }

        /**
         * Passable wherever a reader function is needed; FloorPlanImage does the parsing.
         */
        object FloorPlanImageReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.FloorPlanImage {
            /**
             * Builds one FloorPlanImage from the element's object reader.
             */
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.FloorPlanImage {
                return GetActivePropertyQuery.FloorPlanImage.invoke(reader)
            }
        }

        /**
         * Holds the GraphImage fragment for one floor plan image.
         */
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
                 * Reads GraphImage from the given reader, and !! makes its absence fail fast.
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
     * A floor plan image as Listing sees it, the same shape as FloorPlanImage.
     */
    data class FloorPlanImage1(
        val __typename: String = "Image",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the GraphImage fields, matching invoke.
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
             * Required typename, then the image fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): FloorPlanImage1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                FloorPlanImage1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<FloorPlanImage1> = ResponseFieldMapper.invoke {
                FloorPlanImage1(it)
            }
        }

        /**
         * A null list writes no items; otherwise each element goes through its own marshaller.
         */
        internal object FloorPlanImageListWriter : Function2<List<GetActivePropertyQuery.FloorPlanImage1>?, ResponseWriter.ListItemWriter, Unit> {
            /**
             * Listing.marshaller uses this for floorPlanImages. An empty list writes no items.
             */
            override fun invoke(list: List<GetActivePropertyQuery.FloorPlanImage1>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (listItem in list) {
                        listItemWriter.writeObject(listItem.marshaller())
                    }
                }
            }
        }

        /**
         * Listing.invoke passes this object to readList for floorPlanImages.
         */
        object ListingFloorPlanImageListReader : (ResponseReader.ListItemReader) -> GetActivePropertyQuery.FloorPlanImage1 {
          /**
           * Each list element is read as an object through ListingFloorPlanImageReader.
           */
          override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ListingFloorPlanImageReader)
        }

        /**
         * Reads one FloorPlanImage1, and ListingFloorPlanImageListReader applies it to each list element.
         */
        object ListingFloorPlanImageReader : (ResponseReader) -> GetActivePropertyQuery.FloorPlanImage1 {
          /**
           * Builds one FloorPlanImage1 from the element's object reader.
           */
          override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.FloorPlanImage1(reader)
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
                 * Reads GraphImage and requires it.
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
     * The HousingForm of an active listing, carrying GraphHousingForm. The field is required on
     * the listing.
     */
    data class HousingForm(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the housing form fragment's fields.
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
             * Required typename, then the fragment from the same reader.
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
         * Wraps the constructor so it can be passed as a reader function.
         */
        internal object HousingFormReader : (ResponseReader) -> GetActivePropertyQuery.HousingForm {
          /**
           * AsActivePropertyListing.invoke passes this object to readObject for housingForm. The
           * result is then asserted non-null, so a missing housing form fails the parse.
           */
          override fun invoke(reader: ResponseReader): GetActivePropertyQuery.HousingForm =
              GetActivePropertyQuery.HousingForm(reader)
        }

        /**
         * Holds the GraphHousingForm fragment.
         */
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
                 * Reads GraphHousingForm from the given reader and requires it.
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
     * The housing form as Listing sees it. It is required there as well.
     */
    data class HousingForm1(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        /**
         * Same write order as HousingForm.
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
             * Required typename, then the fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): HousingForm1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                HousingForm1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<HousingForm1> = ResponseFieldMapper.invoke {
                HousingForm1(it)
            }
        }

        /**
         * Through ResponseFieldMapper<Any?>, callers receive Any? and must cast to HousingForm1.Fragments.
         */
        class HousingForm1FragmentsMapper : ResponseFieldMapper<Any?> {
          /**
           * Builds only the fragment holder for HousingForm1.
           */
          override fun map(responseReader: ResponseReader) = GetActivePropertyQuery.HousingForm1.Fragments(responseReader)
        }

        /**
         * Through the ResponseFieldMapper<Any?> interface, the result arrives as Any? and callers must
         * cast it.
         */
        class HousingForm1Mapper : ResponseFieldMapper<Any?> {
          /**
           * Builds a full HousingForm1, typename included.
           */
          override fun map(responseReader: ResponseReader) = GetActivePropertyQuery.HousingForm1(responseReader)
        }

        /**
         * This does the same HousingForm1 construction as HousingForm1Mapper, but keeps the static type.
         */
        object ListingHousingFormReader : (ResponseReader) -> GetActivePropertyQuery.HousingForm1 {
          /**
           * Listing.invoke hands this object to readObject for housingForm and applies !! to the
           * result.
           */
          override fun invoke(reader: ResponseReader) = GetActivePropertyQuery.HousingForm1(reader)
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
                 * Reads GraphHousingForm for HousingForm1 and asserts that it is present.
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
     * A Label attached to an active listing, carrying the GraphLabel fragment.
     */
    data class Label(
        val __typename: String = "Label",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the label fragment's fields, inside the element object.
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
             * Required typename, then GraphLabel from the same reader.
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
         * Through ResponseFieldMapper<Any?>, callers receive Any? and must cast to Label.Fragments.
         */
        class LabelFragmentsMapper : ResponseFieldMapper<Any?> {
          /**
           * Builds the Label fragment holder alone from the given reader.
           */
          override fun map(responseReader: ResponseReader) = GetActivePropertyQuery.Label.Fragments(responseReader)
        }

        /**
         * Reads each list element as a nested object, then builds a Label through LabelReader.
         */
        internal object LabelListReader : (ResponseReader.ListItemReader) -> GetActivePropertyQuery.Label {
          /**
           * AsActivePropertyListing.invoke uses this object for labels, followed by map { it!! }.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): GetActivePropertyQuery.Label =
              reader.readObject<GetActivePropertyQuery.Label> {
            // Inside Label this name resolves to Label's own LabelReader.
            LabelReader(it)
          }
        }

        /**
         * A null list writes no entries; otherwise each label's marshaller is written in list order.
         */
        internal object LabelListWriter : Function2<List<GetActivePropertyQuery.Label>?, ResponseWriter.ListItemWriter, Unit> {
            /**
             * Called by AsActivePropertyListing.marshaller for labels. The elements are non-null
             * by type.
             */
            override fun invoke(value: List<GetActivePropertyQuery.Label>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (value != null) {
                    for (itemValue in value) {
                        listItemWriter.writeObject(itemValue.marshaller())
                    }
                }
            }
        }

        /**
         * Through ResponseFieldMapper<Any?>, callers receive Any? and must cast to Label.
         */
        class LabelMapper : ResponseFieldMapper<Any?> {
          /**
           * Builds a full Label per call.
           */
          override fun map(responseReader: ResponseReader) = GetActivePropertyQuery.Label(responseReader)
        }

        /**
         * Wraps the constructor so it can be passed as a reader function.
         */
        internal object LabelReader : (ResponseReader) -> GetActivePropertyQuery.Label {
          /**
           * Builds one Label through the companion invoke.
           */
          override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Label =
              GetActivePropertyQuery.Label(reader)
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
                 * Reads GraphLabel from the given reader, and a null result throws
                 * NullPointerException.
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
     * A label as Listing sees it, the same shape as Label.
     */
    data class Label1(
        val __typename: String = "Label",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the GraphLabel fields, matching invoke's order.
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
             * Required typename, then the fragment from the same reader.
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
         * Through ResponseFieldMapper<Any?>, callers receive Any? and must cast to Label1.Fragments.
         */
        class Label1FragmentsMapper : ResponseFieldMapper<Any?> {
          /**
           * Builds only the Label1 fragment holder.
           */
          override fun map(responseReader: ResponseReader) = GetActivePropertyQuery.Label1.Fragments(responseReader)
        }

        /**
         * Through ResponseFieldMapper<Any?>, callers receive Any? and must cast to Label1.
         */
        class Label1Mapper : ResponseFieldMapper<Any?> {
          /**
           * Builds a full Label1 per call.
           */
          override fun map(responseReader: ResponseReader) = GetActivePropertyQuery.Label1(responseReader)
        }

        /**
         * Reads each list element as a nested object, then parses it as Label1.
         */
        object LabelListReader : Function1<ResponseReader.ListItemReader, GetActivePropertyQuery.Label1> {
            /**
             * Listing.invoke passes this object to readList for labels.
             */
            override fun invoke(reader: ResponseReader.ListItemReader): GetActivePropertyQuery.Label1 {
                return reader.readObject<GetActivePropertyQuery.Label1> {
                    // Within Label1 this resolves to Label1's own LabelReader, because the nested
                    // names of the enclosing class are found before those of Label.
                    LabelReader.invoke(it)
                }
            }
        }

        /**
         * A null list writes no items; each element is written via its marshaller.
         */
        internal object LabelListWriter : Function2<List<GetActivePropertyQuery.Label1>?, ResponseWriter.ListItemWriter, Unit> {
            /**
             * Called by Listing.marshaller for labels, and elements go out in list order.
             */
            override fun invoke(list: List<GetActivePropertyQuery.Label1>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (listItem in list) {
                        listItemWriter.writeObject(listItem.marshaller())
                    }
                }
            }
        }

        /**
         * Exposes the Label1 parser as a Function1 value for reader arguments.
         */
        object LabelReader : Function1<ResponseReader, GetActivePropertyQuery.Label1> {
            /**
             * Builds one Label1 through the companion invoke.
             */
            override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Label1 {
                return GetActivePropertyQuery.Label1.invoke(reader)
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
                 * Reads GraphLabel for Label1 and requires it.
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
     * The price trend of an active listing, carrying GraphPriceTrend. The server shapes it through
     * the two price trend variables.
     */
    data class PriceTrend(
        val __typename: String = "PriceTrend",
        val fragments: Fragments
    ) {
        /**
         * Writes the typename, then the trend fragment's fields.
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
             * Required typename, then GraphPriceTrend from the same reader.
             */
            operator fun invoke(reader: ResponseReader): PriceTrend = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                PriceTrend(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<PriceTrend> = ResponseFieldMapper.invoke {
                PriceTrend(it)
            }
        }

        /**
         * Declared as ResponseFieldMapper<Any>, but map narrows its return type. Code holding this
         * class gets a typed result, while code holding the interface sees Any.
         */
        class PriceTrendFragmentsMapper : ResponseFieldMapper<Any> {
          /**
           * Returns the Fragments holder nested in PriceTrend, not the PriceTrend object itself.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.PriceTrend.Fragments =
              GetActivePropertyQuery.PriceTrend.Fragments.invoke(responseReader)
        }

        /**
         * Like the fragments mapper above, it declares Any for the interface but returns the
         * concrete PriceTrend.
         */
        class PriceTrendMapper : ResponseFieldMapper<Any> {
          /**
           * PriceTrend parsing is handed off entirely; this class only narrows the return type.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.PriceTrend =
              GetActivePropertyQuery.PriceTrend.invoke(responseReader)
        }

        /**
         * Wraps the constructor so it can be passed as a reader function.
         */
        internal object PriceTrendReader : (ResponseReader) -> GetActivePropertyQuery.PriceTrend {
          /**
           * AsActivePropertyListing.invoke passes this object to readObject for priceTrend, which
           * is optional.
           */
          override fun invoke(reader: ResponseReader): GetActivePropertyQuery.PriceTrend =
              GetActivePropertyQuery.PriceTrend(reader)
        }

        data class Fragments(
            val graphPriceTrend: GraphPriceTrend
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphPriceTrend.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphPriceTrend from the given reader, and a null result throws.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphPriceTrend = readFragment<GraphPriceTrend>(RESPONSE_FIELDS[0]) { reader ->
                        GraphPriceTrend(reader)
                    }!!
                    Fragments(graphPriceTrend = graphPriceTrend)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The price trend as Listing sees it, built from the same field and arguments as PriceTrend.
     */
    data class PriceTrend1(
        val __typename: String = "PriceTrend",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the fragment, matching invoke.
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
             * Required typename, then GraphPriceTrend from the same reader.
             */
            operator fun invoke(reader: ResponseReader): PriceTrend1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                PriceTrend1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<PriceTrend1> = ResponseFieldMapper.invoke {
                PriceTrend1(it)
            }
        }

        /**
         * Declared with Any for the interface, while map returns PriceTrend1's Fragments type.
         */
        class PriceTrend1FragmentsMapper : ResponseFieldMapper<Any> {
          /**
           * Returns PriceTrend1's Fragments holder, which is a different type from PriceTrend.Fragments.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.PriceTrend1.Fragments =
              GetActivePropertyQuery.PriceTrend1.Fragments.invoke(responseReader)
        }

        /**
         * Declared with Any for the interface, while map returns PriceTrend1.
         */
        class PriceTrend1Mapper : ResponseFieldMapper<Any> {
          /**
           * PriceTrend1 is a separate type from PriceTrend, and its own invoke does the mapping.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.PriceTrend1 =
              GetActivePropertyQuery.PriceTrend1.invoke(responseReader)
        }

        /**
         * Exposes the PriceTrend1 parser as a Function1 value for reader arguments.
         */
        object PriceTrendReader : Function1<ResponseReader, GetActivePropertyQuery.PriceTrend1> {
            /**
             * Listing.invoke hands this object to readObject for priceTrend.
             */
            override fun invoke(reader: ResponseReader): GetActivePropertyQuery.PriceTrend1 {
                return GetActivePropertyQuery.PriceTrend1.invoke(reader)
            }
        }

        data class Fragments(
            val graphPriceTrend: GraphPriceTrend
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphPriceTrend.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphPriceTrend for PriceTrend1 and asserts that it is present.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphPriceTrend = readFragment<GraphPriceTrend>(RESPONSE_FIELDS[0]) { reader ->
                        GraphPriceTrend(reader)
                    }!!
                    Fragments(graphPriceTrend = graphPriceTrend)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * An Amenity relevant to an active listing, carrying GraphAmenity. The list is required on the
     * listing.
     */
    data class RelevantAmenity(
        val __typename: String = "Amenity",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the amenity fragment's fields, inside the element object.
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
             * Required typename, then GraphAmenity from the same reader.
             */
            operator fun invoke(reader: ResponseReader): RelevantAmenity = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                RelevantAmenity(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<RelevantAmenity> = ResponseFieldMapper.invoke {
                RelevantAmenity(it)
            }
        }

        /**
         * Declared with Any for the interface, while map returns the concrete Fragments type.
         */
        class RelevantAmenityFragmentsMapper : ResponseFieldMapper<Any> {
          /**
           * Returns the Fragments holder nested in RelevantAmenity, not the RelevantAmenity object itself.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RelevantAmenity.Fragments =
              GetActivePropertyQuery.RelevantAmenity.Fragments.invoke(responseReader)
        }

        /**
         * Reads each list element as a nested object, then builds a RelevantAmenity through
         * RelevantAmenityReader.
         */
        internal object RelevantAmenityListReader : (ResponseReader.ListItemReader) ->
            GetActivePropertyQuery.RelevantAmenity {
          /**
           * AsActivePropertyListing.invoke passes this object to readList for relevantAmenities.
           * Both the list and its elements are then asserted non-null.
           */
          override fun invoke(reader: ResponseReader.ListItemReader):
              GetActivePropertyQuery.RelevantAmenity =
              reader.readObject<GetActivePropertyQuery.RelevantAmenity> {
            RelevantAmenityReader(it)
          }
        }

        /**
         * A null list writes no entries; otherwise each amenity's marshaller is written in list order.
         */
        internal object RelevantAmenityListWriter : Function2<List<GetActivePropertyQuery.RelevantAmenity>?, ResponseWriter.ListItemWriter, Unit> {
            /**
             * Called by AsActivePropertyListing.marshaller. The list is never null there, because
             * the field is non-null.
             */
            override fun invoke(value: List<GetActivePropertyQuery.RelevantAmenity>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (value != null) {
                    for (itemValue in value) {
                        listItemWriter.writeObject(itemValue.marshaller())
                    }
                }
            }
        }

        /**
         * Declared with Any for the interface, while map returns RelevantAmenity.
         */
        class RelevantAmenityMapper : ResponseFieldMapper<Any> {
          /**
           * The return type narrows Any to RelevantAmenity; RelevantAmenity.invoke does all the reading.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RelevantAmenity =
              GetActivePropertyQuery.RelevantAmenity.invoke(responseReader)
        }

        /**
         * Wraps the constructor so it can be passed as a reader function.
         */
        internal object RelevantAmenityReader : (ResponseReader) -> GetActivePropertyQuery.RelevantAmenity {
          /**
           * Builds one RelevantAmenity from the element's object reader.
           */
          override fun invoke(reader: ResponseReader): GetActivePropertyQuery.RelevantAmenity =
              GetActivePropertyQuery.RelevantAmenity(reader)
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
                 * Reads GraphAmenity from the given reader and requires it.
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
     * An amenity as Listing sees it, the same shape as RelevantAmenity.
     */
    data class RelevantAmenity1(
        val __typename: String = "Amenity",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the GraphAmenity fields.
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
             * Required typename, then the fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): RelevantAmenity1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                RelevantAmenity1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<RelevantAmenity1> = ResponseFieldMapper.invoke {
                RelevantAmenity1(it)
            }
        }

        /**
         * Declared with Any for the interface, while map returns RelevantAmenity1's Fragments
         * type.
         */
        class RelevantAmenity1FragmentsMapper : ResponseFieldMapper<Any> {
          /**
           * Returns RelevantAmenity1's Fragments holder, which is a different type from
           * RelevantAmenity.Fragments.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RelevantAmenity1.Fragments =
              GetActivePropertyQuery.RelevantAmenity1.Fragments.invoke(responseReader)
        }

        /**
         * Declared with Any for the interface, while map returns RelevantAmenity1.
         */
        class RelevantAmenity1Mapper : ResponseFieldMapper<Any> {
          /**
           * RelevantAmenity1 is a separate type from RelevantAmenity and is parsed by its own invoke.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RelevantAmenity1 =
              GetActivePropertyQuery.RelevantAmenity1.invoke(responseReader)
        }

        /**
         * Reads each list element as a nested object, then parses it with RelevantAmenityReader.
         */
        object RelevantAmenityListReader : Function1<ResponseReader.ListItemReader, GetActivePropertyQuery.RelevantAmenity1> {
            /**
             * Listing.invoke passes this object to readList for relevantAmenities.
             */
            override fun invoke(reader: ResponseReader.ListItemReader): GetActivePropertyQuery.RelevantAmenity1 {
                return reader.readObject<GetActivePropertyQuery.RelevantAmenity1> {
                    // Resolves to RelevantAmenity1's own RelevantAmenityReader, the sibling nested
                    // object, not to RelevantAmenity's.
                    RelevantAmenityReader.invoke(it)
                }
            }
        }

        /**
         * A null list writes no items; otherwise each element goes through its own marshaller.
         */
        internal object RelevantAmenityListWriter : Function2<List<GetActivePropertyQuery.RelevantAmenity1>?, ResponseWriter.ListItemWriter, Unit> {
            /**
             * Called by Listing.marshaller. The field it writes is non-null, so the list is always
             * present.
             */
            override fun invoke(list: List<GetActivePropertyQuery.RelevantAmenity1>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (listItem in list) {
                        listItemWriter.writeObject(listItem.marshaller())
                    }
                }
            }
        }

        /**
         * Exposes the RelevantAmenity1 parser as a Function1 value for reader arguments.
         */
        object RelevantAmenityReader : Function1<ResponseReader, GetActivePropertyQuery.RelevantAmenity1> {
            /**
             * Builds one RelevantAmenity1 through the companion invoke.
             */
            override fun invoke(reader: ResponseReader): GetActivePropertyQuery.RelevantAmenity1 {
                return GetActivePropertyQuery.RelevantAmenity1.invoke(reader)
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
                 * Reads GraphAmenity for RelevantAmenity1 and asserts that it is present.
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
     * A Money amount for an active listing's running costs, carrying GraphMoney.
     */
    data class RunningCosts(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the money fragment's fields.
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
             * Required typename, then GraphMoney from the same reader.
             */
            operator fun invoke(reader: ResponseReader): RunningCosts = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                RunningCosts(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<RunningCosts> = ResponseFieldMapper.invoke {
                RunningCosts(it)
            }
        }

        /**
         * Declared with Any for the interface, while map returns the concrete Fragments type.
         */
        class RunningCostsFragmentsMapper : ResponseFieldMapper<Any> {
          /**
           * Returns the Fragments holder nested in RunningCosts, not the RunningCosts object itself.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RunningCosts.Fragments =
              GetActivePropertyQuery.RunningCosts.Fragments.invoke(responseReader)
        }

        /**
         * Declared with Any for the interface, while map returns RunningCosts.
         */
        class RunningCostsMapper : ResponseFieldMapper<Any> {
          /**
           * The return type narrows Any to RunningCosts; RunningCosts.invoke does all the reading.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RunningCosts =
              GetActivePropertyQuery.RunningCosts.invoke(responseReader)
        }

        /**
         * Wraps the constructor so it can be passed as a reader function.
         */
        internal object RunningCostsReader : (ResponseReader) -> GetActivePropertyQuery.RunningCosts {
          /**
           * AsActivePropertyListing.invoke uses this object for runningCosts, which may be null.
           */
          override fun invoke(reader: ResponseReader): GetActivePropertyQuery.RunningCosts =
              GetActivePropertyQuery.RunningCosts(reader)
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
                 * Reads GraphMoney from the given reader and requires it.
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
     * Running costs as Listing sees them, the same Money shape as RunningCosts.
     */
    data class RunningCosts1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the GraphMoney fields.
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
             * Required typename, then the money fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): RunningCosts1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                RunningCosts1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<RunningCosts1> = ResponseFieldMapper.invoke {
                RunningCosts1(it)
            }
        }

        class RunningCosts1FragmentsMapper : ResponseFieldMapper<Any> {
          /**
           * Returns RunningCosts1's Fragments holder, which is a different type from
           * RunningCosts.Fragments.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RunningCosts1.Fragments =
              GetActivePropertyQuery.RunningCosts1.Fragments.invoke(responseReader)
        }

        class RunningCosts1Mapper : ResponseFieldMapper<Any> {
          /**
           * RunningCosts1 is a separate type from RunningCosts and is parsed by its own invoke.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.RunningCosts1 =
              GetActivePropertyQuery.RunningCosts1.invoke(responseReader)
        }

        /**
         * Exposes the RunningCosts1 parser as a Function1 value for reader arguments.
         */
        object RunningCostsReader : Function1<ResponseReader, GetActivePropertyQuery.RunningCosts1> {
            /**
             * Listing.invoke passes this object to readObject for runningCosts.
             */
            override fun invoke(reader: ResponseReader): GetActivePropertyQuery.RunningCosts1 {
                return GetActivePropertyQuery.RunningCosts1.invoke(reader)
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
                 * Reads GraphMoney for RunningCosts1 and asserts that it is present.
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
     * One listing in an active listing's similarListings, carrying GraphPropertyListingMedium.
     * Elements of that list may be null.
     */
    data class SimilarListing(
        val __typename: String = "PropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the medium listing fragment's fields, inside the element object.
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
             * Required typename, then GraphPropertyListingMedium from the same reader. This runs
             * only for non-null elements.
             */
            operator fun invoke(reader: ResponseReader): SimilarListing = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                SimilarListing(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<SimilarListing> = ResponseFieldMapper.invoke {
                SimilarListing(it)
            }
        }

        /**
         * Declared with Any for the interface, while map returns the concrete Fragments type.
         */
        class SimilarListingFragmentsMapper : ResponseFieldMapper<Any> {
          /**
           * Returns the Fragments holder nested in SimilarListing, not the SimilarListing object itself.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarListing.Fragments =
              GetActivePropertyQuery.SimilarListing.Fragments.invoke(responseReader)
        }

        /**
         * Reads each list element as a nested object, then builds a SimilarListing through
         * SimilarListingReader.
         */
        internal object SimilarListingListReader : (ResponseReader.ListItemReader) ->
            GetActivePropertyQuery.SimilarListing {
          /**
           * AsActivePropertyListing.invoke passes this object to readList for similarListings. No
           * map follows, so null elements are kept.
           */
          override fun invoke(reader: ResponseReader.ListItemReader):
              GetActivePropertyQuery.SimilarListing =
              reader.readObject<GetActivePropertyQuery.SimilarListing> {
            SimilarListingReader(it)
          }
        }

        /**
         * Used by AsActivePropertyListing.marshaller, with elements that may be null.
         */
        internal object SimilarListingListWriter : Function2<List<GetActivePropertyQuery.SimilarListing?>?, ResponseWriter.ListItemWriter, Unit> {
            override fun invoke(value: List<GetActivePropertyQuery.SimilarListing?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (value != null) {
                    for (itemValue in value) {
                        // Null elements are passed on as null rather than skipped, so each element yields
                        // one entry.
                        listItemWriter.writeObject(itemValue?.marshaller())
                    }
                }
            }
        }

        /**
         * Declared with Any for the interface, while map returns SimilarListing.
         */
        class SimilarListingMapper : ResponseFieldMapper<Any> {
          /**
           * The return type narrows Any to SimilarListing; SimilarListing.invoke does all the reading.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarListing =
              GetActivePropertyQuery.SimilarListing.invoke(responseReader)
        }

        /**
         * Wraps the constructor so it can be passed as a reader function.
         */
        internal object SimilarListingReader : (ResponseReader) -> GetActivePropertyQuery.SimilarListing {
          /**
           * Builds one SimilarListing through the companion invoke.
           */
          override fun invoke(reader: ResponseReader): GetActivePropertyQuery.SimilarListing =
              GetActivePropertyQuery.SimilarListing(reader)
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
                 * Reads GraphPropertyListingMedium from the given reader and requires it.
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
     * A similar listing as Listing sees it, the same shape as SimilarListing.
     */
    data class SimilarListing1(
        val __typename: String = "PropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the fragment's fields, matching invoke.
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
             * Required typename, then the medium listing fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): SimilarListing1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                SimilarListing1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<SimilarListing1> = ResponseFieldMapper.invoke {
                SimilarListing1(it)
            }
        }

        /**
         * Exposes the Fragments constructor as a ResponseFieldMapper, passing the same reader straight
         * through.
         */
        internal class SimilarListing1FragmentsMapper :
            ResponseFieldMapper<GetActivePropertyQuery.SimilarListing1.Fragments> {
          override
              /**
               * Builds only the SimilarListing1 fragment holder from the given reader.
               */
              fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarListing1.Fragments =
              GetActivePropertyQuery.SimilarListing1.Fragments(responseReader)
        }

        /**
         * Adapts the SimilarListing1 constructor to Apollo's ResponseFieldMapper; all field reading
         * happens there.
         */
        internal class SimilarListing1Mapper : ResponseFieldMapper<GetActivePropertyQuery.SimilarListing1> {
          /**
           * Builds a full SimilarListing1 per call, typename included.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarListing1 =
              GetActivePropertyQuery.SimilarListing1(responseReader)
        }

        /**
         * Reads each list element as a nested object, then parses it with SimilarListingReader.
         */
        object SimilarListingListReader : Function1<ResponseReader.ListItemReader, GetActivePropertyQuery.SimilarListing1> {
            /**
             * Listing.invoke passes this object to readList for similarListings.
             */
            override fun invoke(reader: ResponseReader.ListItemReader): GetActivePropertyQuery.SimilarListing1 {
                return reader.readObject<GetActivePropertyQuery.SimilarListing1> {
                    // Resolves to SimilarListing1's own SimilarListingReader, not to
                    // SimilarListing's.
                    SimilarListingReader.invoke(it)
                }
            }
        }

        /**
         * A null list writes no items; null elements are not skipped but written with a null marshaller.
         */
        internal object SimilarListingListWriter : Function2<List<GetActivePropertyQuery.SimilarListing1?>?, ResponseWriter.ListItemWriter, Unit> {
            /**
             * Called by Listing.marshaller. A list [a, null] produces two entries: a's marshaller
             * and then null.
             */
            override fun invoke(list: List<GetActivePropertyQuery.SimilarListing1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (listItem in list) {
                        listItemWriter.writeObject(listItem?.marshaller())
                    }
                }
            }
        }

        /**
         * Exposes the SimilarListing1 parser as a Function1 value for reader arguments.
         */
        object SimilarListingReader : Function1<ResponseReader, GetActivePropertyQuery.SimilarListing1> {
            /**
             * Builds one SimilarListing1 through the companion invoke.
             */
            override fun invoke(reader: ResponseReader): GetActivePropertyQuery.SimilarListing1 {
                return GetActivePropertyQuery.SimilarListing1.invoke(reader)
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
                 * Reads GraphPropertyListingMedium for SimilarListing1 and asserts that it is
                 * present.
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
     * One sold listing in an active listing's similarSoldListings, carrying
     * GraphSoldPropertyListing. The server caps the list with the similarSoldPropertiesLimit
     * variable.
     */
    data class SimilarSoldListing(
        val __typename: String = "SoldPropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the sold listing fragment's fields.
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
             * Required typename, then GraphSoldPropertyListing from the same reader.
             */
            operator fun invoke(reader: ResponseReader): SimilarSoldListing = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                SimilarSoldListing(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<SimilarSoldListing> = ResponseFieldMapper.invoke {
                SimilarSoldListing(it)
            }
        }

        /**
         * Exposes the SimilarSoldListing Fragments constructor as a mapper; the reader passes through
         * unchanged.
         */
        internal class SimilarSoldListingFragmentsMapper :
            ResponseFieldMapper<GetActivePropertyQuery.SimilarSoldListing.Fragments> {
          override
              /**
               * Builds only the fragment holder for SimilarSoldListing.
               */
              fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarSoldListing.Fragments = GetActivePropertyQuery.SimilarSoldListing.Fragments(responseReader)
        }

        /**
         * Reads one list element as a nested object through SimilarSoldListingReader.
         */
        object SimilarSoldListingListItemReader : Function1<ResponseReader.ListItemReader, SimilarSoldListing> {
            /**
             * readObject opens the element as an object and hands it to SimilarSoldListingReader.
             * AsActivePropertyListing.invoke uses this object for its list.
             */
            override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(SimilarSoldListingReader)
        }

        /**
         * Used by AsActivePropertyListing.marshaller, with elements that may be null.
         */
        internal object SimilarSoldListingListWriter : Function2<List<GetActivePropertyQuery.SimilarSoldListing?>?, ResponseWriter.ListItemWriter, Unit> {
            override fun invoke(value: List<GetActivePropertyQuery.SimilarSoldListing?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (value != null) {
                    for (itemValue in value) {
                        // Null elements are passed on as null rather than skipped, so entry count matches
                        // list size.
                        listItemWriter.writeObject(itemValue?.marshaller())
                    }
                }
            }
        }

        /**
         * Adapts the SimilarSoldListing constructor to ResponseFieldMapper; this class does no reading of
         * its own.
         */
        internal class SimilarSoldListingMapper : ResponseFieldMapper<GetActivePropertyQuery.SimilarSoldListing> {
          override
              /**
               * Builds a full SimilarSoldListing per call.
               */
              fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarSoldListing = GetActivePropertyQuery.SimilarSoldListing(responseReader)
        }

        /**
         * SimilarSoldListingListItemReader parses every list element through this, so edits here also
         * reach list items.
         */
        object SimilarSoldListingReader : Function1<ResponseReader, SimilarSoldListing> {
            /**
             * Calls the companion invoke with the reader unchanged.
             */
            override fun invoke(reader: ResponseReader) = SimilarSoldListing.invoke(reader)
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
                 * Reads GraphSoldPropertyListing from the given reader and requires it.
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
     * A similar sold listing as Listing sees it, the same shape as SimilarSoldListing.
     */
    data class SimilarSoldListing1(
        val __typename: String = "SoldPropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the fragment's fields.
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
             * Required typename, then GraphSoldPropertyListing from the same reader.
             */
            operator fun invoke(reader: ResponseReader): SimilarSoldListing1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                SimilarSoldListing1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<SimilarSoldListing1> = ResponseFieldMapper.invoke {
                SimilarSoldListing1(it)
            }
        }

        /**
         * Exposes the SimilarSoldListing1 Fragments constructor as a mapper; the reader passes through
         * unchanged.
         */
        internal class SimilarSoldListing1FragmentsMapper :
            ResponseFieldMapper<GetActivePropertyQuery.SimilarSoldListing1.Fragments> {
          override
              /**
               * Builds only the SimilarSoldListing1 fragment holder.
               */
              fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarSoldListing1.Fragments = GetActivePropertyQuery.SimilarSoldListing1.Fragments(responseReader)
        }

        /**
         * Adapts the SimilarSoldListing1 constructor to ResponseFieldMapper; this class does no reading of
         * its own.
         */
        internal class SimilarSoldListing1Mapper : ResponseFieldMapper<GetActivePropertyQuery.SimilarSoldListing1> {
          override
              /**
               * Builds a full SimilarSoldListing1 per call.
               */
              fun map(responseReader: ResponseReader): GetActivePropertyQuery.SimilarSoldListing1 = GetActivePropertyQuery.SimilarSoldListing1(responseReader)
        }

        /**
         * Reads each list element as a nested object, then parses it with SimilarSoldListingReader.
         */
        object SimilarSoldListingListReader : Function1<ResponseReader.ListItemReader, GetActivePropertyQuery.SimilarSoldListing1> {
            /**
             * Listing.invoke passes this object to readList for similarSoldListings.
             */
            override fun invoke(reader: ResponseReader.ListItemReader): GetActivePropertyQuery.SimilarSoldListing1 {
                return reader.readObject<GetActivePropertyQuery.SimilarSoldListing1> {
                    // Resolves to SimilarSoldListing1's own SimilarSoldListingReader.
                    SimilarSoldListingReader.invoke(it)
                }
            }
        }

        /**
         * A null list writes no items; null elements are not skipped, each gets a null marshaller instead.
         */
        internal object SimilarSoldListingListWriter : Function2<List<GetActivePropertyQuery.SimilarSoldListing1?>?, ResponseWriter.ListItemWriter, Unit> {
            /**
             * Called by Listing.marshaller. Each element yields exactly one entry, null or not.
             */
            override fun invoke(list: List<GetActivePropertyQuery.SimilarSoldListing1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (list != null) {
                    for (listItem in list) {
                        listItemWriter.writeObject(listItem?.marshaller())
                    }
                }
            }
        }

        /**
         * Exposes the SimilarSoldListing1 parser as a Function1 value for reader arguments.
         */
        object SimilarSoldListingReader : Function1<ResponseReader, GetActivePropertyQuery.SimilarSoldListing1> {
            /**
             * Builds one SimilarSoldListing1 through the companion invoke.
             */
            override fun invoke(reader: ResponseReader): GetActivePropertyQuery.SimilarSoldListing1 {
                return GetActivePropertyQuery.SimilarSoldListing1.invoke(reader)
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
                 * Reads GraphSoldPropertyListing for SimilarSoldListing1 and asserts that it is
                 * present.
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
     * A Money amount for an active listing's yearly arrende fee, carrying GraphMoney. It is
     * optional on the listing.
     */
    data class YearlyArrendeFee(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the money fragment's fields.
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
             * Required typename, then GraphMoney from the same reader.
             */
            operator fun invoke(reader: ResponseReader): YearlyArrendeFee = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                YearlyArrendeFee(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<YearlyArrendeFee> = ResponseFieldMapper.invoke {
                YearlyArrendeFee(it)
            }
        }

        /**
         * Builds only the Fragments part of YearlyArrendeFee, not the enclosing field object.
         */
        class YearlyArrendeFeeFragmentsMapper : ResponseFieldMapper<Any?> {
          /**
           * @param responseReader responsible for reading data from json response and casting it to appropriate
           * java type
           */
          override fun map(responseReader: ResponseReader): Any? =
              GetActivePropertyQuery.YearlyArrendeFee.Fragments(responseReader)
        }

        /**
         * Maps the YearlyArrendeFee field of GetActivePropertyQuery; each call builds a new instance from
         * the reader.
         */
        class YearlyArrendeFeeMapper : ResponseFieldMapper<Any?> {
          /**
           * @param responseReader responsible for reading data from json response and casting it to appropriate
           * java type
           */
          override fun map(responseReader: ResponseReader): Any? =
              GetActivePropertyQuery.YearlyArrendeFee(responseReader)
        }

        /**
         * Passable wherever a reader function is needed; YearlyArrendeFee does the parsing.
         */
        object YearlyArrendeFeeReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.YearlyArrendeFee {
            /**
             * AsActivePropertyListing.invoke passes this object to readObject for
             * yearlyArrendeFee.
             */
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.YearlyArrendeFee {
                return GetActivePropertyQuery.YearlyArrendeFee.invoke(reader)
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
                 * Reads GraphMoney from the given reader and requires it.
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
     * The yearly arrende fee as Listing sees it, the same Money shape.
     */
    data class YearlyArrendeFee1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the GraphMoney fields.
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
             * Required typename, then the money fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): YearlyArrendeFee1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                YearlyArrendeFee1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<YearlyArrendeFee1> = ResponseFieldMapper.invoke {
                YearlyArrendeFee1(it)
            }
        }

        /**
         * Builds only the Fragments part of YearlyArrendeFee1, not the enclosing field object.
         */
        class YearlyArrendeFee1FragmentsMapper : ResponseFieldMapper<Any?> {
          /**
           * @param responseReader responsible for reading data from json response and casting it to appropriate
           * java type
           */
          override fun map(responseReader: ResponseReader): Any? =
              GetActivePropertyQuery.YearlyArrendeFee1.Fragments(responseReader)
        }

        /**
         * Maps YearlyArrendeFee1, a type kept separate from YearlyArrendeFee; each call builds a new
         * instance.
         */
        class YearlyArrendeFee1Mapper : ResponseFieldMapper<Any?> {
          /**
           * @param responseReader responsible for reading data from json response and casting it to appropriate
           * java type
           */
          override fun map(responseReader: ResponseReader): Any? =
              GetActivePropertyQuery.YearlyArrendeFee1(responseReader)
        }

        /**
         * Exposes the YearlyArrendeFee1 parser as a Function1 value for reader arguments.
         */
        object YearlyArrendeFeeReader : Function1<ResponseReader, GetActivePropertyQuery.YearlyArrendeFee1> {
            /**
             * Listing.invoke passes this object to readObject for yearlyArrendeFee.
             */
            override fun invoke(reader: ResponseReader): GetActivePropertyQuery.YearlyArrendeFee1 {
                return GetActivePropertyQuery.YearlyArrendeFee1.invoke(reader)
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
                 * Reads GraphMoney for YearlyArrendeFee1 and asserts that it is present.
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
     * A Money amount for an active listing's yearly leasehold fee, carrying GraphMoney. It is
     * optional on the listing.
     */
    data class YearlyLeaseholdFee(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the money fragment's fields.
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
             * Required typename, then GraphMoney from the same reader.
             */
            operator fun invoke(reader: ResponseReader): YearlyLeaseholdFee = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                YearlyLeaseholdFee(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<YearlyLeaseholdFee> = ResponseFieldMapper.invoke {
                YearlyLeaseholdFee(it)
            }
        }

        /**
         * Builds only the Fragments part of YearlyLeaseholdFee, not the enclosing field object.
         */
        class YearlyLeaseholdFeeFragmentsMapper : ResponseFieldMapper<Any?> {
          /**
           * @param responseReader responsible for reading data from json response and casting it to appropriate
           * java type
           */
          override fun map(responseReader: ResponseReader): Any? =
              GetActivePropertyQuery.YearlyLeaseholdFee.Fragments(responseReader)
        }

        /**
         * Maps the YearlyLeaseholdFee field of GetActivePropertyQuery; each call builds a new instance
         * from the reader.
         */
        class YearlyLeaseholdFeeMapper : ResponseFieldMapper<Any?> {
          /**
           * @param responseReader responsible for reading data from json response and casting it to appropriate
           * java type
           */
          override fun map(responseReader: ResponseReader): Any? =
              GetActivePropertyQuery.YearlyLeaseholdFee(responseReader)
        }

        /**
         * Passable wherever a reader function is needed; YearlyLeaseholdFee does the parsing.
         */
        object YearlyLeaseholdFeeReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.YearlyLeaseholdFee {
            /**
             * AsActivePropertyListing.invoke passes this object to readObject for
             * yearlyLeaseholdFee.
             */
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.YearlyLeaseholdFee {
                return GetActivePropertyQuery.YearlyLeaseholdFee.invoke(reader)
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
                 * Reads GraphMoney from the given reader and requires it.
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
     * The yearly leasehold fee as Listing sees it, the same Money shape.
     */
    data class YearlyLeaseholdFee1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the GraphMoney fields.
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
             * Required typename, then the money fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): YearlyLeaseholdFee1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                YearlyLeaseholdFee1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<YearlyLeaseholdFee1> = ResponseFieldMapper.invoke {
                YearlyLeaseholdFee1(it)
            }
        }

        /**
         * Builds only the Fragments part of YearlyLeaseholdFee1, not the enclosing field object.
         */
        class YearlyLeaseholdFee1FragmentsMapper : ResponseFieldMapper<Any?> {
          /**
           * @param responseReader responsible for reading data from json response and casting it to appropriate
           * java type
           */
          override fun map(responseReader: ResponseReader): Any? =
              GetActivePropertyQuery.YearlyLeaseholdFee1.Fragments(responseReader)
        }

        /**
         * Maps YearlyLeaseholdFee1, a type kept separate from YearlyLeaseholdFee; each call builds a new
         * instance.
         */
        class YearlyLeaseholdFee1Mapper : ResponseFieldMapper<Any?> {
          /**
           * @param responseReader responsible for reading data from json response and casting it to appropriate
           * java type
           */
          override fun map(responseReader: ResponseReader): Any? =
              GetActivePropertyQuery.YearlyLeaseholdFee1(responseReader)
        }

        /**
         * Exposes the YearlyLeaseholdFee1 parser as a Function1 value for reader arguments.
         */
        object YearlyLeaseholdFeeReader : Function1<ResponseReader, GetActivePropertyQuery.YearlyLeaseholdFee1> {
            /**
             * Listing.invoke passes this object to readObject for yearlyLeaseholdFee.
             */
            override fun invoke(reader: ResponseReader): GetActivePropertyQuery.YearlyLeaseholdFee1 {
                return GetActivePropertyQuery.YearlyLeaseholdFee1.invoke(reader)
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
                 * Reads GraphMoney for YearlyLeaseholdFee1 and asserts that it is present.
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
     * A Location reduced to its required fullName. Unlike most nested types here it carries a
     * plain field instead of a fragment, so its marshaller writes both fields itself.
     */
    data class Municipality(
        val __typename: String = "Location",
        val fullName: String
    ) {
        /**
         * Writes the typename and then fullName, each as a plain string at its index.
         */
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
             * Both reads are asserted. A Location with a null fullName fails the whole listing
             * parse, even though municipality itself may be null on the listing.
             */
            operator fun invoke(reader: ResponseReader): Municipality = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fullName = readString(RESPONSE_FIELDS[1])!!
                Municipality(__typename = __typename, fullName = fullName)
            }

            fun Mapper(): ResponseFieldMapper<Municipality> = ResponseFieldMapper.invoke {
                Municipality(it)
            }
        }

        class MunicipalityMapper : ResponseFieldMapper<Any> {
          /**
           * The return type narrows Any to Municipality; Municipality.invoke does all the parsing.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.Municipality =
              GetActivePropertyQuery.Municipality.invoke(responseReader)
        }

        /**
         * Wraps the constructor so it can be passed as a reader function.
         */
        internal object MunicipalityReader : (ResponseReader) -> GetActivePropertyQuery.Municipality {
          /**
           * AsActivePropertyListing.invoke passes this object to readObject for municipality.
           */
          override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Municipality =
              GetActivePropertyQuery.Municipality(reader)
        }
    }

    /**
     * The municipality as Listing sees it, with the same required fullName.
     */
    data class Municipality1(
        val __typename: String = "Location",
        val fullName: String
    ) {
        /**
         * Typename, then fullName, matching invoke's order.
         */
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
             * Both fields are required. A null in either throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Municipality1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fullName = readString(RESPONSE_FIELDS[1])!!
                Municipality1(__typename = __typename, fullName = fullName)
            }

            fun Mapper(): ResponseFieldMapper<Municipality1> = ResponseFieldMapper.invoke {
                Municipality1(it)
            }
        }

        class Municipality1Mapper : ResponseFieldMapper<Any> {
          /**
           * Municipality1 is its own type, separate from Municipality, and is parsed by its own invoke.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.Municipality1 =
              GetActivePropertyQuery.Municipality1.invoke(responseReader)
        }

        /**
         * Exposes the Municipality1 parser as a Function1 value for reader arguments.
         */
        object MunicipalityReader : Function1<ResponseReader, GetActivePropertyQuery.Municipality1> {
            /**
             * Listing.invoke passes this object to readObject for municipality.
             */
            override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Municipality1 {
                return GetActivePropertyQuery.Municipality1.invoke(reader)
            }
        }
    }

    /**
     * The Tenure of an active listing, reduced to its required name. The tenure field is also
     * required on the listing, so a missing tenure or name fails the parse.
     */
    data class Tenure(
        val __typename: String = "Tenure",
        val name: String
    ) {
        /**
         * Writes the typename and then name, both as plain strings.
         */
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
             * Both strings are asserted non-null before the Tenure is built.
             */
            operator fun invoke(reader: ResponseReader): Tenure = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val name = readString(RESPONSE_FIELDS[1])!!
                Tenure(__typename = __typename, name = name)
            }

            fun Mapper(): ResponseFieldMapper<Tenure> = ResponseFieldMapper.invoke {
                Tenure(it)
            }
        }

        /**
         * Adapts the Tenure constructor to ResponseFieldMapper; no reading happens here.
         */
        internal class TenureMapper : ResponseFieldMapper<GetActivePropertyQuery.Tenure> {
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.Tenure =
              GetActivePropertyQuery.Tenure(responseReader)
        }

        /**
         * A stateless singleton that passes the reader straight to Tenure.invoke.
         */
        object TenureReader : Function1<ResponseReader, Tenure> {
            /**
             * AsActivePropertyListing.invoke passes this object to readObject for tenure, and then
             * asserts the result with !!.
             */
            override fun invoke(reader: ResponseReader) = Tenure.invoke(reader)
        }
    }

    /**
     * The tenure as Listing sees it, with the same required name.
     */
    data class Tenure1(
        val __typename: String = "Tenure",
        val name: String
    ) {
        /**
         * Typename, then name, matching invoke.
         */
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
             * Both fields are required. A null in either throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Tenure1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val name = readString(RESPONSE_FIELDS[1])!!
                Tenure1(__typename = __typename, name = name)
            }

            fun Mapper(): ResponseFieldMapper<Tenure1> = ResponseFieldMapper.invoke {
                Tenure1(it)
            }
        }

        /**
         * Same adapter shape as TenureMapper, but for the separate Tenure1 type.
         */
        internal class Tenure1Mapper : ResponseFieldMapper<GetActivePropertyQuery.Tenure1> {
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.Tenure1 =
              GetActivePropertyQuery.Tenure1(responseReader)
        }

        /**
         * Exposes the Tenure1 parser as a Function1 value for reader arguments.
         */
        object TenureReader : Function1<ResponseReader, GetActivePropertyQuery.Tenure1> {
            /**
             * Listing.invoke passes this object to readObject for tenure and applies !! to the
             * result.
             */
            override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Tenure1 {
                return GetActivePropertyQuery.Tenure1.invoke(reader)
            }
        }
    }

    /**
     * A live stream that is currently active, carrying GraphShowingLiveStream. The same fragment
     * is used by EndedLiveStream, each with its own wrapper.
     */
    data class ActiveLiveStream(
        val __typename: String = "ShowingLiveStream",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the stream fragment's fields, inside the element object.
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
             * Required typename, then GraphShowingLiveStream from the same reader.
             */
            operator fun invoke(reader: ResponseReader): ActiveLiveStream = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                ActiveLiveStream(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<ActiveLiveStream> = ResponseFieldMapper.invoke {
                ActiveLiveStream(it)
            }
        }

        /**
         * Fragments resolves through the import to ActiveLiveStream.Fragments, which matches the type
         * parameter this override requires.
         */
        class ActiveLiveStreamFragmentsMapper : ResponseFieldMapper<ActiveLiveStream.Fragments> {
            override fun map(responseReader: ResponseReader): Fragments {
                return Fragments.invoke(responseReader)
            }

        }

        /**
         * Reads one list element as a nested object through ActiveLiveStreamReader.
         */
        object ActiveLiveStreamListItemReader : Function1<ResponseReader.ListItemReader, ActiveLiveStream> {
            /**
             * readObject opens the element and hands it to ActiveLiveStreamReader.
             * AsActivePropertyListing.invoke uses this object, followed by map { it!! }.
             */
            override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ActiveLiveStreamReader)
        }

        internal object ActiveLiveStreamListWriter :
            (List<GetActivePropertyQuery.ActiveLiveStream>?, ResponseWriter.ListItemWriter) -> Unit {
          override fun invoke(value: List<GetActivePropertyQuery.ActiveLiveStream>?,
              listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list writes no items. Otherwise items go out in list order, each through its own
            // marshaller.
            value?.forEach { item ->
                listItemWriter.writeObject(item.marshaller())
            }
          }
        }

        /**
         * Adapts ActiveLiveStream.invoke to ResponseFieldMapper and holds no state, so any instance works
         * as well as another.
         */
        class ActiveLiveStreamMapper : ResponseFieldMapper<ActiveLiveStream> {
            /**
             * Delegates to the companion invoke. A missing typename throws here as well.
             */
            override fun map(responseReader: ResponseReader): ActiveLiveStream {
                return ActiveLiveStream.invoke(responseReader)
            }

        }

        /**
         * ActiveLiveStreamListItemReader parses every list element through this, so edits here also reach
         * list items.
         */
        object ActiveLiveStreamReader : Function1<ResponseReader, ActiveLiveStream> {
            /**
             * Calls the companion invoke with the reader unchanged.
             */
            override fun invoke(reader: ResponseReader) = ActiveLiveStream.invoke(reader)
        }

        data class Fragments(
            val graphShowingLiveStream: GraphShowingLiveStream
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphShowingLiveStream.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphShowingLiveStream from the given reader and requires it.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphShowingLiveStream = readFragment<GraphShowingLiveStream>(RESPONSE_FIELDS[0]) { reader ->
                        GraphShowingLiveStream(reader)
                    }!!
                    Fragments(graphShowingLiveStream = graphShowingLiveStream)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * An Article linked to an active listing, carrying GraphArticle.
     */
    data class Article(
        val __typename: String = "Article",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the article fragment's fields.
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
             * Required typename, then GraphArticle from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Article = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Article(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Article> = ResponseFieldMapper.invoke {
                Article(it)
            }
        }

        /**
         * Fragments resolves through the import to Article.Fragments, which matches the type parameter
         * this override requires.
         */
        class ArticleFragmentsMapper : ResponseFieldMapper<Article.Fragments> {
            override fun map(responseReader: ResponseReader): Fragments {
                return Fragments.invoke(responseReader)
            }

        }

        /**
         * Reads one list element as a nested object through ArticleReader.
         */
        object ArticleListItemReader : Function1<ResponseReader.ListItemReader, Article> {
            /**
             * readObject opens the element and hands it to ArticleReader.
             * AsActivePropertyListing.invoke then rejects null elements.
             */
            override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ArticleReader)
        }

        /**
         * A null list writes no entries; otherwise each article's marshaller is written in list order.
         */
        internal object ArticleListWriter : Function2<List<GetActivePropertyQuery.Article>?, ResponseWriter.ListItemWriter, Unit> {
            /**
             * Called by AsActivePropertyListing.marshaller for articles. The elements are non-null
             * by type.
             */
            override fun invoke(value: List<GetActivePropertyQuery.Article>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (value != null) {
                    for (itemValue in value) {
                        listItemWriter.writeObject(itemValue.marshaller())
                    }
                }
            }
        }

        /**
         * Adapts Article.invoke to ResponseFieldMapper and holds no state, so any instance works as well
         * as another.
         */
        class ArticleMapper : ResponseFieldMapper<Article> {
            /**
             * Delegates to the companion invoke, so the typename is required.
             */
            override fun map(responseReader: ResponseReader): Article {
                return Article.invoke(responseReader)
            }

        }

        /**
         * ArticleListItemReader parses every list element through this, so edits here also reach list
         * items.
         */
        object ArticleReader : Function1<ResponseReader, Article> {
            /**
             * Calls the companion invoke with the reader unchanged.
             */
            override fun invoke(reader: ResponseReader) = Article.invoke(reader)
        }

        data class Fragments(
            val graphArticle: GraphArticle
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphArticle.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphArticle from the given reader and requires it.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphArticle = readFragment<GraphArticle>(RESPONSE_FIELDS[0]) { reader ->
                        GraphArticle(reader)
                    }!!
                    Fragments(graphArticle = graphArticle)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * A Money amount for the asking price of an active listing, carrying GraphMoney. It is
     * optional on the listing.
     */
    data class AskingPrice(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the money fragment's fields.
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
             * Required typename, then GraphMoney from the same reader.
             */
            operator fun invoke(reader: ResponseReader): AskingPrice = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                AskingPrice(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<AskingPrice> = ResponseFieldMapper.invoke {
                AskingPrice(it)
            }
        }

        /**
         * Delegates to AskingPrice.Fragments.invoke; the same reader is passed through, not a copy made
         * here.
         */
        class AskingPriceFragmentsMapper : ResponseFieldMapper<GetActivePropertyQuery.AskingPrice.Fragments> {
            override fun map(responseReader: ResponseReader): GetActivePropertyQuery.AskingPrice.Fragments =
                GetActivePropertyQuery.AskingPrice.Fragments.invoke(responseReader)
        }

        /**
         * Delegates to AskingPrice.invoke, so the field reading rules live on the model.
         */
        class AskingPriceMapper : ResponseFieldMapper<GetActivePropertyQuery.AskingPrice> {
            override fun map(responseReader: ResponseReader): GetActivePropertyQuery.AskingPrice =
                GetActivePropertyQuery.AskingPrice.invoke(responseReader)
        }

        /**
         * Passable wherever a reader function is needed; AskingPrice does the parsing.
         */
        object AskingPriceReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.AskingPrice {
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.AskingPrice {
                // Builds one AskingPrice. AsActivePropertyListing.invoke passes this object to
                // readObject.
                return GetActivePropertyQuery.AskingPrice.invoke(reader)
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
                 * Reads GraphMoney for AskingPrice and asserts that it is present.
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
     * The calculator group the query aliases as bankGroup, selected with the literal type
     * living_cost, and carrying GraphCalculatorGroup.
     */
    data class BankGroup(
        val __typename: String = "CalculatorGroup",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the calculator group fragment's fields.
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
             * Required typename, then GraphCalculatorGroup from the same reader.
             */
            operator fun invoke(reader: ResponseReader): BankGroup = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                BankGroup(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<BankGroup> = ResponseFieldMapper.invoke {
                BankGroup(it)
            }
        }

        /**
         * Typed as Any, so callers must cast the result to GetActivePropertyQuery.BankGroup.
         */
        object BankGroupCompanionMapper: ResponseFieldMapper<Any> {
            override fun map(responseReader: ResponseReader): Any {
                // Builds a full BankGroup per call, returned as Any.
                return GetActivePropertyQuery.BankGroup.invoke(responseReader)
            }
        }

        /**
         * Reads only the fragment part of a bank group, and the result needs casting from Any.
         */
        object BankGroupFragmentsMapper: ResponseFieldMapper<Any> {
            override fun map(responseReader: ResponseReader): Any {
                // Builds only the fragment holder, returned as Any.
                return GetActivePropertyQuery.BankGroup.Fragments.invoke(responseReader)
            }
        }

        /**
         * Passable wherever a reader function is needed; BankGroup does the parsing.
         */
        object BankGroupReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.BankGroup {
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.BankGroup {
                // AsActivePropertyListing.invoke passes this object to readObject for the
                // bankGroup alias.
                return GetActivePropertyQuery.BankGroup.invoke(reader)
            }
        }

        data class Fragments(
            val graphCalculatorGroup: GraphCalculatorGroup
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphCalculatorGroup.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphCalculatorGroup and requires it.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCalculatorGroup = readFragment<GraphCalculatorGroup>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCalculatorGroup(reader)
                    }!!
                    Fragments(graphCalculatorGroup = graphCalculatorGroup)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The calculator group aliased as bankAltGroup, selected with the literal type
     * living_cost_alt. It has the same shape as BankGroup, but a separate class.
     */
    data class BankAltGroup(
        val __typename: String = "CalculatorGroup",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the fragment's fields.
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
             * Required typename, then GraphCalculatorGroup from the same reader.
             */
            operator fun invoke(reader: ResponseReader): BankAltGroup = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                BankAltGroup(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<BankAltGroup> = ResponseFieldMapper.invoke {
                BankAltGroup(it)
            }
        }

        /**
         * Delegates to BankAltGroup.Fragments.invoke; the same reader is passed through, not a copy made
         * here.
         */
        class BankAltGroupFragmentsMapper : ResponseFieldMapper<GetActivePropertyQuery.BankAltGroup.Fragments> {
            override fun map(responseReader: ResponseReader): GetActivePropertyQuery.BankAltGroup.Fragments =
                GetActivePropertyQuery.BankAltGroup.Fragments.invoke(responseReader)
        }

        /**
         * Delegates to BankAltGroup.invoke, so the field reading rules live on the model.
         */
        class BankAltGroupMapper : ResponseFieldMapper<GetActivePropertyQuery.BankAltGroup> {
            override fun map(responseReader: ResponseReader): GetActivePropertyQuery.BankAltGroup =
                GetActivePropertyQuery.BankAltGroup.invoke(responseReader)
        }

        /**
         * Passable wherever a reader function is needed; BankAltGroup does the parsing.
         */
        object BankAltGroupReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.BankAltGroup {
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.BankAltGroup {
                // AsActivePropertyListing.invoke passes this object to readObject for the
                // bankAltGroup alias.
                return GetActivePropertyQuery.BankAltGroup.invoke(reader)
            }
        }

        data class Fragments(
            val graphCalculatorGroup: GraphCalculatorGroup
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphCalculatorGroup.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphCalculatorGroup for BankAltGroup and asserts that it is present.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCalculatorGroup = readFragment<GraphCalculatorGroup>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCalculatorGroup(reader)
                    }!!
                    Fragments(graphCalculatorGroup = graphCalculatorGroup)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The calculator group aliased as bankComparisonGroup, selected with the literal type
     * living_cost_comparison.
     */
    data class BankComparisonGroup(
        val __typename: String = "CalculatorGroup",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the fragment's fields.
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
             * Required typename, then GraphCalculatorGroup from the same reader.
             */
            operator fun invoke(reader: ResponseReader): BankComparisonGroup = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                BankComparisonGroup(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<BankComparisonGroup> = ResponseFieldMapper.invoke {
                BankComparisonGroup(it)
            }
        }

        /**
         * Delegates to BankComparisonGroup.Fragments.invoke; the same reader is passed through, not a copy
         * made here.
         */
        class BankComparisonGroupFragmentsMapper : ResponseFieldMapper<GetActivePropertyQuery.BankComparisonGroup.Fragments> {
            override fun map(responseReader: ResponseReader): GetActivePropertyQuery.BankComparisonGroup.Fragments =
                GetActivePropertyQuery.BankComparisonGroup.Fragments.invoke(responseReader)
        }

        /**
         * Delegates to BankComparisonGroup.invoke, so the field reading rules live on the model type.
         */
        class BankComparisonGroupMapper : ResponseFieldMapper<GetActivePropertyQuery.BankComparisonGroup> {
            override fun map(responseReader: ResponseReader): GetActivePropertyQuery.BankComparisonGroup =
                GetActivePropertyQuery.BankComparisonGroup.invoke(responseReader)
        }

        /**
         * Passable wherever a reader function is needed; BankComparisonGroup does the parsing.
         */
        object BankComparisonGroupReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.BankComparisonGroup {
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.BankComparisonGroup {
                // AsActivePropertyListing.invoke passes this object to readObject for the
                // bankComparisonGroup alias.
                return GetActivePropertyQuery.BankComparisonGroup.invoke(reader)
            }
        }

        data class Fragments(
            val graphCalculatorGroup: GraphCalculatorGroup
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphCalculatorGroup.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphCalculatorGroup for BankComparisonGroup and asserts that it is
                 * present.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCalculatorGroup = readFragment<GraphCalculatorGroup>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCalculatorGroup(reader)
                    }!!
                    Fragments(graphCalculatorGroup = graphCalculatorGroup)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The cost estimate of an active listing, carrying GraphCostEstimate. It is optional on the
     * listing.
     */
    data class CostEstimate(
        val __typename: String = "CostEstimate",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the estimate fragment's fields.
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
             * Required typename, then GraphCostEstimate from the same reader.
             */
            operator fun invoke(reader: ResponseReader): CostEstimate = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                CostEstimate(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<CostEstimate> = ResponseFieldMapper.invoke {
                CostEstimate(it)
            }
        }

        /**
         * The result is typed Any, so cast to GetActivePropertyQuery.CostEstimate before reading fields.
         */
        object CostEstimateCompanionMapper: ResponseFieldMapper<Any> {
            override fun map(responseReader: ResponseReader): Any {
                // Builds a full CostEstimate per call.
                return GetActivePropertyQuery.CostEstimate.invoke(responseReader)
            }
        }

        /**
         * Maps CostEstimate fragments, with no compile-time type on the Any result.
         */
        object CostEstimateFragmentsMapper: ResponseFieldMapper<Any> {
            override fun map(responseReader: ResponseReader): Any {
                // Builds only the fragment holder.
                return GetActivePropertyQuery.CostEstimate.Fragments.invoke(responseReader)
            }
        }

        /**
         * Passable wherever a reader function is needed; CostEstimate does the parsing.
         */
        object CostEstimateReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.CostEstimate {
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.CostEstimate {
                // AsActivePropertyListing.invoke passes this object to readObject for
                // costEstimate.
                return GetActivePropertyQuery.CostEstimate.invoke(reader)
            }
        }

        data class Fragments(
            val graphCostEstimate: GraphCostEstimate
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphCostEstimate.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphCostEstimate and requires it.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCostEstimate = readFragment<GraphCostEstimate>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCostEstimate(reader)
                    }!!
                    Fragments(graphCostEstimate = graphCostEstimate)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * A live stream that has ended, carrying the same GraphShowingLiveStream fragment as
     * ActiveLiveStream, but in its own wrapper type.
     */
    data class EndedLiveStream(
        val __typename: String = "ShowingLiveStream",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the stream fragment's fields.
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
             * Required typename, then GraphShowingLiveStream from the same reader.
             */
            operator fun invoke(reader: ResponseReader): EndedLiveStream = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                EndedLiveStream(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<EndedLiveStream> = ResponseFieldMapper.invoke {
                EndedLiveStream(it)
            }
        }

        // Reads one list item as an EndedLiveStream object.
        object EndedLiveStreamListReader : (com.apollographql.apollo.api.internal.ResponseReader.ListItemReader) -> GetActivePropertyQuery.EndedLiveStream {
            /**
             * Each list element is a nested object, so parsing goes through EndedLiveStreamReader.
             */
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader): GetActivePropertyQuery.EndedLiveStream {
                // readObject opens the element as an object reader for EndedLiveStreamReader.
                return reader.readObject(EndedLiveStreamReader)
            }
        }

        /**
         * A null list writes no entries; otherwise each item's marshaller is written in list order.
         */
        internal object EndedLiveStreamListWriter : Function2<List<GetActivePropertyQuery.EndedLiveStream>?, ResponseWriter.ListItemWriter, Unit> {
            /**
             * Called by AsActivePropertyListing.marshaller for endedLiveStreams.
             */
            override fun invoke(value: List<GetActivePropertyQuery.EndedLiveStream>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (value != null) {
                    for (itemValue in value) {
                        listItemWriter.writeObject(itemValue.marshaller())
                    }
                }
            }
        }

        /**
         * EndedLiveStreamListReader reuses this object for each list element.
         */
        object EndedLiveStreamReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.EndedLiveStream {
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.EndedLiveStream {
                // Builds one EndedLiveStream through the companion invoke.
                return GetActivePropertyQuery.EndedLiveStream.invoke(reader)
            }
        }

        data class Fragments(
            val graphShowingLiveStream: GraphShowingLiveStream
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphShowingLiveStream.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphShowingLiveStream for EndedLiveStream and asserts that it is present.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphShowingLiveStream = readFragment<GraphShowingLiveStream>(RESPONSE_FIELDS[0]) { reader ->
                        GraphShowingLiveStream(reader)
                    }!!
                    Fragments(graphShowingLiveStream = graphShowingLiveStream)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * One CustomDimension from the click list of an active listing, carrying GraphCustomDimension.
     * Elements of that list may be null.
     */
    data class GaClickCustomDimension(
        val __typename: String = "CustomDimension",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the dimension fragment's fields.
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
             * Required typename, then GraphCustomDimension from the same reader.
             */
            operator fun invoke(reader: ResponseReader): GaClickCustomDimension = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                GaClickCustomDimension(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<GaClickCustomDimension> = ResponseFieldMapper.invoke {
                GaClickCustomDimension(it)
            }
        }

        /**
         * Turns each list element into a nested object reader and hands it to
         * GaClickCustomDimensionReader.
         */
        internal object GaClickCustomDimensionListReader : (ResponseReader.ListItemReader) ->
            GetActivePropertyQuery.GaClickCustomDimension {
          /**
           * AsActivePropertyListing.invoke passes this object to readList for
           * gaClickCustomDimensions, and no map follows.
           */
          override fun invoke(reader: ResponseReader.ListItemReader):
              GetActivePropertyQuery.GaClickCustomDimension =
              reader.readObject<GetActivePropertyQuery.GaClickCustomDimension>
              {
            GaClickCustomDimensionReader(it)
          }
        }

        /**
         * Used by AsActivePropertyListing.marshaller, with elements that may be null.
         */
        internal object GaClickCustomDimensionListWriter : Function2<List<GetActivePropertyQuery.GaClickCustomDimension?>?, ResponseWriter.ListItemWriter, Unit> {
            override fun invoke(value: List<GetActivePropertyQuery.GaClickCustomDimension?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (value != null) {
                    for (itemValue in value) {
                        // Null elements are passed on as null rather than skipped, so entry count matches
                        // list size.
                        listItemWriter.writeObject(itemValue?.marshaller())
                    }
                }
            }
        }

        /**
         * Wraps the constructor so it can be passed wherever a reader function is expected.
         */
        internal object GaClickCustomDimensionReader : (ResponseReader) -> GetActivePropertyQuery.GaClickCustomDimension {
          /**
           * Builds one element through the companion invoke.
           */
          override fun invoke(reader: ResponseReader): GetActivePropertyQuery.GaClickCustomDimension =
              GetActivePropertyQuery.GaClickCustomDimension(reader)
        }

        data class Fragments(
            val graphCustomDimension: GraphCustomDimension
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphCustomDimension.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphCustomDimension and requires it.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCustomDimension = readFragment<GraphCustomDimension>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCustomDimension(reader)
                    }!!
                    Fragments(graphCustomDimension = graphCustomDimension)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * One CustomDimension from the page view list, the same shape as GaClickCustomDimension but a
     * separate class.
     */
    data class GaPageViewCustomDimension(
        val __typename: String = "CustomDimension",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the dimension fragment's fields.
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
             * Required typename, then GraphCustomDimension from the same reader.
             */
            operator fun invoke(reader: ResponseReader): GaPageViewCustomDimension = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                GaPageViewCustomDimension(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<GaPageViewCustomDimension> = ResponseFieldMapper.invoke {
                GaPageViewCustomDimension(it)
            }
        }

        /**
         * Turns each list element into a nested object reader and hands it to
         * GaPageViewCustomDimensionReader.
         */
        internal object GaPageViewCustomDimensionListReader : (ResponseReader.ListItemReader) ->
            GetActivePropertyQuery.GaPageViewCustomDimension {
          /**
           * AsActivePropertyListing.invoke passes this object to readList for
           * gaPageViewCustomDimensions.
           */
          override fun invoke(reader: ResponseReader.ListItemReader):
              GetActivePropertyQuery.GaPageViewCustomDimension =
              reader.readObject<GetActivePropertyQuery.GaPageViewCustomDimension>
              {
            GaPageViewCustomDimensionReader(it)
          }
        }

        /**
         * Used by AsActivePropertyListing.marshaller, with elements that may be null.
         */
        internal object GaPageViewCustomDimensionListWriter : Function2<List<GetActivePropertyQuery.GaPageViewCustomDimension?>?, ResponseWriter.ListItemWriter, Unit> {
            override fun invoke(value: List<GetActivePropertyQuery.GaPageViewCustomDimension?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (value != null) {
                    for (itemValue in value) {
                        // Null elements are passed on as null rather than skipped, so entry count matches
                        // list size.
                        listItemWriter.writeObject(itemValue?.marshaller())
                    }
                }
            }
        }

        /**
         * Wraps the constructor so it can be passed as a reader function.
         */
        internal object GaPageViewCustomDimensionReader : (ResponseReader) ->
            GetActivePropertyQuery.GaPageViewCustomDimension {
          /**
           * Builds one element through the companion invoke.
           */
          override fun invoke(reader: ResponseReader): GetActivePropertyQuery.GaPageViewCustomDimension
              = GetActivePropertyQuery.GaPageViewCustomDimension(reader)
        }

        data class Fragments(
            val graphCustomDimension: GraphCustomDimension
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphCustomDimension.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphCustomDimension for this type and asserts that it is present.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCustomDimension = readFragment<GraphCustomDimension>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCustomDimension(reader)
                    }!!
                    Fragments(graphCustomDimension = graphCustomDimension)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The housing cooperative of an active listing, carrying GraphHousingCooperative. It is
     * optional.
     */
    data class HousingCooperative(
        val __typename: String = "HousingCooperative",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the cooperative fragment's fields.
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
             * Required typename, then GraphHousingCooperative from the same reader.
             */
            operator fun invoke(reader: ResponseReader): HousingCooperative = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                HousingCooperative(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<HousingCooperative> = ResponseFieldMapper.invoke {
                HousingCooperative(it)
            }
        }

        /**
         * Wraps the constructor so it can be passed as a reader function.
         */
        internal object HousingCooperativeReader : (ResponseReader) ->
            GetActivePropertyQuery.HousingCooperative {
          /**
           * AsActivePropertyListing.invoke passes this object to readObject for
           * housingCooperative.
           */
          override fun invoke(reader: ResponseReader): GetActivePropertyQuery.HousingCooperative =
              GetActivePropertyQuery.HousingCooperative(reader)
        }

        data class Fragments(
            val graphHousingCooperative: GraphHousingCooperative
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphHousingCooperative.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphHousingCooperative and requires it.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphHousingCooperative = readFragment<GraphHousingCooperative>(RESPONSE_FIELDS[0]) { reader ->
                        GraphHousingCooperative(reader)
                    }!!
                    Fragments(graphHousingCooperative = graphHousingCooperative)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The ListingImageResults page of an active listing, carrying GraphListingImageResults. The
     * imagesLimit and imagesOffset variables select it.
     */
    data class Images(
        val __typename: String = "ListingImageResults",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the image results fragment's fields.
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
             * Required typename, then GraphListingImageResults from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Images = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Images(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke {
                Images(it)
            }
        }

        /**
         * Through ResponseFieldMapper<Any?>, callers receive Any? and must cast to Images.Fragments.
         */
        class ImagesFragmentsMapper : ResponseFieldMapper<Any?> {
          /**
           * Builds only the Images fragment holder.
           */
          override fun map(responseReader: ResponseReader) = GetActivePropertyQuery.Images.Fragments(responseReader)
        }

        /**
         * Through ResponseFieldMapper<Any?>, callers receive Any? and must cast to Images.
         */
        class ImagesMapper : ResponseFieldMapper<Any?> {
          /**
           * Builds a full Images per call.
           */
          override fun map(responseReader: ResponseReader) = GetActivePropertyQuery.Images(responseReader)
        }

        /**
         * Wraps the constructor so it can be passed as a reader function.
         */
        internal object ImagesReader : (ResponseReader) -> GetActivePropertyQuery.Images {
          /**
           * AsActivePropertyListing.invoke passes this object to readObject for images.
           */
          override fun invoke(reader: ResponseReader): GetActivePropertyQuery.Images =
              GetActivePropertyQuery.Images(reader)
        }

        data class Fragments(
            val graphListingImageResults: GraphListingImageResults
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphListingImageResults.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphListingImageResults and requires it.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphListingImageResults = readFragment<GraphListingImageResults>(RESPONSE_FIELDS[0]) { reader ->
                        GraphListingImageResults(reader)
                    }!!
                    Fragments(graphListingImageResults = graphListingImageResults)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The PriceChange of an active listing, carrying GraphPriceChange. It is optional.
     */
    data class PriceChange(
        val __typename: String = "PriceChange",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the price change fragment's fields.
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
             * Required typename, then GraphPriceChange from the same reader.
             */
            operator fun invoke(reader: ResponseReader): PriceChange = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                PriceChange(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<PriceChange> = ResponseFieldMapper.invoke {
                PriceChange(it)
            }
        }

        /**
         * Declared with Any for the interface, while map returns the concrete Fragments type.
         */
        class PriceChangeFragmentsMapper : ResponseFieldMapper<Any> {
          /**
           * Returns the Fragments holder nested in PriceChange, not the PriceChange object itself.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.PriceChange.Fragments =
              GetActivePropertyQuery.PriceChange.Fragments.invoke(responseReader)
        }

        /**
         * Declared with Any for the interface, while map returns PriceChange.
         */
        class PriceChangeMapper : ResponseFieldMapper<Any> {
          /**
           * The return type narrows Any to PriceChange; PriceChange.invoke does all the reading.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.PriceChange =
              GetActivePropertyQuery.PriceChange.invoke(responseReader)
        }

        /**
         * Wraps the constructor so it can be passed as a reader function.
         */
        internal object PriceChangeReader : (ResponseReader) -> GetActivePropertyQuery.PriceChange {
          /**
           * AsActivePropertyListing.invoke passes this object to readObject for priceChange.
           */
          override fun invoke(reader: ResponseReader): GetActivePropertyQuery.PriceChange =
              GetActivePropertyQuery.PriceChange(reader)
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
                 * Reads GraphPriceChange and requires it.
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
     * A Money amount for the price per square meter of an active listing, carrying GraphMoney.
     */
    data class SquareMeterPrice(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the money fragment's fields.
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
             * Required typename, then GraphMoney from the same reader.
             */
            operator fun invoke(reader: ResponseReader): SquareMeterPrice = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                SquareMeterPrice(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<SquareMeterPrice> = ResponseFieldMapper.invoke {
                SquareMeterPrice(it)
            }
        }

        /**
         * Exposes the SquareMeterPrice Fragments constructor as a mapper; the reader passes through
         * unchanged.
         */
        internal class SquareMeterPriceFragmentsMapper :
            ResponseFieldMapper<GetActivePropertyQuery.SquareMeterPrice.Fragments> {
          override
              /**
               * Builds only the SquareMeterPrice fragment holder.
               */
              fun map(responseReader: ResponseReader): GetActivePropertyQuery.SquareMeterPrice.Fragments = GetActivePropertyQuery.SquareMeterPrice.Fragments(responseReader)
        }

        /**
         * Adapts the SquareMeterPrice constructor to ResponseFieldMapper; all field reading happens there.
         */
        internal class SquareMeterPriceMapper : ResponseFieldMapper<GetActivePropertyQuery.SquareMeterPrice> {
          /**
           * Builds a full SquareMeterPrice per call.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.SquareMeterPrice =
              GetActivePropertyQuery.SquareMeterPrice(responseReader)
        }

        /**
         * A stateless singleton that passes the reader straight to SquareMeterPrice.invoke.
         */
        object SquareMeterPriceReader : Function1<ResponseReader, SquareMeterPrice> {
            /**
             * AsActivePropertyListing.invoke passes this object to readObject for
             * squareMeterPrice.
             */
            override fun invoke(reader: ResponseReader) = SquareMeterPrice.invoke(reader)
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
                 * Reads GraphMoney for SquareMeterPrice and asserts that it is present.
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
     * The thumbnail Image of an active listing, carrying GraphImage3X rather than the GraphImage
     * that floor plans use.
     */
    data class Thumbnail(
        val __typename: String = "Image",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the image fragment's fields.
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
             * Required typename, then GraphImage3X from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Thumbnail = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Thumbnail(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Thumbnail> = ResponseFieldMapper.invoke {
                Thumbnail(it)
            }
        }

        /**
         * Exposes the Thumbnail Fragments constructor as a mapper; the reader passes through unchanged.
         */
        internal class ThumbnailFragmentsMapper : ResponseFieldMapper<GetActivePropertyQuery.Thumbnail.Fragments> {
          /**
           * Builds only the Thumbnail fragment holder.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.Thumbnail.Fragments =
              GetActivePropertyQuery.Thumbnail.Fragments(responseReader)
        }

        /**
         * Adapts the Thumbnail constructor to ResponseFieldMapper; all field reading happens there.
         */
        internal class ThumbnailMapper : ResponseFieldMapper<GetActivePropertyQuery.Thumbnail> {
          /**
           * Builds a full Thumbnail per call.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.Thumbnail =
              GetActivePropertyQuery.Thumbnail(responseReader)
        }

        /**
         * Passable wherever a reader function is needed; Thumbnail does the parsing.
         */
        object ThumbnailReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.Thumbnail {
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.Thumbnail {
                // AsActivePropertyListing.invoke passes this object to readObject for thumbnail.
                return GetActivePropertyQuery.Thumbnail.invoke(reader)
            }
        }

        data class Fragments(
            val graphImage3X: GraphImage3X
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphImage3X.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphImage3X and requires it.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphImage3X = readFragment<GraphImage3X>(RESPONSE_FIELDS[0]) { reader ->
                        GraphImage3X(reader)
                    }!!
                    Fragments(graphImage3X = graphImage3X)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The ListingAttachment aliased as threeDAttachment, selected with the literal type THREE_D,
     * and carrying GraphThreeDAttachment.
     */
    data class ThreeDAttachment(
        val __typename: String = "ListingAttachment",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the attachment fragment's fields.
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
             * Required typename, then GraphThreeDAttachment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): ThreeDAttachment = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                ThreeDAttachment(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<ThreeDAttachment> = ResponseFieldMapper.invoke {
                ThreeDAttachment(it)
            }
        }

        /**
         * Exposes the ThreeDAttachment Fragments constructor as a mapper; the reader passes through
         * unchanged.
         */
        internal class ThreeDAttachmentFragmentsMapper :
            ResponseFieldMapper<GetActivePropertyQuery.ThreeDAttachment.Fragments> {
          override
              /**
               * Builds only the ThreeDAttachment fragment holder.
               */
              fun map(responseReader: ResponseReader): GetActivePropertyQuery.ThreeDAttachment.Fragments = GetActivePropertyQuery.ThreeDAttachment.Fragments(responseReader)
        }

        /**
         * Adapts the ThreeDAttachment constructor to ResponseFieldMapper; all field reading happens there.
         */
        internal class ThreeDAttachmentMapper : ResponseFieldMapper<GetActivePropertyQuery.ThreeDAttachment> {
          /**
           * Builds a full ThreeDAttachment per call.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.ThreeDAttachment =
              GetActivePropertyQuery.ThreeDAttachment(responseReader)
        }

        /**
         * Passable wherever a reader function is needed; ThreeDAttachment does the parsing.
         */
        object ThreeDAttachmentReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.ThreeDAttachment {
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.ThreeDAttachment {
                // AsActivePropertyListing.invoke passes this object to readObject for the
                // threeDAttachment alias.
                return GetActivePropertyQuery.ThreeDAttachment.invoke(reader)
            }
        }

        data class Fragments(
            val graphThreeDAttachment: GraphThreeDAttachment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphThreeDAttachment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphThreeDAttachment and requires it.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphThreeDAttachment = readFragment<GraphThreeDAttachment>(RESPONSE_FIELDS[0]) { reader ->
                        GraphThreeDAttachment(reader)
                    }!!
                    Fragments(graphThreeDAttachment = graphThreeDAttachment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * An upcoming OpenHouse of an active listing, carrying GraphOpenHouse.
     */
    data class UpcomingOpenHouse(
        val __typename: String = "OpenHouse",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the open house fragment's fields.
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
             * Required typename, then GraphOpenHouse from the same reader.
             */
            operator fun invoke(reader: ResponseReader): UpcomingOpenHouse = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                UpcomingOpenHouse(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<UpcomingOpenHouse> = ResponseFieldMapper.invoke {
                UpcomingOpenHouse(it)
            }
        }

        /**
         * Exposes the UpcomingOpenHouse Fragments constructor as a mapper; the reader passes through
         * unchanged.
         */
        internal class UpcomingOpenHouseFragmentsMapper :
            ResponseFieldMapper<GetActivePropertyQuery.UpcomingOpenHouse.Fragments> {
          override
              /**
               * Builds only the UpcomingOpenHouse fragment holder.
               */
              fun map(responseReader: ResponseReader): GetActivePropertyQuery.UpcomingOpenHouse.Fragments = GetActivePropertyQuery.UpcomingOpenHouse.Fragments(responseReader)
        }

        // Reads one list item as an UpcomingOpenHouse object.
        object UpcomingOpenHouseListReader : (com.apollographql.apollo.api.internal.ResponseReader.ListItemReader) -> GetActivePropertyQuery.UpcomingOpenHouse {
            /**
             * Each list element is a nested object, so parsing goes through UpcomingOpenHouseReader.
             */
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader): GetActivePropertyQuery.UpcomingOpenHouse {
                // readObject opens the element and hands it to UpcomingOpenHouseReader.
                // AsActivePropertyListing.invoke then rejects null elements.
                return reader.readObject(UpcomingOpenHouseReader)
            }
        }

        /**
         * A null list writes no entries; otherwise each open house's marshaller is written in list order.
         */
        internal object UpcomingOpenHouseListWriter : Function2<List<GetActivePropertyQuery.UpcomingOpenHouse>?, ResponseWriter.ListItemWriter, Unit> {
            /**
             * Called by AsActivePropertyListing.marshaller for upcomingOpenHouses.
             */
            override fun invoke(value: List<GetActivePropertyQuery.UpcomingOpenHouse>?, listItemWriter: ResponseWriter.ListItemWriter) {
                if (value != null) {
                    for (itemValue in value) {
                        listItemWriter.writeObject(itemValue.marshaller())
                    }
                }
            }
        }

        /**
         * Adapts the UpcomingOpenHouse constructor to ResponseFieldMapper; this class does no reading
         * itself.
         */
        internal class UpcomingOpenHouseMapper : ResponseFieldMapper<GetActivePropertyQuery.UpcomingOpenHouse>
            {
          /**
           * Builds a full UpcomingOpenHouse per call.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.UpcomingOpenHouse =
              GetActivePropertyQuery.UpcomingOpenHouse(responseReader)
        }

        /**
         * UpcomingOpenHouseListReader reuses this object for each list element.
         */
        object UpcomingOpenHouseReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.UpcomingOpenHouse {
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.UpcomingOpenHouse {
                // Builds one UpcomingOpenHouse through the companion invoke.
                return GetActivePropertyQuery.UpcomingOpenHouse.invoke(reader)
            }
        }

        data class Fragments(
            val graphOpenHouse: GraphOpenHouse
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphOpenHouse.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphOpenHouse and requires it.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphOpenHouse = readFragment<GraphOpenHouse>(RESPONSE_FIELDS[0]) { reader ->
                        GraphOpenHouse(reader)
                    }!!
                    Fragments(graphOpenHouse = graphOpenHouse)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The ListingAttachment aliased as videoAttachment, selected with the literal type VIDEO, and
     * carrying GraphVideoAttachment.
     */
    data class VideoAttachment(
        val __typename: String = "ListingAttachment",
        val fragments: Fragments
    ) {
        /**
         * Typename, then the attachment fragment's fields.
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
             * Required typename, then GraphVideoAttachment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): VideoAttachment = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                VideoAttachment(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<VideoAttachment> = ResponseFieldMapper.invoke {
                VideoAttachment(it)
            }
        }

        /**
         * Exposes the VideoAttachment Fragments constructor as a mapper; the reader passes through.
         */
        internal class VideoAttachmentFragmentsMapper :
            ResponseFieldMapper<GetActivePropertyQuery.VideoAttachment.Fragments> {
          override
              /**
               * Builds only the VideoAttachment fragment holder.
               */
              fun map(responseReader: ResponseReader): GetActivePropertyQuery.VideoAttachment.Fragments = GetActivePropertyQuery.VideoAttachment.Fragments(responseReader)
        }

        /**
         * Adapts the VideoAttachment constructor to ResponseFieldMapper; all field reading happens there.
         */
        internal class VideoAttachmentMapper : ResponseFieldMapper<GetActivePropertyQuery.VideoAttachment> {
          /**
           * Builds a full VideoAttachment per call.
           */
          override fun map(responseReader: ResponseReader): GetActivePropertyQuery.VideoAttachment =
              GetActivePropertyQuery.VideoAttachment(responseReader)
        }

        /**
         * Passable wherever a reader function is needed; VideoAttachment does the parsing.
         */
        object VideoAttachmentReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.VideoAttachment {
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.VideoAttachment {
                // AsActivePropertyListing.invoke passes this object to readObject for the
                // videoAttachment alias.
                return GetActivePropertyQuery.VideoAttachment.invoke(reader)
            }
        }

        data class Fragments(
            val graphVideoAttachment: GraphVideoAttachment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphVideoAttachment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphVideoAttachment and requires it.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphVideoAttachment = readFragment<GraphVideoAttachment>(RESPONSE_FIELDS[0]) { reader ->
                        GraphVideoAttachment(reader)
                    }!!
                    Fragments(graphVideoAttachment = graphVideoAttachment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Verified bidding details of an active listing, holding the only enum-typed field in the
     * operation, provider.
     */
    data class VerifiedBidding(
        val __typename: String = "VerifiedBidding",
        val provider: VerifiedBiddingProvider?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The enum goes out as its rawValue string, and a null provider writes null.
            writer.writeString(RESPONSE_FIELDS[1], provider?.rawValue)
        }

        companion object {
            /**
             * provider is declared with forEnum, but invoke reads it as a string and converts it
             * afterwards.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forEnum(responseName = "provider", fieldName = "provider", arguments = null, optional = true, conditions = null)
            )

            /**
             * The typename is required, while provider is optional.
             */
            operator fun invoke(reader: ResponseReader): VerifiedBidding = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The string is converted through safeValueOf only when it is non-null, so a
                // missing provider stays null without that call being made.
                val provider = readString(RESPONSE_FIELDS[1])?.let { VerifiedBiddingProvider.safeValueOf(it) }
                VerifiedBidding(__typename = __typename, provider = provider)
            }

            fun Mapper(): ResponseFieldMapper<VerifiedBidding> = ResponseFieldMapper.invoke {
                VerifiedBidding(it)
            }
        }

        /**
         * Adapts the VerifiedBidding constructor to ResponseFieldMapper; all field reading happens there.
         */
        internal class VerifiedBiddingMapper : ResponseFieldMapper<GetActivePropertyQuery.VerifiedBidding> {
          override
              /**
               * Builds a full VerifiedBidding per call.
               */
              fun map(responseReader: ResponseReader): GetActivePropertyQuery.VerifiedBidding = GetActivePropertyQuery.VerifiedBidding(responseReader)
        }

        /**
         * Passable wherever a reader function is needed; VerifiedBidding does the parsing.
         */
        object VerifiedBiddingReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.VerifiedBidding {
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.VerifiedBidding {
                // AsActivePropertyListing.invoke passes this object to readObject for
                // verifiedBidding.
                return GetActivePropertyQuery.VerifiedBidding.invoke(reader)
            }
        }
    }

    /**
     * Root of the parsed response, holding the single listing field. The listing is null when the
     * response's listing is null.
     */
    data class Data(
        val listing: Listing?
    ) : Operation.Data {
        /**
         * Writes the listing under its response name. A null listing is passed to writeObject as
         * null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], listing?.marshaller())
        }

        companion object {
            /**
             * The listing field takes its id argument from the id variable, so the value is
             * whatever id the query was constructed with.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(responseName = "listing", fieldName = "listing", arguments = mapOf<String, Any>(
                            "id" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "id")), optional = true, conditions = null)
            )

            /**
             * Reads the listing through Listing.ListingReader, which in turn reads the
             * active-listing fragment when the type matches.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val listing = readObject<Listing>(RESPONSE_FIELDS[0], Listing.ListingReader)
                Data(listing = listing)
            }

            /**
             * Typed mapper form of Data's invoke. responseFieldMapper on the query builds the same
             * Data through its own lambda.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data(it)
            }

            /**
             * Maps the whole query Data rather than a single field, and returns it as Any.
             */
            object ListingMapper : ResponseFieldMapper<Any> {
                /**
                 * Each call reads the whole root data object and returns it as Any.
                 */
                override fun map(responseReader: ResponseReader): Any {
                    return GetActivePropertyQuery.Data.invoke(responseReader)
                }
            }
        }
    }

    /**
     * Holds the operation's document, identifier and name, created once when the companion
     * initializes. In the raw string, ${'$'} produces a literal dollar sign before each variable
     * name, because raw strings take no backslash escapes. trimMargin removes each line's leading
     * pipe and the spaces before it. The fragment definitions are spliced in from the fragment
     * classes, and QueryDocumentMinifier shortens the result. GraphBrokerAward, GraphImageLarge,
     * GraphCalculator and GraphCostEstimateField are appended even though the operation body has
     * no spread of them.
     */
    companion object {
        /**
         * Every fragment spread in the operation has its definition appended, each taken from the
         * fragment class itself.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetActiveProperty(${'$'}id: ID!, ${'$'}priceTrendPeriods: [Int!]!, ${'$'}priceTrendMonthCount: Int!, ${'$'}formattingHighlightOptions: FormattingHighlightOptions!, ${'$'}imagesLimit: Int!, ${'$'}imagesOffset: Int!, ${'$'}similarSoldPropertiesLimit: Int!) {
          |  listing(id: ${'$'}id) {
          |    __typename
          |    id
          |    area
          |    activeProducts {
          |      __typename
          |      ...GraphListingProduct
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
          |    fee {
          |      __typename
          |      ...GraphMoney
          |    }
          |    floorPlanImages {
          |      __typename
          |      ...GraphImage
          |    }
          |    housingForm {
          |      __typename
          |      ...GraphHousingForm
          |    }
          |    isProject
          |    isUpcoming
          |    labels {
          |      __typename
          |      ...GraphLabel
          |    }
          |    listingTorlenorUrl
          |    municipality {
          |      __typename
          |      fullName
          |    }
          |    priceTrend(periods: ${'$'}priceTrendPeriods, trendMonthCount: ${'$'}priceTrendMonthCount) {
          |      __typename
          |      ...GraphPriceTrend
          |    }
          |    relevantAmenities {
          |      __typename
          |      ...GraphAmenity
          |    }
          |    runningCosts {
          |      __typename
          |      ...GraphMoney
          |    }
          |    similarListings {
          |      __typename
          |      ...GraphPropertyListingMedium
          |    }
          |    similarSoldListings(limit: ${'$'}similarSoldPropertiesLimit) {
          |      __typename
          |      ...GraphSoldPropertyListing
          |    }
          |    streetAddress
          |    tenure {
          |      __typename
          |      name
          |    }
          |    title
          |    yearlyArrendeFee {
          |      __typename
          |      ...GraphMoney
          |    }
          |    yearlyLeaseholdFee {
          |      __typename
          |      ...GraphMoney
          |    }
          |    ... on ActivePropertyListing {
          |      activeLiveStreams {
          |        __typename
          |        ...GraphShowingLiveStream
          |      }
          |      articles {
          |        __typename
          |        ...GraphArticle
          |      }
          |      askingPrice {
          |        __typename
          |        ...GraphMoney
          |      }
          |      bankGroup: calculatorGroup(type: living_cost) {
          |        __typename
          |        ...GraphCalculatorGroup
          |      }
          |      bankAltGroup: calculatorGroup(type: living_cost_alt) {
          |        __typename
          |        ...GraphCalculatorGroup
          |      }
          |      bankComparisonGroup: calculatorGroup(type: living_cost_comparison) {
          |        __typename
          |        ...GraphCalculatorGroup
          |      }
          |      biddingStarted
          |      closestWaterDistance(formattingHighlightOptions: ${'$'}formattingHighlightOptions)
          |      coastlineDistance(formattingHighlightOptions: ${'$'}formattingHighlightOptions)
          |      costEstimate {
          |        __typename
          |        ...GraphCostEstimate
          |      }
          |      description
          |      endedLiveStreams {
          |        __typename
          |        ...GraphShowingLiveStream
          |      }
          |      formattedFloor
          |      formattedLandArea
          |      gaClickCustomDimensions {
          |        __typename
          |        ...GraphCustomDimension
          |      }
          |      gaPageViewCustomDimensions {
          |        __typename
          |        ...GraphCustomDimension
          |      }
          |      housingCooperative {
          |        __typename
          |        ...GraphHousingCooperative
          |      }
          |      images(limit: ${'$'}imagesLimit, offset: ${'$'}imagesOffset) {
          |        __typename
          |        ...GraphListingImageResults
          |      }
          |      isForeclosure
          |      isNewConstruction
          |      isSaved
          |      legacyConstructionYear
          |      listingBrokerUrl
          |      livingArea
          |      numberOfRooms
          |      priceChange {
          |        __typename
          |        ...GraphPriceChange
          |      }
          |      publishedAt
          |      squareMeterPrice {
          |        __typename
          |        ...GraphMoney
          |      }
          |      supplementalArea
          |      thumbnail {
          |        __typename
          |        ...GraphImage3X
          |      }
          |      threeDAttachment: attachment(type: THREE_D) {
          |        __typename
          |        ...GraphThreeDAttachment
          |      }
          |      timesViewed
          |      upcomingOpenHouses {
          |        __typename
          |        ...GraphOpenHouse
          |      }
          |      verifiedBidding {
          |        __typename
          |        provider
          |      }
          |      videoAttachment: attachment(type: VIDEO) {
          |        __typename
          |        ...GraphVideoAttachment
          |      }
          |    }
          |  }
          |}
          |${GraphListingProduct.FRAGMENT_DEFINITION}
          |${GraphBroker.FRAGMENT_DEFINITION}
          |${GraphBrokerAward.FRAGMENT_DEFINITION}
          |${GraphBrokerAgency.FRAGMENT_DEFINITION}
          |${GraphCoordinates.FRAGMENT_DEFINITION}
          |${GraphMoney.FRAGMENT_DEFINITION}
          |${GraphImage.FRAGMENT_DEFINITION}
          |${GraphHousingForm.FRAGMENT_DEFINITION}
          |${GraphLabel.FRAGMENT_DEFINITION}
          |${GraphPriceTrend.FRAGMENT_DEFINITION}
          |${GraphAmenity.FRAGMENT_DEFINITION}
          |${GraphPropertyListingMedium.FRAGMENT_DEFINITION}
          |${GraphImageLarge.FRAGMENT_DEFINITION}
          |${GraphSoldPropertyListing.FRAGMENT_DEFINITION}
          |${GraphShowingLiveStream.FRAGMENT_DEFINITION}
          |${GraphArticle.FRAGMENT_DEFINITION}
          |${GraphCalculatorGroup.FRAGMENT_DEFINITION}
          |${GraphCalculator.FRAGMENT_DEFINITION}
          |${GraphCostEstimate.FRAGMENT_DEFINITION}
          |${GraphCostEstimateField.FRAGMENT_DEFINITION}
          |${GraphCustomDimension.FRAGMENT_DEFINITION}
          |${GraphHousingCooperative.FRAGMENT_DEFINITION}
          |${GraphListingImageResults.FRAGMENT_DEFINITION}
          |${GraphPriceChange.FRAGMENT_DEFINITION}
          |${GraphImage3X.FRAGMENT_DEFINITION}
          |${GraphThreeDAttachment.FRAGMENT_DEFINITION}
          |${GraphOpenHouse.FRAGMENT_DEFINITION}
          |${GraphVideoAttachment.FRAGMENT_DEFINITION}
          """.trimMargin()
        )

        /**
         * SHA-256 of the operation text above; changes with it.
         */
        const val OPERATION_ID: String =
            "787fe058ece9784ac7eaec2cbd4594401dc9d6e90d6004679e3f4bf8126e1dcf"

        /**
         * A single anonymous OperationName shared by all instances of the query. Its name matches
         * the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetActiveProperty"
        }
    }

    /**
     * Each key must match a variable name of the operation. Values are read from the query when
     * marshal runs, not when this is built.
     */
    class GetActivePropertyQueryMarshaller(
      private val query: GetActivePropertyQuery
    ) : InputFieldMarshaller {
      /**
       * Writes the seven variables in the order the operation declares them. id goes through
       * writeCustom with CustomType.ID, so its encoding follows the ID scalar adapter. The list,
       * the input object and the Int values each use their own writer call.
       */
      override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("id", CustomType.ID, query.id)
        // The list is written by a separate writer object that reads priceTrendPeriods when it
        // runs, not when the marshaller is built.
        writer.writeList("priceTrendPeriods", GetActivePropertyQueryPriceTrendPeriodsWriter(query))
        writer.writeInt("priceTrendMonthCount", query.priceTrendMonthCount)
        // Written as a nested input object through its own marshaller, not as a scalar.
        writer.writeObject("formattingHighlightOptions", query.graphFormattingHighlightOptions.marshaller())
        // No range checks are made: a negative limit or offset is sent exactly as given and left
        // to the server.
        writer.writeInt("imagesLimit", query.imagesLimit)
        writer.writeInt("imagesOffset", query.imagesOffset)
        writer.writeInt("similarSoldPropertiesLimit", query.similarSoldPropertiesLimit)}
    }

    /**
     * Writes the priceTrendPeriods variable for the marshaller. It holds the query rather than the
     * list, so it reads the list at write time.
     */
    class GetActivePropertyQueryPriceTrendPeriodsWriter(
      private val query: GetActivePropertyQuery
    ) : (InputFieldWriter.ListItemWriter) -> Unit {
      /**
       * Writes the periods as ints in list order. An empty list writes no items.
       */
      override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
        // Example: periods [3, 6, 12] produce three int items, 3, 6 and 12, in that order. Each
        // value is an Int, so the elements cannot be null.
        query.priceTrendPeriods.forEach { it -> listItemWriter.writeInt(it) }}
    }

    /**
     * Entry point for the whole response: maps the root data of GetActivePropertyQuery.
     */
    class GetActivePropertyQueryResponseFieldMapper : ResponseFieldMapper<Any?> {
      /**
       * @param responseReader responsible for reading data from json response and casting it to appropriate
       * java type
       */
      override fun map(responseReader: ResponseReader): Any? =
          GetActivePropertyQuery.Data(responseReader)
    }
}
