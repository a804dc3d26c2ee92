/*
 * Defines one GraphQL query operation for the Apollo client: two variables, the query text with
 * its fragment definitions, and the Kotlin types a response is parsed into and written back from.
 * A request comes from composeRequestBody, which combines QUERY_DOCUMENT with the variables that
 * valueMap and VariablesMarshaller supply. A response goes through parse to
 * SimpleOperationResponseParser, which starts at Data.invoke and descends through Listing into
 * each nested type's invoke, each reading its own RESPONSE_FIELDS by index. Each marshaller walks
 * the same fields in the same order to write the object back. Listing and AsProject read the same
 * JSON object, AsProject only when its type is Project.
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
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo2.api.Query
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.fragment.GraphArticle
import se.torlenor.android.apollo.fragment.GraphBroker
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.apollo.fragment.GraphBrokerAward
import se.torlenor.android.apollo.fragment.GraphCoordinates
import se.torlenor.android.apollo.fragment.GraphHousingForm
import se.torlenor.android.apollo.fragment.GraphImage
import se.torlenor.android.apollo.fragment.GraphImageLarge
import se.torlenor.android.apollo.fragment.GraphLabel
import se.torlenor.android.apollo.fragment.GraphListingImageResults
import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.fragment.GraphOpenHouse
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium
import se.torlenor.android.apollo.fragment.GraphRegularProjectUnit
import se.torlenor.android.apollo.fragment.GraphRegularProjectUnitResults
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing
import se.torlenor.android.apollo.fragment.GraphThreeDAttachment
import se.torlenor.android.apollo.fragment.GraphVideoAttachment
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.FormattingHighlightOptions

/**
 * The page of one classic new-build project: the listing with its broker, media, showings, units
 * and similar listings. formatHighlights marks highlights in the distance texts.
 */
data class GetClassicProjectByIdQuery(
    val id: String,
    val formatHighlights: FormattingHighlightOptions
) : Query<GetClassicProjectByIdQuery.Data, GetClassicProjectByIdQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call. The keys are the variable names declared in
        // QUERY_DOCUMENT and named again in the "variableName" entries of the RESPONSE_FIELDS
        // argument maps, so renaming one means renaming it in all three places.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // The constructor's id goes out under the name propertyId. For example, a query built
            // with id = "42" yields a map whose propertyId entry is "42", which Data's listing
            // field then passes on through its id argument.
            this["propertyId"] = this@GetClassicProjectByIdQuery.id
            // The options value is stored as the object itself, not broken into its fields. How it
            // is encoded in the request is up to the marshaller that writes it.
            this["formattingHighlightOptions"] = this@GetClassicProjectByIdQuery.formatHighlights
        }

        // Written through the query's own marshaller, which reads the same properties.
        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@GetClassicProjectByIdQuery)
    }

    /**
     * Returns the constant OPERATION_ID. Nothing derives it from QUERY_DOCUMENT at run time, so
     * the two only stay in step when both are edited together.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the full text: the operation followed by every appended fragment definition,
     * minified once when the companion object is first used.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The returned name() is GetClassicProjectById, the same name the query text declares after
     * the query keyword.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is both the raw and the wrapped result type of this Query. The parsed value, null
     * included, is therefore handed back unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the one Variables object made at construction, not a new one per call. Its valueMap
     * and marshaller read id and formatHighlights, which are vals, so every call sees the same
     * values.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters set up elsewhere take part.
     * Callers that need them must use the two-argument form.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * The parser reads JSON from source and builds Data through this operation's
     * responseFieldMapper(), so all field parsing starts at Data.invoke. The result is a Response
     * wrapping that Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, operation = this, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Shortcut for the ByteString overload below with the default scalar adapters.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload can read them.
     * The ByteString itself is immutable and is left as it was.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Sends the full query text with autoPersistQueries off. The server therefore gets
     * QUERY_DOCUMENT itself rather than having to recognize OPERATION_ID alone.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this,
            autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Same body as the no-argument form. Custom scalars among the variables, here the ID sent as
     * propertyId, are encoded with the adapters given.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
            withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * The only overload that lets the caller pick both flags. With autoPersistQueries set, the
     * composer can send the operation id as a persisted-query hash; with withQueryDocument false,
     * it leaves QUERY_DOCUMENT out of the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Root of parsing. Each call returns a mapper that hands the top-level reader to Data.invoke,
     * which reads the listing field and, through it, every type below.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The listing behind the id. Fields every kind of listing has are read here; the rest only
     * arrive for a Project, in asProject, which is null for other kinds.
     */
    data class Listing(
        val __typename: String = "PropertyListing",
        val id: String,
        val area: String?,
        val askingPrice: AskingPrice1?,
        val broker: Broker1?,
        val brokerAgency: BrokerAgency1?,
        val coordinates: Coordinates1?,
        val floorPlanImages: List<FloorPlanImage1>?,
        val housingForm: HousingForm1,
        val isUpcoming: Boolean,
        val labels: List<Label1>,
        val municipality: Municipality1?,
        val similarListings: List<SimilarListing1?>?,
        val similarSoldListings: List<SimilarSoldListing1?>?,
        val streetAddress: String?,
        val tenure: Tenure1?,
        val asProject: AsProject?
    ) {
        /**
         * Writes the fields in the same index order that invoke reads them, so entry n of
         * RESPONSE_FIELDS pairs with write n. Lists go through the Writer objects of the item
         * types. asProject is written last as a fragment into the same object, so a Project writes
         * its shared fields a second time.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // id is the custom ID scalar, so it goes through writeCustom with a cast. Index 1 must
            // stay a forCustomType entry, or the cast throws ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], area)
            // From askingPrice to tenure one rule holds: an optional object with no value passes a
            // null marshaller, and the field is written as null rather than left out.
            writer.writeObject(RESPONSE_FIELDS[3], askingPrice?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], broker?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], brokerAgency?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], coordinates?.marshaller())
            // A null floorPlanImages is handed to writeList as it is; FloorPlanImagesWriter only
            // walks a non-null list.
            writer.writeList(RESPONSE_FIELDS[7], floorPlanImages, FloorPlanImage1.FloorPlanImagesWriter)
            // housingForm is non-null in Listing, so its marshaller is called without the ?. used
            // on the optional objects around it.
            writer.writeObject(RESPONSE_FIELDS[8], housingForm.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[9], isUpcoming)
            // labels is a non-null list of non-null Label1 items, matching the two !! checks
            // invoke applies when reading it.
            writer.writeList(RESPONSE_FIELDS[10], labels, Label1.LabelsWriter)
            writer.writeObject(RESPONSE_FIELDS[11], municipality?.marshaller())
            // The items here are SimilarListing1, the Listing-side type. AsProject carries its own
            // copy of the same list as SimilarListing items.
            writer.writeList(RESPONSE_FIELDS[12], similarListings, SimilarListing1.SimilarListingsWriter)
            writer.writeList(RESPONSE_FIELDS[13], similarSoldListings, SimilarSoldListing1.SimilarSoldListingsWriter)
            writer.writeString(RESPONSE_FIELDS[14], streetAddress)
            writer.writeObject(RESPONSE_FIELDS[15], tenure?.marshaller())
            // writeFragment takes no field descriptor. With asProject null, nothing more is
            // written, so a listing of another type ends after tenure.
            writer.writeFragment(asProject?.marshaller())
        }

        companion object {
            /**
             * Index order is the contract shared by marshaller and invoke: entry n is written and
             * read at index n, so inserting a field shifts every later index in both methods.
             * Entries 0 to 15 are plain fields. Entry 16 carries the typeCondition for Project
             * that drives asProject.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null),
                ResponseField.forString(responseName = "area", fieldName = "area", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "askingPrice", fieldName = "askingPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "broker", fieldName = "broker", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "brokerAgency", fieldName = "brokerAgency", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "coordinates", fieldName = "coordinates", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "floorPlanImages", fieldName = "floorPlanImages", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "housingForm", fieldName = "housingForm", arguments = null, optional = false, conditions = null),
                ResponseField.forBoolean(responseName = "isUpcoming", fieldName = "isUpcoming", arguments = null, optional = false, conditions = null),
                ResponseField.forList(responseName = "labels", fieldName = "labels", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "municipality", fieldName = "municipality", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarListings", fieldName = "similarListings", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarSoldListings", fieldName = "similarSoldListings", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "streetAddress", fieldName = "streetAddress", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "tenure", fieldName = "tenure", arguments = null, optional = true, conditions = null),
                ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = listOf(
                                ResponseField.Condition.typeCondition(arrayOf("Project"))
                            ))
            )

            /**
             * Reads in index order from one reader. Non-null fields are asserted with !!, so a
             * missing __typename, id, housingForm, isUpcoming or labels ends parsing with a
             * NullPointerException. The optional fields simply stay null.
             */
            operator fun invoke(reader: ResponseReader): Listing = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The ID scalar comes back as a String here. The cast needs index 1 to be a
                // CustomTypeField, just as in the marshaller.
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val area = readString(RESPONSE_FIELDS[2])
                val askingPrice = readObject<AskingPrice1>(RESPONSE_FIELDS[3], AskingPrice1.AskingPrice1Reader)
                val broker = readObject<Broker1>(RESPONSE_FIELDS[4], Broker1.Broker1Reader)
                val brokerAgency = readObject<BrokerAgency1>(RESPONSE_FIELDS[5], BrokerAgency1.BrokerAgency1Reader)
                val coordinates = readObject<Coordinates1>(RESPONSE_FIELDS[6], Coordinates1.Coordinates1Reader)
                // ?.map { it!! } keeps a null list as null but turns a null item into an
                // exception. For example, a list of two items whose second is null fails at that
                // second item, and the whole Listing is lost.
                val floorPlanImages = readList<FloorPlanImage1>(RESPONSE_FIELDS[7], FloorPlanImage1.FloorPlanImage1ListReader)?.map { it!! }
                val housingForm = readObject<HousingForm1>(RESPONSE_FIELDS[8], HousingForm1.HousingForm1Reader)!!
                val isUpcoming = readBoolean(RESPONSE_FIELDS[9])!!
                // Unlike floorPlanImages, the list itself is asserted as well, so labels: null in
                // the response throws here. An empty list gives an empty labels.
                val labels = readList<Label1>(RESPONSE_FIELDS[10], Label1.LabelItemReader)!!.map { it!! }
                val municipality = readObject<Municipality1>(RESPONSE_FIELDS[11], Municipality1.MunicipalityReader)
                // Neither similar list gets !! on its items, so null entries are kept, as the
                // types List<SimilarListing1?>? and List<SimilarSoldListing1?>? allow.
                val similarListings = readList<SimilarListing1>(RESPONSE_FIELDS[12], SimilarListing1.SimilarListingItemReader)
                val similarSoldListings = readList<SimilarSoldListing1>(RESPONSE_FIELDS[13], SimilarSoldListing1.SimilarSoldListingItemReader)
                val streetAddress = readString(RESPONSE_FIELDS[14])
                val tenure = readObject<Tenure1>(RESPONSE_FIELDS[15], Tenure1.TenureReader)
                // readFragment checks entry 16's typeCondition against the object's __typename.
                // For a Project, the same object is read again through AsProjectReader; for any
                // other type, asProject is null.
                val asProject = readFragment<AsProject>(RESPONSE_FIELDS[16], AsProject.AsProjectReader)
                // The Listing is built only after every read above has succeeded. A failing !!
                // therefore leaves no partly filled Listing behind.
                Listing(__typename = __typename, id = id, area = area, askingPrice = askingPrice, broker = broker, brokerAgency = brokerAgency, coordinates = coordinates, floorPlanImages = floorPlanImages, housingForm = housingForm, isUpcoming = isUpcoming, labels = labels, municipality = municipality, similarListings = similarListings, similarSoldListings = similarSoldListings, streetAddress = streetAddress, tenure = tenure, asProject = asProject)
            }

            /**
             * Each call returns a new mapper wrapping invoke, for callers that need a
             * ResponseFieldMapper rather than the operator function.
             */
            fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper.invoke {
                Listing(it)
            }
        }

        /**
         * Data.invoke passes this object to readObject for the top-level listing field; readObject
         * then hands it the reader of that nested object.
         */
        object DataListingMapper : (ResponseReader) -> GetClassicProjectByIdQuery.Listing {
          /**
           * Singleton function object; each call parses a Listing from the reader it is given.
           */
          override fun invoke(reader: ResponseReader): GetClassicProjectByIdQuery.Listing =
              GetClassicProjectByIdQuery.Listing.invoke(reader)
        }

        /**
         * Stateless; the Listing constructor does all reading from the reader.
         */
        class ListingMapper : ResponseFieldMapper<Listing> {
            /**
             * Listing(responseReader) resolves to the companion's invoke operator, as no
             * constructor of Listing takes a reader.
             */
            override fun map(responseReader: ResponseReader): Listing = Listing(responseReader)
        }
    }

    /**
     * The listing read again as a Project: the shared fields plus those only a project has.
     */
    data class AsProject(
        val __typename: String = "Project",
        val id: String,
        val area: String?,
        val askingPrice: AskingPrice?,
        val broker: Broker?,
        val brokerAgency: BrokerAgency?,
        val coordinates: Coordinates?,
        val floorPlanImages: List<FloorPlanImage>?,
        val housingForm: HousingForm,
        val isUpcoming: Boolean,
        val labels: List<Label>,
        val municipality: Municipality?,
        val similarListings: List<SimilarListing?>?,
        val similarSoldListings: List<SimilarSoldListing?>?,
        val streetAddress: String?,
        val tenure: Tenure?,
        val articles: List<Article>?,
        val closestWaterDistance: String?,
        val coastlineDistance: String?,
        val description: String?,
        val formattedLivingAreaRange: String?,
        val formattedRoomsRange: String?,
        val images: Images?,
        val isSaved: Boolean,
        val listingBrokerUrl: String?,
        val listingTorlenorUrl: String?,
        val regularUnits: RegularUnits?,
        val threeDAttachment: ThreeDAttachment?,
        val title: String?,
        val totalProjectUnit: TotalProjectUnit?,
        val upcomingOpenHouses: List<UpcomingOpenHouse>?,
        val videoAttachment: VideoAttachment?
    ) {
        /**
         * Writes every field of the Project view in RESPONSE_FIELDS order. Because Listing writes
         * this through writeFragment, these fields land in the same JSON object as Listing's own.
         * The lists use inline lambdas instead of the Writer objects, but iterate the same way.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Indices 1 and 25 are both custom scalars, ID and WEBURL. Both entries must stay
            // forCustomType for these casts to hold.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], area)
            writer.writeObject(RESPONSE_FIELDS[3], askingPrice?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], broker?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], brokerAgency?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], coordinates?.marshaller())
            // The inner value shadows the outer lambda parameter. The outer one is the whole list,
            // possibly null; the inner one is a single item, non-null by the list's type.
            writer.writeList(RESPONSE_FIELDS[7], floorPlanImages) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
            writer.writeObject(RESPONSE_FIELDS[8], housingForm.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[9], isUpcoming)
            writer.writeList(RESPONSE_FIELDS[10], labels) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
            writer.writeObject(RESPONSE_FIELDS[11], municipality?.marshaller())
            // Items of similarListings may be null, hence value?.marshaller(). A null item still
            // produces a call to writeObject.
            writer.writeList(RESPONSE_FIELDS[12], similarListings) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                    }
            writer.writeList(RESPONSE_FIELDS[13], similarSoldListings) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                    }
            writer.writeString(RESPONSE_FIELDS[14], streetAddress)
            writer.writeObject(RESPONSE_FIELDS[15], tenure?.marshaller())
            // articles and every field after it exist only on Project, matching the ... on Project
            // selection in QUERY_DOCUMENT.
            writer.writeList(RESPONSE_FIELDS[16], articles) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
            // closestWaterDistance and coastlineDistance are requested with the
            // formattingHighlightOptions argument. What is held and written back is the string
            // that came in the response.
            writer.writeString(RESPONSE_FIELDS[17], closestWaterDistance)
            writer.writeString(RESPONSE_FIELDS[18], coastlineDistance)
            writer.writeString(RESPONSE_FIELDS[19], description)
            writer.writeString(RESPONSE_FIELDS[20], formattedLivingAreaRange)
            writer.writeString(RESPONSE_FIELDS[21], formattedRoomsRange)
            writer.writeObject(RESPONSE_FIELDS[22], images?.marshaller())
            // isSaved is non-null here, so it is written with no null check. It exists only in
            // AsProject, not in Listing.
            writer.writeBoolean(RESPONSE_FIELDS[23], isSaved)
            writer.writeString(RESPONSE_FIELDS[24], listingBrokerUrl)
            // Index 25 is the WEBURL custom scalar, so it goes through writeCustom.
            // listingBrokerUrl, just before it, is a plain string.
            writer.writeCustom(RESPONSE_FIELDS[25] as ResponseField.CustomTypeField, listingTorlenorUrl)
            // regularUnits and totalProjectUnit both come from projectUnits, under different
            // aliases and arguments, which is why they are separate entries at 26 and 29.
            writer.writeObject(RESPONSE_FIELDS[26], regularUnits?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[27], threeDAttachment?.marshaller())
            writer.writeString(RESPONSE_FIELDS[28], title)
            // totalProjectUnit holds only an Int total, written by TotalProjectUnit's own
            // marshaller.
            writer.writeObject(RESPONSE_FIELDS[29], totalProjectUnit?.marshaller())
            writer.writeList(RESPONSE_FIELDS[30], upcomingOpenHouses) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
            // videoAttachment and threeDAttachment, at 27, both come from attachment and differ
            // only by the type argument in RESPONSE_FIELDS.
            writer.writeObject(RESPONSE_FIELDS[31], videoAttachment?.marshaller())
        }

        companion object {
            /**
             * Entries 0 to 15 repeat Listing's shared fields; 16 onward are Project-only.
             * responseName is the key the value has in the JSON, the alias where one is used, and
             * fieldName is the schema field. So regularUnits and totalProjectUnit both name
             * projectUnits, and threeDAttachment and videoAttachment both name attachment.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null),
                ResponseField.forString(responseName = "area", fieldName = "area", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "askingPrice", fieldName = "askingPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "broker", fieldName = "broker", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "brokerAgency", fieldName = "brokerAgency", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "coordinates", fieldName = "coordinates", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "floorPlanImages", fieldName = "floorPlanImages", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "housingForm", fieldName = "housingForm", arguments = null, optional = false, conditions = null),
                ResponseField.forBoolean(responseName = "isUpcoming", fieldName = "isUpcoming", arguments = null, optional = false, conditions = null),
                ResponseField.forList(responseName = "labels", fieldName = "labels", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "municipality", fieldName = "municipality", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarListings", fieldName = "similarListings", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarSoldListings", fieldName = "similarSoldListings", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "streetAddress", fieldName = "streetAddress", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "tenure", fieldName = "tenure", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "articles", fieldName = "articles", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "closestWaterDistance", fieldName = "closestWaterDistance", arguments = mapOf<String, Any>(
                                "formattingHighlightOptions" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "formattingHighlightOptions")), optional = true, conditions = null),
                ResponseField.forString(responseName = "coastlineDistance", fieldName = "coastlineDistance", arguments = mapOf<String, Any>(
                                "formattingHighlightOptions" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "formattingHighlightOptions")), optional = true, conditions = null),
                ResponseField.forString(responseName = "description", fieldName = "description", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "formattedLivingAreaRange", fieldName = "formattedLivingAreaRange", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "formattedRoomsRange", fieldName = "formattedRoomsRange", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "images", fieldName = "images", arguments = null, optional = true, conditions = null),
                ResponseField.forBoolean(responseName = "isSaved", fieldName = "isSaved", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "listingBrokerUrl", fieldName = "listingBrokerUrl", arguments = null, optional = true, conditions = null),
                ResponseField.forCustomType(responseName = "listingTorlenorUrl", fieldName = "listingTorlenorUrl", arguments = null, optional = true, scalarType = CustomType.WEBURL, conditions = null),
                ResponseField.forObject(responseName = "regularUnits", fieldName = "projectUnits", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "threeDAttachment", fieldName = "attachment", arguments = mapOf<String, Any>(
                                "type" to "THREE_D"), optional = true, conditions = null),
                ResponseField.forString(responseName = "title", fieldName = "title", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "totalProjectUnit", fieldName = "projectUnits", arguments = mapOf<String, Any>(
                                "limit" to "0"), optional = true, conditions = null),
                ResponseField.forList(responseName = "upcomingOpenHouses", fieldName = "upcomingOpenHouses", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "videoAttachment", fieldName = "attachment", arguments = mapOf<String, Any>(
                                "type" to "VIDEO"), optional = true, conditions = null)
            )

            /**
             * Reached through readFragment with the same reader Listing used. The shared fields
             * are therefore read a second time from the same JSON object, this time into the
             * unsuffixed types such as AskingPrice and Broker.
             */
            operator fun invoke(reader: ResponseReader): AsProject = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Same !! rules as in Listing.invoke: on a Project, the shared required fields
                // fail in both readers alike.
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val area = readString(RESPONSE_FIELDS[2])
                val askingPrice = readObject<AskingPrice>(RESPONSE_FIELDS[3], AskingPrice.AskingPriceReader)
                val broker = readObject<Broker>(RESPONSE_FIELDS[4], Broker.BrokerReader)
                val brokerAgency = readObject<BrokerAgency>(RESPONSE_FIELDS[5], BrokerAgency.BrokerAgencyReader)
                val coordinates = readObject<Coordinates>(RESPONSE_FIELDS[6], Coordinates.CoordinatesReader)
                // As in Listing, a null floorPlanImages list is kept, while a null item throws.
                val floorPlanImages = readList<FloorPlanImage>(RESPONSE_FIELDS[7], FloorPlanImage.FloorPlanImageListReader)?.map { it!! }
                val housingForm = readObject<HousingForm>(RESPONSE_FIELDS[8], HousingForm.HousingFormReader)!!
                val isUpcoming = readBoolean(RESPONSE_FIELDS[9])!!
                // labels must be present on a Project too. An absent list or a null label throws
                // here; an empty list passes.
                val labels = readList<Label>(RESPONSE_FIELDS[10], Label.LabelListReader)!!.map { it!! }
                val municipality = readObject<Municipality>(RESPONSE_FIELDS[11], Municipality.MunicipalityReader)
                val similarListings = readList<SimilarListing>(RESPONSE_FIELDS[12], SimilarListing.SimilarListingListReader)
                val similarSoldListings = readList<SimilarSoldListing>(RESPONSE_FIELDS[13], SimilarSoldListing.SimilarSoldListingListReader)
                val streetAddress = readString(RESPONSE_FIELDS[14])
                // A new AsProjectTenureMapper is made for this read. The class keeps no fields, so
                // it parses exactly as the shared instance would.
                val tenure = readObject<Tenure>(RESPONSE_FIELDS[15], Tenure.AsProjectTenureMapper())
                val articles = readList<Article>(RESPONSE_FIELDS[16], Article.ArticleListReader)?.map { it!! }
                val closestWaterDistance = readString(RESPONSE_FIELDS[17])
                val coastlineDistance = readString(RESPONSE_FIELDS[18])
                val description = readString(RESPONSE_FIELDS[19])
                val formattedLivingAreaRange = readString(RESPONSE_FIELDS[20])
                val formattedRoomsRange = readString(RESPONSE_FIELDS[21])
                val images = readObject<Images>(RESPONSE_FIELDS[22], Images.ImagesReader)
                // isSaved is required, so a Project response without it throws here, even though
                // Listing.invoke itself never reads that field.
                val isSaved = readBoolean(RESPONSE_FIELDS[23])!!
                val listingBrokerUrl = readString(RESPONSE_FIELDS[24])
                // readCustomType returns the WEBURL value as a String. With no value it stays
                // null, as optional = true allows.
                val listingTorlenorUrl = readCustomType<String>(RESPONSE_FIELDS[25] as ResponseField.CustomTypeField)
                // regularUnits and totalProjectUnit are read independently from their own aliases.
                // Either may be null without affecting the other.
                val regularUnits = readObject<RegularUnits>(RESPONSE_FIELDS[26], RegularUnits.RegularUnitsReader)
                // Like Tenure above, the attachment readers are created per read, and each
                // delegates to the matching companion invoke.
                val threeDAttachment = readObject<ThreeDAttachment>(RESPONSE_FIELDS[27], ThreeDAttachment.AsProjectThreeDAttachmentMapper())
                val title = readString(RESPONSE_FIELDS[28])
                // totalProjectUnit selects only total from projectUnits(limit: 0). For example, an
                // object whose total is 12 yields TotalProjectUnit(total = 12).
                val totalProjectUnit = readObject<TotalProjectUnit>(RESPONSE_FIELDS[29], TotalProjectUnit.AsProjectTotalProjectUnitMapper())
                // The list reader opens each item as an object before UpcomingOpenHouse.invoke
                // reads it. Then ?.map { it!! } keeps a null list but fails on a null item.
                val upcomingOpenHouses = readList<UpcomingOpenHouse>(RESPONSE_FIELDS[30], UpcomingOpenHouse.AsProjectUpcomingOpenHouseListMapper())?.map { it!! }
                val videoAttachment = readObject<VideoAttachment>(RESPONSE_FIELDS[31], VideoAttachment.AsProjectVideoAttachmentMapper())
                // The __typename kept is the one read from the response, not the Project default,
                // since the named argument overrides it.
                AsProject(__typename = __typename, id = id, area = area, askingPrice = askingPrice, broker = broker, brokerAgency = brokerAgency, coordinates = coordinates, floorPlanImages = floorPlanImages, housingForm = housingForm, isUpcoming = isUpcoming, labels = labels, municipality = municipality, similarListings = similarListings, similarSoldListings = similarSoldListings, streetAddress = streetAddress, tenure = tenure, articles = articles, closestWaterDistance = closestWaterDistance, coastlineDistance = coastlineDistance, description = description, formattedLivingAreaRange = formattedLivingAreaRange, formattedRoomsRange = formattedRoomsRange, images = images, isSaved = isSaved, listingBrokerUrl = listingBrokerUrl, listingTorlenorUrl = listingTorlenorUrl, regularUnits = regularUnits, threeDAttachment = threeDAttachment, title = title, totalProjectUnit = totalProjectUnit, upcomingOpenHouses = upcomingOpenHouses, videoAttachment = videoAttachment)
            }

            /**
             * Each call returns a new mapper over invoke, parsing exactly as AsProjectReader does.
             */
            fun Mapper(): ResponseFieldMapper<AsProject> = ResponseFieldMapper.invoke {
                AsProject(it)
            }
        }

        /**
         * Adapts AsProject.invoke to Apollo's ResponseFieldMapper for the type-conditioned project branch.
         */
        class AsProjectFieldMapper : ResponseFieldMapper<AsProject?> {
          /**
           * Declared as AsProject? to fit the mapper's type argument, but invoke either builds a
           * value or throws; it does not return null.
           */
          override fun map(responseReader: ResponseReader): AsProject? {
            return AsProject.invoke(responseReader)
          }
        }

        /**
         * Singleton function object; builds a new AsProject on each invocation.
         */
        object AsProjectReader : (ResponseReader) -> AsProject {
            /**
             * AsProject(reader) resolves to the companion's invoke operator. This is the object
             * Listing.invoke passes to readFragment for the Project branch.
             */
            override fun invoke(reader: ResponseReader): AsProject {
        return AsProject(reader)
            }
        }
    }

    /**
     * Price of a Project listing as read inside AsProject. It keeps only __typename itself; the
     * money values live in fragments.graphMoney. Listing's own copy of the same field is
     * AskingPrice1.
     */
    data class AskingPrice(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * __typename is written first. Then fragments.marshaller().marshal(writer) writes
         * GraphMoney's fields into this same writer, beside __typename rather than under a nested
         * key.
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
             * Fragments gets this same reader, not a nested one: the GraphMoney fields are read
             * from the price object itself, right after its __typename.
             */
            operator fun invoke(reader: ResponseReader): AskingPrice = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                AskingPrice(__typename = __typename, fragments = fragments)
            }

            /**
             * Returns a new mapper on each call; each mapper calls invoke, so it parses the same
             * way as AskingPriceReader.
             */
            fun Mapper(): ResponseFieldMapper<AskingPrice> = ResponseFieldMapper.invoke {
                AskingPrice(it)
            }
        }

        /** An AskingPrice fragments mapper implementation. */
        class AskingPriceFragmentsMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.AskingPrice.Fragments> {
          /**
           * Maps only the nested Fragments type of AskingPrice, not the whole AskingPrice object.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.AskingPrice.Fragments =
              GetClassicProjectByIdQuery.AskingPrice.Fragments.invoke(responseReader)
        }

        /** An AskingPrice mapper implementation. */
        class AskingPriceMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.AskingPrice> {
          /**
           * Delegates to AskingPrice.invoke; unlike the Function1 mappers here, no shared instance is
           * kept.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.AskingPrice =
              GetClassicProjectByIdQuery.AskingPrice.invoke(responseReader)
        }

        /**
         * Stateless singleton exposing AskingPrice.invoke as a function value for nested reads.
         */
        internal object AskingPriceReader : Function1<ResponseReader, AskingPrice> {
          /**
           * AsProject.invoke passes this to readObject for askingPrice. readObject supplies the
           * reader of the nested price object, or gives null for a null price without producing an
           * AskingPrice.
           */
          override fun invoke(reader: ResponseReader): AskingPrice {
            return AskingPrice.invoke(reader)
          }
        }

        /**
         * Holds the GraphMoney fragment of a price. It has no key of its own in the JSON: it is
         * read and written within the enclosing AskingPrice object.
         */
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            /**
             * writeFragment takes no field descriptor, so GraphMoney's marshaller writes straight
             * into the enclosing price object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                /**
                 * A forFragment entry with conditions null, so the fragment is read for any
                 * __typename. Listing's entry 16, by contrast, is limited to Project.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! turns a null fragment result into a NullPointerException. As a
                    // result, every parsed AskingPrice carries a GraphMoney.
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
     * Listing-side copy of the price, with the same fields and fragment as AskingPrice but a
     * separate type. Listing.askingPrice and AsProject.askingPrice therefore cannot be assigned to
     * each other.
     */
    data class AskingPrice1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Same order as AskingPrice: __typename, then the GraphMoney fields into this one object.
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
             * Reached from Listing.invoke through AskingPrice1Reader. If __typename is missing,
             * the !! throws before the fragment is looked at.
             */
            operator fun invoke(reader: ResponseReader): AskingPrice1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                AskingPrice1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<AskingPrice1> = ResponseFieldMapper.invoke {
                AskingPrice1(it)
            }
        }

        /** An AskingPrice1 fragments mapper implementation. */
        class AskingPrice1FragmentsMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.AskingPrice1.Fragments> {
          /**
           * Maps AskingPrice1.Fragments; not interchangeable with AskingPriceFragmentsMapper, as the
           * result types differ.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.AskingPrice1.Fragments =
              GetClassicProjectByIdQuery.AskingPrice1.Fragments.invoke(responseReader)
        }

        /** An AskingPrice1 mapper implementation. */
        class AskingPrice1Mapper : ResponseFieldMapper<GetClassicProjectByIdQuery.AskingPrice1> {
          /**
           * AskingPrice1 is a distinct type from AskingPrice, so it needs its own mapper.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.AskingPrice1 =
              GetClassicProjectByIdQuery.AskingPrice1.invoke(responseReader)
        }

        /**
         * Singleton; each invocation returns a fresh AskingPrice1 built from the reader.
         */
        object AskingPrice1Reader : (ResponseReader) -> AskingPrice1 {
            /**
             * AskingPrice1(reader) resolves to the companion's invoke operator; Listing.invoke
             * passes this object to readObject for askingPrice.
             */
            override fun invoke(reader: ResponseReader): AskingPrice1 {
        return AskingPrice1(reader)
            }
        }

        /**
         * Same GraphMoney holder as AskingPrice.Fragments, nested in AskingPrice1 so the two price
         * types stay apart.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null result from readFragment is turned into a NullPointerException by the
                    // !!, so a Listing price without its fragment cannot be built.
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
     * Broker of a Project listing, read in AsProject; all broker data sits in
     * fragments.graphBroker. When built by hand without __typename, the value defaults to Broker,
     * while parsing keeps whatever the response sends.
     */
    data class Broker(
        val __typename: String = "Broker",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then the GraphBroker fields, in the order invoke reads them.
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
             * One reader serves both steps: __typename first, then Fragments reads GraphBroker
             * from the same broker object.
             */
            operator fun invoke(reader: ResponseReader): Broker = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Broker(__typename = __typename, fragments = fragments)
            }

            /**
             * Builds a new mapper per call. AsProject.invoke uses BrokerReader rather than this.
             */
            fun Mapper(): ResponseFieldMapper<Broker> = ResponseFieldMapper.invoke {
                Broker(it)
            }
        }

        /** A Broker fragments mapper implementation. */
        class BrokerFragmentsMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.Broker.Fragments> {
          /**
           * Returns Broker.Fragments only; use BrokerMapper when the full Broker object is wanted.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Broker.Fragments =
              GetClassicProjectByIdQuery.Broker.Fragments.invoke(responseReader)
        }

        /** A Broker mapper implementation. */
        class BrokerMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.Broker> {
          /**
           * Holds no state, so one instance can map any number of Broker readers.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Broker =
              GetClassicProjectByIdQuery.Broker.invoke(responseReader)
        }

        /**
         * Stateless singleton exposing Broker.invoke as a function value for nested reads.
         */
        internal object BrokerReader : Function1<ResponseReader, Broker> {
          /**
           * AsProject.invoke hands this to readObject for broker. A null broker in the response
           * leaves AsProject.broker null.
           */
          override fun invoke(reader: ResponseReader): Broker {
            return Broker.invoke(reader)
          }
        }

        /**
         * Wraps GraphBroker. Being a fragment, it has no key of its own and shares the broker
         * object with __typename.
         */
        data class Fragments(
            val graphBroker: GraphBroker
        ) {
            /**
             * No key is written here; GraphBroker's marshaller writes its fields into the broker
             * object directly.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphBroker.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Read whatever the __typename, as RESPONSE_FIELDS[0] has no condition. A null
                    // result fails the !!.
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
     * Broker as read by Listing itself: the same shape as Broker under a separate type.
     */
    data class Broker1(
        val __typename: String = "Broker",
        val fragments: Fragments
    ) {
        /**
         * Listing.marshaller calls this as broker?.marshaller(), so only for a non-null broker.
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
             * Listing.invoke reads broker through Broker1Reader, which arrives here with the
             * reader of the nested broker object.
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
         * ResponseFieldMapper form of Broker1.invoke. It gives the same result as Broker1Reader,
         * the one Listing.invoke uses.
         */
        class Broker1FieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.Broker1> {
          /**
           * Keeps no state, so each call's result depends only on responseReader.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Broker1 =
              GetClassicProjectByIdQuery.Broker1.invoke(responseReader)
        }

        /**
         * Maps the fragment part only, so responseReader must already be positioned on a broker
         * object, not on the listing.
         */
        class Broker1FragmentsFieldMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.Broker1.Fragments> {
          /**
           * All parsing is done in Fragments.invoke; this only adapts it to ResponseFieldMapper.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Broker1.Fragments =
              GetClassicProjectByIdQuery.Broker1.Fragments.invoke(responseReader)
        }

        /**
         * Stateless singleton reader returning a new Broker1 for each call.
         */
        object Broker1Reader : (ResponseReader) -> Broker1 {
            /**
             * Builds through the companion invoke; the object itself keeps nothing between calls.
             */
            override fun invoke(reader: ResponseReader): Broker1 {
        return Broker1(reader)
            }
        }

        /**
         * GraphBroker holder for Broker1, mirroring Broker.Fragments.
         */
        data class Fragments(
            val graphBroker: GraphBroker
        ) {
            /**
             * GraphBroker writes its fields with no key of its own, into the object Broker1 has
             * already started.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphBroker.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Read for any __typename. The !! makes a missing GraphBroker an exception
                    // rather than a null field.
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
     * Broker agency as read inside AsProject, with all agency data in the GraphBrokerAgency
     * fragment; BrokerAgency1 is the Listing copy.
     */
    data class BrokerAgency(
        val __typename: String = "BrokerAgency",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the fragment's fields into the same object, matching the read
         * order in invoke.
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
             * Fragments(reader) resolves to Fragments' companion invoke and reads
             * GraphBrokerAgency from this same agency object.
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
         * ResponseFieldMapper form of BrokerAgency.invoke. AsProject.invoke uses
         * BrokerAgencyReader instead, which gives the same result.
         */
        class BrokerAgencyFieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.BrokerAgency> {
          /**
           * Any change to how BrokerAgency is read belongs in BrokerAgency.invoke, not here.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.BrokerAgency =
              GetClassicProjectByIdQuery.BrokerAgency.invoke(responseReader)
        }

        /**
         * Parses only the fragment holder, so responseReader must already be on an agency object.
         */
        class BrokerAgencyFragmentsFieldMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.BrokerAgency.Fragments> {
          /**
           * Holds no fields, so one instance can be reused for any number of map calls.
           */
          override fun map(responseReader: ResponseReader):
              GetClassicProjectByIdQuery.BrokerAgency.Fragments =
              GetClassicProjectByIdQuery.BrokerAgency.Fragments.invoke(responseReader)
        }

        /**
         * Stateless singleton exposing BrokerAgency.invoke as a function value for nested reads.
         */
        internal object BrokerAgencyReader : Function1<ResponseReader, BrokerAgency> {
          /**
           * AsProject.invoke passes this to readObject for brokerAgency. An agency that is null in
           * the response gives null without an object being built.
           */
          override fun invoke(reader: ResponseReader): BrokerAgency {
            return BrokerAgency.invoke(reader)
          }
        }

        /**
         * Holds the agency fragment, whose fields share the JSON object of BrokerAgency.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // No type condition applies, so the fragment is read whatever the __typename,
                    // and a null result fails the !!.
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
     * Agency as read by Listing: the same fields as BrokerAgency under a separate type.
     */
    data class BrokerAgency1(
        val __typename: String = "BrokerAgency",
        val fragments: Fragments
    ) {
        /**
         * Reached from Listing.marshaller only for a non-null brokerAgency.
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
             * Listing.invoke reaches this through BrokerAgency1Reader, with the reader of the
             * nested agency object.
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
         * Gives the same result as BrokerAgency1Reader, in ResponseFieldMapper form.
         */
        class BrokerAgency1FieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.BrokerAgency1> {
          /**
           * Thin adapter: the reader is handed unchanged to BrokerAgency1.invoke, which does all parsing.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.BrokerAgency1 =
              GetClassicProjectByIdQuery.BrokerAgency1.invoke(responseReader)
        }

        /**
         * Builds only the Fragments part of BrokerAgency1.
         */
        class BrokerAgency1FragmentsFieldMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.BrokerAgency1.Fragments> {
          /**
           * Keeps no state; the result depends only on what responseReader holds when called.
           */
          override fun map(responseReader: ResponseReader):
              GetClassicProjectByIdQuery.BrokerAgency1.Fragments =
              GetClassicProjectByIdQuery.BrokerAgency1.Fragments.invoke(responseReader)
        }

        /**
         * Holds no state; every call constructs a new BrokerAgency1.
         */
        object BrokerAgency1Reader : (ResponseReader) -> BrokerAgency1 {
            /**
             * Returns a new BrokerAgency1 through the companion invoke.
             */
            override fun invoke(reader: ResponseReader): BrokerAgency1 {
        return BrokerAgency1(reader)
            }
        }

        /**
         * GraphBrokerAgency holder for the Listing-side agency.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null fragment result fails the !!, so no parsed BrokerAgency1 lacks its
                    // fragment.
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
     * Position of a Project listing, read inside AsProject. __typename defaults to GeometryPoint,
     * and the point data itself is in GraphCoordinates.
     */
    data class Coordinates(
        val __typename: String = "GeometryPoint",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphCoordinates' fields into the same object.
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
             * Reads __typename, then the coordinates fragment, from this same reader.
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
         * Mapper form of Coordinates.invoke; AsProject.invoke uses CoordinatesReader instead.
         */
        class CoordinatesFieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.Coordinates> {
          /**
           * Passes responseReader straight to Coordinates.invoke; this class adds no parsing of its own.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Coordinates =
              GetClassicProjectByIdQuery.Coordinates.invoke(responseReader)
        }

        /**
         * Parses only Coordinates.Fragments, from a reader already positioned on a point object.
         */
        class CoordinatesFragmentsFieldMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.Coordinates.Fragments> {
          /**
           * Adapts Coordinates.Fragments.invoke to ResponseFieldMapper without adding any state or checks
           * of its own.
           */
          override fun map(responseReader: ResponseReader):
              GetClassicProjectByIdQuery.Coordinates.Fragments =
              GetClassicProjectByIdQuery.Coordinates.Fragments.invoke(responseReader)
        }

        /**
         * Stateless singleton exposing Coordinates.invoke as a function value for nested reads.
         */
        internal object CoordinatesReader : Function1<ResponseReader, Coordinates> {
          /**
           * AsProject.invoke hands this to readObject for coordinates; a null coordinates field
           * stays null.
           */
          override fun invoke(reader: ResponseReader): Coordinates {
            return Coordinates.invoke(reader)
          }
        }

        /**
         * GraphCoordinates holder, with no JSON key of its own.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Read for any __typename; the !! fails when the fragment comes back null.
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
     * Listing's own copy of coordinates, with the same layout as Coordinates.
     */
    data class Coordinates1(
        val __typename: String = "GeometryPoint",
        val fragments: Fragments
    ) {
        /**
         * Called from Listing.marshaller as coordinates?.marshaller(), so only for non-null
         * coordinates.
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
             * Listing.invoke reaches this through Coordinates1Reader.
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
         * ResponseFieldMapper form of Coordinates1.invoke.
         */
        class Coordinates1FieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.Coordinates1> {
          /**
           * Keeps no state; every map call reads only from the responseReader it is given.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Coordinates1 =
              GetClassicProjectByIdQuery.Coordinates1.invoke(responseReader)
        }

        /**
         * Reads only the fragment holder from a point object.
         */
        class Coordinates1FragmentsFieldMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.Coordinates1.Fragments> {
          /**
           * Any change to how these fragments are read belongs in Coordinates1.Fragments.invoke, not here.
           */
          override fun map(responseReader: ResponseReader):
              GetClassicProjectByIdQuery.Coordinates1.Fragments =
              GetClassicProjectByIdQuery.Coordinates1.Fragments.invoke(responseReader)
        }

        /**
         * Singleton function object building a fresh Coordinates1 from each reader.
         */
        object Coordinates1Reader : (ResponseReader) -> Coordinates1 {
            /**
             * Calls the companion invoke and keeps nothing between calls.
             */
            override fun invoke(reader: ResponseReader): Coordinates1 {
        return Coordinates1(reader)
            }
        }

        /**
         * GraphCoordinates holder for the Listing-side point.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! guarantees that a parsed Coordinates1 carries GraphCoordinates.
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
     * Floor plan image of a Project listing, read inside AsProject. All image data sits in the
     * GraphImage fragment, and __typename defaults to Image.
     */
    data class FloorPlanImage(
        val __typename: String = "Image",
        val fragments: Fragments
    ) {
        /**
         * Called once per list item by the floorPlanImages lambda in AsProject.marshaller.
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
             * Reads __typename, then GraphImage, from one item object of the floorPlanImages list.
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

        /** Writes each floor plan image of the list, if any. */
        object AsProjectFloorPlanImagesWriter : Function2<List<GetClassicProjectByIdQuery.FloorPlanImage>?, ListItemWriter, Unit> {
          override fun invoke(list: List<GetClassicProjectByIdQuery.FloorPlanImage>?, listItemWriter: ListItemWriter) {
            // A null list writes nothing; items are non-null, so marshaller() is called directly.
            list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
        }

        /**
         * ResponseFieldMapper form of FloorPlanImage.invoke, parsing one image object.
         */
        class FloorPlanImageFieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.FloorPlanImage> {
          /**
           * Passes responseReader unchanged to FloorPlanImage.invoke, which does all reading of the
           * fields.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.FloorPlanImage =
              GetClassicProjectByIdQuery.FloorPlanImage.invoke(responseReader)
        }

        /**
         * Parses only the GraphImage holder of one image.
         */
        class FloorPlanImageFragmentsFieldMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.FloorPlanImage.Fragments> {
          /**
           * Holds no fields, so one instance can be shared across any number of map calls.
           */
          override fun map(responseReader: ResponseReader):
              GetClassicProjectByIdQuery.FloorPlanImage.Fragments =
              GetClassicProjectByIdQuery.FloorPlanImage.Fragments.invoke(responseReader)
        }

        /**
         * AsProject.invoke passes this to readList for floorPlanImages. It reads one item per
         * call, and the results are then asserted non-null.
         */
        internal object FloorPlanImageListReader : Function1<ResponseReader.ListItemReader, FloorPlanImage> {
          /**
           * Each list item is an object; readObject supplies its nested reader, shadowing this one.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): FloorPlanImage =
              reader.readObject<FloorPlanImage> { reader ->
            FloorPlanImageReader.invoke(reader)
          }
        }

        /**
         * Stateless singleton exposing FloorPlanImage.invoke as a function value for nested reads.
         */
        internal object FloorPlanImageReader : Function1<ResponseReader, FloorPlanImage> {
          /**
           * Called by FloorPlanImageListReader with each item's nested reader.
           */
          override fun invoke(reader: ResponseReader): FloorPlanImage {
            return FloorPlanImage.invoke(reader)
          }
        }

        /**
         * Holds the GraphImage fragment of one floor plan image.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // With no type condition the fragment is always read. The !! makes a missing
                    // GraphImage throw for that item, which fails the whole list.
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
     * Listing-side floor plan image, with the same layout as FloorPlanImage.
     */
    data class FloorPlanImage1(
        val __typename: String = "Image",
        val fragments: Fragments
    ) {
        /**
         * Called by FloorPlanImagesWriter for each item of Listing.floorPlanImages.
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
             * Reached for each list item through FloorPlanImage1ListReader and then
             * FloorPlanImage1Reader.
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
         * ResponseFieldMapper form of FloorPlanImage1.invoke.
         */
        class FloorPlanImage1FieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.FloorPlanImage1> {
          /**
           * Keeps no state; parsing of FloorPlanImage1 is done entirely by FloorPlanImage1.invoke.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.FloorPlanImage1 =
              GetClassicProjectByIdQuery.FloorPlanImage1.invoke(responseReader)
        }

        /**
         * Parses only the fragment holder of one Listing-side image.
         */
        class FloorPlanImage1FragmentsFieldMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.FloorPlanImage1.Fragments> {
          /**
           * Adapts FloorPlanImage1.Fragments.invoke to ResponseFieldMapper without adding any checks of
           * its own.
           */
          override fun map(responseReader: ResponseReader):
              GetClassicProjectByIdQuery.FloorPlanImage1.Fragments =
              GetClassicProjectByIdQuery.FloorPlanImage1.Fragments.invoke(responseReader)
        }

        /**
         * Bridges list items to FloorPlanImage1Reader, so element parsing is written only once.
         */
        object FloorPlanImage1ListReader : (ResponseReader.ListItemReader) -> FloorPlanImage1 {
            override fun invoke(reader: ResponseReader.ListItemReader): FloorPlanImage1 {
                // Each list item is an object read with the single-item reader.
        return reader.readObject(FloorPlanImage1Reader)
            }
        }

        /**
         * FloorPlanImage1ListReader calls this for every list element; holds no state.
         */
        object FloorPlanImage1Reader : (ResponseReader) -> FloorPlanImage1 {
            /**
             * Called per element with that element's own reader; the companion invoke does the
             * reading.
             */
            override fun invoke(reader: ResponseReader): FloorPlanImage1 {
        return FloorPlanImage1(reader)
            }
        }

        /**
         * Listing.marshaller passes this to writeList for floorPlanImages.
         */
        internal object FloorPlanImagesWriter : Function2<List<FloorPlanImage1>?, ResponseWriter.ListItemWriter, Unit> {
          override fun invoke(list: List<FloorPlanImage1>?, listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list writes no items; each image is written through its own marshaller.
            list?.forEach { it ->
              listItemWriter.writeObject(it.marshaller())
            }
          }
        }

        /**
         * GraphImage holder for the Listing-side image.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null fragment fails the !!, so a Listing image cannot lack its GraphImage.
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
     * Housing form of a Project listing as read in AsProject. It is required there, unlike most of
     * the objects next to it.
     */
    data class HousingForm(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphHousingForm's fields into the same object.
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
             * AsProject.invoke asserts the result of this read with !!, so a Project without
             * housingForm throws.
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
         * ResponseFieldMapper form of HousingForm.invoke.
         */
        class HousingFormFieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.HousingForm> {
          /**
           * Any change to how HousingForm is read belongs in HousingForm.invoke, not here.
           */
          override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.HousingForm =
              GetClassicProjectByIdQuery.HousingForm.invoke(responseReader)
        }

        /**
         * Holds no state; parsing is left entirely to the Fragments constructor.
         */
        class HousingFormFragmentMapper : ResponseFieldMapper<Fragments> {
            /**
             * Fragments(responseReader) resolves to the companion invoke operator of
             * HousingForm.Fragments.
             */
            override fun map(responseReader: ResponseReader): Fragments =
                Fragments(responseReader)
        }

        /**
         * Stateless singleton exposing HousingForm.invoke as a function value for nested reads.
         */
        internal object HousingFormReader : Function1<ResponseReader, HousingForm> {
          /**
           * AsProject.invoke passes this to readObject and then asserts the result non-null.
           */
          override fun invoke(reader: ResponseReader): HousingForm {
            return HousingForm.invoke(reader)
          }
        }

        /**
         * GraphHousingForm holder, with no JSON key of its own.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Always read, as no condition applies; a null result fails the !!.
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
     * Listing's required housing form; Listing.invoke fails when it is absent.
     */
    data class HousingForm1(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        /**
         * Listing.marshaller calls this without ?., since housingForm is non-null in Listing.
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
             * Reached from Listing.invoke through HousingForm1Reader.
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
         * Same shape as HousingFormFragmentMapper, but typed to HousingForm1's own Fragments.
         */
        class HousingForm1FragmentMapper : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments =
                Fragments(responseReader)
        }

        /**
         * Holds no state, so one instance may map any number of responses.
         */
        class HousingForm1Mapper : ResponseFieldMapper<HousingForm1> {
            /**
             * HousingForm1(responseReader) is the companion's invoke operator, not a constructor.
             */
            override fun map(responseReader: ResponseReader): HousingForm1 = HousingForm1(responseReader)
        }

        /**
         * Stateless singleton; a new HousingForm1 is built on every invocation.
         */
        object HousingForm1Reader : (ResponseReader) -> HousingForm1 {
            /**
             * Listing.invoke passes this to readObject for housingForm and asserts the result.
             */
            override fun invoke(reader: ResponseReader): HousingForm1 {
        return HousingForm1(reader)
            }
        }

        /**
         * GraphHousingForm holder for the Listing-side form.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! ensures that a parsed HousingForm1 carries its fragment.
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
     * A label of a Project listing as read in AsProject; all label data is in GraphLabel.
     */
    data class Label(
        val __typename: String = "Label",
        val fragments: Fragments
    ) {
        /**
         * Called once per label by the labels lambda in AsProject.marshaller.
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
             * Reads __typename, then GraphLabel, from one label object.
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

        /** Writes each label of the list, if any. */
        object AsProjectLabelsWriter : Function2<List<GetClassicProjectByIdQuery.Label>?, ListItemWriter, Unit> {
          override fun invoke(list: List<GetClassicProjectByIdQuery.Label>?, listItemWriter: ListItemWriter) {
            // Items are written in list order; an empty or null list writes none.
            list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
        }

        /**
         * Maps Label.Fragments by passing the reader to its constructor, keeping no state.
         */
        class LabelFragmentMapper : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments =
                Fragments(responseReader)
        }

        /**
         * AsProject.invoke reads labels through this; each call handles one list item.
         */
        internal object LabelListReader : Function1<ResponseReader.ListItemReader, Label> {
          /**
           * Each item is an object; readObject supplies a nested reader, shadowing this one.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): Label =
              reader.readObject<Label> { reader ->
            LabelReader.invoke(reader)
          }
        }

        /**
         * Stateless; all reading is handed to the Label constructor.
         */
        class LabelMapper : ResponseFieldMapper<Label> {
            override fun map(responseReader: ResponseReader): Label = Label(responseReader)
        }

        /**
         * Stateless singleton exposing Label.invoke as a function value for nested reads.
         */
        internal object LabelReader : Function1<ResponseReader, Label> {
          /**
           * Called by LabelListReader with each item's nested reader.
           */
          override fun invoke(reader: ResponseReader): Label {
            return Label.invoke(reader)
          }
        }

        /**
         * GraphLabel holder, sharing the label's JSON object.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null fragment fails the !!, which in turn fails the labels list in
                    // AsProject.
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
     * Listing-side label, with the same layout as Label.
     */
    data class Label1(
        val __typename: String = "Label",
        val fragments: Fragments
    ) {
        /**
         * Called for each item by LabelsWriter when Listing writes labels.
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
             * Reached per item through LabelItemReader.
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
         * Mirrors LabelFragmentMapper but targets the separate Label1 Fragments type.
         */
        class Label1FragmentMapper : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments =
                Fragments(responseReader)
        }

        /**
         * Stateless mapper; Label1 is built straight from the given reader.
         */
        class Label1Mapper : ResponseFieldMapper<Label1> {
            override fun map(responseReader: ResponseReader): Label1 = Label1(responseReader)
        }

        /**
         * Holds no state; each call returns a newly built Label1.
         */
        object Label1Reader : (ResponseReader) -> Label1 {
            /**
             * Builds through the companion invoke and keeps nothing between calls.
             */
            override fun invoke(reader: ResponseReader): Label1 {
        return Label1(reader)
            }
        }

        /**
         * Each list element is opened as a nested object before Label1 reads it.
         */
        internal object LabelItemReader : (ResponseReader.ListItemReader) -> Label1 {
          /**
           * Listing.invoke reads its labels through this; it, inside the lambda, is the nested
           * reader of one label object.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): Label1 = reader.readObject {
              Label1.invoke(it)
          }
        }

        /**
         * Listing.marshaller passes this to writeList for labels.
         */
        internal object LabelsWriter : Function2<List<Label1>?, ResponseWriter.ListItemWriter, Unit> {
          override fun invoke(list: List<Label1>?, listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list leaves listItemWriter untouched; elements are non-null, so each has a
            // marshaller.
            list?.forEach { it ->
              listItemWriter.writeObject(it.marshaller())
            }
          }
        }

        /**
         * GraphLabel holder for the Listing-side label.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // No condition applies, so the fragment is always read; a null result fails
                    // the !!.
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
     * One similar listing inside AsProject, holding the GraphPropertyListingMedium fragment.
     * __typename defaults to PropertyListing.
     */
    data class SimilarListing(
        val __typename: String = "PropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Reached only for non-null items, because the caller uses value?.marshaller() for null
         * ones.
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
             * Reads __typename, then the medium listing fragment, from one item object.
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

        /** Writes each similar listing of the list, if any; null items are written as null. */
        object AsProjectSimilarListingsWriter : Function2<List<GetClassicProjectByIdQuery.SimilarListing?>?, ListItemWriter, Unit> {
          override fun invoke(list: List<GetClassicProjectByIdQuery.SimilarListing?>?, listItemWriter: ListItemWriter) {
            // A null item still calls writeObject rather than being skipped, so the written count matches
            // the list size.
            list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
          }
        }

        /**
         * Fragments resolves to SimilarListing.Fragments through the import, not
         * SimilarListing1.Fragments.
         */
        class SimilarListingFragmentsMapper : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }

        /**
         * AsProject.invoke's item reader for similarListings. The items stay nullable afterwards,
         * with no !!.
         */
        internal object SimilarListingListReader : Function1<ResponseReader.ListItemReader, SimilarListing> {
          /**
           * Each list item is an object; readObject supplies its nested reader, shadowing this one.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): SimilarListing =
              reader.readObject<SimilarListing> { reader ->
            SimilarListingReader.invoke(reader)
          }
        }

        /**
         * Builds SimilarListing, a separate type from SimilarListing1 built by SimilarListing1Mapper.
         */
        class SimilarListingMapper : ResponseFieldMapper<SimilarListing> {
          override fun map(responseReader: ResponseReader): SimilarListing =
              SimilarListing.invoke(responseReader)
        }

        /**
         * Stateless singleton exposing SimilarListing.invoke as a function value for nested reads.
         */
        internal object SimilarListingReader : Function1<ResponseReader, SimilarListing> {
          /**
           * Called by SimilarListingListReader with each item's nested reader.
           */
          override fun invoke(reader: ResponseReader): SimilarListing {
            return SimilarListing.invoke(reader)
          }
        }

        /**
         * GraphPropertyListingMedium holder for one similar listing.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A non-null item must carry the fragment, or the !! throws.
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
     * Listing-side similar listing, with the same layout as SimilarListing.
     */
    data class SimilarListing1(
        val __typename: String = "PropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Called only for non-null items, through SimilarListingsWriter.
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
             * Reached per item through SimilarListingItemReader and then SimilarListingReader.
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
         * Fragments comes from the SimilarListing1 import; changing that import changes what this mapper
         * builds.
         */
        class SimilarListing1FragmentsMapper : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }

        /**
         * Calls SimilarListing1.invoke like SimilarListingReader, but as a ResponseFieldMapper instead.
         */
        class SimilarListing1Mapper : ResponseFieldMapper<SimilarListing1> {
          override fun map(responseReader: ResponseReader): SimilarListing1 =
              SimilarListing1.invoke(responseReader)
        }

        /**
         * Listing.invoke passes this to readList for similarListings.
         */
        internal object SimilarListingItemReader : (ResponseReader.ListItemReader) -> SimilarListing1 {
          /**
           * Delegates to SimilarListingReader, keeping one parsing path for single fields and list items.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): SimilarListing1 = reader.readObject {
              // it is the nested reader of one list element.
              SimilarListingReader.invoke(it)
          }
        }

        /**
         * Shared by SimilarListingItemReader, so list items and single fields parse the same way.
         */
        internal object SimilarListingReader : (ResponseReader) -> SimilarListing1 {
          override fun invoke(reader: ResponseReader): SimilarListing1 =
              SimilarListing1.invoke(reader)
        }

        /**
         * Listing.marshaller passes this to writeList for similarListings.
         */
        internal object SimilarListingsWriter : Function2<List<SimilarListing1?>?, ResponseWriter.ListItemWriter, Unit> {
          override fun invoke(list: List<SimilarListing1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list writes nothing; a null element still calls writeObject, with a null marshaller.
            list?.forEach { it ->
              listItemWriter.writeObject(it?.marshaller())
            }
          }
        }

        /**
         * GraphPropertyListingMedium holder for the Listing-side item.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null fragment fails the !!, so a non-null item always carries its data.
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
     * A similar sold listing inside AsProject. __typename defaults to SoldPropertyListing, and the
     * data sits in GraphSoldPropertyListing.
     */
    data class SimilarSoldListing(
        val __typename: String = "SoldPropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Reached only for non-null items of AsProject.similarSoldListings.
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
             * Reads __typename, then the sold listing fragment, from one item object.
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

        /** Writes each similar sold listing of the list, if any; null items are written as null. */
        object AsProjectSimilarSoldListingsWriter : Function2<List<GetClassicProjectByIdQuery.SimilarSoldListing?>?, ListItemWriter, Unit> {
          override fun invoke(list: List<GetClassicProjectByIdQuery.SimilarSoldListing?>?, listItemWriter: ListItemWriter) {
            // The ?. admits null items; without it this nullable element type would not compile.
            list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
          }
        }

        /**
         * Builds the Fragments holder of SimilarSoldListing by passing the reader through unchanged.
         */
        class SimilarSoldListingFragmentsMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.SimilarSoldListing.Fragments>
        {
            override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.SimilarSoldListing.Fragments {
               // This call resolves to the companion's invoke operator of
               // SimilarSoldListing.Fragments.
               return GetClassicProjectByIdQuery.SimilarSoldListing.Fragments(responseReader)
            }
        }

        /**
         * AsProject.invoke's item reader for similarSoldListings; the items stay nullable
         * afterwards.
         */
        internal object SimilarSoldListingListReader : Function1<ResponseReader.ListItemReader, SimilarSoldListing> {
          /**
           * Each list item is an object; readObject supplies its own nested reader, shadowing this one.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): SimilarSoldListing =
              reader.readObject<SimilarSoldListing> { reader ->
            SimilarSoldListingReader.invoke(reader)
          }
        }

        /**
         * Builds a SimilarSoldListing by handing the reader straight to its constructor.
         */
        class SimilarSoldListingMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.SimilarSoldListing>
        {
            override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.SimilarSoldListing {
               return GetClassicProjectByIdQuery.SimilarSoldListing(responseReader)
            }
        }

        /**
         * Stateless singleton exposing SimilarSoldListing.invoke as a function value for nested reads.
         */
        internal object SimilarSoldListingReader : Function1<ResponseReader, SimilarSoldListing> {
          /**
           * Called by SimilarSoldListingListReader with each item's nested reader.
           */
          override fun invoke(reader: ResponseReader): SimilarSoldListing {
            return SimilarSoldListing.invoke(reader)
          }
        }

        /**
         * GraphSoldPropertyListing holder for one sold listing.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Always read, as no condition applies; a null result fails the !!.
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
     * Listing-side sold listing, with the same layout as SimilarSoldListing.
     */
    data class SimilarSoldListing1(
        val __typename: String = "SoldPropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Called only for non-null items, through SimilarSoldListingsWriter.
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
             * Reached per item through SimilarSoldListingItemReader.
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
         * Builds the Fragments holder of SimilarSoldListing1 by passing the reader straight to its
         * constructor.
         */
        class SimilarSoldListing1FragmentsMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.SimilarSoldListing1.Fragments>
        {
            override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.SimilarSoldListing1.Fragments {
               return GetClassicProjectByIdQuery.SimilarSoldListing1.Fragments(responseReader)
            }
        }

        /**
         * Same mapping as SimilarSoldListingMapper, but kept separate because SimilarSoldListing1 is a
         * distinct type.
         */
        class SimilarSoldListing1Mapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.SimilarSoldListing1>
        {
            override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.SimilarSoldListing1 {
               return GetClassicProjectByIdQuery.SimilarSoldListing1(responseReader)
            }
        }

        /**
         * Listing.invoke passes this to readList for similarSoldListings.
         */
        internal object SimilarSoldListingItemReader : (ResponseReader.ListItemReader) -> SimilarSoldListing1 {
          /**
           * Opens each list element as an object, then reuses SimilarSoldListingReader, so both paths
           * parse alike.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): SimilarSoldListing1 = reader.readObject {
              // it is the nested reader of one list element.
              SimilarSoldListingReader.invoke(it)
          }
        }

        /**
         * Stateless wrapper around SimilarSoldListing1.invoke, reused by SimilarSoldListingItemReader for
         * list elements.
         */
        internal object SimilarSoldListingReader : (ResponseReader) -> SimilarSoldListing1 {
          override fun invoke(reader: ResponseReader): SimilarSoldListing1 =
              SimilarSoldListing1.invoke(reader)
        }

        /**
         * Listing.marshaller passes this to writeList for similarSoldListings.
         */
        internal object SimilarSoldListingsWriter : Function2<List<SimilarSoldListing1?>?, ResponseWriter.ListItemWriter,
            Unit> {
          override fun invoke(list: List<SimilarSoldListing1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list writes nothing; a null element still calls writeObject, passing a null
            // marshaller.
            list?.forEach { it ->
              listItemWriter.writeObject(it?.marshaller())
            }
          }
        }

        /**
         * GraphSoldPropertyListing holder for the Listing-side item.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! turns a missing fragment into an exception for that item.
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
     * Plain object without fragments: __typename plus fullName, both required by their entries.
     */
    data class Municipality(
        val __typename: String = "Location",
        val fullName: String
    ) {
        /**
         * Writes both strings in RESPONSE_FIELDS order.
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
             * A municipality object without fullName throws at the !!, even though the
             * municipality field itself is optional in AsProject.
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

        /**
         * Holds no state; map only forwards responseReader to Municipality.invoke for parsing.
         */
        class MunicipalityMapper : ResponseFieldMapper<Municipality> {
          override fun map(responseReader: ResponseReader): Municipality =
              Municipality.invoke(responseReader)
        }

        /**
         * Stateless singleton exposing Municipality.invoke as a function value for nested reads.
         */
        internal object MunicipalityReader : Function1<ResponseReader, Municipality> {
          /**
           * AsProject.invoke passes this to readObject for municipality.
           */
          override fun invoke(reader: ResponseReader): Municipality {
            return Municipality.invoke(reader)
          }
        }
    }

    /**
     * Tenure of a Project listing as read in AsProject: __typename plus a required name.
     */
    data class Tenure(
        val __typename: String = "Tenure",
        val name: String
    ) {
        /**
         * Writes __typename, then name.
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
             * A tenure object without name throws, even though tenure itself may be null.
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

        /** A tenure mapper implementation. */
        class AsProjectTenureMapper : Function1<ResponseReader, GetClassicProjectByIdQuery.Tenure> {
          /**
           * Delegates to Tenure.invoke; this class only adapts that parser to the Function1 type.
           */
          override fun invoke(responseReader: ResponseReader): GetClassicProjectByIdQuery.Tenure =
              GetClassicProjectByIdQuery.Tenure.invoke(responseReader)

          /**
           * Holds one shared instance, created when the companion is initialized.
           */
          companion object {
            private val instance: AsProjectTenureMapper = AsProjectTenureMapper()

            // Returns that same instance on every call.
            fun instance(): AsProjectTenureMapper = instance
          }
        }

        /**
         * All reading of the Tenure fields happens in that type's constructor; this only forwards the
         * reader.
         */
        class TenureMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.Tenure>
        {
            override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Tenure {
               return GetClassicProjectByIdQuery.Tenure(responseReader)
            }
        }
    }

    /**
     * Listing-side municipality, with the same two required strings as Municipality.
     */
    data class Municipality1(
        val __typename: String = "Location",
        val fullName: String
    ) {
        /**
         * Called by Listing.marshaller only for a non-null municipality.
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
             * Reached from Listing.invoke through Municipality1.MunicipalityReader.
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

        /**
         * Produces Municipality1, a separate type from the Municipality built by MunicipalityMapper.
         */
        class Municipality1Mapper : ResponseFieldMapper<Municipality1> {
          override fun map(responseReader: ResponseReader): Municipality1 =
              Municipality1.invoke(responseReader)
        }

        /**
         * Stateless function object passing the reader to Municipality1.invoke where a function is
         * expected.
         */
        internal object MunicipalityReader : (ResponseReader) -> Municipality1 {
          /**
           * The object shares its name with the one in Municipality, but returns Municipality1;
           * Listing.invoke refers to it with the Municipality1 prefix.
           */
          override fun invoke(reader: ResponseReader): Municipality1 =
              Municipality1.invoke(reader)
        }
    }

    /**
     * Listing-side tenure, with the same layout as Tenure.
     */
    data class Tenure1(
        val __typename: String = "Tenure",
        val name: String
    ) {
        /**
         * Called by Listing.marshaller only for a non-null tenure.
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
             * Reached from Listing.invoke through Tenure1.TenureReader; a missing name throws.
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
         * Same forwarding as TenureMapper, but it targets the distinct Tenure1 type.
         */
        class Tenure1Mapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.Tenure1>
        {
            override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Tenure1 {
               return GetClassicProjectByIdQuery.Tenure1(responseReader)
            }
        }

        /**
         * Stateless function object exposing Tenure1.invoke where a reader function is expected.
         */
        internal object TenureReader : (ResponseReader) -> Tenure1 {
          /**
           * Listing.invoke passes this to readObject for tenure.
           */
          override fun invoke(reader: ResponseReader): Tenure1 = Tenure1.invoke(reader)
        }
    }

    /**
     * An article attached to a Project, read only inside AsProject; its data is in GraphArticle.
     */
    data class Article(
        val __typename: String = "Article",
        val fragments: Fragments
    ) {
        /**
         * Called once per article by the articles lambda in AsProject.marshaller.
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
             * Reads __typename, then GraphArticle, from one article object.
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
         * Adapts Article.invoke to Apollo's mapper interface; it never returns null.
         */
        class ArticleFieldMapper : ResponseFieldMapper<Article?> {
          /**
           * Declared nullable, yet the value comes from invoke, which builds an Article or throws.
           */
          override fun map(responseReader: ResponseReader): Article? {
            return Article.invoke(responseReader)
          }
        }

        /**
         * Adapts Fragments.invoke to Apollo's ResponseFieldMapper so fragments map like any field.
         */
        class ArticleFragmentsFieldMapper : ResponseFieldMapper<Fragments?> {
          /**
           * Declared nullable, yet Fragments.invoke builds a value or throws at its !!.
           */
          override fun map(responseReader: ResponseReader): Fragments? {
            return Fragments.invoke(responseReader)
          }
        }

        /**
         * AsProject.invoke passes this to readList for articles; the results are then asserted
         * non-null.
         */
        internal object ArticleListReader : Function1<ResponseReader.ListItemReader, Article> {
          /**
           * Each item is an object; readObject supplies a nested reader, shadowing this one.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): Article =
              reader.readObject<Article> { reader ->
            ArticleReader.invoke(reader)
          }
        }

        /**
         * Stateless singleton exposing Article.invoke as a function value for nested reads.
         */
        internal object ArticleReader : Function1<ResponseReader, Article> {
          /**
           * Called by ArticleListReader with each item's nested reader.
           */
          override fun invoke(reader: ResponseReader): Article {
            return Article.invoke(reader)
          }
        }

        /** Writes each article of the list, if any. */
        object AsProjectArticlesWriter : Function2<List<GetClassicProjectByIdQuery.Article>?, ListItemWriter, Unit> {
          override fun invoke(list: List<GetClassicProjectByIdQuery.Article>?, listItemWriter: ListItemWriter) {
            // Nothing is written for a null list; each non-null article marshals itself.
            list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
        }

        /**
         * GraphArticle holder, sharing the article's JSON object.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null fragment fails the !!, which fails the articles list.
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
     * Image results of a Project, read in AsProject. __typename defaults to ListingImageResults,
     * and the data is in GraphListingImageResults.
     */
    data class Images(
        val __typename: String = "ListingImageResults",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the fragment's fields into the same object.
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
             * Reads __typename, then the image results fragment, from this same reader.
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
         * Maps Images.Fragments; a fresh value is built on every call.
         */
        class ImagesFragmentMapper : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments =
                Fragments(responseReader)
        }

        /**
         * Stateless; all reading is handed to the Images constructor.
         */
        class ImagesMapper : ResponseFieldMapper<Images> {
            override fun map(responseReader: ResponseReader): Images = Images(responseReader)
        }

        /**
         * Stateless singleton exposing Images.invoke as a function value for nested reads.
         */
        internal object ImagesReader : Function1<ResponseReader, Images> {
          /**
           * AsProject.invoke passes this to readObject for images; a null images field stays null.
           */
          override fun invoke(reader: ResponseReader): Images {
            return Images.invoke(reader)
          }
        }

        /**
         * GraphListingImageResults holder, with no JSON key of its own.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Always read, as no condition applies; a null result fails the !!.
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
     * Read from projectUnits under the alias regularUnits, with no arguments. __typename defaults
     * to ProjectUnitResults.
     */
    data class RegularUnits(
        val __typename: String = "ProjectUnitResults",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphRegularProjectUnitResults' fields into this object.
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
             * Reads __typename, then the unit results fragment, from the same reader.
             */
            operator fun invoke(reader: ResponseReader): RegularUnits = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                RegularUnits(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<RegularUnits> = ResponseFieldMapper.invoke {
                RegularUnits(it)
            }
        }

        /**
         * Fragments here is RegularUnits.Fragments through the import, not another Fragments type.
         */
        class RegularUnitsFragmentsMapper : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }

        /**
         * Holds no state; RegularUnits.invoke does all the reading from responseReader.
         */
        class RegularUnitsMapper : ResponseFieldMapper<RegularUnits> {
          override fun map(responseReader: ResponseReader): RegularUnits =
              RegularUnits.invoke(responseReader)
        }

        /**
         * Stateless singleton exposing RegularUnits.invoke as a function value for nested reads.
         */
        internal object RegularUnitsReader : Function1<ResponseReader, RegularUnits> {
          /**
           * AsProject.invoke passes this to readObject for regularUnits.
           */
          override fun invoke(reader: ResponseReader): RegularUnits {
            return RegularUnits.invoke(reader)
          }
        }

        /**
         * GraphRegularProjectUnitResults holder for the regularUnits object.
         */
        data class Fragments(
            val graphRegularProjectUnitResults: GraphRegularProjectUnitResults
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphRegularProjectUnitResults.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // No condition applies, so the fragment is always read; the !! fails on a null
                    // result.
                    val graphRegularProjectUnitResults = readFragment<GraphRegularProjectUnitResults>(RESPONSE_FIELDS[0]) { reader ->
                        GraphRegularProjectUnitResults(reader)
                    }!!
                    Fragments(graphRegularProjectUnitResults = graphRegularProjectUnitResults)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Read from attachment(type: THREE_D). VideoAttachment shares the __typename
     * ListingAttachment, so only the alias and the argument tell the two apart.
     */
    data class ThreeDAttachment(
        val __typename: String = "ListingAttachment",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphThreeDAttachment's fields into this object.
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
             * Reads __typename, then the fragment, from the same attachment object.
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

        /** A threeDAttachment mapper implementation. */
        class AsProjectThreeDAttachmentMapper : Function1<ResponseReader, GetClassicProjectByIdQuery.ThreeDAttachment> {
          /**
           * AsProject.invoke constructs this class and calls it for threeDAttachment.
           */
          override fun invoke(responseReader: ResponseReader): GetClassicProjectByIdQuery.ThreeDAttachment =
              GetClassicProjectByIdQuery.ThreeDAttachment.invoke(responseReader)

          companion object {
            // Created eagerly with the companion; the class holds no fields, so one instance serves every
            // read.
            private val instance: AsProjectThreeDAttachmentMapper = AsProjectThreeDAttachmentMapper()

            // Returns the instance created with the companion, the same one on every call.
            fun instance(): AsProjectThreeDAttachmentMapper = instance
          }
        }

        /**
         * Builds the Fragments holder of ThreeDAttachment, passing the reader through unchanged.
         */
        class ThreeDAttachmentFragmentsMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.ThreeDAttachment.Fragments>
        {
            override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.ThreeDAttachment.Fragments {
               return GetClassicProjectByIdQuery.ThreeDAttachment.Fragments(responseReader)
            }
        }

        /**
         * Builds a ThreeDAttachment by handing the current reader straight to its constructor.
         */
        class ThreeDAttachmentMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.ThreeDAttachment>
        {
            override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.ThreeDAttachment {
               return GetClassicProjectByIdQuery.ThreeDAttachment(responseReader)
            }
        }

        /**
         * GraphThreeDAttachment holder, with no JSON key of its own.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null fragment result fails the !!.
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
     * An upcoming showing of a Project, read in AsProject. __typename defaults to OpenHouse, and
     * the data is in GraphOpenHouse.
     */
    data class UpcomingOpenHouse(
        val __typename: String = "OpenHouse",
        val fragments: Fragments
    ) {
        /**
         * Called once per item by the upcomingOpenHouses lambda in AsProject.marshaller.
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
             * Reads __typename, then GraphOpenHouse, from one item object.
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

        /** Reads one upcomingOpenHouse list item as an object. */
        class AsProjectUpcomingOpenHouseListMapper : Function1<ResponseReader.ListItemReader, GetClassicProjectByIdQuery.UpcomingOpenHouse> {
          /**
           * AsProject.invoke constructs this for upcomingOpenHouses; each call reads one list
           * item.
           */
          override fun invoke(item: ResponseReader.ListItemReader): GetClassicProjectByIdQuery.UpcomingOpenHouse =
              item.readObject<GetClassicProjectByIdQuery.UpcomingOpenHouse> {
                // it is the nested reader of one item, passed to the shared single-item mapper.
                AsProjectUpcomingOpenHouseMapper.instance().invoke(it)
              }

          companion object {
            /**
             * Created when the companion is initialized; instance() returns it on every call.
             */
            private val instance: AsProjectUpcomingOpenHouseListMapper = AsProjectUpcomingOpenHouseListMapper()

            fun instance(): AsProjectUpcomingOpenHouseListMapper = instance
          }
        }

        /** A upcomingOpenHouse mapper implementation. */
        class AsProjectUpcomingOpenHouseMapper : Function1<ResponseReader, GetClassicProjectByIdQuery.UpcomingOpenHouse> {
          /**
           * Delegates to UpcomingOpenHouse.invoke for one object.
           */
          override fun invoke(responseReader: ResponseReader): GetClassicProjectByIdQuery.UpcomingOpenHouse =
              GetClassicProjectByIdQuery.UpcomingOpenHouse.invoke(responseReader)

          companion object {
            // Created once with the companion and handed out by instance().
            private val instance: AsProjectUpcomingOpenHouseMapper = AsProjectUpcomingOpenHouseMapper()

            // The list mapper calls this accessor for every item, so all items share this single stateless
            // instance.
            fun instance(): AsProjectUpcomingOpenHouseMapper = instance
          }
        }

        /** Writes each upcoming open house of the list, if any. */
        object AsProjectUpcomingOpenHousesWriter : Function2<List<GetClassicProjectByIdQuery.UpcomingOpenHouse>?, ListItemWriter, Unit> {
          override fun invoke(list: List<GetClassicProjectByIdQuery.UpcomingOpenHouse>?, listItemWriter: ListItemWriter) {
            // Mirrors AsProjectUpcomingOpenHouseListMapper: each item is written as one object, as it is
            // read.
            list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
        }

        /**
         * Builds the Fragments holder of UpcomingOpenHouse, passing the reader through unchanged.
         */
        class UpcomingOpenHouseFragmentsMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.UpcomingOpenHouse.Fragments>
        {
            override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.UpcomingOpenHouse.Fragments {
               return GetClassicProjectByIdQuery.UpcomingOpenHouse.Fragments(responseReader)
            }
        }

        /**
         * Builds an UpcomingOpenHouse by handing the current reader straight to its constructor.
         */
        class UpcomingOpenHouseMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.UpcomingOpenHouse>
        {
            override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.UpcomingOpenHouse {
               return GetClassicProjectByIdQuery.UpcomingOpenHouse(responseReader)
            }
        }

        /**
         * GraphOpenHouse holder for one showing.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! fails on a null fragment, which fails the whole list.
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
     * Read from attachment(type: VIDEO). It has the same __typename as ThreeDAttachment, and its
     * data is in GraphVideoAttachment.
     */
    data class VideoAttachment(
        val __typename: String = "ListingAttachment",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphVideoAttachment's fields into this object.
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
             * Reads __typename, then the video fragment, from the same attachment object.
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

        /** A videoAttachment mapper implementation. */
        class AsProjectVideoAttachmentMapper : Function1<ResponseReader, GetClassicProjectByIdQuery.VideoAttachment> {
          /**
           * A plain Function1 rather than a ResponseFieldMapper, so it can be passed wherever a function
           * value is expected.
           */
          override fun invoke(responseReader: ResponseReader): GetClassicProjectByIdQuery.VideoAttachment =
              GetClassicProjectByIdQuery.VideoAttachment.invoke(responseReader)

          companion object {
            // Created when the companion is initialized.
            private val instance: AsProjectVideoAttachmentMapper = AsProjectVideoAttachmentMapper()

            // Returns the same instance on every call.
            fun instance(): AsProjectVideoAttachmentMapper = instance
          }
        }

        /**
         * Builds the Fragments holder of VideoAttachment, passing the reader through unchanged.
         */
        class VideoAttachmentFragmentsMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.VideoAttachment.Fragments>
        {
            override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.VideoAttachment.Fragments {
               return GetClassicProjectByIdQuery.VideoAttachment.Fragments(responseReader)
            }
        }

        /**
         * Builds a VideoAttachment by handing the current reader straight to its constructor.
         */
        class VideoAttachmentMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.VideoAttachment>
        {
            override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.VideoAttachment {
               return GetClassicProjectByIdQuery.VideoAttachment(responseReader)
            }
        }

        /**
         * GraphVideoAttachment holder, with no JSON key of its own.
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null fragment result fails the !!.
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
     * Read from projectUnits(limit: 0) under the alias totalProjectUnit. It has no fragment: only
     * __typename and the Int total.
     */
    data class TotalProjectUnit(
        val __typename: String = "ProjectUnitResults",
        val total: Int
    ) {
        /**
         * Writes __typename, then total.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // total is a non-null Int, so writeInt always gets a number here.
            writer.writeInt(RESPONSE_FIELDS[1], total)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forInt(responseName = "total", fieldName = "total", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads the two fields in RESPONSE_FIELDS order.
             */
            operator fun invoke(reader: ResponseReader): TotalProjectUnit = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // readInt returns Int?, so a missing total throws at the !!. For example, a total
                // of 0 in the response gives total = 0, while a null total throws.
                val total = readInt(RESPONSE_FIELDS[1])!!
                TotalProjectUnit(__typename = __typename, total = total)
            }

            fun Mapper(): ResponseFieldMapper<TotalProjectUnit> = ResponseFieldMapper.invoke {
                TotalProjectUnit(it)
            }
        }

        /** A totalProjectUnit mapper implementation. */
        class AsProjectTotalProjectUnitMapper : Function1<ResponseReader, GetClassicProjectByIdQuery.TotalProjectUnit> {
          /**
           * Adds no checks of its own; anything TotalProjectUnit.invoke throws reaches the caller
           * unchanged, as nothing here catches it.
           */
          override fun invoke(responseReader: ResponseReader): GetClassicProjectByIdQuery.TotalProjectUnit =
              GetClassicProjectByIdQuery.TotalProjectUnit.invoke(responseReader)

          companion object {
            // Created once with the companion and returned by instance().
            private val instance: AsProjectTotalProjectUnitMapper = AsProjectTotalProjectUnitMapper()

            fun instance(): AsProjectTotalProjectUnitMapper = instance
          }
        }

        /**
         * Builds a TotalProjectUnit by handing the reader straight to its constructor.
         */
        class TotalProjectUnitMapper :
            ResponseFieldMapper<GetClassicProjectByIdQuery.TotalProjectUnit>
        {
            override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.TotalProjectUnit {
               return GetClassicProjectByIdQuery.TotalProjectUnit(responseReader)
            }
        }
    }

    /**
     * Root of the result: the single listing field, null when the response has no listing for the
     * id.
     */
    data class Data(
        val listing: Listing?
    ) : Operation.Data {
        /**
         * Writes listing, or null through a null marshaller when there is none.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], listing?.marshaller())
        }

        companion object {
            /**
             * The id argument refers to the operation variable propertyId by name, and that value
             * comes from valueMap().
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(responseName = "listing", fieldName = "listing", arguments = mapOf<String, Any>(
                            "id" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "propertyId")), optional = true, conditions = null)
            )

            /**
             * Traces: a listing of type Project gives a Listing with asProject set, one of another
             * type gives asProject null, and listing: null gives Data(listing = null).
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // Listing.DataListingMapper receives the reader of the nested listing object.
                val listing = readObject<Listing>(RESPONSE_FIELDS[0], Listing.DataListingMapper)
                Data(listing = listing)
            }

            /**
             * Each call returns a new mapper over invoke, equal in effect to the query's
             * responseFieldMapper().
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data(it)
            }

            /**
             * ResponseFieldMapper form of Data.invoke.
             */
            class DataFieldMapper : ResponseFieldMapper<GetClassicProjectByIdQuery.Data> {
              /**
               * Entry point for the query result; parsing itself is done in Data.invoke.
               */
              override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Data =
                  GetClassicProjectByIdQuery.Data.invoke(responseReader)
            }

            /**
             * Root mapper that turns the top-level reader into the query's Data object.
             */
            class QueryResponseFieldMapper :
                ResponseFieldMapper<GetClassicProjectByIdQuery.Data>
            {
                /**
                 * Data(responseReader) resolves to the companion's invoke operator.
                 */
                override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.Data {
                   return GetClassicProjectByIdQuery.Data(responseReader)
                }
            }
        }
    }

    /**
     * QUERY_DOCUMENT is built once, when the companion is first used. trimMargin strips everything
     * up to each | character, and ${'$'} puts a literal $ before the variable names. The fragment
     * definitions are appended after the operation, and the minifier then compacts the text.
     */
    companion object {
        /**
         * Every fragment spread in the operation has its definition appended, each taken from the
         * fragment class itself.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetClassicProjectById(${'$'}propertyId: ID!, ${'$'}formattingHighlightOptions: FormattingHighlightOptions!) {
          |  listing(id: ${'$'}propertyId) {
          |    __typename
          |    id
          |    area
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
          |    floorPlanImages {
          |      __typename
          |      ...GraphImage
          |    }
          |    housingForm {
          |      __typename
          |      ...GraphHousingForm
          |    }
          |    isUpcoming
          |    labels {
          |      __typename
          |      ...GraphLabel
          |    }
          |    municipality {
          |      __typename
          |      fullName
          |    }
          |    similarListings {
          |      __typename
          |      ...GraphPropertyListingMedium
          |    }
          |    similarSoldListings {
          |      __typename
          |      ...GraphSoldPropertyListing
          |    }
          |    streetAddress
          |    tenure {
          |      __typename
          |      name
          |    }
          |    ... on Project {
          |      articles {
          |        __typename
          |        ...GraphArticle
          |      }
          |      closestWaterDistance(formattingHighlightOptions: ${'$'}formattingHighlightOptions)
          |      coastlineDistance(formattingHighlightOptions: ${'$'}formattingHighlightOptions)
          |      description
          |      formattedLivingAreaRange
          |      formattedRoomsRange
          |      images {
          |        __typename
          |        ...GraphListingImageResults
          |      }
          |      isSaved
          |      listingBrokerUrl
          |      listingTorlenorUrl
          |      regularUnits: projectUnits {
          |        __typename
          |        ...GraphRegularProjectUnitResults
          |      }
          |      threeDAttachment: attachment(type: THREE_D) {
          |        __typename
          |        ...GraphThreeDAttachment
          |      }
          |      title
          |      totalProjectUnit: projectUnits(limit: 0) {
          |        __typename
          |        total
          |      }
          |      upcomingOpenHouses {
          |        __typename
          |        ...GraphOpenHouse
          |      }
          |      videoAttachment: attachment(type: VIDEO) {
          |        __typename
          |        ...GraphVideoAttachment
          |      }
          |    }
          |  }
          |}
          |${GraphMoney.FRAGMENT_DEFINITION}
          |${GraphBroker.FRAGMENT_DEFINITION}
          |${GraphBrokerAward.FRAGMENT_DEFINITION}
          |${GraphBrokerAgency.FRAGMENT_DEFINITION}
          |${GraphCoordinates.FRAGMENT_DEFINITION}
          |${GraphImage.FRAGMENT_DEFINITION}
          |${GraphHousingForm.FRAGMENT_DEFINITION}
          |${GraphLabel.FRAGMENT_DEFINITION}
          |${GraphPropertyListingMedium.FRAGMENT_DEFINITION}
          |${GraphImageLarge.FRAGMENT_DEFINITION}
          |${GraphSoldPropertyListing.FRAGMENT_DEFINITION}
          |${GraphArticle.FRAGMENT_DEFINITION}
          |${GraphListingImageResults.FRAGMENT_DEFINITION}
          |${GraphRegularProjectUnitResults.FRAGMENT_DEFINITION}
          |${GraphRegularProjectUnit.FRAGMENT_DEFINITION}
          |${GraphThreeDAttachment.FRAGMENT_DEFINITION}
          |${GraphOpenHouse.FRAGMENT_DEFINITION}
          |${GraphVideoAttachment.FRAGMENT_DEFINITION}
          """.trimMargin()
        )

        /**
         * SHA-256 of the operation text above; changes with it.
         */
        const val OPERATION_ID: String =
            "6e551803c3fd7e743b90e1897a1b7350d88db11e08921d667277df37544e6de0"

        /**
         * name() must stay equal to the operation name in QUERY_DOCUMENT, GetClassicProjectById.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetClassicProjectById"
        }
    }

    /**
     * Writes the query's variables, reading the query's field values at the moment marshal runs.
     */
    class VariablesMarshaller(val query: GetClassicProjectByIdQuery) : InputFieldMarshaller {

        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            // Written as the custom ID scalar, so its encoding follows whatever is registered for
            // CustomType.ID.
            writer.writeCustom("propertyId", CustomType.ID, query.id)
            // The nested options object writes its own fields through the marshaller it supplies. An
            // IOException from either write reaches the caller.
            writer.writeObject("formattingHighlightOptions", query.formatHighlights.marshaller())
        }
    }
}
