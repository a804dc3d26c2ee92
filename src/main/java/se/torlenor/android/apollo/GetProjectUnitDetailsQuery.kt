/*
 * Builds, sends and decodes one GraphQL query that fetches a single listing by id. When the
 * listing is a ProjectUnit, the query fetches far more detail about it. The query object supplies
 * the minified document, the operation id and name, and a variables object. Apollo composes the
 * request body from these and parses the reply through SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data. Data reads the listing into Listing, and Listing's reader
 * also reads the ProjectUnit fragment into AsProjectUnit, so fields common to both are read twice
 * from the same JSON object. Types ending in 1 hang off Listing and unsuffixed ones off
 * AsProjectUnit; each reads and writes its own fields through a RESPONSE_FIELDS table whose
 * indices its invoke and marshaller share.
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
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium
import se.torlenor.android.apollo.fragment.GraphShowingLiveStream
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing
import se.torlenor.android.apollo.fragment.GraphThreeDAttachment
import se.torlenor.android.apollo.fragment.GraphVideoAttachment
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.FormattingHighlightOptions
import se.torlenor.android.apollo.type.VerifiedBiddingProvider

/**
 * The page of one unit of a new-build project: the listing with its broker, costs, media, showings
 * and similar listings. imagesLimit and imagesOffset select the page of images,
 * similarSoldPropertiesLimit caps the similar sold listings, and formattingHighlightOptions marks
 * highlights in the distance texts.
 */
data class GetProjectUnitDetailsQuery(
    val id: String,
    val formattingHighlightOptions: FormattingHighlightOptions,
    val imagesLimit: Int,
    val imagesOffset: Int,
    val similarSoldPropertiesLimit: Int
) : Query<GetProjectUnitDetailsQuery.Data, GetProjectUnitDetailsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call, keyed by the exact variable names in the query header;
        // for imagesLimit 20, imagesOffset 40 and similarSoldPropertiesLimit 5 those three numbers
        // sit under their names beside id and the options object.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // The key must equal the name after the dollar sign in the query header, because the
            // listing field's argument map looks the value up by this name.
            this["id"] = this@GetProjectUnitDetailsQuery.id
            // Stored as the input object itself; only VariablesMarshaller turns it into separate
            // input fields when the request body is written.
            this["formattingHighlightOptions"] = this@GetProjectUnitDetailsQuery.formattingHighlightOptions
            // The value that the images field's limit argument refers to through its Variable
            // entry in AsProjectUnit's table.
            this["imagesLimit"] = this@GetProjectUnitDetailsQuery.imagesLimit
            // The value that the images field's offset argument refers to; it pairs with
            // imagesLimit to pick one page of images.
            this["imagesOffset"] = this@GetProjectUnitDetailsQuery.imagesOffset
            // Both Listing and AsProjectUnit name this variable in their similarSoldListings
            // entries, so one value caps the list at both levels.
            this["similarSoldPropertiesLimit"] = this@GetProjectUnitDetailsQuery.similarSoldPropertiesLimit
        }

        // Written through the query's own marshaller, which reads the same properties.
        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@GetProjectUnitDetailsQuery)
    }

    /**
     * Returns the fixed hash from the companion; a request body composed without the document text
     * identifies the operation by this value alone.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the text minified once in the companion, with every fragment definition already
     * appended, so each call returns the same string.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Shared constant, independent of the variables; the header of QUERY_DOCUMENT carries the same
     * name.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data serves as both the raw and the wrapped type, so the parsed value passes through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the single Variables object made at construction; its map and marshaller read this
     * query's properties at the time they are called.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Uses ScalarTypeAdapters.DEFAULT; a caller that registered adapters for ID, the web URL type
     * or DATETIME must use the two-argument form instead.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Hands this operation to the parser so it can reach responseFieldMapper and the variables;
     * the reply is read from the source into a Response carrying Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, operation = this, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * ByteString entry point with the default adapters, forwarding to the ByteString form that
     * takes adapters.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new okio Buffer, which is itself a BufferedSource, and then reuses
     * the source-based parse.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Default request body: full query text included, persisted-query mode off, and the default
     * adapters used when the id variable is written.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this,
            autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Same body as the no-argument form, except that the caller's adapters serialize the custom ID
     * scalar written by VariablesMarshaller.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
            withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Full control over the body; with autoPersistQueries true and withQueryDocument false,
     * OPERATION_ID can stand for the text that is left out.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Root mapper handed to the parser; Data.invoke reads the one listing field, and every nested
     * type is built from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The listing behind the id. Fields every kind of listing has are read here; the rest only
     * arrive for a ProjectUnit, in asProjectUnit, which is null for other kinds.
     */
    data class Listing(
        val __typename: String = "PropertyListing",
        val id: String,
        val area: String?,
        val askingPrice: AskingPrice1?,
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
        val relevantAmenities: List<RelevantAmenity1>,
        val runningCosts: RunningCosts1?,
        val similarListings: List<SimilarListing1?>?,
        val similarSoldListings: List<SimilarSoldListing1?>?,
        val squareMeterPrice: SquareMeterPrice1?,
        val streetAddress: String?,
        val tenure: Tenure1,
        val title: String,
        val yearlyArrendeFee: YearlyArrendeFee1?,
        val yearlyLeaseholdFee: YearlyLeaseholdFee1?,
        val asProjectUnit: AsProjectUnit?
    ) {
        /**
         * Writes every field in RESPONSE_FIELDS order with the call that matches its kind; absent
         * optional objects pass a null marshaller, so the field is still written, as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // id is the custom ID scalar, so its entry is cast to CustomTypeField for writeCustom
            // to pick the adapter for CustomType.ID.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            // Plain optional string; a null area is written as null rather than left out.
            writer.writeString(RESPONSE_FIELDS[2], area)
            // askingPrice?.marshaller() is null when the listing has no price, and writeObject
            // then records a null value for the field.
            writer.writeObject(RESPONSE_FIELDS[3], askingPrice?.marshaller())
            // Listing-level products go through ListingActiveProductListWriter, which writes each
            // product with its own marshaller, in list order.
            writer.writeList(RESPONSE_FIELDS[4], activeProducts, ActiveProduct1.ListingActiveProductListWriter)
            // An absent broker gives a null marshaller and a null field, the same as askingPrice.
            writer.writeObject(RESPONSE_FIELDS[5], broker?.marshaller())
            // Agency is optional and handled the same way as broker.
            writer.writeObject(RESPONSE_FIELDS[6], brokerAgency?.marshaller())
            // Coordinates are optional; when present, the GraphCoordinates fragment writes its own
            // fields inside this object.
            writer.writeObject(RESPONSE_FIELDS[7], coordinates?.marshaller())
            // Fee is optional and written through Fee1's marshaller, which adds the GraphMoney
            // fragment.
            writer.writeObject(RESPONSE_FIELDS[8], fee?.marshaller())
            // Floor plans use ListingFloorPlanImageListWriter; a null list writes no items.
            writer.writeList(RESPONSE_FIELDS[9], floorPlanImages, FloorPlanImage1.ListingFloorPlanImageListWriter)
            // housingForm is a non-null property here, so its marshaller is called without a safe
            // call.
            writer.writeObject(RESPONSE_FIELDS[10], housingForm.marshaller())
            // Non-null Boolean; its table entry is marked not optional, matching the !! in invoke.
            writer.writeBoolean(RESPONSE_FIELDS[11], isProject)
            // Non-null Boolean, the counterpart of the !! read in invoke.
            writer.writeBoolean(RESPONSE_FIELDS[12], isUpcoming)
            // Labels go through ListingLabelListWriter, one marshaller per label.
            writer.writeList(RESPONSE_FIELDS[13], labels, Label1.ListingLabelListWriter)
            // The web URL is a custom scalar, written through the WEBURL adapter that entry 14
            // names.
            writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, listingTorlenorUrl)
            // Municipality writes only __typename and fullName; it has no fragment.
            writer.writeObject(RESPONSE_FIELDS[15], municipality?.marshaller())
            // relevantAmenities is a non-null list; the writer takes a nullable list but never
            // receives null from here.
            writer.writeList(RESPONSE_FIELDS[16], relevantAmenities, RelevantAmenity1.ListingRelevantAmenityListWriter)
            // Optional running costs, written through RunningCosts1's marshaller.
            writer.writeObject(RESPONSE_FIELDS[17], runningCosts?.marshaller())
            // Entries may be null; the writer passes each null on as a null marshaller, so
            // positions in the list are kept.
            writer.writeList(RESPONSE_FIELDS[18], similarListings, SimilarListing1.ListingSimilarListingListWriter)
            // Same null handling as similarListings; the list length follows the
            // similarSoldPropertiesLimit cap the server applied.
            writer.writeList(RESPONSE_FIELDS[19], similarSoldListings, SimilarSoldListing1.ListingSimilarSoldListingListWriter)
            // Optional price per square meter, written through SquareMeterPrice1.
            writer.writeObject(RESPONSE_FIELDS[20], squareMeterPrice?.marshaller())
            // Optional plain string; null is written as null.
            writer.writeString(RESPONSE_FIELDS[21], streetAddress)
            // tenure is non-null, so Tenure1's marshaller always runs and writes its name.
            writer.writeObject(RESPONSE_FIELDS[22], tenure.marshaller())
            // title is non-null and written as a plain string.
            writer.writeString(RESPONSE_FIELDS[23], title)
            // Optional fee object; a null value writes a null field.
            writer.writeObject(RESPONSE_FIELDS[24], yearlyArrendeFee?.marshaller())
            // Optional, handled the same way as yearlyArrendeFee.
            writer.writeObject(RESPONSE_FIELDS[25], yearlyLeaseholdFee?.marshaller())
            // The ProjectUnit part goes through writeFragment on this same writer, so its fields
            // land in the listing's own object, not a nested one; for any other kind asProjectUnit
            // is null and nothing more is written.
            writer.writeFragment(asProjectUnit?.marshaller())
        }

        /**
         * Holds the table that invoke and marshaller share; index i means the same field in both,
         * so the two must be edited together.
         */
        companion object {
            /**
             * 27 entries: 26 plain fields in query order (0–25) and, at 26, the fragment whose
             * type condition is ProjectUnit.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null),
                ResponseField.forString(responseName = "area", fieldName = "area", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "askingPrice", fieldName = "askingPrice", arguments = null, optional = true, conditions = null),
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
                ResponseField.forList(responseName = "relevantAmenities", fieldName = "relevantAmenities", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "runningCosts", fieldName = "runningCosts", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarListings", fieldName = "similarListings", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarSoldListings", fieldName = "similarSoldListings", arguments = mapOf<String, Any>(
                                "limit" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "similarSoldPropertiesLimit")), optional = true, conditions = null),
                ResponseField.forObject(responseName = "squareMeterPrice", fieldName = "squareMeterPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "streetAddress", fieldName = "streetAddress", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "tenure", fieldName = "tenure", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "title", fieldName = "title", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "yearlyArrendeFee", fieldName = "yearlyArrendeFee", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "yearlyLeaseholdFee", fieldName = "yearlyLeaseholdFee", arguments = null, optional = true, conditions = null),
                ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = listOf(
                                ResponseField.Condition.typeCondition(arrayOf("ProjectUnit"))
                            ))
            )

            /**
             * Reads the fields in table order; each required field is forced with !!, so a null
             * from the server throws NullPointerException here.
             */
            operator fun invoke(reader: ResponseReader): Listing = reader.run {
                // __typename names the concrete kind, such as ProjectUnit, which the fragment
                // condition at index 26 is checked against.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The ID scalar is decoded to a String through the adapter for CustomType.ID, and
                // !! makes it required.
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                // Optional; a null area stays null.
                val area = readString(RESPONSE_FIELDS[2])
                // The lambda's reader parameter shadows the outer one, so AskingPrice1 reads only
                // the askingPrice object.
                val askingPrice = readObject<AskingPrice1>(RESPONSE_FIELDS[3]) { reader -> AskingPrice1(reader) }
                // Each item is read as an object; map { it!! } then rejects null items, so [p1,
                // null] throws while a null list stays null.
                val activeProducts = readList<ActiveProduct1>(RESPONSE_FIELDS[4]) { reader ->
                                reader.readObject<ActiveProduct1> { reader -> ActiveProduct1(reader) }
                            }?.map { it!! }
                // Optional broker object read through an inline lambda.
                val broker = readObject<Broker1>(RESPONSE_FIELDS[5]) { reader -> Broker1(reader) }
                // Optional agency, read the same way as broker.
                val brokerAgency = readObject<BrokerAgency1>(RESPONSE_FIELDS[6]) { reader -> BrokerAgency1(reader) }
                // Optional point, read into Coordinates1.
                val coordinates = readObject<Coordinates1>(RESPONSE_FIELDS[7]) { reader -> Coordinates1(reader) }
                // Optional fee, read into Fee1.
                val fee = readObject<Fee1>(RESPONSE_FIELDS[8]) { reader -> Fee1(reader) }
                // Same rule as activeProducts: the list may be null, but no item inside it may be.
                val floorPlanImages = readList<FloorPlanImage1>(RESPONSE_FIELDS[9]) { reader ->
                                reader.readObject<FloorPlanImage1> { reader -> FloorPlanImage1(reader) }
                            }?.map { it!! }
                // Required object: readObject yields null for a missing value, and !! turns that
                // into an exception.
                val housingForm = readObject<HousingForm1>(RESPONSE_FIELDS[10]) { reader -> HousingForm1(reader) }!!
                // Required Boolean; a null value throws through !!.
                val isProject = readBoolean(RESPONSE_FIELDS[11])!!
                // Required Boolean, forced the same way.
                val isUpcoming = readBoolean(RESPONSE_FIELDS[12])!!
                // Optional list whose items are forced non-null by map.
                val labels = readList<Label1>(RESPONSE_FIELDS[13]) { reader ->
                                reader.readObject<Label1> { reader -> Label1(reader) }
                            }?.map { it!! }
                // Optional web URL decoded through its custom adapter; no !!, so null is allowed.
                val listingTorlenorUrl = readCustomType<String>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)
                // Optional object holding only fullName.
                val municipality = readObject<Municipality1>(RESPONSE_FIELDS[15]) { reader -> Municipality1(reader) }
                // The list and its items are both required: a null list fails at the first !!, a
                // null item inside map.
                val relevantAmenities = readList<RelevantAmenity1>(RESPONSE_FIELDS[16]) { reader ->
                                reader.readObject<RelevantAmenity1> { reader -> RelevantAmenity1(reader) }
                            }!!.map { it!! }
                // Optional money object.
                val runningCosts = readObject<RunningCosts1>(RESPONSE_FIELDS[17]) { reader -> RunningCosts1(reader) }
                // No !! mapping here, so null entries survive, matching List<SimilarListing1?>.
                val similarListings = readList<SimilarListing1>(RESPONSE_FIELDS[18]) { reader ->
                                reader.readObject<SimilarListing1> { reader -> SimilarListing1(reader) }
                            }
                // The limit argument in entry 19 is taken from the similarSoldPropertiesLimit
                // variable; null entries are kept.
                val similarSoldListings = readList<SimilarSoldListing1>(RESPONSE_FIELDS[19]) { reader ->
                                reader.readObject<SimilarSoldListing1> { reader -> SimilarSoldListing1(reader) }
                            }
                // Optional money object.
                val squareMeterPrice = readObject<SquareMeterPrice1>(RESPONSE_FIELDS[20]) { reader -> SquareMeterPrice1(reader) }
                // Optional plain string.
                val streetAddress = readString(RESPONSE_FIELDS[21])
                // Read through the ListingTenureMapper object instead of a lambda; !! makes tenure
                // required.
                val tenure = readObject<Tenure1>(RESPONSE_FIELDS[22], Tenure1.ListingTenureMapper)!!
                // Required title; a missing one throws.
                val title = readString(RESPONSE_FIELDS[23])!!
                // Optional, read through a shared mapper object.
                val yearlyArrendeFee = readObject<YearlyArrendeFee1>(RESPONSE_FIELDS[24], YearlyArrendeFee1.ListingYearlyArrendeFeeMapper)
                // Optional, read through a shared mapper object.
                val yearlyLeaseholdFee = readObject<YearlyLeaseholdFee1>(RESPONSE_FIELDS[25], YearlyLeaseholdFee1.ListingYearlyLeaseholdFeeMapper)
                // AsProjectUnit.invoke reads from this same listing object, so it sees the shared
                // fields again alongside the ProjectUnit-only ones.
                val asProjectUnit = readFragment<AsProjectUnit>(RESPONSE_FIELDS[26]) { reader -> AsProjectUnit(reader) }
                // Named arguments let the read order differ from the constructor's parameter
                // order.
                Listing(__typename = __typename, id = id, area = area, askingPrice = askingPrice, activeProducts = activeProducts, broker = broker, brokerAgency = brokerAgency, coordinates = coordinates, fee = fee, floorPlanImages = floorPlanImages, housingForm = housingForm, isProject = isProject, isUpcoming = isUpcoming, labels = labels, listingTorlenorUrl = listingTorlenorUrl, municipality = municipality, relevantAmenities = relevantAmenities, runningCosts = runningCosts, similarListings = similarListings, similarSoldListings = similarSoldListings, squareMeterPrice = squareMeterPrice, streetAddress = streetAddress, tenure = tenure, title = title, yearlyArrendeFee = yearlyArrendeFee, yearlyLeaseholdFee = yearlyLeaseholdFee, asProjectUnit = asProjectUnit)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that need the interface rather
             * than the operator.
             */
            fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper.invoke {
                Listing(it)
            }
        }

        /**
         * Stateless mapper; Listing.invoke performs all the reading from responseReader.
         */
        internal class ListingMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Listing> {
            /**
             * The inferred return type is Listing, the same as invoke's.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.Listing.invoke(responseReader)
        }

        /**
         * Function wrapper for Listing.invoke; it keeps no state, so one shared instance suffices.
         */
        class ListingReader : Function1<ResponseReader, GetProjectUnitDetailsQuery.Listing> {
          /**
           * Data.invoke calls this once per reply through a new ListingReader.
           */
          override fun invoke(reader: ResponseReader): GetProjectUnitDetailsQuery.Listing = GetProjectUnitDetailsQuery.Listing.invoke(reader)

          /**
           * Holds one shared reader for callers that want to reuse it; Data.invoke builds its own,
           * which behaves the same.
           */
          companion object {
            // Stateless, so this single object can be reused across replies.
            val instance: ListingReader = ListingReader()
          }
        }
    }

    /**
     * The listing read again as a ProjectUnit: the shared fields plus those only a unit of a
     * project has.
     */
    data class AsProjectUnit(
        val __typename: String = "ProjectUnit",
        val id: String,
        val area: String?,
        val askingPrice: AskingPrice?,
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
        val relevantAmenities: List<RelevantAmenity>,
        val runningCosts: RunningCosts?,
        val similarListings: List<SimilarListing?>?,
        val similarSoldListings: List<SimilarSoldListing?>?,
        val squareMeterPrice: SquareMeterPrice?,
        val streetAddress: String?,
        val tenure: Tenure,
        val title: String,
        val yearlyArrendeFee: YearlyArrendeFee?,
        val yearlyLeaseholdFee: YearlyLeaseholdFee?,
        val activeLiveStreams: List<ActiveLiveStream>?,
        val articles: List<Article>?,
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
        val supplementalArea: Double?,
        val thumbnail: Thumbnail?,
        val threeDAttachment: ThreeDAttachment?,
        val timesViewed: Int,
        val upcomingOpenHouses: List<UpcomingOpenHouse>?,
        val verifiedBidding: VerifiedBidding?,
        val videoAttachment: VideoAttachment?
    ) {
        // Writes all 59 fields in table order, the 26 shared ones first, so its output holds
        // everything Listing writes plus the ProjectUnit extras.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Same ID handling as Listing: the custom adapter for CustomType.ID writes the String.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            // Optional plain string, null written as null.
            writer.writeString(RESPONSE_FIELDS[2], area)
            // Through AskingPrice's own marshaller; a null price gives a null field.
            writer.writeObject(RESPONSE_FIELDS[3], askingPrice?.marshaller())
            // Uses ActiveProductListWriter, the AsProjectUnit-level counterpart of
            // ListingActiveProductListWriter.
            writer.writeList(RESPONSE_FIELDS[4], activeProducts, ActiveProduct.ActiveProductListWriter)
            // Optional broker; a null marshaller writes a null field.
            writer.writeObject(RESPONSE_FIELDS[5], broker?.marshaller())
            // Optional agency, handled like broker.
            writer.writeObject(RESPONSE_FIELDS[6], brokerAgency?.marshaller())
            // Optional point; its fragment writes inside the object.
            writer.writeObject(RESPONSE_FIELDS[7], coordinates?.marshaller())
            // Optional fee written through Fee's marshaller.
            writer.writeObject(RESPONSE_FIELDS[8], fee?.marshaller())
            // An inline lambda writes the floor plans; a null list writes nothing, and each
            // present image writes through its own marshaller.
            writer.writeList(RESPONSE_FIELDS[9], floorPlanImages) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
            // housingForm is non-null, so no safe call is needed.
            writer.writeObject(RESPONSE_FIELDS[10], housingForm.marshaller())
            // Non-null Boolean, the counterpart of the !! read.
            writer.writeBoolean(RESPONSE_FIELDS[11], isProject)
            // Non-null Boolean.
            writer.writeBoolean(RESPONSE_FIELDS[12], isUpcoming)
            // Labels are written by an inline lambda, one object per label.
            writer.writeList(RESPONSE_FIELDS[13], labels) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
            // Web URL through the WEBURL adapter named in entry 14.
            writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, listingTorlenorUrl)
            // Optional, holds only fullName.
            writer.writeObject(RESPONSE_FIELDS[15], municipality?.marshaller())
            // The list is non-null here, so the value?. guard in the lambda never skips it.
            writer.writeList(RESPONSE_FIELDS[16], relevantAmenities) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
            // Optional money object.
            writer.writeObject(RESPONSE_FIELDS[17], runningCosts?.marshaller())
            // value?.marshaller() sends null entries on as null, so list positions are kept.
            writer.writeList(RESPONSE_FIELDS[18], similarListings) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                    }
            // Same null handling as similarListings.
            writer.writeList(RESPONSE_FIELDS[19], similarSoldListings) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                    }
            // Optional money object.
            writer.writeObject(RESPONSE_FIELDS[20], squareMeterPrice?.marshaller())
            // Optional plain string.
            writer.writeString(RESPONSE_FIELDS[21], streetAddress)
            // Non-null tenure written through Tenure's marshaller.
            writer.writeObject(RESPONSE_FIELDS[22], tenure.marshaller())
            // Non-null title.
            writer.writeString(RESPONSE_FIELDS[23], title)
            // Optional fee object.
            writer.writeObject(RESPONSE_FIELDS[24], yearlyArrendeFee?.marshaller())
            // Optional fee object.
            writer.writeObject(RESPONSE_FIELDS[25], yearlyLeaseholdFee?.marshaller())
            // First ProjectUnit-only field; each stream writes its GraphShowingLiveStream
            // fragment.
            writer.writeList(RESPONSE_FIELDS[26], activeLiveStreams) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
            // Each article writes through its own marshaller, in list order.
            writer.writeList(RESPONSE_FIELDS[27], articles) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
            // bankGroup, bankAltGroup and bankComparisonGroup all come from calculatorGroup with
            // different type arguments; their distinct response names keep them apart in the JSON.
            writer.writeObject(RESPONSE_FIELDS[28], bankGroup?.marshaller())
            // Same underlying field as bankGroup, under the alias bankAltGroup.
            writer.writeObject(RESPONSE_FIELDS[29], bankAltGroup?.marshaller())
            // Same underlying field again, under the alias bankComparisonGroup.
            writer.writeObject(RESPONSE_FIELDS[30], bankComparisonGroup?.marshaller())
            // Non-null Boolean, forced with !! when read.
            writer.writeBoolean(RESPONSE_FIELDS[31], biddingStarted)
            // Text whose highlight formatting the formattingHighlightOptions variable controls.
            writer.writeString(RESPONSE_FIELDS[32], closestWaterDistance)
            // Same formattingHighlightOptions argument as closestWaterDistance.
            writer.writeString(RESPONSE_FIELDS[33], coastlineDistance)
            // Optional object written through CostEstimate's fragment.
            writer.writeObject(RESPONSE_FIELDS[34], costEstimate?.marshaller())
            // Optional plain string.
            writer.writeString(RESPONSE_FIELDS[35], description)
            // Items are non-null in this list, so value.marshaller() needs no safe call.
            writer.writeList(RESPONSE_FIELDS[36], endedLiveStreams) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
            // Optional preformatted text.
            writer.writeString(RESPONSE_FIELDS[37], formattedFloor)
            // Optional preformatted text.
            writer.writeString(RESPONSE_FIELDS[38], formattedLandArea)
            // Entries may be null and are written as null, keeping their slots.
            writer.writeList(RESPONSE_FIELDS[39], gaClickCustomDimensions) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                    }
            // Same nullable-entry handling as gaClickCustomDimensions.
            writer.writeList(RESPONSE_FIELDS[40], gaPageViewCustomDimensions) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                    }
            // Optional object written through its fragment.
            writer.writeObject(RESPONSE_FIELDS[41], housingCooperative?.marshaller())
            // Optional page of images, fetched with the imagesLimit and imagesOffset variables.
            writer.writeObject(RESPONSE_FIELDS[42], images?.marshaller())
            // Non-null Boolean.
            writer.writeBoolean(RESPONSE_FIELDS[43], isForeclosure)
            // Non-null Boolean.
            writer.writeBoolean(RESPONSE_FIELDS[44], isNewConstruction)
            // Non-null Boolean, forced with !! when read.
            writer.writeBoolean(RESPONSE_FIELDS[45], isSaved)
            // Optional string, not a number.
            writer.writeString(RESPONSE_FIELDS[46], legacyConstructionYear)
            // Plain string, unlike the web URL, which uses a custom scalar.
            writer.writeString(RESPONSE_FIELDS[47], listingBrokerUrl)
            // Nullable Double written as a plain float.
            writer.writeDouble(RESPONSE_FIELDS[48], livingArea)
            // Nullable Double, so a value such as 2.5 rooms survives the round trip.
            writer.writeDouble(RESPONSE_FIELDS[49], numberOfRooms)
            // Optional object written through the GraphPriceChange fragment.
            writer.writeObject(RESPONSE_FIELDS[50], priceChange?.marshaller())
            // publishedAt is the DATETIME custom scalar held as a Double, so the adapter
            // registered for that type writes it.
            writer.writeCustom(RESPONSE_FIELDS[51] as ResponseField.CustomTypeField, publishedAt)
            // Nullable Double.
            writer.writeDouble(RESPONSE_FIELDS[52], supplementalArea)
            // Optional image written through GraphImage3X.
            writer.writeObject(RESPONSE_FIELDS[53], thumbnail?.marshaller())
            // Response name threeDAttachment for attachment(type: THREE_D).
            writer.writeObject(RESPONSE_FIELDS[54], threeDAttachment?.marshaller())
            // Non-null Int; a missing value throws when read.
            writer.writeInt(RESPONSE_FIELDS[55], timesViewed)
            // Items are non-null in this list.
            writer.writeList(RESPONSE_FIELDS[56], upcomingOpenHouses) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
            // Optional object with a nullable enum inside.
            writer.writeObject(RESPONSE_FIELDS[57], verifiedBidding?.marshaller())
            // Response name videoAttachment for attachment(type: VIDEO), the second alias of
            // attachment.
            writer.writeObject(RESPONSE_FIELDS[58], videoAttachment?.marshaller())
        }

        // Holds AsProjectUnit's own table, separate from Listing's, although entries 0–25 match
        // it.
        companion object {
            /**
             * 59 entries: 0–25 mirror Listing's table and 26–58 add the ProjectUnit fields;
             * aliased entries pair one fieldName with several responseNames.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null),
                ResponseField.forString(responseName = "area", fieldName = "area", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "askingPrice", fieldName = "askingPrice", arguments = null, optional = true, conditions = null),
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
                ResponseField.forList(responseName = "relevantAmenities", fieldName = "relevantAmenities", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "runningCosts", fieldName = "runningCosts", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarListings", fieldName = "similarListings", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarSoldListings", fieldName = "similarSoldListings", arguments = mapOf<String, Any>(
                                "limit" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "similarSoldPropertiesLimit")), optional = true, conditions = null),
                ResponseField.forObject(responseName = "squareMeterPrice", fieldName = "squareMeterPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "streetAddress", fieldName = "streetAddress", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "tenure", fieldName = "tenure", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "title", fieldName = "title", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "yearlyArrendeFee", fieldName = "yearlyArrendeFee", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "yearlyLeaseholdFee", fieldName = "yearlyLeaseholdFee", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "activeLiveStreams", fieldName = "activeLiveStreams", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "articles", fieldName = "articles", arguments = null, optional = true, conditions = null),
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
             * Same rules as Listing.invoke, mostly through shared Reader objects instead of
             * lambdas; required fields are forced with !!.
             */
            operator fun invoke(reader: ResponseReader): AsProjectUnit = reader.run {
                // Required __typename; for this fragment it is ProjectUnit.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // ID decoded to String through its custom adapter.
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val area = readString(RESPONSE_FIELDS[2])
                // Read through the AskingPriceReader object; null is allowed.
                val askingPrice = readObject<AskingPrice>(RESPONSE_FIELDS[3], AskingPrice.AskingPriceReader)
                // Builds a new ActiveProductListReader per call; null items are rejected by map.
                val activeProducts = readList<ActiveProduct>(RESPONSE_FIELDS[4], ActiveProduct.ActiveProductListReader())?.map { it!! }
                // Optional broker read through the BrokerReader object.
                val broker = readObject<Broker>(RESPONSE_FIELDS[5], Broker.BrokerReader)
                // Optional agency read through its reader object.
                val brokerAgency = readObject<BrokerAgency>(RESPONSE_FIELDS[6], BrokerAgency.BrokerAgencyReader)
                // Optional point read through CoordinatesReader.
                val coordinates = readObject<Coordinates>(RESPONSE_FIELDS[7], Coordinates.CoordinatesReader)
                // Optional fee read through FeeReader.
                val fee = readObject<Fee>(RESPONSE_FIELDS[8], Fee.FeeReader)
                // The list reader reads each image as an object; map then forces each item
                // non-null.
                val floorPlanImages = readList<FloorPlanImage>(RESPONSE_FIELDS[9], FloorPlanImage.FloorPlanImageListReader)?.map { it!! }
                // Required; !! throws when housingForm is missing.
                val housingForm = readObject<HousingForm>(RESPONSE_FIELDS[10], HousingForm.HousingFormReader)!!
                // Required Boolean.
                val isProject = readBoolean(RESPONSE_FIELDS[11])!!
                // Required Boolean.
                val isUpcoming = readBoolean(RESPONSE_FIELDS[12])!!
                // Optional list; items are forced non-null.
                val labels = readList<Label>(RESPONSE_FIELDS[13], Label.LabelListReader)?.map { it!! }
                // Optional web URL through its custom adapter.
                val listingTorlenorUrl = readCustomType<String>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)
                // Optional, read through MunicipalityReader.
                val municipality = readObject<Municipality>(RESPONSE_FIELDS[15], Municipality.MunicipalityReader)
                // The list and its items are required, as in Listing.
                val relevantAmenities = readList<RelevantAmenity>(RESPONSE_FIELDS[16], RelevantAmenity.RelevantAmenityListReader)!!.map { it!! }
                // Optional money object.
                val runningCosts = readObject<RunningCosts>(RESPONSE_FIELDS[17], RunningCosts.RunningCostsReader)
                // Null entries are kept, matching List<SimilarListing?>.
                val similarListings = readList<SimilarListing>(RESPONSE_FIELDS[18], SimilarListing.SimilarListingListReader)
                // Null entries are kept; the limit comes from similarSoldPropertiesLimit.
                val similarSoldListings = readList<SimilarSoldListing>(RESPONSE_FIELDS[19], SimilarSoldListing.SimilarSoldListingListReader)
                // A new SquareMeterPriceReader per call; null is allowed.
                val squareMeterPrice = readObject<SquareMeterPrice>(RESPONSE_FIELDS[20], SquareMeterPrice.SquareMeterPriceReader())
                val streetAddress = readString(RESPONSE_FIELDS[21])
                // A new TenureReader per call; !! makes tenure required.
                val tenure = readObject<Tenure>(RESPONSE_FIELDS[22], Tenure.TenureReader())!!
                // Required title.
                val title = readString(RESPONSE_FIELDS[23])!!
                // Optional fee through its reader object.
                val yearlyArrendeFee = readObject<YearlyArrendeFee>(RESPONSE_FIELDS[24], YearlyArrendeFee.YearlyArrendeFeeReader)
                // Optional fee through its reader object.
                val yearlyLeaseholdFee = readObject<YearlyLeaseholdFee>(RESPONSE_FIELDS[25], YearlyLeaseholdFee.YearlyLeaseholdFeeReader)
                // A new list reader per call; null items throw through map.
                val activeLiveStreams = readList<ActiveLiveStream>(RESPONSE_FIELDS[26], ActiveLiveStream.ActiveLiveStreamListReader())?.map { it!! }
                // Same pattern as activeLiveStreams, for articles.
                val articles = readList<Article>(RESPONSE_FIELDS[27], Article.ArticleListReader())?.map { it!! }
                // Reads the bankGroup alias; each alias is read separately by its response name.
                val bankGroup = readObject<BankGroup>(RESPONSE_FIELDS[28], BankGroup.BankGroupReader)
                // Reads the bankAltGroup alias of calculatorGroup.
                val bankAltGroup = readObject<BankAltGroup>(RESPONSE_FIELDS[29], BankAltGroup.BankAltGroupReader)
                // Reads the bankComparisonGroup alias of calculatorGroup.
                val bankComparisonGroup = readObject<BankComparisonGroup>(RESPONSE_FIELDS[30], BankComparisonGroup.BankComparisonGroupReader)
                // Required Boolean.
                val biddingStarted = readBoolean(RESPONSE_FIELDS[31])!!
                // Optional formatted text.
                val closestWaterDistance = readString(RESPONSE_FIELDS[32])
                // Optional formatted text.
                val coastlineDistance = readString(RESPONSE_FIELDS[33])
                // Optional object read through CostEstimateReader.
                val costEstimate = readObject<CostEstimate>(RESPONSE_FIELDS[34], CostEstimate.CostEstimateReader)
                // Optional plain string.
                val description = readString(RESPONSE_FIELDS[35])
                // Optional list; items are forced non-null.
                val endedLiveStreams = readList<EndedLiveStream>(RESPONSE_FIELDS[36], EndedLiveStream.EndedLiveStreamListReader)?.map { it!! }
                // Optional string.
                val formattedFloor = readString(RESPONSE_FIELDS[37])
                // Optional string.
                val formattedLandArea = readString(RESPONSE_FIELDS[38])
                // No !! mapping, so null dimensions stay in the list.
                val gaClickCustomDimensions = readList<GaClickCustomDimension>(RESPONSE_FIELDS[39], GaClickCustomDimension.GaClickCustomDimensionListReader)
                // Same as gaClickCustomDimensions: null entries are kept.
                val gaPageViewCustomDimensions = readList<GaPageViewCustomDimension>(RESPONSE_FIELDS[40], GaPageViewCustomDimension.GaPageViewCustomDimensionListReader)
                // Optional object through its reader.
                val housingCooperative = readObject<HousingCooperative>(RESPONSE_FIELDS[41], HousingCooperative.HousingCooperativeReader)
                // Optional page of images; its arguments come from the image paging variables.
                val images = readObject<Images>(RESPONSE_FIELDS[42], Images.ImagesReader)
                // Required Boolean.
                val isForeclosure = readBoolean(RESPONSE_FIELDS[43])!!
                // Required Boolean.
                val isNewConstruction = readBoolean(RESPONSE_FIELDS[44])!!
                // Required Boolean.
                val isSaved = readBoolean(RESPONSE_FIELDS[45])!!
                // Optional string.
                val legacyConstructionYear = readString(RESPONSE_FIELDS[46])
                // Optional string.
                val listingBrokerUrl = readString(RESPONSE_FIELDS[47])
                // Nullable Double.
                val livingArea = readDouble(RESPONSE_FIELDS[48])
                // Nullable Double.
                val numberOfRooms = readDouble(RESPONSE_FIELDS[49])
                // Optional object through PriceChangeReader.
                val priceChange = readObject<PriceChange>(RESPONSE_FIELDS[50], PriceChange.PriceChangeReader)
                // DATETIME decoded as a Double through its custom adapter; null is allowed.
                val publishedAt = readCustomType<Double>(RESPONSE_FIELDS[51] as ResponseField.CustomTypeField)
                // Nullable Double.
                val supplementalArea = readDouble(RESPONSE_FIELDS[52])
                // Optional image through ThumbnailReader.
                val thumbnail = readObject<Thumbnail>(RESPONSE_FIELDS[53], Thumbnail.ThumbnailReader)
                // A new ThreeDAttachmentReader per call.
                val threeDAttachment = readObject<ThreeDAttachment>(RESPONSE_FIELDS[54], ThreeDAttachment.ThreeDAttachmentReader())
                // Required Int; a null value throws.
                val timesViewed = readInt(RESPONSE_FIELDS[55])!!
                // Optional list; items are forced non-null.
                val upcomingOpenHouses = readList<UpcomingOpenHouse>(RESPONSE_FIELDS[56], UpcomingOpenHouse.UpcomingOpenHouseListReader)?.map { it!! }
                // Optional object; its provider enum is converted inside VerifiedBidding.invoke.
                val verifiedBidding = readObject<VerifiedBidding>(RESPONSE_FIELDS[57], VerifiedBidding.VerifiedBiddingReader)
                // Optional second alias of attachment.
                val videoAttachment = readObject<VideoAttachment>(RESPONSE_FIELDS[58], VideoAttachment.VideoAttachmentReader)
                // Named arguments map every read value onto the 59 constructor parameters.
                AsProjectUnit(__typename = __typename, id = id, area = area, askingPrice = askingPrice, activeProducts = activeProducts, broker = broker, brokerAgency = brokerAgency, coordinates = coordinates, fee = fee, floorPlanImages = floorPlanImages, housingForm = housingForm, isProject = isProject, isUpcoming = isUpcoming, labels = labels, listingTorlenorUrl = listingTorlenorUrl, municipality = municipality, relevantAmenities = relevantAmenities, runningCosts = runningCosts, similarListings = similarListings, similarSoldListings = similarSoldListings, squareMeterPrice = squareMeterPrice, streetAddress = streetAddress, tenure = tenure, title = title, yearlyArrendeFee = yearlyArrendeFee, yearlyLeaseholdFee = yearlyLeaseholdFee, activeLiveStreams = activeLiveStreams, articles = articles, bankGroup = bankGroup, bankAltGroup = bankAltGroup, bankComparisonGroup = bankComparisonGroup, biddingStarted = biddingStarted, closestWaterDistance = closestWaterDistance, coastlineDistance = coastlineDistance, costEstimate = costEstimate, description = description, endedLiveStreams = endedLiveStreams, formattedFloor = formattedFloor, formattedLandArea = formattedLandArea, gaClickCustomDimensions = gaClickCustomDimensions, gaPageViewCustomDimensions = gaPageViewCustomDimensions, housingCooperative = housingCooperative, images = images, isForeclosure = isForeclosure, isNewConstruction = isNewConstruction, isSaved = isSaved, legacyConstructionYear = legacyConstructionYear, listingBrokerUrl = listingBrokerUrl, livingArea = livingArea, numberOfRooms = numberOfRooms, priceChange = priceChange, publishedAt = publishedAt, supplementalArea = supplementalArea, thumbnail = thumbnail, threeDAttachment = threeDAttachment, timesViewed = timesViewed, upcomingOpenHouses = upcomingOpenHouses, verifiedBidding = verifiedBidding, videoAttachment = videoAttachment)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<AsProjectUnit> = ResponseFieldMapper.invoke {
                AsProjectUnit(it)
            }
        }

        /**
         * Adapts AsProjectUnit.invoke to ResponseFieldMapper; the adapter itself reads no fields.
         */
        class AsProjectUnitMapper : ResponseFieldMapper<AsProjectUnit> {
          /**
           * Returns what invoke returns, with the same reader.
           */
          override fun map(responseReader: ResponseReader): AsProjectUnit = AsProjectUnit.invoke(responseReader)
        }
    }

    /**
     * One ListingProduct inside AsProjectUnit.activeProducts: its __typename plus the
     * GraphListingProduct fragment read from the same object.
     */
    data class ActiveProduct(
        val __typename: String = "ListingProduct",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then lets the fragment write into the same writer, so the output is
         * one flat object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Calling marshal directly, not writeObject, keeps the fragment's fields at this level
            // instead of nesting them.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename that invoke reads and marshaller writes; the fragment
             * entry lives in Fragments' own table.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename first, then passes the same reader to Fragments, which reads the
             * spread from this object rather than from a child.
             */
            operator fun invoke(reader: ResponseReader): ActiveProduct = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Fragments(reader) resolves to the companion invoke operator, because the data
                // class constructor takes a GraphListingProduct, not a reader.
                val fragments = Fragments(reader)
                ActiveProduct(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<ActiveProduct> = ResponseFieldMapper.invoke {
                ActiveProduct(it)
            }
        }

        /**
         * Fragments here is ActiveProduct.Fragments, per the import; this class only delegates.
         */
        class ActiveProductFragmentsMapper : ResponseFieldMapper<Fragments> {
          /**
           * Builds ActiveProduct.Fragments from the same reader.
           */
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }

        /**
         * Function type over a list item; AsProjectUnit.invoke builds a new one for each read.
         */
        class ActiveProductListReader : (ResponseReader.ListItemReader) -> ActiveProduct {
          /**
           * Reads each list element as a nested object through the shared ActiveProductReader instance.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): ActiveProduct =
              reader.readObject(ActiveProductReader.instance)

          companion object {
            // @JvmStatic exposes listInstance as a static getter for Java callers.
            @JvmStatic
            val listInstance: ActiveProductListReader = ActiveProductListReader()
          }
        }

        /**
         * AsProjectUnit.marshaller passes this as the item writer for activeProducts.
         */
        internal object ActiveProductListWriter : Function2<List<se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveProduct>?, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter, kotlin.Unit> {
        	override fun invoke(
        		list: List<se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveProduct>?,
        		listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
        	) {
        		// A null list writes no items, the same as an empty one. Each element is written in list
        		// order through its own marshaller.
        		list?.forEach { value ->
        			listItemWriter.writeObject(value.marshaller())
        		}
        	}
        }

        class ActiveProductMapper : ResponseFieldMapper<ActiveProduct> {
          /**
           * Delegates to ActiveProduct.invoke; the parsing logic lives there, not in this adapter.
           */
          override fun map(responseReader: ResponseReader): ActiveProduct = ActiveProduct.invoke(responseReader)
        }

        /**
         * ActiveProductListReader reaches this through its shared instance.
         */
        class ActiveProductReader : (ResponseReader) -> ActiveProduct {
          override fun invoke(reader: ResponseReader): ActiveProduct = ActiveProduct.invoke(reader)

          /**
           * Stateless, so a single instance serves here and in ActiveProductListReader.
           */
          companion object {
            // @JvmStatic gives Java callers a static accessor for the shared reader.
            @JvmStatic
            val instance: ActiveProductReader = ActiveProductReader()
          }
        }

        /**
         * Holds the GraphListingProduct fragment read from the product's own object.
         */
        data class Fragments(
            val graphListingProduct: GraphListingProduct
        ) {
            /**
             * writeFragment lets GraphListingProduct write its fields straight into the enclosing
             * product object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphListingProduct.marshaller())
            }

            companion object {
                /**
                 * A single fragment entry with no type condition, so the spread is read for every
                 * product.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * The fragment is read unconditionally, and !! throws if it cannot be built rather
                 * than giving null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphListingProduct = readFragment<GraphListingProduct>(RESPONSE_FIELDS[0]) { reader ->
                        GraphListingProduct(reader)
                    }!!
                    Fragments(graphListingProduct = graphListingProduct)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of ActiveProduct, used for Listing.activeProducts; same shape, separate
     * type.
     */
    data class ActiveProduct1(
        val __typename: String = "ListingProduct",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the fragment's fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment marshaller runs on this writer, so no nested object is made.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 carries the __typename that both invoke and marshaller use.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Listing.invoke reaches this through an inline lambda for each list item.
             */
            operator fun invoke(reader: ResponseReader): ActiveProduct1 = reader.run {
                // A missing __typename throws through !!.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of ActiveProduct1.Fragments, reading from the same object.
                val fragments = Fragments(reader)
                ActiveProduct1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<ActiveProduct1> = ResponseFieldMapper.invoke {
                ActiveProduct1(it)
            }
        }

        /**
         * Fragments here is ActiveProduct1.Fragments, per the import, not ActiveProduct.Fragments.
         */
        class ActiveProduct1FragmentsMapper : ResponseFieldMapper<Fragments> {
          /**
           * Builds ActiveProduct1.Fragments from the given reader.
           */
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }

        /**
         * ResponseFieldMapper adapter; all field reading happens in ActiveProduct1.invoke.
         */
        class ActiveProduct1Mapper : ResponseFieldMapper<ActiveProduct1> {
          /**
           * Returns what ActiveProduct1.invoke builds.
           */
          override fun map(responseReader: ResponseReader): ActiveProduct1 =
              ActiveProduct1.invoke(responseReader)
        }

        /**
         * Listing.marshaller passes this as the item writer for activeProducts.
         */
        internal object ListingActiveProductListWriter :
          Function2<List<GetProjectUnitDetailsQuery.ActiveProduct1>?,
              ResponseWriter.ListItemWriter, Unit> {
          override
              fun invoke(value: List<GetProjectUnitDetailsQuery.ActiveProduct1>?,
              listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list writes no items; otherwise each product is written in list order.
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        }

        /**
         * Function value delegating to ActiveProduct1.invoke; its result is returned unchanged.
         */
        internal object ListingActiveProductReader: Function1<ResponseReader, GetProjectUnitDetailsQuery.ActiveProduct1> {
            /**
             * Returns a new ActiveProduct1 for each reader it is given.
             */
            override fun invoke(reader: ResponseReader): GetProjectUnitDetailsQuery.ActiveProduct1  = GetProjectUnitDetailsQuery.ActiveProduct1.invoke(reader)
        }

        /**
         * Holds the GraphListingProduct fragment for a Listing-level product.
         */
        data class Fragments(
            val graphListingProduct: GraphListingProduct
        ) {
            /**
             * The fragment writes its fields straight into the product's object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphListingProduct.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads the spread without a type condition; !! makes the fragment required.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphListingProduct = readFragment<GraphListingProduct>(RESPONSE_FIELDS[0]) { reader ->
                        GraphListingProduct(reader)
                    }!!
                    Fragments(graphListingProduct = graphListingProduct)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Broker of a ProjectUnit: __typename plus the GraphBroker fragment, which brings in
     * GraphBrokerAward as well, since both definitions are appended to the query text.
     */
    data class Broker(
        val __typename: String = "Broker",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphBroker's fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // marshal on this writer keeps the broker's fields flat.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename shared by invoke and marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached from AsProjectUnit.invoke through BrokerReader; reads __typename, then the
             * fragment.
             */
            operator fun invoke(reader: ResponseReader): Broker = reader.run {
                // __typename is required; a null value throws here.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of Broker.Fragments, reading from this object.
                val fragments = Fragments(reader)
                Broker(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Broker> = ResponseFieldMapper.invoke {
                Broker(it)
            }
        }

        /**
         * Broker.Fragments mapper; passes the reader straight through without reading from it first.
         */
        class BrokerFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Broker.Fragments?> {
          /**
           * Returns a non-null value despite the nullable type argument.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Broker.Fragments? =
              GetProjectUnitDetailsQuery.Broker.Fragments.invoke(responseReader)
        }

        /**
         * Maps Broker by delegating to Broker.invoke and returns its result unchanged.
         */
        class BrokerMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Broker?> {
          /**
           * Builds Broker through its companion invoke.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Broker? = GetProjectUnitDetailsQuery.Broker.invoke(responseReader)
        }

        /**
         * A function object, so it can go wherever a reader lambda for Broker is expected.
         */
        object BrokerReader : (ResponseReader) -> GetProjectUnitDetailsQuery.Broker {
            /**
             * Broker(reader) calls the companion invoke, since the constructor takes a Fragments.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.Broker(reader)
        }

        /**
         * Holds the GraphBroker fragment read from the broker's own object.
         */
        data class Fragments(
            val graphBroker: GraphBroker
        ) {
            /**
             * GraphBroker writes its fields into the enclosing broker object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphBroker.marshaller())
            }

            companion object {
                /**
                 * One unconditional fragment entry.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads the fragment for every broker; !! makes it required.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphBroker = readFragment<GraphBroker>(RESPONSE_FIELDS[0]) { reader ->
                        GraphBroker(reader)
                    }!!
                    Fragments(graphBroker = graphBroker)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of Broker, read through an inline lambda in Listing.invoke.
     */
    data class Broker1(
        val __typename: String = "Broker",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the fragment into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes on this writer, so the output stays flat.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename used by both directions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then the fragment from the same object.
             */
            operator fun invoke(reader: ResponseReader): Broker1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Resolves to Broker1.Fragments' companion invoke.
                val fragments = Fragments(reader)
                Broker1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Broker1> = ResponseFieldMapper.invoke {
                Broker1(it)
            }
        }

        /**
         * Wraps Broker1.Fragments.invoke; the nullable return type mirrors the ResponseFieldMapper type
         * argument.
         */
        class Broker1FragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Broker1.Fragments?> {
          /**
           * Returns a built Fragments; the nullable type comes from the type argument.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Broker1.Fragments?
              = GetProjectUnitDetailsQuery.Broker1.Fragments.invoke(responseReader)
        }

        /**
         * Broker1 has its own mapper, separate from BrokerMapper, because the result types differ.
         */
        class Broker1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Broker1?> {
          /**
           * Returns what Broker1.invoke builds.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Broker1? = GetProjectUnitDetailsQuery.Broker1.invoke(responseReader)
        }

        /**
         * Holds the GraphBroker fragment for the Listing-level broker.
         */
        data class Fragments(
            val graphBroker: GraphBroker
        ) {
            /**
             * GraphBroker writes into the enclosing object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphBroker.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Unconditional fragment read, forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphBroker = readFragment<GraphBroker>(RESPONSE_FIELDS[0]) { reader ->
                        GraphBroker(reader)
                    }!!
                    Fragments(graphBroker = graphBroker)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Agency of a ProjectUnit: __typename plus the GraphBrokerAgency fragment.
     */
    data class BrokerAgency(
        val __typename: String = "BrokerAgency",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the agency fragment into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output, because the fragment writes on this writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached from AsProjectUnit.invoke through BrokerAgencyReader.
             */
            operator fun invoke(reader: ResponseReader): BrokerAgency = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of BrokerAgency.Fragments.
                val fragments = Fragments(reader)
                BrokerAgency(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<BrokerAgency> = ResponseFieldMapper.invoke {
                BrokerAgency(it)
            }
        }

        /**
         * Exposes BrokerAgency.Fragments.invoke as a ResponseFieldMapper and adds no reading or checks of
         * its own.
         */
        class BrokerAgencyFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BrokerAgency.Fragments?> {
          /**
           * Builds Fragments from the given reader.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BrokerAgency.Fragments?
              = GetProjectUnitDetailsQuery.BrokerAgency.Fragments.invoke(responseReader)
        }

        /**
         * BrokerAgency mapper; a thin pass-through that keeps parsing logic in BrokerAgency.invoke.
         */
        class BrokerAgencyMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BrokerAgency?> {
          /**
           * Returns what BrokerAgency.invoke builds.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BrokerAgency? =
              GetProjectUnitDetailsQuery.BrokerAgency.invoke(responseReader)
        }

        /**
         * Stateless singleton, so one shared instance can serve every BrokerAgency read.
         */
        object BrokerAgencyReader : (ResponseReader) -> GetProjectUnitDetailsQuery.BrokerAgency {
            /**
             * Calls the companion invoke, which takes the reader.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.BrokerAgency(reader)
        }

        /**
         * Holds the GraphBrokerAgency fragment.
         */
        data class Fragments(
            val graphBrokerAgency: GraphBrokerAgency
        ) {
            /**
             * The fragment writes its fields into the agency object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphBrokerAgency.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Unconditional read; !! makes the fragment required.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphBrokerAgency = readFragment<GraphBrokerAgency>(RESPONSE_FIELDS[0]) { reader ->
                        GraphBrokerAgency(reader)
                    }!!
                    Fragments(graphBrokerAgency = graphBrokerAgency)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of BrokerAgency, read through a lambda in Listing.invoke.
     */
    data class BrokerAgency1(
        val __typename: String = "BrokerAgency",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the fragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes on this writer, keeping one object.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then the agency fragment.
             */
            operator fun invoke(reader: ResponseReader): BrokerAgency1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of BrokerAgency1.Fragments.
                val fragments = Fragments(reader)
                BrokerAgency1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<BrokerAgency1> = ResponseFieldMapper.invoke {
                BrokerAgency1(it)
            }
        }

        /**
         * Wraps BrokerAgency1.Fragments.invoke and passes the reader through untouched.
         */
        class BrokerAgency1FragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BrokerAgency1.Fragments?> {
          /**
           * Builds BrokerAgency1.Fragments from the reader.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BrokerAgency1.Fragments?
              = GetProjectUnitDetailsQuery.BrokerAgency1.Fragments.invoke(responseReader)
        }

        /**
         * BrokerAgency1 mapper, kept apart from BrokerAgencyMapper because the result types differ.
         */
        class BrokerAgency1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BrokerAgency1?> {
          /**
           * Returns what BrokerAgency1.invoke builds.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BrokerAgency1? = GetProjectUnitDetailsQuery.BrokerAgency1.invoke(responseReader)
        }

        /**
         * Holds the GraphBrokerAgency fragment at Listing level.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphBrokerAgency = readFragment<GraphBrokerAgency>(RESPONSE_FIELDS[0]) { reader ->
                        GraphBrokerAgency(reader)
                    }!!
                    Fragments(graphBrokerAgency = graphBrokerAgency)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Position of a ProjectUnit: a GeometryPoint with the GraphCoordinates fragment.
     */
    data class Coordinates(
        val __typename: String = "GeometryPoint",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the coordinate fields from the fragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output through marshal on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename shared by invoke and marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached from AsProjectUnit.invoke through CoordinatesReader.
             */
            operator fun invoke(reader: ResponseReader): Coordinates = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of Coordinates.Fragments.
                val fragments = Fragments(reader)
                Coordinates(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Coordinates> = ResponseFieldMapper.invoke {
                Coordinates(it)
            }
        }

        /**
         * Coordinates.Fragments adapter; the nullable return type follows the ResponseFieldMapper type
         * argument.
         */
        class CoordinatesFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Coordinates.Fragments?> {
          /**
           * Builds the Fragments part only.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Coordinates.Fragments? =
              GetProjectUnitDetailsQuery.Coordinates.Fragments.invoke(responseReader)
        }

        /**
         * Coordinates mapper; delegates fully to Coordinates.invoke with the reader it is given.
         */
        class CoordinatesMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Coordinates?> {
          /**
           * Returns what Coordinates.invoke builds.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Coordinates? = GetProjectUnitDetailsQuery.Coordinates.invoke(responseReader)
        }

        /**
         * Holds no state; passing this object needs no new instance per read.
         */
        object CoordinatesReader : (ResponseReader) -> GetProjectUnitDetailsQuery.Coordinates {
            /**
             * Calls the companion invoke with the reader.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.Coordinates(reader)
        }

        /**
         * Holds the GraphCoordinates fragment.
         */
        data class Fragments(
            val graphCoordinates: GraphCoordinates
        ) {
            /**
             * The fragment writes into the point's own object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphCoordinates.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCoordinates = readFragment<GraphCoordinates>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCoordinates(reader)
                    }!!
                    Fragments(graphCoordinates = graphCoordinates)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of Coordinates.
     */
    data class Coordinates1(
        val __typename: String = "GeometryPoint",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the fragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes on this writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then GraphCoordinates from the same object.
             */
            operator fun invoke(reader: ResponseReader): Coordinates1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of Coordinates1.Fragments.
                val fragments = Fragments(reader)
                Coordinates1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Coordinates1> = ResponseFieldMapper.invoke {
                Coordinates1(it)
            }
        }

        /**
         * Coordinates1 gets its own mapper because its type differs from Coordinates.
         */
        class Coordinates1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Coordinates1?> {
          /**
           * Returns what Coordinates1.invoke builds.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Coordinates1? = GetProjectUnitDetailsQuery.Coordinates1.invoke(responseReader)
        }

        /**
         * Stateless adapter to Apollo's ResponseFieldMapper; all reading happens in
         * Coordinates1.Fragments.invoke.
         */
        class CoordinatesFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Coordinates1.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Coordinates1.Fragments {
                // Returns a new Fragments each call.
                return GetProjectUnitDetailsQuery.Coordinates1.Fragments.invoke(responseReader)
            }
        }

        /**
         * Holds GraphCoordinates for the Listing-level point.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCoordinates = readFragment<GraphCoordinates>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCoordinates(reader)
                    }!!
                    Fragments(graphCoordinates = graphCoordinates)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Fee of a ProjectUnit as a Money object carrying the GraphMoney fragment.
     */
    data class Fee(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the money fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // GraphMoney writes into this same object.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached from AsProjectUnit.invoke through FeeReader.
             */
            operator fun invoke(reader: ResponseReader): Fee = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of Fee.Fragments.
                val fragments = Fragments(reader)
                Fee(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Fee> = ResponseFieldMapper.invoke {
                Fee(it)
            }
        }

        /**
         * Fee.Fragments reading is defined in its invoke; this class only satisfies the mapper interface.
         */
        class FeeFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Fee.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Fee.Fragments {
                // Builds Fee.Fragments from the reader.
                return GetProjectUnitDetailsQuery.Fee.Fragments.invoke(responseReader)
            }
        }

        /**
         * Delegates mapping of Fee entirely to Fee.invoke; this class adds nothing else.
         */
        class FeeMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Fee> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Fee {
                // Returns what Fee.invoke builds.
                return GetProjectUnitDetailsQuery.Fee.invoke(responseReader)
            }
        }

        object FeeReader : (ResponseReader) -> GetProjectUnitDetailsQuery.Fee {
            /**
             * A function object, so it can go wherever a reader lambda for Fee is expected.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.Fee(reader)
        }

        /**
         * Holds the GraphMoney fragment shared by every money field here.
         */
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            /**
             * The fragment writes into the fee object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of Fee.
     */
    data class Fee1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the money fragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then GraphMoney.
             */
            operator fun invoke(reader: ResponseReader): Fee1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of Fee1.Fragments.
                val fragments = Fragments(reader)
                Fee1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Fee1> = ResponseFieldMapper.invoke {
                Fee1(it)
            }
        }

        /**
         * Wraps Fee1.Fragments.invoke; its result type differs from Fee.Fragments despite the identical
         * wrapper.
         */
        class Fee1FragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Fee1.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Fee1.Fragments {
                // Builds Fee1.Fragments from the reader.
                return GetProjectUnitDetailsQuery.Fee1.Fragments.invoke(responseReader)
            }
        }

        /**
         * Fee1 is a distinct type from Fee; this mapper only delegates to Fee1.invoke.
         */
        class Fee1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Fee1> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Fee1 {
                // Returns what Fee1.invoke builds.
                return GetProjectUnitDetailsQuery.Fee1.invoke(responseReader)
            }
        }

        /**
         * Holds GraphMoney for the Listing-level fee.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * One floor-plan image of a ProjectUnit: an Image with the GraphImage fragment.
     */
    data class FloorPlanImage(
        val __typename: String = "Image",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the image fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // GraphImage writes into the same object.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename used by both directions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through FloorPlanImageReader for each list item.
             */
            operator fun invoke(reader: ResponseReader): FloorPlanImage = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of FloorPlanImage.Fragments.
                val fragments = Fragments(reader)
                FloorPlanImage(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<FloorPlanImage> = ResponseFieldMapper.invoke {
                FloorPlanImage(it)
            }
        }

        /**
         * Mapper for FloorPlanImage.Fragments; fragment parsing is defined only in that type's invoke.
         */
        class FloorPlanImageFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.FloorPlanImage.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.FloorPlanImage.Fragments {
                // Builds FloorPlanImage.Fragments.
                return GetProjectUnitDetailsQuery.FloorPlanImage.Fragments.invoke(responseReader)
            }
        }

        /**
         * AsProjectUnit.invoke passes this object to readList for floorPlanImages.
         */
        object FloorPlanImageListReader : (ResponseReader.ListItemReader) -> GetProjectUnitDetailsQuery.FloorPlanImage {
            /**
             * Each list element is read as an object through FloorPlanImageReader, keeping list and single
             * entries consistent.
             */
            override fun invoke(reader: ResponseReader.ListItemReader) =
                reader.readObject(FloorPlanImageReader)
        }

        /**
         * Delegates to FloorPlanImage.invoke; this class performs no parsing or validation itself.
         */
        class FloorPlanImageMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.FloorPlanImage> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.FloorPlanImage {
                // Returns what FloorPlanImage.invoke builds.
                return GetProjectUnitDetailsQuery.FloorPlanImage.invoke(responseReader)
            }
        }

        /**
         * FloorPlanImageListReader reuses this object, so changes here affect list entries too.
         */
        object FloorPlanImageReader : (ResponseReader) -> GetProjectUnitDetailsQuery.FloorPlanImage {
            /**
             * Calls the companion invoke.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.FloorPlanImage(reader)
        }

        /**
         * An object with an operator invoke, called as FloorPlanImagesWriter(list, writer); it
         * does not implement a function type.
         */
        object FloorPlanImagesWriter {
            operator fun invoke(
                list: List<GetProjectUnitDetailsQuery.FloorPlanImage>?,
                listItemWriter: ResponseWriter.ListItemWriter,
            ) {
                // A null list skips the loop entirely.
                if (list != null) {
                    // Walks the images in order, one writeObject each.
                    for (item in list) {
                        // An empty list and a null list both produce zero writeObject calls.
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }

        /**
         * Holds the GraphImage fragment.
         */
        data class Fragments(
            val graphImage: GraphImage
        ) {
            /**
             * The fragment writes into the image object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphImage.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphImage = readFragment<GraphImage>(RESPONSE_FIELDS[0]) { reader ->
                        GraphImage(reader)
                    }!!
                    Fragments(graphImage = graphImage)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of FloorPlanImage, read through a lambda in Listing.invoke.
     */
    data class FloorPlanImage1(
        val __typename: String = "Image",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the image fragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then GraphImage.
             */
            operator fun invoke(reader: ResponseReader): FloorPlanImage1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of FloorPlanImage1.Fragments.
                val fragments = Fragments(reader)
                FloorPlanImage1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<FloorPlanImage1> = ResponseFieldMapper.invoke {
                FloorPlanImage1(it)
            }
        }

        /**
         * Wraps FloorPlanImage1.Fragments.invoke; its result type differs from FloorPlanImage.Fragments
         * despite the identical wrapper.
         */
        class FloorPlanImage1FragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.FloorPlanImage1.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.FloorPlanImage1.Fragments {
                // Builds FloorPlanImage1.Fragments.
                return GetProjectUnitDetailsQuery.FloorPlanImage1.Fragments.invoke(responseReader)
            }
        }

        /**
         * FloorPlanImage1 is a separate type from FloorPlanImage; mapping is delegated to its invoke.
         */
        class FloorPlanImage1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.FloorPlanImage1> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.FloorPlanImage1 {
                // Returns what FloorPlanImage1.invoke builds.
                return GetProjectUnitDetailsQuery.FloorPlanImage1.invoke(responseReader)
            }
        }

        /**
         * Listing.marshaller passes this as the item writer for floorPlanImages.
         */
        internal object ListingFloorPlanImageListWriter :
          Function2<List<GetProjectUnitDetailsQuery.FloorPlanImage1>?,
              ResponseWriter.ListItemWriter, Unit> {
          override
              fun invoke(value: List<GetProjectUnitDetailsQuery.FloorPlanImage1>?,
              listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list writes no items; each image goes through its own marshaller, in order.
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        }

        /**
         * Holds GraphImage for the Listing-level floor plan.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphImage = readFragment<GraphImage>(RESPONSE_FIELDS[0]) { reader ->
                        GraphImage(reader)
                    }!!
                    Fragments(graphImage = graphImage)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Housing form of a ProjectUnit: a required object with the GraphHousingForm fragment.
     */
    data class HousingForm(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the housing-form fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes on this same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through HousingFormReader; the caller forces the result with !!.
             */
            operator fun invoke(reader: ResponseReader): HousingForm = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of HousingForm.Fragments.
                val fragments = Fragments(reader)
                HousingForm(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<HousingForm> = ResponseFieldMapper.invoke {
                HousingForm(it)
            }
        }

        /**
         * Exposes HousingForm.Fragments.invoke through ResponseFieldMapper; it adds no reading or checks
         * itself.
         */
        internal class HousingFormFragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.HousingForm.Fragments> {
            /**
             * The inferred type is HousingForm.Fragments.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.HousingForm.Fragments.invoke(responseReader)
        }

        /**
         * Stateless mapper; HousingForm.invoke does all the reading from the given reader.
         */
        internal class HousingFormMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.HousingForm> {
            /**
             * The inferred type is HousingForm.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.HousingForm.invoke(responseReader)
        }

        /**
         * Passes parsing to the HousingForm companion invoke; it holds no state, so one instance is
         * shared.
         */
        object HousingFormReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.HousingForm> {
        	/**
        	 * Returns a new HousingForm for each reader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.HousingForm =
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.HousingForm.invoke(reader)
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphHousingForm = readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
                        GraphHousingForm(reader)
                    }!!
                    Fragments(graphHousingForm = graphHousingForm)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of HousingForm, also required there.
     */
    data class HousingForm1(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the fragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then GraphHousingForm.
             */
            operator fun invoke(reader: ResponseReader): HousingForm1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of HousingForm1.Fragments.
                val fragments = Fragments(reader)
                HousingForm1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<HousingForm1> = ResponseFieldMapper.invoke {
                HousingForm1(it)
            }
        }

        /**
         * Fragments mapper for HousingForm1; its result type differs from HousingFormFragmentsMapper's
         * result type.
         */
        internal class HousingForm1FragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.HousingForm1.Fragments> {
            /**
             * The inferred type is HousingForm1.Fragments.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.HousingForm1.Fragments.invoke(responseReader)
        }

        /**
         * HousingForm1 is a separate type from HousingForm, so this mapper cannot be swapped for
         * HousingFormMapper.
         */
        internal class HousingForm1Mapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.HousingForm1> {
            /**
             * The inferred type is HousingForm1.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.HousingForm1.invoke(responseReader)
        }

        /**
         * Holds GraphHousingForm for the Listing-level form.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphHousingForm = readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { reader ->
                        GraphHousingForm(reader)
                    }!!
                    Fragments(graphHousingForm = graphHousingForm)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * One label of a ProjectUnit with the GraphLabel fragment.
     */
    data class Label(
        val __typename: String = "Label",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the label fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename shared by invoke and marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through LabelReader for each list item.
             */
            operator fun invoke(reader: ResponseReader): Label = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of Label.Fragments.
                val fragments = Fragments(reader)
                Label(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Label> = ResponseFieldMapper.invoke {
                Label(it)
            }
        }

        /**
         * Exposes Label.Fragments.invoke as a ResponseFieldMapper; it adds no reading of its own.
         */
        internal class LabelFragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Label.Fragments> {
            /**
             * The inferred type is Label.Fragments.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.Label.Fragments.invoke(responseReader)
        }

        /**
         * Each list element is a nested object, so it is read through LabelReader.
         */
        object LabelListReader : Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Label> {
        	/**
        	 * readObject opens the item's object and hands its reader to LabelReader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Label = reader.readObject(LabelReader)
        }

        /**
         * Stateless mapper that hands the given reader straight to Label.invoke.
         */
        internal class LabelMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Label> {
            /**
             * The inferred type is Label.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.Label.invoke(responseReader)
        }

        /**
         * Parses one Label through its companion; LabelListReader wraps this for list elements.
         */
        object LabelReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Label> {
        	/**
        	 * Returns a new Label for each reader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Label =
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Label.invoke(reader)
        }

        /**
         * Operator object, called as LabelsWriter(list, writer).
         */
        object LabelsWriter {
            operator fun invoke(
                list: List<GetProjectUnitDetailsQuery.Label>?,
                listItemWriter: ResponseWriter.ListItemWriter,
            ) {
                // A null list is skipped entirely rather than written as any item.
                if (list != null) {
                    // Labels go out in list order.
                    for (item in list) {
                        // Each label writes through its own marshaller.
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }

        /**
         * Holds the GraphLabel fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphLabel = readFragment<GraphLabel>(RESPONSE_FIELDS[0]) { reader ->
                        GraphLabel(reader)
                    }!!
                    Fragments(graphLabel = graphLabel)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of Label.
     */
    data class Label1(
        val __typename: String = "Label",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the label fragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then GraphLabel.
             */
            operator fun invoke(reader: ResponseReader): Label1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of Label1.Fragments.
                val fragments = Fragments(reader)
                Label1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Label1> = ResponseFieldMapper.invoke {
                Label1(it)
            }
        }

        /**
         * Fragments mapper for Label1; its result type differs from LabelFragmentsMapper's result type.
         */
        internal class Label1FragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Label1.Fragments> {
            /**
             * The inferred type is Label1.Fragments.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.Label1.Fragments.invoke(responseReader)
        }

        /**
         * Label1 is a separate type from Label, so LabelMapper cannot stand in for this one.
         */
        internal class Label1Mapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Label1> {
            /**
             * The inferred type is Label1.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.Label1.invoke(responseReader)
        }

        /**
         * Listing.marshaller passes this as the item writer for labels.
         */
        internal object ListingLabelListWriter :
          Function2<List<GetProjectUnitDetailsQuery.Label1>?,
              ResponseWriter.ListItemWriter, Unit> {
          override fun invoke(value: List<GetProjectUnitDetailsQuery.Label1>?,
              listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list writes no items; otherwise labels are written in list order.
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        }

        /**
         * Holds GraphLabel for the Listing-level label.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphLabel = readFragment<GraphLabel>(RESPONSE_FIELDS[0]) { reader ->
                        GraphLabel(reader)
                    }!!
                    Fragments(graphLabel = graphLabel)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Asking price of a ProjectUnit as a Money object with GraphMoney.
     */
    data class AskingPrice(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the money fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes on this writer, keeping one object.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename used by both directions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached from AsProjectUnit.invoke through AskingPriceReader.
             */
            operator fun invoke(reader: ResponseReader): AskingPrice = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of AskingPrice.Fragments.
                val fragments = Fragments(reader)
                AskingPrice(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<AskingPrice> = ResponseFieldMapper.invoke {
                AskingPrice(it)
            }
        }

        /**
         * Same pattern for the Fragments type: reading is delegated entirely to Fragments.invoke.
         */
        class AskingPriceFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.AskingPrice.Fragments> {
            /**
             * The parameter is named reader, not responseReader; the override still matches by
             * position.
             */
            override fun map(reader: ResponseReader): GetProjectUnitDetailsQuery.AskingPrice.Fragments =
                GetProjectUnitDetailsQuery.AskingPrice.Fragments.invoke(reader)
        }

        /**
         * Wraps AskingPrice.invoke so it can be passed where a ResponseFieldMapper is required.
         */
        class AskingPriceMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.AskingPrice> {
            /**
             * Returns what AskingPrice.invoke builds.
             */
            override fun map(reader: ResponseReader): GetProjectUnitDetailsQuery.AskingPrice =
                GetProjectUnitDetailsQuery.AskingPrice.invoke(reader)
        }

        /**
         * Stateless singleton, so one shared instance can serve every AskingPrice field read.
         */
        object AskingPriceReader : (ResponseReader) -> GetProjectUnitDetailsQuery.AskingPrice {
            /**
             * Calls the companion invoke with the reader.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.AskingPrice(reader)
        }

        /**
         * Holds GraphMoney for the price.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of AskingPrice.
     */
    data class AskingPrice1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphMoney.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then the money fragment.
             */
            operator fun invoke(reader: ResponseReader): AskingPrice1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of AskingPrice1.Fragments.
                val fragments = Fragments(reader)
                AskingPrice1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<AskingPrice1> = ResponseFieldMapper.invoke {
                AskingPrice1(it)
            }
        }

        /**
         * Adapts AskingPrice1.Fragments.invoke to the ResponseFieldMapper interface; holds no state
         * itself.
         */
        class AskingPrice1FragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.AskingPrice1.Fragments> {
            /**
             * Builds AskingPrice1.Fragments from the reader.
             */
            override fun map(reader: ResponseReader): GetProjectUnitDetailsQuery.AskingPrice1.Fragments =
                GetProjectUnitDetailsQuery.AskingPrice1.Fragments.invoke(reader)
        }

        /**
         * Mirrors AskingPriceMapper but targets AskingPrice1, a distinct type despite the similar name.
         */
        class AskingPrice1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.AskingPrice1> {
            /**
             * Returns what AskingPrice1.invoke builds.
             */
            override fun map(reader: ResponseReader): GetProjectUnitDetailsQuery.AskingPrice1 =
                GetProjectUnitDetailsQuery.AskingPrice1.invoke(reader)
        }

        /**
         * Holds GraphMoney for the Listing-level price.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Price per square meter of a ProjectUnit as Money with GraphMoney.
     */
    data class SquareMeterPrice(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the money fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through a new SquareMeterPriceReader in AsProjectUnit.invoke.
             */
            operator fun invoke(reader: ResponseReader): SquareMeterPrice = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of SquareMeterPrice.Fragments.
                val fragments = Fragments(reader)
                SquareMeterPrice(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<SquareMeterPrice> = ResponseFieldMapper.invoke {
                SquareMeterPrice(it)
            }
        }

        /**
         * Maps SquareMeterPrice.Fragments through its invoke; all field reading happens there, not in this
         * class.
         */
        class SquareMeterPriceFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SquareMeterPrice.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SquareMeterPrice.Fragments {
                // Builds SquareMeterPrice.Fragments.
                return GetProjectUnitDetailsQuery.SquareMeterPrice.Fragments.invoke(responseReader)
            }
        }

        /**
         * Delegates to SquareMeterPrice.invoke; this mapper adds no reading logic of its own.
         */
        class SquareMeterPriceMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SquareMeterPrice> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SquareMeterPrice {
                // Returns what SquareMeterPrice.invoke builds.
                return GetProjectUnitDetailsQuery.SquareMeterPrice.invoke(responseReader)
            }
        }

        /**
         * Function type over a reader; one is created for each AsProjectUnit read.
         */
        class SquareMeterPriceReader : (ResponseReader) -> SquareMeterPrice {
          override fun invoke(reader: ResponseReader): SquareMeterPrice = SquareMeterPrice.invoke(reader)

          companion object {
            // @JvmStatic gives Java callers a static accessor.
            @JvmStatic
            val instance: SquareMeterPriceReader = SquareMeterPriceReader()
          }
        }

        /**
         * Holds GraphMoney for the square-meter price.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of SquareMeterPrice.
     */
    data class SquareMeterPrice1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphMoney.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then the money fragment.
             */
            operator fun invoke(reader: ResponseReader): SquareMeterPrice1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of SquareMeterPrice1.Fragments.
                val fragments = Fragments(reader)
                SquareMeterPrice1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<SquareMeterPrice1> = ResponseFieldMapper.invoke {
                SquareMeterPrice1(it)
            }
        }

        /**
         * Maps SquareMeterPrice1.Fragments through its invoke; parsing changes belong in Fragments.invoke,
         * not here.
         */
        class SquareMeterPrice1FragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SquareMeterPrice1.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SquareMeterPrice1.Fragments {
                // Builds SquareMeterPrice1.Fragments.
                return GetProjectUnitDetailsQuery.SquareMeterPrice1.Fragments.invoke(responseReader)
            }
        }

        /**
         * Delegates to SquareMeterPrice1.invoke; it is separate from SquareMeterPriceMapper because the
         * types differ.
         */
        class SquareMeterPrice1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SquareMeterPrice1> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SquareMeterPrice1 {
                // Returns what SquareMeterPrice1.invoke builds.
                return GetProjectUnitDetailsQuery.SquareMeterPrice1.invoke(responseReader)
            }
        }

        /**
         * Holds GraphMoney at Listing level.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * One amenity of a ProjectUnit with the GraphAmenity fragment; the amenity list is required
     * there.
     */
    data class RelevantAmenity(
        val __typename: String = "Amenity",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the amenity fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes on this writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename shared by invoke and marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through RelevantAmenityReader for each list item.
             */
            operator fun invoke(reader: ResponseReader): RelevantAmenity = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of RelevantAmenity.Fragments.
                val fragments = Fragments(reader)
                RelevantAmenity(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<RelevantAmenity> = ResponseFieldMapper.invoke {
                RelevantAmenity(it)
            }
        }

        /**
         * Operator object, called as RelevantAmenitiesWriter(list, writer).
         */
        object RelevantAmenitiesWriter {
            operator fun invoke(
                list: List<GetProjectUnitDetailsQuery.RelevantAmenity>?,
                listItemWriter: ResponseWriter.ListItemWriter,
            ) {
                // A null list writes nothing.
                if (list != null) {
                    // Order of writeObject calls follows list order, one object per amenity.
                    for (item in list) {
                        // Each amenity writes through its own marshaller.
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }

        /**
         * Calls the companion invoke through the class name, since that takes a reader.
         */
        class RelevantAmenityFieldMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.RelevantAmenity> {
          override
              fun
              /**
               * Never returns null, though the signature allows it; it always builds a RelevantAmenity.
               */
              map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.RelevantAmenity =
              GetProjectUnitDetailsQuery.RelevantAmenity(responseReader)
        }

        /**
         * Builds the Fragments part from the reader through its companion invoke.
         */
        class RelevantAmenityFragmentsFieldMapper :
            ResponseFieldMapper<GetProjectUnitDetailsQuery.RelevantAmenity.Fragments> {
          override
              fun
              /**
               * Never returns null despite the nullable return type; it always builds
               * RelevantAmenity.Fragments from the reader.
               */
              map(responseReader: ResponseReader):GetProjectUnitDetailsQuery.RelevantAmenity.Fragments =
              GetProjectUnitDetailsQuery.RelevantAmenity.Fragments(responseReader)
        }

        /**
         * Reads every list element as a nested object through RelevantAmenityReader.
         */
        object RelevantAmenityListReader : Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RelevantAmenity> {
        	/**
        	 * readObject opens each item's object and passes its reader to RelevantAmenityReader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RelevantAmenity =
        			reader.readObject(RelevantAmenityReader)
        }

        /**
         * Parses one amenity through its companion; RelevantAmenityListReader reuses this for each
         * element.
         */
        object RelevantAmenityReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RelevantAmenity> {
        	/**
        	 * Returns a new RelevantAmenity for each reader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RelevantAmenity =
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RelevantAmenity.invoke(reader)
        }

        /**
         * Holds the GraphAmenity fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphAmenity = readFragment<GraphAmenity>(RESPONSE_FIELDS[0]) { reader ->
                        GraphAmenity(reader)
                    }!!
                    Fragments(graphAmenity = graphAmenity)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of RelevantAmenity.
     */
    data class RelevantAmenity1(
        val __typename: String = "Amenity",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphAmenity.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then the amenity fragment.
             */
            operator fun invoke(reader: ResponseReader): RelevantAmenity1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of RelevantAmenity1.Fragments.
                val fragments = Fragments(reader)
                RelevantAmenity1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<RelevantAmenity1> = ResponseFieldMapper.invoke {
                RelevantAmenity1(it)
            }
        }

        /**
         * Listing.marshaller passes this as the item writer for relevantAmenities.
         */
        internal object ListingRelevantAmenityListWriter :
          Function2<List<GetProjectUnitDetailsQuery.RelevantAmenity1>?,
              ResponseWriter.ListItemWriter, Unit> {
          override
              fun invoke(value: List<GetProjectUnitDetailsQuery.RelevantAmenity1>?,
              listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list writes no items; otherwise each amenity is written in list order.
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        }

        /**
         * Calls the companion invoke through the class name with the reader.
         */
        class RelevantAmenity1FieldMapper :
            ResponseFieldMapper<GetProjectUnitDetailsQuery.RelevantAmenity1> {
          override
              /**
               * Never returns null, though the signature allows it; it always builds a RelevantAmenity1.
               */
              fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.RelevantAmenity1 =
              GetProjectUnitDetailsQuery.RelevantAmenity1(responseReader)
        }

        /**
         * Builds RelevantAmenity1.Fragments through its companion invoke.
         */
        class RelevantAmenity1FragmentsFieldMapper :
          ResponseFieldMapper<GetProjectUnitDetailsQuery.RelevantAmenity1.Fragments> {
          override
              fun
              /**
               * Never returns null despite the nullable return type; it always builds
               * RelevantAmenity1.Fragments from the reader.
               */
              map(responseReader: ResponseReader):GetProjectUnitDetailsQuery.RelevantAmenity1.Fragments =
              GetProjectUnitDetailsQuery.RelevantAmenity1.Fragments(responseReader)
        }

        /**
         * Holds GraphAmenity at Listing level.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphAmenity = readFragment<GraphAmenity>(RESPONSE_FIELDS[0]) { reader ->
                        GraphAmenity(reader)
                    }!!
                    Fragments(graphAmenity = graphAmenity)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Running costs of a ProjectUnit as Money with GraphMoney.
     */
    data class RunningCosts(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the money fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached from AsProjectUnit.invoke through RunningCostsReader.
             */
            operator fun invoke(reader: ResponseReader): RunningCosts = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of RunningCosts.Fragments.
                val fragments = Fragments(reader)
                RunningCosts(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<RunningCosts> = ResponseFieldMapper.invoke {
                RunningCosts(it)
            }
        }

        /**
         * Calls the companion invoke through the class name.
         */
        class RunningCostsFieldMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.RunningCosts> {
          override
              /**
               * Never returns null, though the signature allows it; it always builds a RunningCosts.
               */
              fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.RunningCosts =
              GetProjectUnitDetailsQuery.RunningCosts(responseReader)
        }

        /**
         * Maps the Fragments part of RunningCosts; all field reading happens in Fragments.invoke, not
         * here.
         */
        class RunningCostsFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.RunningCosts.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.RunningCosts.Fragments {
                // Builds RunningCosts.Fragments.
                return GetProjectUnitDetailsQuery.RunningCosts.Fragments.invoke(responseReader)
            }
        }

        /**
         * Passes parsing to the RunningCosts companion parser, with the reader unchanged.
         */
        object RunningCostsReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RunningCosts> {
        	/**
        	 * Returns a new RunningCosts for each reader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RunningCosts =
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.RunningCosts.invoke(reader)
        }

        /**
         * Holds GraphMoney for the running costs.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of RunningCosts.
     */
    data class RunningCosts1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphMoney.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then the money fragment.
             */
            operator fun invoke(reader: ResponseReader): RunningCosts1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of RunningCosts1.Fragments.
                val fragments = Fragments(reader)
                RunningCosts1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<RunningCosts1> = ResponseFieldMapper.invoke {
                RunningCosts1(it)
            }
        }

        /**
         * Maps RunningCosts1.Fragments by delegating to its invoke; changes to parsing belong in
         * Fragments.invoke.
         */
        class RunningCosts1FragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.RunningCosts1.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.RunningCosts1.Fragments {
                // Builds RunningCosts1.Fragments.
                return GetProjectUnitDetailsQuery.RunningCosts1.Fragments.invoke(responseReader)
            }
        }

        /**
         * Delegates to RunningCosts1.invoke; kept apart from RunningCosts because the two types are
         * distinct.
         */
        class RunningCosts1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.RunningCosts1> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.RunningCosts1 {
                // Returns what RunningCosts1.invoke builds.
                return GetProjectUnitDetailsQuery.RunningCosts1.invoke(responseReader)
            }
        }

        /**
         * Holds GraphMoney at Listing level.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * One similar listing next to a ProjectUnit: a PropertyListing with the
     * GraphPropertyListingMedium fragment, whose definition is appended along with
     * GraphImageLarge.
     */
    data class SimilarListing(
        val __typename: String = "PropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the fragment's fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename used by both directions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through SimilarListingReader for each non-null item.
             */
            operator fun invoke(reader: ResponseReader): SimilarListing = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of SimilarListing.Fragments.
                val fragments = Fragments(reader)
                SimilarListing(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<SimilarListing> = ResponseFieldMapper.invoke {
                SimilarListing(it)
            }
        }

        /**
         * Maps SimilarListing.Fragments through its invoke; all fragment reading happens there, not in
         * this class.
         */
        class SimilarListingFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarListing.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarListing.Fragments {
                // Builds SimilarListing.Fragments.
                return GetProjectUnitDetailsQuery.SimilarListing.Fragments.invoke(responseReader)
            }
        }

        /**
         * Each list element is read as a nested object through SimilarListingReader.
         */
        object SimilarListingListReader : Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarListing> {
        	/**
        	 * readObject opens each item's object and passes it to SimilarListingReader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarListing =
        			reader.readObject(SimilarListingReader)
        }

        /**
         * Delegates to SimilarListing.invoke; this mapper adds no checks of its own to the reader.
         */
        class SimilarListingMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarListing> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarListing {
                // Returns what SimilarListing.invoke builds.
                return GetProjectUnitDetailsQuery.SimilarListing.invoke(responseReader)
            }
        }

        /**
         * Parses one similar listing through its companion; SimilarListingListReader reuses it for each
         * element.
         */
        object SimilarListingReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarListing> {
        	/**
        	 * Returns a new SimilarListing for each reader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarListing =
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarListing.invoke(reader)
        }

        /**
         * Operator object, called as SimilarListingsWriter(list, writer).
         */
        object SimilarListingsWriter {
            operator fun invoke(
                list: List<GetProjectUnitDetailsQuery.SimilarListing?>?,
                listItemWriter: ResponseWriter.ListItemWriter,
            ) {
                // A null list writes nothing.
                if (list != null) {
                    // Items are visited in order, nulls included.
                    for (item in list) {
                        // A null item passes a null marshaller, so each null entry still keeps its list
                        // slot.
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        /**
         * Holds the GraphPropertyListingMedium fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphPropertyListingMedium = readFragment<GraphPropertyListingMedium>(RESPONSE_FIELDS[0]) { reader ->
                        GraphPropertyListingMedium(reader)
                    }!!
                    Fragments(graphPropertyListingMedium = graphPropertyListingMedium)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of SimilarListing.
     */
    data class SimilarListing1(
        val __typename: String = "PropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the fragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then GraphPropertyListingMedium.
             */
            operator fun invoke(reader: ResponseReader): SimilarListing1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of SimilarListing1.Fragments.
                val fragments = Fragments(reader)
                SimilarListing1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<SimilarListing1> = ResponseFieldMapper.invoke {
                SimilarListing1(it)
            }
        }

        /**
         * Listing.marshaller passes this as the item writer for similarListings.
         */
        internal object ListingSimilarListingListWriter :
          Function2<List<GetProjectUnitDetailsQuery.SimilarListing1?>?,
              ResponseWriter.ListItemWriter, Unit> {
          override
              fun invoke(value: List<GetProjectUnitDetailsQuery.SimilarListing1?>?,
              listItemWriter: ResponseWriter.ListItemWriter) {
            // Null elements go to writeObject as null rather than being skipped; a null list writes
            // nothing.
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
        }

        /**
         * Maps SimilarListing1.Fragments through its invoke; parsing changes belong there, not in this
         * class.
         */
        class SimilarListing1FragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarListing1.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarListing1.Fragments {
                // Builds SimilarListing1.Fragments.
                return GetProjectUnitDetailsQuery.SimilarListing1.Fragments.invoke(responseReader)
            }
        }

        /**
         * Delegates to SimilarListing1.invoke; it is separate from SimilarListingMapper because the types
         * differ.
         */
        class SimilarListing1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarListing1> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarListing1 {
                // Returns what SimilarListing1.invoke builds.
                return GetProjectUnitDetailsQuery.SimilarListing1.invoke(responseReader)
            }
        }

        /**
         * Holds GraphPropertyListingMedium at Listing level.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphPropertyListingMedium = readFragment<GraphPropertyListingMedium>(RESPONSE_FIELDS[0]) { reader ->
                        GraphPropertyListingMedium(reader)
                    }!!
                    Fragments(graphPropertyListingMedium = graphPropertyListingMedium)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * One sold listing next to a ProjectUnit, with the GraphSoldPropertyListing fragment; the list
     * length follows the limit variable.
     */
    data class SimilarSoldListing(
        val __typename: String = "SoldPropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the sold-listing fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through SimilarSoldListingReader for each non-null item.
             */
            operator fun invoke(reader: ResponseReader): SimilarSoldListing = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of SimilarSoldListing.Fragments.
                val fragments = Fragments(reader)
                SimilarSoldListing(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<SimilarSoldListing> = ResponseFieldMapper.invoke {
                SimilarSoldListing(it)
            }
        }

        /**
         * Maps SimilarSoldListing.Fragments through its invoke; all field reading lives in
         * Fragments.invoke, not here.
         */
        class SimilarSoldListingFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarSoldListing.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarSoldListing.Fragments {
                // Builds SimilarSoldListing.Fragments.
                return GetProjectUnitDetailsQuery.SimilarSoldListing.Fragments.invoke(responseReader)
            }
        }

        /**
         * Each list element is read as a nested object through SimilarSoldListingReader.
         */
        object SimilarSoldListingListReader : Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarSoldListing> {
        	/**
        	 * readObject opens each item's object and hands it to SimilarSoldListingReader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarSoldListing =
        			reader.readObject(SimilarSoldListingReader)
        }

        /**
         * Delegates to SimilarSoldListing.invoke; this mapper adds no reading logic of its own.
         */
        class SimilarSoldListingMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarSoldListing> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarSoldListing {
                // Returns what SimilarSoldListing.invoke builds.
                return GetProjectUnitDetailsQuery.SimilarSoldListing.invoke(responseReader)
            }
        }

        /**
         * Parses one sold listing through its companion; SimilarSoldListingListReader reuses it for each
         * element.
         */
        object SimilarSoldListingReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarSoldListing> {
        	/**
        	 * Returns a new SimilarSoldListing for each reader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarSoldListing =
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.SimilarSoldListing.invoke(reader)
        }

        /**
         * Operator object, called as SimilarSoldListingsWriter(list, writer).
         */
        object SimilarSoldListingsWriter {
            operator fun invoke(
                list: List<GetProjectUnitDetailsQuery.SimilarSoldListing?>?,
                listItemWriter: ResponseWriter.ListItemWriter,
            ) {
                // A null list writes nothing.
                if (list != null) {
                    // Items are visited in order; with a limit of 5, at most five calls follow
                    // from a server-capped list.
                    for (item in list) {
                        // Items may be null; item?.marshaller() passes null on rather than skipping the
                        // entry.
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        /**
         * Holds the GraphSoldPropertyListing fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphSoldPropertyListing = readFragment<GraphSoldPropertyListing>(RESPONSE_FIELDS[0]) { reader ->
                        GraphSoldPropertyListing(reader)
                    }!!
                    Fragments(graphSoldPropertyListing = graphSoldPropertyListing)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of SimilarSoldListing.
     */
    data class SimilarSoldListing1(
        val __typename: String = "SoldPropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the fragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then GraphSoldPropertyListing.
             */
            operator fun invoke(reader: ResponseReader): SimilarSoldListing1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of SimilarSoldListing1.Fragments.
                val fragments = Fragments(reader)
                SimilarSoldListing1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<SimilarSoldListing1> = ResponseFieldMapper.invoke {
                SimilarSoldListing1(it)
            }
        }

        /**
         * Listing.marshaller passes this as the item writer for similarSoldListings.
         */
        internal object ListingSimilarSoldListingListWriter :
          Function2<List<GetProjectUnitDetailsQuery.SimilarSoldListing1?>?,
              ResponseWriter.ListItemWriter, Unit> {
          override
              fun invoke(value: List<GetProjectUnitDetailsQuery.SimilarSoldListing1?>?,
              listItemWriter: ResponseWriter.ListItemWriter) {
            // Null elements go to writeObject as null rather than being skipped; a null list writes
            // nothing.
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
        }

        /**
         * Maps SimilarSoldListing1.Fragments through its invoke; parsing changes belong in
         * Fragments.invoke, not here.
         */
        class SimilarSoldListing1FragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarSoldListing1.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarSoldListing1.Fragments {
                // Builds SimilarSoldListing1.Fragments.
                return GetProjectUnitDetailsQuery.SimilarSoldListing1.Fragments.invoke(responseReader)
            }
        }

        /**
         * Delegates to SimilarSoldListing1.invoke; it is kept apart from SimilarSoldListingMapper because
         * the types differ.
         */
        class SimilarSoldListing1Mapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.SimilarSoldListing1> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.SimilarSoldListing1 {
                // Returns what SimilarSoldListing1.invoke builds.
                return GetProjectUnitDetailsQuery.SimilarSoldListing1.invoke(responseReader)
            }
        }

        /**
         * Holds GraphSoldPropertyListing at Listing level.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphSoldPropertyListing = readFragment<GraphSoldPropertyListing>(RESPONSE_FIELDS[0]) { reader ->
                        GraphSoldPropertyListing(reader)
                    }!!
                    Fragments(graphSoldPropertyListing = graphSoldPropertyListing)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Yearly arrende fee of a ProjectUnit as Money with GraphMoney.
     */
    data class YearlyArrendeFee(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the money fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename used by both directions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached from AsProjectUnit.invoke through YearlyArrendeFeeReader.
             */
            operator fun invoke(reader: ResponseReader): YearlyArrendeFee = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of YearlyArrendeFee.Fragments.
                val fragments = Fragments(reader)
                YearlyArrendeFee(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<YearlyArrendeFee> = ResponseFieldMapper.invoke {
                YearlyArrendeFee(it)
            }
        }

        /**
         * Builds YearlyArrendeFee.Fragments; the YearlyArrendeFee1 variant needs its own mapper.
         */
        class YearlyArrendeFeeFragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The declared type is Any, though the value is always YearlyArrendeFee.Fragments.
           */
          override fun map(responseReader: ResponseReader): Any =
              GetProjectUnitDetailsQuery.YearlyArrendeFee.Fragments.invoke(responseReader)
        }

        /**
         * Holds no state; passing this object needs no new instance per read.
         */
        object YearlyArrendeFeeReader : (ResponseReader) -> GetProjectUnitDetailsQuery.YearlyArrendeFee {
            /**
             * Calls the companion invoke with the reader.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.YearlyArrendeFee(reader)
        }

        /**
         * Returns Any; callers cast it to YearlyArrendeFee, which is distinct from YearlyArrendeFee1.
         */
        class YearlyArrendeFeeResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is a YearlyArrendeFee, typed as Any.
           */
          override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.YearlyArrendeFee.invoke(responseReader)
        }

        /**
         * Holds GraphMoney for the fee.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of YearlyArrendeFee, read through ListingYearlyArrendeFeeMapper.
     */
    data class YearlyArrendeFee1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphMoney.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then the money fragment.
             */
            operator fun invoke(reader: ResponseReader): YearlyArrendeFee1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of YearlyArrendeFee1.Fragments.
                val fragments = Fragments(reader)
                YearlyArrendeFee1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<YearlyArrendeFee1> = ResponseFieldMapper.invoke {
                YearlyArrendeFee1(it)
            }
        }

        /**
         * Holds no state; each call builds a new YearlyArrendeFee1 from the reader.
         */
        object ListingYearlyArrendeFeeMapper :
          Function1<ResponseReader, GetProjectUnitDetailsQuery.YearlyArrendeFee1> {
          override
              /**
               * Listing.invoke passes this object to readObject for yearlyArrendeFee.
               */
              fun invoke(reader: ResponseReader):
              GetProjectUnitDetailsQuery.YearlyArrendeFee1 =
              GetProjectUnitDetailsQuery.YearlyArrendeFee1(reader)
        }

        /**
         * Builds YearlyArrendeFee1.Fragments; the caller must cast the Any result.
         */
        class YearlyArrendeFee1FragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is YearlyArrendeFee1.Fragments, typed as Any.
           */
          override fun map(responseReader: ResponseReader): Any =
              GetProjectUnitDetailsQuery.YearlyArrendeFee1.Fragments.invoke(responseReader)
        }

        /**
         * YearlyArrendeFee1 is a separate type, so swapping in the YearlyArrendeFee mapper makes callers'
         * casts fail.
         */
        class YearlyArrendeFee1ResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is a YearlyArrendeFee1.
           */
          override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.YearlyArrendeFee1.invoke(responseReader)
        }

        /**
         * Holds GraphMoney at Listing level.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Yearly leasehold fee of a ProjectUnit as Money with GraphMoney.
     */
    data class YearlyLeaseholdFee(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the money fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached from AsProjectUnit.invoke through YearlyLeaseholdFeeReader.
             */
            operator fun invoke(reader: ResponseReader): YearlyLeaseholdFee = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of YearlyLeaseholdFee.Fragments.
                val fragments = Fragments(reader)
                YearlyLeaseholdFee(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<YearlyLeaseholdFee> = ResponseFieldMapper.invoke {
                YearlyLeaseholdFee(it)
            }
        }

        /**
         * Builds YearlyLeaseholdFee.Fragments, a different type from YearlyLeaseholdFee itself.
         */
        class YearlyLeaseholdFeeFragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is YearlyLeaseholdFee.Fragments, typed as Any.
           */
          override fun map(responseReader: ResponseReader): Any =
              GetProjectUnitDetailsQuery.YearlyLeaseholdFee.Fragments.invoke(responseReader)
        }

        /**
         * A function object, so it can go wherever a reader lambda for YearlyLeaseholdFee is expected.
         */
        object YearlyLeaseholdFeeReader : (ResponseReader) -> GetProjectUnitDetailsQuery.YearlyLeaseholdFee {
            /**
             * Calls the companion invoke with the reader.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.YearlyLeaseholdFee(reader)
        }

        /**
         * Returns Any; callers cast it to YearlyLeaseholdFee, not YearlyLeaseholdFee1.
         */
        class YearlyLeaseholdFeeResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is a YearlyLeaseholdFee.
           */
          override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.YearlyLeaseholdFee.invoke(responseReader)
        }

        /**
         * Holds GraphMoney for the fee.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Listing-level twin of YearlyLeaseholdFee, read through ListingYearlyLeaseholdFeeMapper.
     */
    data class YearlyLeaseholdFee1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphMoney.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then the money fragment.
             */
            operator fun invoke(reader: ResponseReader): YearlyLeaseholdFee1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of YearlyLeaseholdFee1.Fragments.
                val fragments = Fragments(reader)
                YearlyLeaseholdFee1(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<YearlyLeaseholdFee1> = ResponseFieldMapper.invoke {
                YearlyLeaseholdFee1(it)
            }
        }

        /**
         * Holds no state; each call builds a new YearlyLeaseholdFee1 from the reader.
         */
        object ListingYearlyLeaseholdFeeMapper :
          Function1<ResponseReader, GetProjectUnitDetailsQuery.YearlyLeaseholdFee1> {
          override
              /**
               * Listing.invoke passes this object to readObject for yearlyLeaseholdFee.
               */
              fun invoke(reader: ResponseReader):
              GetProjectUnitDetailsQuery.YearlyLeaseholdFee1 =
              GetProjectUnitDetailsQuery.YearlyLeaseholdFee1(reader)
        }

        /**
         * Returns Any; callers cast it to YearlyLeaseholdFee1, which is separate from YearlyLeaseholdFee.
         */
        class YearlyLeaseholdFee1ResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is a YearlyLeaseholdFee1.
           */
          override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.YearlyLeaseholdFee1.invoke(responseReader)
        }

        /**
         * Parsing is delegated to the Fragments companion's invoke. This class only adapts it to
         * ResponseFieldMapper.
         */
        class YearlyLeaseholdFeeFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.YearlyLeaseholdFee1.Fragments> {
          /**
           * let passes the reader to the companion invoke by function reference; the inferred type
           * is YearlyLeaseholdFee1.Fragments, whatever the class name suggests.
           */
          override fun map(responseReader: ResponseReader) = responseReader.let(GetProjectUnitDetailsQuery.YearlyLeaseholdFee1.Fragments.Companion::invoke)
        }

        /**
         * Holds GraphMoney at Listing level.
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney(reader)
                    }!!
                    Fragments(graphMoney = graphMoney)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Municipality of a ProjectUnit: a Location read directly, with no fragment, for its fullName.
     */
    data class Municipality(
        val __typename: String = "Location",
        val fullName: String
    ) {
        /**
         * Writes both fields with plain writeString calls.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // fullName is non-null, so a value is always written.
            writer.writeString(RESPONSE_FIELDS[1], fullName)
        }

        companion object {
            /**
             * Two entries, both required: __typename and fullName.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "fullName", fieldName = "fullName", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through MunicipalityReader from AsProjectUnit.invoke.
             */
            operator fun invoke(reader: ResponseReader): Municipality = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A missing fullName throws, because the query asks for it as non-optional.
                val fullName = readString(RESPONSE_FIELDS[1])!!
                Municipality(__typename = __typename, fullName = fullName)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Municipality> = ResponseFieldMapper.invoke {
                Municipality(it)
            }
        }

        /**
         * Builds Municipality through its companion invoke.
         */
        class MunicipalityFieldMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Municipality> {
          override
              /**
               * Never returns null, though the signature allows it; it always builds a Municipality.
               */
              fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Municipality =
              GetProjectUnitDetailsQuery.Municipality(responseReader)
        }

        /**
         * Passes parsing to the Municipality companion invoke; it holds no state, so one instance is
         * shared.
         */
        object MunicipalityReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Municipality> {
        	/**
        	 * Returns a new Municipality for each reader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Municipality =
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Municipality.invoke(reader)
        }
    }

    /**
     * Listing-level twin of Municipality, read through a lambda in Listing.invoke.
     */
    data class Municipality1(
        val __typename: String = "Location",
        val fullName: String
    ) {
        /**
         * Writes __typename and fullName as plain strings.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // fullName is non-null here as well.
            writer.writeString(RESPONSE_FIELDS[1], fullName)
        }

        companion object {
            /**
             * Same two required entries as Municipality.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "fullName", fieldName = "fullName", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads both strings from the municipality object.
             */
            operator fun invoke(reader: ResponseReader): Municipality1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A missing fullName throws.
                val fullName = readString(RESPONSE_FIELDS[1])!!
                Municipality1(__typename = __typename, fullName = fullName)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Municipality1> = ResponseFieldMapper.invoke {
                Municipality1(it)
            }
        }

        /**
         * Builds Municipality1 through its companion invoke.
         */
        class Municipality1FieldMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Municipality1> {
          override
              /**
               * Never returns null, though the signature allows it; it always builds a Municipality1.
               */
              fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Municipality1 =
              GetProjectUnitDetailsQuery.Municipality1(responseReader)
        }
    }

    /**
     * Tenure of a ProjectUnit: a required object with just a name.
     */
    data class Tenure(
        val __typename: String = "Tenure",
        val name: String
    ) {
        /**
         * Writes __typename and name as plain strings.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // name is non-null, so it is always written.
            writer.writeString(RESPONSE_FIELDS[1], name)
        }

        companion object {
            /**
             * Two required string entries.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "name", fieldName = "name", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through a new TenureReader in AsProjectUnit.invoke.
             */
            operator fun invoke(reader: ResponseReader): Tenure = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A missing name throws.
                val name = readString(RESPONSE_FIELDS[1])!!
                Tenure(__typename = __typename, name = name)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Tenure> = ResponseFieldMapper.invoke {
                Tenure(it)
            }
        }

        /**
         * Delegates to Tenure.invoke; this mapper adds no reading logic of its own.
         */
        class TenureMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Tenure> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Tenure {
                // Returns what Tenure.invoke builds.
                return GetProjectUnitDetailsQuery.Tenure.invoke(responseReader)
            }
        }

        /**
         * Function-typed wrapper so Tenure.invoke can be handed over as a reader.
         */
        class TenureReader : (ResponseReader) -> Tenure {
          /**
           * Calls the companion invoke with the reader.
           */
          override fun invoke(reader: ResponseReader): Tenure = Tenure.invoke(reader)

          companion object {
            // @JvmStatic gives Java callers a static accessor.
            @JvmStatic
            val instance: TenureReader = TenureReader()
          }
        }
    }

    /**
     * Listing-level twin of Tenure, read through ListingTenureMapper.
     */
    data class Tenure1(
        val __typename: String = "Tenure",
        val name: String
    ) {
        /**
         * Writes __typename and name.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // name is non-null.
            writer.writeString(RESPONSE_FIELDS[1], name)
        }

        companion object {
            /**
             * Two required string entries.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "name", fieldName = "name", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads both strings from the tenure object.
             */
            operator fun invoke(reader: ResponseReader): Tenure1 = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A missing name throws.
                val name = readString(RESPONSE_FIELDS[1])!!
                Tenure1(__typename = __typename, name = name)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Tenure1> = ResponseFieldMapper.invoke {
                Tenure1(it)
            }
        }

        /**
         * Holds no state; each call builds a new Tenure1 from the reader.
         */
        object ListingTenureMapper :
          Function1<ResponseReader, GetProjectUnitDetailsQuery.Tenure1> {
          override
              /**
               * Listing.invoke passes this object to readObject for tenure.
               */
              fun invoke(reader: ResponseReader): GetProjectUnitDetailsQuery.Tenure1 =
              GetProjectUnitDetailsQuery.Tenure1(reader)
        }

        /**
         * Returns Any, so callers must cast the result to Tenure1.
         */
        class Tenure1ResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is a Tenure1.
           */
          override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.Tenure1.invoke(responseReader)
        }
    }

    /**
     * A live stream still running for a ProjectUnit, with the GraphShowingLiveStream fragment.
     */
    data class ActiveLiveStream(
        val __typename: String = "ShowingLiveStream",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the stream fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename used by both directions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through ActiveLiveStreamReader.instance for each list item.
             */
            operator fun invoke(reader: ResponseReader): ActiveLiveStream = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of ActiveLiveStream.Fragments.
                val fragments = Fragments(reader)
                ActiveLiveStream(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<ActiveLiveStream> = ResponseFieldMapper.invoke {
                ActiveLiveStream(it)
            }
        }

        /**
         * Fragments here is ActiveLiveStream.Fragments, chosen by the import above.
         */
        class ActiveLiveStreamFragmentsMapper : ResponseFieldMapper<Fragments> {
          /**
           * Builds ActiveLiveStream.Fragments.
           */
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }

        /**
         * AsProjectUnit.invoke builds a new one of these for each read.
         */
        class ActiveLiveStreamListReader :
            (ResponseReader.ListItemReader) -> ActiveLiveStream {
          /**
           * Each list element is read as a nested object through the shared single-item reader.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): ActiveLiveStream =
              reader.readObject(ActiveLiveStreamReader.instance)

          companion object {
            // @JvmStatic gives Java callers a static accessor.
            @JvmStatic
            val listInstance: ActiveLiveStreamListReader = ActiveLiveStreamListReader()
          }
        }

        /**
         * Adapts ActiveLiveStream.invoke to Apollo's ResponseFieldMapper; all parsing stays in
         * ActiveLiveStream.
         */
        class ActiveLiveStreamMapper : ResponseFieldMapper<ActiveLiveStream> {
          /**
           * Returns what ActiveLiveStream.invoke builds.
           */
          override fun map(responseReader: ResponseReader): ActiveLiveStream =
              ActiveLiveStream.invoke(responseReader)
        }

        class ActiveLiveStreamReader : (ResponseReader) -> ActiveLiveStream {
          /**
           * Calls the companion invoke.
           */
          override fun invoke(reader: ResponseReader): ActiveLiveStream = ActiveLiveStream.invoke(reader)

          /**
           * Holds no state, so one instance is shared, including by the list reader.
           */
          companion object {
            // @JvmStatic gives Java callers a static accessor for the shared reader.
            @JvmStatic
            val instance: ActiveLiveStreamReader = ActiveLiveStreamReader()
          }
        }

        /**
         * Operator object, called as ActiveLiveStreamsWriter(list, writer).
         */
        object ActiveLiveStreamsWriter {
            operator fun invoke(
                list: List<GetProjectUnitDetailsQuery.ActiveLiveStream>?,
                listItemWriter: ResponseWriter.ListItemWriter,
            ) {
                // A null list skips the loop.
                if (list != null) {
                    // Walks the streams in list order.
                    for (item in list) {
                        // A null list writes nothing; otherwise items go out in list order.
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }

        /**
         * Holds GraphShowingLiveStream, the same fragment the ended streams use.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphShowingLiveStream = readFragment<GraphShowingLiveStream>(RESPONSE_FIELDS[0]) { reader ->
                        GraphShowingLiveStream(reader)
                    }!!
                    Fragments(graphShowingLiveStream = graphShowingLiveStream)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * One article linked to a ProjectUnit, with the GraphArticle fragment.
     */
    data class Article(
        val __typename: String = "Article",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the article fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through ArticleReader.instance for each list item.
             */
            operator fun invoke(reader: ResponseReader): Article = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of Article.Fragments.
                val fragments = Fragments(reader)
                Article(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Article> = ResponseFieldMapper.invoke {
                Article(it)
            }
        }

        /**
         * Fragments resolves to Article.Fragments through the import; other mappers reuse that name.
         */
        class ArticleFragmentsMapper : ResponseFieldMapper<Fragments> {
          /**
           * Builds Article.Fragments.
           */
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }

        /**
         * AsProjectUnit.invoke builds a new one for each read.
         */
        class ArticleListReader : (ResponseReader.ListItemReader) -> Article {
          /**
           * Each element is parsed as a nested object by the shared ArticleReader.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): Article = reader.readObject(ArticleReader.instance)

          companion object {
            // @JvmStatic gives Java callers a static accessor.
            @JvmStatic
            val listInstance: ArticleListReader = ArticleListReader()
          }
        }

        /**
         * Thin ResponseFieldMapper adapter over Article.invoke, holding no state.
         */
        class ArticleMapper : ResponseFieldMapper<Article> {
          /**
           * Returns what Article.invoke builds.
           */
          override fun map(responseReader: ResponseReader): Article = Article.invoke(responseReader)
        }

        class ArticleReader : (ResponseReader) -> Article {
          /**
           * Calls the companion invoke.
           */
          override fun invoke(reader: ResponseReader): Article = Article.invoke(reader)

          /**
           * Shared stateless instance; ArticleListReader reuses it for every list element.
           */
          companion object {
            // @JvmStatic gives Java callers a static accessor.
            @JvmStatic
            val instance: ArticleReader = ArticleReader()
          }
        }

        /**
         * Operator object, called as ArticlesWriter(list, writer).
         */
        object ArticlesWriter {
            operator fun invoke(
                list: List<GetProjectUnitDetailsQuery.Article>?,
                listItemWriter: ResponseWriter.ListItemWriter,
            ) {
                // Items are written only when the list is present.
                if (list != null) {
                    // One writeObject call per article; nothing is written when the list is null.
                    for (item in list) {
                        // Each article writes through its own marshaller.
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }

        /**
         * Holds the GraphArticle fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphArticle = readFragment<GraphArticle>(RESPONSE_FIELDS[0]) { reader ->
                        GraphArticle(reader)
                    }!!
                    Fragments(graphArticle = graphArticle)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The calculator group read under the bankGroup alias, with the type argument living_cost.
     */
    data class BankGroup(
        val __typename: String = "CalculatorGroup",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphCalculatorGroup, which in turn spreads GraphCalculator.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename used by both directions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached from AsProjectUnit.invoke through BankGroupReader.
             */
            operator fun invoke(reader: ResponseReader): BankGroup = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of BankGroup.Fragments.
                val fragments = Fragments(reader)
                BankGroup(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<BankGroup> = ResponseFieldMapper.invoke {
                BankGroup(it)
            }
        }

        /**
         * Wraps BankGroup.Fragments.invoke so callers can hold it as a ResponseFieldMapper instance.
         */
        class BankGroupFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BankGroup.Fragments?> {
          /**
           * Returns a built Fragments; the nullable type comes from the type argument.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BankGroup.Fragments?
              = GetProjectUnitDetailsQuery.BankGroup.Fragments.invoke(responseReader)
        }

        /**
         * BankGroup mapper; changes to how BankGroup is parsed belong in BankGroup.invoke, not here.
         */
        class BankGroupMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BankGroup?> {
          /**
           * Returns what BankGroup.invoke builds.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BankGroup? = GetProjectUnitDetailsQuery.BankGroup.invoke(responseReader)
        }

        /**
         * Holds no state; passing this object needs no new instance per read.
         */
        object BankGroupReader : (ResponseReader) -> GetProjectUnitDetailsQuery.BankGroup {
            /**
             * Calls the companion invoke with the reader.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.BankGroup(reader)
        }

        /**
         * Holds the GraphCalculatorGroup fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCalculatorGroup = readFragment<GraphCalculatorGroup>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCalculatorGroup(reader)
                    }!!
                    Fragments(graphCalculatorGroup = graphCalculatorGroup)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The calculator group read under the bankAltGroup alias, with living_cost_alt.
     */
    data class BankAltGroup(
        val __typename: String = "CalculatorGroup",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the calculator fragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through BankAltGroupReader.
             */
            operator fun invoke(reader: ResponseReader): BankAltGroup = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of BankAltGroup.Fragments.
                val fragments = Fragments(reader)
                BankAltGroup(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<BankAltGroup> = ResponseFieldMapper.invoke {
                BankAltGroup(it)
            }
        }

        /**
         * Exposes BankAltGroup.Fragments.invoke as a mapper object and adds no reading or checks of its
         * own.
         */
        class BankAltGroupFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BankAltGroup.Fragments?> {
          /**
           * Builds BankAltGroup.Fragments.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BankAltGroup.Fragments? = GetProjectUnitDetailsQuery.BankAltGroup.Fragments.invoke(responseReader)
        }

        /**
         * Adapts BankAltGroup.invoke to ResponseFieldMapper, so all parsing stays inside invoke with this
         * reader.
         */
        class BankAltGroupMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BankAltGroup?> {
          /**
           * Returns what BankAltGroup.invoke builds.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BankAltGroup? = GetProjectUnitDetailsQuery.BankAltGroup.invoke(responseReader)
        }

        /**
         * A function object, so it can go wherever a reader lambda for BankAltGroup is expected.
         */
        object BankAltGroupReader : (ResponseReader) -> GetProjectUnitDetailsQuery.BankAltGroup {
            /**
             * Calls the companion invoke.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.BankAltGroup(reader)
        }

        /**
         * Holds GraphCalculatorGroup for the alternate group.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCalculatorGroup = readFragment<GraphCalculatorGroup>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCalculatorGroup(reader)
                    }!!
                    Fragments(graphCalculatorGroup = graphCalculatorGroup)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The calculator group read under the bankComparisonGroup alias, with living_cost_comparison.
     */
    data class BankComparisonGroup(
        val __typename: String = "CalculatorGroup",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the calculator fragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename used by both directions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through BankComparisonGroupReader.
             */
            operator fun invoke(reader: ResponseReader): BankComparisonGroup = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of BankComparisonGroup.Fragments.
                val fragments = Fragments(reader)
                BankComparisonGroup(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<BankComparisonGroup> = ResponseFieldMapper.invoke {
                BankComparisonGroup(it)
            }
        }

        /**
         * Wraps BankComparisonGroup.Fragments; every read happens inside Fragments.invoke, using the
         * reader handed in here.
         */
        class BankComparisonGroupFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BankComparisonGroup.Fragments?> {
          /**
           * Builds BankComparisonGroup.Fragments.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BankComparisonGroup.Fragments? =
              GetProjectUnitDetailsQuery.BankComparisonGroup.Fragments.invoke(responseReader)
        }

        /**
         * Delegates BankComparisonGroup parsing to its invoke. The result stays nullable to match the
         * mapper's type argument.
         */
        class BankComparisonGroupMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BankComparisonGroup?> {
          /**
           * Returns what BankComparisonGroup.invoke builds.
           */
          override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BankComparisonGroup? =
              GetProjectUnitDetailsQuery.BankComparisonGroup.invoke(responseReader)
        }

        /**
         * Stateless singleton, so one shared instance can serve every BankComparisonGroup read.
         */
        object BankComparisonGroupReader : (ResponseReader) -> GetProjectUnitDetailsQuery.BankComparisonGroup {
            /**
             * Calls the companion invoke.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.BankComparisonGroup(reader)
        }

        /**
         * Holds GraphCalculatorGroup for the comparison group.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCalculatorGroup = readFragment<GraphCalculatorGroup>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCalculatorGroup(reader)
                    }!!
                    Fragments(graphCalculatorGroup = graphCalculatorGroup)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Cost estimate of a ProjectUnit with the GraphCostEstimate fragment, which brings
     * GraphCostEstimateField into the query text.
     */
    data class CostEstimate(
        val __typename: String = "CostEstimate",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the estimate fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through CostEstimateReader.
             */
            operator fun invoke(reader: ResponseReader): CostEstimate = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of CostEstimate.Fragments.
                val fragments = Fragments(reader)
                CostEstimate(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<CostEstimate> = ResponseFieldMapper.invoke {
                CostEstimate(it)
            }
        }

        /**
         * Mapper wrapper for CostEstimate.Fragments; any change to fragment reading goes in its invoke.
         */
        class CostEstimateFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.CostEstimate.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.CostEstimate.Fragments {
                // Builds CostEstimate.Fragments.
                return GetProjectUnitDetailsQuery.CostEstimate.Fragments.invoke(responseReader)
            }
        }

        /**
         * Parsing, field order and null handling all belong to CostEstimate.invoke; this only delegates.
         */
        class CostEstimateMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.CostEstimate> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.CostEstimate {
                // Returns what CostEstimate.invoke builds.
                return GetProjectUnitDetailsQuery.CostEstimate.invoke(responseReader)
            }
        }

        /**
         * Stateless singleton, so one shared instance can serve every CostEstimate read.
         */
        object CostEstimateReader : (ResponseReader) -> GetProjectUnitDetailsQuery.CostEstimate {
            /**
             * Calls the companion invoke.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.CostEstimate(reader)
        }

        /**
         * Holds the GraphCostEstimate fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCostEstimate = readFragment<GraphCostEstimate>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCostEstimate(reader)
                    }!!
                    Fragments(graphCostEstimate = graphCostEstimate)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * A finished live stream of a ProjectUnit, with the same fragment as ActiveLiveStream but its
     * own type.
     */
    data class EndedLiveStream(
        val __typename: String = "ShowingLiveStream",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the stream fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename used by both directions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through EndedLiveStreamReader for each list item.
             */
            operator fun invoke(reader: ResponseReader): EndedLiveStream = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of EndedLiveStream.Fragments.
                val fragments = Fragments(reader)
                EndedLiveStream(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<EndedLiveStream> = ResponseFieldMapper.invoke {
                EndedLiveStream(it)
            }
        }

        /**
         * Fragment mapper for EndedLiveStream; reading rules live in EndedLiveStream.Fragments.invoke, not
         * here.
         */
        class EndedLiveStreamFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.EndedLiveStream.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.EndedLiveStream.Fragments {
                // Builds EndedLiveStream.Fragments.
                return GetProjectUnitDetailsQuery.EndedLiveStream.Fragments.invoke(responseReader)
            }
        }

        /**
         * AsProjectUnit.invoke passes this object to readList for endedLiveStreams.
         */
        object EndedLiveStreamListReader : (ResponseReader.ListItemReader) -> GetProjectUnitDetailsQuery.EndedLiveStream {
            /**
             * Each list element is read as an object through EndedLiveStreamReader, keeping list and
             * single entries consistent.
             */
            override fun invoke(reader: ResponseReader.ListItemReader) =
                reader.readObject(EndedLiveStreamReader)
        }

        /**
         * Adapts EndedLiveStream.invoke to ResponseFieldMapper and adds no checks of its own.
         */
        class EndedLiveStreamMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.EndedLiveStream> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.EndedLiveStream {
                // Returns what EndedLiveStream.invoke builds.
                return GetProjectUnitDetailsQuery.EndedLiveStream.invoke(responseReader)
            }
        }

        /**
         * EndedLiveStreamListReader reuses this object, so changes here affect list entries too.
         */
        object EndedLiveStreamReader : (ResponseReader) -> GetProjectUnitDetailsQuery.EndedLiveStream {
            /**
             * Calls the companion invoke.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.EndedLiveStream(reader)
        }

        /**
         * Operator object, called as EndedLiveStreamsWriter(list, writer).
         */
        object EndedLiveStreamsWriter {
            operator fun invoke(
                list: List<GetProjectUnitDetailsQuery.EndedLiveStream>?,
                listItemWriter: ResponseWriter.ListItemWriter,
            ) {
                // A null list writes nothing.
                if (list != null) {
                    // Streams go out in list order.
                    for (item in list) {
                        // Items here are non-null, so each marshaller is called directly without a check.
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }

        /**
         * Holds GraphShowingLiveStream for the finished stream.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphShowingLiveStream = readFragment<GraphShowingLiveStream>(RESPONSE_FIELDS[0]) { reader ->
                        GraphShowingLiveStream(reader)
                    }!!
                    Fragments(graphShowingLiveStream = graphShowingLiveStream)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * One analytics click dimension with the GraphCustomDimension fragment; the list may hold
     * nulls.
     */
    data class GaClickCustomDimension(
        val __typename: String = "CustomDimension",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the dimension fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through GaClickCustomDimensionReader for each non-null item.
             */
            operator fun invoke(reader: ResponseReader): GaClickCustomDimension = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of GaClickCustomDimension.Fragments.
                val fragments = Fragments(reader)
                GaClickCustomDimension(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<GaClickCustomDimension> = ResponseFieldMapper.invoke {
                GaClickCustomDimension(it)
            }
        }

        /**
         * Fragment mapper for GaClickCustomDimension; all reading rules sit in
         * GaClickCustomDimension.Fragments.invoke.
         */
        class GaClickCustomDimensionFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.GaClickCustomDimension.Fragments> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.GaClickCustomDimension.Fragments {
                // Builds GaClickCustomDimension.Fragments.
                return GetProjectUnitDetailsQuery.GaClickCustomDimension.Fragments.invoke(responseReader)
            }
        }

        /**
         * Reads one list element by handing its nested object to GaClickCustomDimensionReader.
         */
        object GaClickCustomDimensionListReader : Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaClickCustomDimension> {
        	/**
        	 * Returns the object read from the item.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaClickCustomDimension =
        			reader.readObject(GaClickCustomDimensionReader)
        }

        /**
         * Delegates GaClickCustomDimension mapping to its invoke; the mapper itself keeps no state.
         */
        class GaClickCustomDimensionMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.GaClickCustomDimension> {
            override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.GaClickCustomDimension {
                // Returns what GaClickCustomDimension.invoke builds.
                return GetProjectUnitDetailsQuery.GaClickCustomDimension.invoke(responseReader)
            }
        }

        /**
         * Wraps the companion parser as a function object so it can be passed wherever a reader callback
         * is expected.
         */
        object GaClickCustomDimensionReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaClickCustomDimension> {
        	/**
        	 * Returns a new GaClickCustomDimension for each reader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaClickCustomDimension =
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaClickCustomDimension.invoke(reader)
        }

        /**
         * Operator object, called as GaClickCustomDimensionsWriter(list, writer).
         */
        object GaClickCustomDimensionsWriter {
            operator fun invoke(
                list: List<GetProjectUnitDetailsQuery.GaClickCustomDimension?>?,
                listItemWriter: ResponseWriter.ListItemWriter,
            ) {
                // A null list writes nothing.
                if (list != null) {
                    // Items are visited in order, nulls included.
                    for (item in list) {
                        // Nullable items are not filtered out; each null goes on to writeObject.
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        /**
         * Holds the GraphCustomDimension fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCustomDimension = readFragment<GraphCustomDimension>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCustomDimension(reader)
                    }!!
                    Fragments(graphCustomDimension = graphCustomDimension)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * One analytics page-view dimension, the same fragment as the click dimensions but its own
     * type.
     */
    data class GaPageViewCustomDimension(
        val __typename: String = "CustomDimension",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the dimension fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename used by both directions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through GaPageViewCustomDimensionReader for each non-null item.
             */
            operator fun invoke(reader: ResponseReader): GaPageViewCustomDimension = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of GaPageViewCustomDimension.Fragments.
                val fragments = Fragments(reader)
                GaPageViewCustomDimension(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<GaPageViewCustomDimension> = ResponseFieldMapper.invoke {
                GaPageViewCustomDimension(it)
            }
        }

        /**
         * Exposes Fragments.invoke through the ResponseFieldMapper interface without adding any parsing of
         * its own.
         */
        internal class GaPageViewCustomDimensionFragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.GaPageViewCustomDimension.Fragments> {
            /**
             * The inferred type is GaPageViewCustomDimension.Fragments.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.GaPageViewCustomDimension.Fragments.invoke(responseReader)
        }

        /**
         * Reads each list element as a nested object through GaPageViewCustomDimensionReader.
         */
        object GaPageViewCustomDimensionListReader : Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaPageViewCustomDimension> {
        	/**
        	 * Returns the object read from the item.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaPageViewCustomDimension =
        			reader.readObject(GaPageViewCustomDimensionReader)
        }

        /**
         * Holds no state; map leaves all parsing to GaPageViewCustomDimension.invoke on the same reader.
         */
        internal class GaPageViewCustomDimensionMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.GaPageViewCustomDimension> {
            /**
             * The inferred type is GaPageViewCustomDimension.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.GaPageViewCustomDimension.invoke(responseReader)
        }

        /**
         * Function object over the companion parser; GaPageViewCustomDimensionListReader reuses it for
         * each list element.
         */
        object GaPageViewCustomDimensionReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaPageViewCustomDimension> {
        	/**
        	 * Returns a new GaPageViewCustomDimension for each reader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaPageViewCustomDimension =
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.GaPageViewCustomDimension.invoke(reader)
        }

        /**
         * Operator object, called as GaPageViewCustomDimensionsWriter(list, writer).
         */
        object GaPageViewCustomDimensionsWriter {
            operator fun invoke(
                list: List<GetProjectUnitDetailsQuery.GaPageViewCustomDimension?>?,
                listItemWriter: ResponseWriter.ListItemWriter,
            ) {
                // A null list writes nothing.
                if (list != null) {
                    // Items are visited in order, nulls included.
                    for (item in list) {
                        // Null dimensions are written through as null, keeping the remaining entries in
                        // order.
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        /**
         * Holds GraphCustomDimension for the page-view dimension.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphCustomDimension = readFragment<GraphCustomDimension>(RESPONSE_FIELDS[0]) { reader ->
                        GraphCustomDimension(reader)
                    }!!
                    Fragments(graphCustomDimension = graphCustomDimension)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Housing cooperative of a ProjectUnit with the GraphHousingCooperative fragment.
     */
    data class HousingCooperative(
        val __typename: String = "HousingCooperative",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the cooperative fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through HousingCooperativeReader.
             */
            operator fun invoke(reader: ResponseReader): HousingCooperative = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of HousingCooperative.Fragments.
                val fragments = Fragments(reader)
                HousingCooperative(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<HousingCooperative> = ResponseFieldMapper.invoke {
                HousingCooperative(it)
            }
        }

        /**
         * Wraps HousingCooperative.Fragments.invoke as a ResponseFieldMapper; the reader is passed through
         * unchanged.
         */
        internal class HousingCooperativeFragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.HousingCooperative.Fragments> {
            /**
             * The inferred type is HousingCooperative.Fragments.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.HousingCooperative.Fragments.invoke(responseReader)
        }

        /**
         * Stateless mapper; any parse failure comes from HousingCooperative.invoke, since map only
         * forwards the reader.
         */
        internal class HousingCooperativeMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.HousingCooperative> {
            /**
             * The inferred type is HousingCooperative.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.HousingCooperative.invoke(responseReader)
        }

        /**
         * Holds no state and passes all field parsing to the companion invoke of HousingCooperative.
         */
        object HousingCooperativeReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.HousingCooperative> {
        	/**
        	 * Returns a new HousingCooperative for each reader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.HousingCooperative =
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.HousingCooperative.invoke(reader)
        }

        /**
         * Holds the GraphHousingCooperative fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphHousingCooperative = readFragment<GraphHousingCooperative>(RESPONSE_FIELDS[0]) { reader ->
                        GraphHousingCooperative(reader)
                    }!!
                    Fragments(graphHousingCooperative = graphHousingCooperative)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * One page of images of a ProjectUnit, with the GraphListingImageResults fragment; the page is
     * picked by imagesLimit and imagesOffset.
     */
    data class Images(
        val __typename: String = "ListingImageResults",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the image-result fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename used by both directions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through ImagesReader from AsProjectUnit.invoke.
             */
            operator fun invoke(reader: ResponseReader): Images = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of Images.Fragments.
                val fragments = Fragments(reader)
                Images(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke {
                Images(it)
            }
        }

        /**
         * Exposes Images.Fragments.invoke as a ResponseFieldMapper without any extra reading or checks.
         */
        internal class ImagesFragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Images.Fragments> {
            /**
             * The inferred type is Images.Fragments.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.Images.Fragments.invoke(responseReader)
        }

        /**
         * Stateless mapper; Images.invoke does all the reading from responseReader.
         */
        internal class ImagesMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Images> {
            /**
             * The inferred type is Images.
             */
            override fun map(responseReader: ResponseReader)=
                GetProjectUnitDetailsQuery.Images.invoke(responseReader)
        }

        /**
         * Passes the reader straight to the Images companion parser and keeps no state of its own.
         */
        object ImagesReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Images> {
        	/**
        	 * Returns a new Images for each reader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Images =
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.Images.invoke(reader)
        }

        /**
         * Holds the GraphListingImageResults fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphListingImageResults = readFragment<GraphListingImageResults>(RESPONSE_FIELDS[0]) { reader ->
                        GraphListingImageResults(reader)
                    }!!
                    Fragments(graphListingImageResults = graphListingImageResults)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Price change of a ProjectUnit with the GraphPriceChange fragment.
     */
    data class PriceChange(
        val __typename: String = "PriceChange",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the price-change fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through PriceChangeReader.
             */
            operator fun invoke(reader: ResponseReader): PriceChange = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of PriceChange.Fragments.
                val fragments = Fragments(reader)
                PriceChange(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<PriceChange> = ResponseFieldMapper.invoke {
                PriceChange(it)
            }
        }

        /**
         * Builds PriceChange through its companion invoke.
         */
        class PriceChangeFieldMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.PriceChange> {
          override
              /**
               * Never returns null, though the signature allows it; it always builds a PriceChange.
               */
              fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.PriceChange =
              GetProjectUnitDetailsQuery.PriceChange(responseReader)
        }

        /**
         * Returns the GraphPriceChange fragment class itself, not a GetProjectUnitDetailsQuery type.
         */
        object PriceChangeFragmentMapper : Function1<ResponseReader,
            se.torlenor.android.apollo.fragment.GraphPriceChange> {
          /**
           * Calls the GraphPriceChange reader directly, with no Fragments wrapper around it.
           */
          override fun invoke(reader: ResponseReader):
              se.torlenor.android.apollo.fragment.GraphPriceChange = GraphPriceChange(reader)
        }

        /**
         * Builds PriceChange.Fragments through its companion invoke.
         */
        class PriceChangeFragmentsFieldMapper :
          ResponseFieldMapper<GetProjectUnitDetailsQuery.PriceChange.Fragments> {
          override
              fun
              /**
               * Never returns null despite the nullable return type; it always builds
               * PriceChange.Fragments from the reader.
               */
              map(responseReader: ResponseReader):GetProjectUnitDetailsQuery.PriceChange.Fragments =
              GetProjectUnitDetailsQuery.PriceChange.Fragments(responseReader)
        }

        /**
         * Hands the same reader to the PriceChange companion parser and adds no logic.
         */
        object PriceChangeReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, se.torlenor.android.apollo.GetProjectUnitDetailsQuery.PriceChange> {
        	/**
        	 * Returns a new PriceChange for each reader.
        	 */
        	override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.PriceChange =
        			se.torlenor.android.apollo.GetProjectUnitDetailsQuery.PriceChange.invoke(reader)
        }

        /**
         * Holds the GraphPriceChange fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphPriceChange = readFragment<GraphPriceChange>(RESPONSE_FIELDS[0]) { reader ->
                        GraphPriceChange(reader)
                    }!!
                    Fragments(graphPriceChange = graphPriceChange)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Thumbnail of a ProjectUnit: an Image with the GraphImage3X fragment, unlike floor plans,
     * which use GraphImage.
     */
    data class Thumbnail(
        val __typename: String = "Image",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the image fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename used by both directions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through ThumbnailReader.
             */
            operator fun invoke(reader: ResponseReader): Thumbnail = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of Thumbnail.Fragments.
                val fragments = Fragments(reader)
                Thumbnail(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Thumbnail> = ResponseFieldMapper.invoke {
                Thumbnail(it)
            }
        }

        /**
         * Builds Thumbnail.Fragments; the plain Thumbnail mapper returns a different type.
         */
        class ThumbnailFragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is Thumbnail.Fragments, typed as Any.
           */
          override fun map(responseReader: ResponseReader): Any =
              GetProjectUnitDetailsQuery.Thumbnail.Fragments.invoke(responseReader)
        }

        /**
         * Holds no state; passing this object needs no new instance per read.
         */
        object ThumbnailReader : (ResponseReader) -> GetProjectUnitDetailsQuery.Thumbnail {
            /**
             * Calls the companion invoke.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.Thumbnail(reader)
        }

        /**
         * The result type is Any, so cast it to Thumbnail before use.
         */
        class ThumbnailResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is a Thumbnail.
           */
          override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.Thumbnail.invoke(responseReader)
        }

        /**
         * Holds the GraphImage3X fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphImage3X = readFragment<GraphImage3X>(RESPONSE_FIELDS[0]) { reader ->
                        GraphImage3X(reader)
                    }!!
                    Fragments(graphImage3X = graphImage3X)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The 3D attachment of a ProjectUnit, read from attachment(type: THREE_D) with the
     * GraphThreeDAttachment fragment.
     */
    data class ThreeDAttachment(
        val __typename: String = "ListingAttachment",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the attachment fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through a new ThreeDAttachmentReader in AsProjectUnit.invoke.
             */
            operator fun invoke(reader: ResponseReader): ThreeDAttachment = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of ThreeDAttachment.Fragments.
                val fragments = Fragments(reader)
                ThreeDAttachment(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<ThreeDAttachment> = ResponseFieldMapper.invoke {
                ThreeDAttachment(it)
            }
        }

        /**
         * Builds ThreeDAttachment.Fragments, a different type from what the ThreeDAttachment mapper
         * returns.
         */
        class ThreeDAttachmentFragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is ThreeDAttachment.Fragments, typed as Any.
           */
          override fun map(responseReader: ResponseReader): Any =
              GetProjectUnitDetailsQuery.ThreeDAttachment.Fragments.invoke(responseReader)
        }

        /**
         * Implements the function type directly so the parser can be passed without a lambda.
         */
        class ThreeDAttachmentReader : (ResponseReader) -> ThreeDAttachment {
          /**
           * Calls the companion invoke.
           */
          override fun invoke(reader: ResponseReader): ThreeDAttachment = ThreeDAttachment.invoke(reader)

          companion object {
            // @JvmStatic gives Java callers a static accessor.
            @JvmStatic
            val instance: ThreeDAttachmentReader = ThreeDAttachmentReader()
          }
        }

        /**
         * Returns Any; callers cast it to ThreeDAttachment, whose invoke does the reading.
         */
        class ThreeDAttachmentResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is a ThreeDAttachment.
           */
          override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.ThreeDAttachment.invoke(responseReader)
        }

        /**
         * Holds the GraphThreeDAttachment fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphThreeDAttachment = readFragment<GraphThreeDAttachment>(RESPONSE_FIELDS[0]) { reader ->
                        GraphThreeDAttachment(reader)
                    }!!
                    Fragments(graphThreeDAttachment = graphThreeDAttachment)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * One upcoming open house of a ProjectUnit, with the GraphOpenHouse fragment.
     */
    data class UpcomingOpenHouse(
        val __typename: String = "OpenHouse",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the open-house fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename used by both directions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through UpcomingOpenHouseReader for each list item.
             */
            operator fun invoke(reader: ResponseReader): UpcomingOpenHouse = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of UpcomingOpenHouse.Fragments.
                val fragments = Fragments(reader)
                UpcomingOpenHouse(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<UpcomingOpenHouse> = ResponseFieldMapper.invoke {
                UpcomingOpenHouse(it)
            }
        }

        /**
         * Builds UpcomingOpenHouse.Fragments, a different type from the UpcomingOpenHouse mapper's result.
         */
        class UpcomingOpenHouseFragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is UpcomingOpenHouse.Fragments, typed as Any.
           */
          override fun map(responseReader: ResponseReader): Any =
              GetProjectUnitDetailsQuery.UpcomingOpenHouse.Fragments.invoke(responseReader)
        }

        /**
         * AsProjectUnit.invoke passes this object to readList for upcomingOpenHouses.
         */
        object UpcomingOpenHouseListReader : (ResponseReader.ListItemReader) -> GetProjectUnitDetailsQuery.UpcomingOpenHouse {
            /**
             * Each list element is read as an object through UpcomingOpenHouseReader, so list entries
             * build the same way as single ones.
             */
            override fun invoke(reader: ResponseReader.ListItemReader) =
                reader.readObject(UpcomingOpenHouseReader)
        }

        /**
         * UpcomingOpenHouseListReader reuses this object, so changes here affect list entries too.
         */
        object UpcomingOpenHouseReader : (ResponseReader) -> GetProjectUnitDetailsQuery.UpcomingOpenHouse {
            /**
             * Calls the companion invoke.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.UpcomingOpenHouse(reader)
        }

        /**
         * Returns Any; callers must cast it to UpcomingOpenHouse before use.
         */
        class UpcomingOpenHouseResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is an UpcomingOpenHouse.
           */
          override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.UpcomingOpenHouse.invoke(responseReader)
        }

        /**
         * Operator object, called as UpcomingOpenHousesWriter(list, writer).
         */
        object UpcomingOpenHousesWriter {
            operator fun invoke(
                list: List<GetProjectUnitDetailsQuery.UpcomingOpenHouse>?,
                listItemWriter: ResponseWriter.ListItemWriter,
            ) {
                // A null list writes nothing.
                if (list != null) {
                    // Visits each open house once, in order.
                    for (item in list) {
                        // Each item supplies its own marshaller; the writer only walks the list in order.
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }

        /**
         * Holds the GraphOpenHouse fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphOpenHouse = readFragment<GraphOpenHouse>(RESPONSE_FIELDS[0]) { reader ->
                        GraphOpenHouse(reader)
                    }!!
                    Fragments(graphOpenHouse = graphOpenHouse)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * The video attachment of a ProjectUnit, read from attachment(type: VIDEO) with the
     * GraphVideoAttachment fragment.
     */
    data class VideoAttachment(
        val __typename: String = "ListingAttachment",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the attachment fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Flat output on the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Entry 0 is the __typename read and written here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reached through VideoAttachmentReader.
             */
            operator fun invoke(reader: ResponseReader): VideoAttachment = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Companion invoke of VideoAttachment.Fragments.
                val fragments = Fragments(reader)
                VideoAttachment(__typename = __typename, fragments = fragments)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<VideoAttachment> = ResponseFieldMapper.invoke {
                VideoAttachment(it)
            }
        }

        /**
         * Builds VideoAttachment.Fragments rather than VideoAttachment, so keep the two mappers apart.
         */
        class VideoAttachmentFragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is VideoAttachment.Fragments, typed as Any.
           */
          override fun map(responseReader: ResponseReader): Any =
              GetProjectUnitDetailsQuery.VideoAttachment.Fragments.invoke(responseReader)
        }

        /**
         * Stateless singleton, so one shared instance can serve every VideoAttachment read.
         */
        object VideoAttachmentReader : (ResponseReader) -> GetProjectUnitDetailsQuery.VideoAttachment {
            /**
             * Calls the companion invoke.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.VideoAttachment(reader)
        }

        /**
         * Returns Any, so callers cast the result to VideoAttachment.
         */
        class VideoAttachmentResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is a VideoAttachment.
           */
          override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.VideoAttachment.invoke(responseReader)
        }

        /**
         * Holds the GraphVideoAttachment fragment.
         */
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
                 * Unconditional fragment read forced with !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphVideoAttachment = readFragment<GraphVideoAttachment>(RESPONSE_FIELDS[0]) { reader ->
                        GraphVideoAttachment(reader)
                    }!!
                    Fragments(graphVideoAttachment = graphVideoAttachment)
                }

                /**
                 * Wraps the Fragments invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Verified-bidding details of a ProjectUnit, read directly: __typename and a nullable provider
     * enum.
     */
    data class VerifiedBidding(
        val __typename: String = "VerifiedBidding",
        val provider: VerifiedBiddingProvider?
    ) {
        /**
         * Writes __typename and the provider as its raw string.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The enum is written as its rawValue string, or null when provider is absent; its
            // entry is declared with forEnum.
            writer.writeString(RESPONSE_FIELDS[1], provider?.rawValue)
        }

        companion object {
            /**
             * Entry 1 is an optional enum field, so a missing provider is allowed.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forEnum(responseName = "provider", fieldName = "provider", arguments = null, optional = true, conditions = null)
            )

            /**
             * Reached through VerifiedBiddingReader.
             */
            operator fun invoke(reader: ResponseReader): VerifiedBidding = reader.run {
                // A null __typename throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The enum arrives as a string and goes through safeValueOf; a null string skips
                // the let, so provider stays null.
                val provider = readString(RESPONSE_FIELDS[1])?.let { VerifiedBiddingProvider.safeValueOf(it) }
                VerifiedBidding(__typename = __typename, provider = provider)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<VerifiedBidding> = ResponseFieldMapper.invoke {
                VerifiedBidding(it)
            }
        }

        /**
         * A function object, so it can go wherever a reader lambda for VerifiedBidding is expected.
         */
        object VerifiedBiddingReader : (ResponseReader) -> GetProjectUnitDetailsQuery.VerifiedBidding {
            /**
             * Calls the companion invoke.
             */
            override fun invoke(reader: ResponseReader) =
                GetProjectUnitDetailsQuery.VerifiedBidding(reader)
        }

        /**
         * Returns Any, so callers must cast the result to VerifiedBidding.
         */
        class VerifiedBiddingResponseFieldMapper : ResponseFieldMapper<Any> {
          /**
           * The value built is a VerifiedBidding.
           */
          override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.VerifiedBidding.invoke(responseReader)
        }
    }

    /**
     * Root of the reply: the single listing field, null when the reply carries no listing for the
     * id.
     */
    data class Data(
        val listing: Listing?
    ) : Operation.Data {
        /**
         * A null listing gives a null marshaller, so the field is written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], listing?.marshaller())
        }

        companion object {
            /**
             * One entry whose id argument names the id variable, matching listing(id: $id) in the
             * query text.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(responseName = "listing", fieldName = "listing", arguments = mapOf<String, Any>(
                            "id" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "id")), optional = true, conditions = null)
            )

            /**
             * Entry point that the responseFieldMapper lambda calls for the whole reply.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // A new ListingReader per reply; the field is optional, so a null listing yields
                // Data(listing = null) with no exception.
                val listing = readObject<Listing>(RESPONSE_FIELDS[0], Listing.ListingReader())
                Data(listing = listing)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data(it)
            }

            /**
             * Mapper for the query's root Data; it delegates wholly to Data.invoke.
             */
            class DataMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Data> {
                /**
                 * Returns what Data.invoke builds.
                 */
                override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.Data {
                    return GetProjectUnitDetailsQuery.Data.invoke(responseReader)
                }
            }

            /**
             * Delegates to the Data companion's invoke and only adapts it to ResponseFieldMapper.
             */
            class QueryDataFieldMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.Data> {
              /**
               * let passes the reader to the companion invoke by function reference; the inferred
               * type is Data.
               */
              override fun map(responseReader: ResponseReader) = responseReader.let(GetProjectUnitDetailsQuery.Data.Companion::invoke)
            }
        }
    }

    /**
     * Built once, when the companion is first used; QUERY_DOCUMENT joins the fragment definitions
     * into the text at that moment.
     */
    companion object {
        /**
         * Every fragment spread in the operation has its definition appended, each taken from the
         * fragment class itself.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetProjectUnitDetails(${'$'}id: ID!, ${'$'}formattingHighlightOptions: FormattingHighlightOptions!, ${'$'}imagesLimit: Int!, ${'$'}imagesOffset: Int!, ${'$'}similarSoldPropertiesLimit: Int!) {
          |  listing(id: ${'$'}id) {
          |    __typename
          |    id
          |    area
          |    askingPrice {
          |      __typename
          |      ...GraphMoney
          |    }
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
          |    squareMeterPrice {
          |      __typename
          |      ...GraphMoney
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
          |    ... on ProjectUnit {
          |      activeLiveStreams {
          |        __typename
          |        ...GraphShowingLiveStream
          |      }
          |      articles {
          |        __typename
          |        ...GraphArticle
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
            "95ffe731b5464bc8b53711460347fd5a48dd69e41814ed934684f13ba2661ced"

        /**
         * An anonymous OperationName object whose name matches the operation name in the query
         * header.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Fixed string, independent of the variables.
            override fun name(): String = "GetProjectUnitDetails"
        }
    }

    /**
     * Writes the five variables into the request's variables object, using the names that the
     * query header declares.
     */
    class VariablesMarshaller(private val query: GetProjectUnitDetailsQuery) : InputFieldMarshaller {
      /**
       * Each key must match a variable name declared in the query text.
       */
      override fun marshal(writer: InputFieldWriter) {
        // Written as the custom ID scalar so its registered adapter serializes the value.
        writer.writeCustom("id", CustomType.ID, query.id)
        // The nested input object writes its own fields through its marshaller.
        writer.writeObject("formattingHighlightOptions", query.formattingHighlightOptions.marshaller())
        // Written as a plain Int; imagesLimit 20 becomes the variable value 20.
        writer.writeInt("imagesLimit", query.imagesLimit)
        // Plain Int; it pairs with imagesLimit for the images page.
        writer.writeInt("imagesOffset", query.imagesOffset)
        // Plain Int, read at both the Listing and the AsProjectUnit levels for
        // similarSoldListings.
        writer.writeInt("similarSoldPropertiesLimit", query.similarSoldPropertiesLimit)
      }
    }
}
