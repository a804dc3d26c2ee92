/*
 * Sends one GraphQL query that fetches a listing by id and, when that listing is a Project, a
 * large set of project details, then turns the JSON reply into immutable Kotlin data classes.
 * Apollo takes the variables, document text, operation id and name from the query object to
 * compose the request. It then calls parse, which runs responseFieldMapper into Data, then
 * Listing, then AsProject and the nested types below it. Most nested types keep a private
 * RESPONSE_FIELDS array that their companion invoke reads from and their marshaller writes to by
 * the same indexes, so the array, the reader, the marshaller and QUERY_DOCUMENT must change
 * together. Types that wrap a named fragment read __typename and then pass the same reader on to a
 * Fragments holder. Function-object readers and list writers adapt those invokes to Apollo's
 * object and list callbacks.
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
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo2.api.Query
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
import se.torlenor.android.apollo.fragment.GraphImage3X
import se.torlenor.android.apollo.fragment.GraphLabel
import se.torlenor.android.apollo.fragment.GraphListingImageResults
import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.fragment.GraphOpenHouse
import se.torlenor.android.apollo.fragment.GraphProjectUnit
import se.torlenor.android.apollo.fragment.GraphProjectUnitResults
import se.torlenor.android.apollo.fragment.GraphRegularProjectUnit
import se.torlenor.android.apollo.fragment.GraphRegularProjectUnitResults
import se.torlenor.android.apollo.fragment.GraphThreeDAttachment
import se.torlenor.android.apollo.fragment.GraphVideoAttachment
import se.torlenor.android.apollo.fragment.RelatedProjectMeta
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.type.FormattingHighlightOptions

/**
 * The page of one pro new-build project: the project with its broker, media, units, timeline,
 * related projects and ads. entityId is the listing id; formattingOptions marks highlights in the
 * distance texts.
 */
data class GetProProjectByIdQuery(
    val entityId: String,
    val formattingOptions: FormattingHighlightOptions
) : Query<GetProProjectByIdQuery.Data, GetProProjectByIdQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new mutable map is built on every call. The keys must equal the $propertyId and
        // $formattingHighlightOptions names declared in QUERY_DOCUMENT and the variableName
        // entries in the RESPONSE_FIELDS argument maps, which are resolved against this map. For
        // example, entityId "42" gives {propertyId=42, formattingHighlightOptions=<the options
        // object>}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // The Kotlin property is entityId but the GraphQL variable is propertyId. The rename
            // happens here and again in VariablesMarshaller, and the two places must agree.
            this["propertyId"] = this@GetProProjectByIdQuery.entityId
            // The input object is stored as is in the map, while VariablesMarshaller writes the
            // same value through the object's own marshaller when the body is composed.
            this["formattingHighlightOptions"] = this@GetProProjectByIdQuery.formattingOptions
        }

        // Written through the query's own marshaller, which reads the same properties.
        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@GetProProjectByIdQuery)
    }

    /**
     * Returns the fixed hash from the companion. The request composer can send it as the
     * persisted-query hash when a body is composed with autoPersistQueries set.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified document that the companion builds once, with the appended fragment
     * definitions already included.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The name reported to Apollo. It is the same constant that must match the query name inside
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is both the raw and the wrapped data type of this query, so wrapping is the identity,
     * and a null input stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Hands out the same Variables instance on every call. Only its valueMap result is rebuilt
     * each time.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * A shortcut that parses with ScalarTypeAdapters.DEFAULT. Adapters registered elsewhere for
     * the CustomType scalars take no part here, so callers that need them must use the
     * two-argument overload.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload ends here. The response parser reads the JSON reply from the source and
     * builds Data through responseFieldMapper. Reads such as readCustomType<Double> for
     * publishedAt and readyAt therefore depend on the adapters passed in.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, operation = this, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Byte-string input with the default adapters. It forwards to the overload below, which does
     * the real work.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer so that they can be parsed by the BufferedSource
     * path above without a second parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

    /**
     * The default request body includes the full query text and turns automatic persisted queries
     * off, so the server receives QUERY_DOCUMENT itself together with the variables.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this,
            autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Same body shape as the no-argument overload. The difference is that the custom scalars among
     * the variables, such as the ID written by VariablesMarshaller, are encoded through the given
     * adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
            withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Gives the caller full control of the body. With withQueryDocument false, the QUERY_DOCUMENT
     * text is left out, and only the other parts of the operation, such as OPERATION_ID, identify
     * it.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * This is where a response starts to be read. The mapper receives a reader placed on the data
     * object, and Data(it) resolves to Data.Reader.invoke, which goes down into listing and from
     * there into every nested type.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The listing behind the id. What a project adds arrives in asProject, which is null for
     * other kinds.
     */
    data class Listing(
        val __typename: String = "PropertyListing",
        val id: String,
        val isUpcoming: Boolean,
        val streetAddress: String?,
        val asProject: AsProject?
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS order, the reverse of the reader below. The Project
         * part goes through writeFragment, which is handed null for a listing that is not a
         * project, so AsProject's fields are written into this same object instead of under a key
         * of their own.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // id is the custom ID scalar, so its entry must be cast to CustomTypeField. If an edit
            // moved another kind of field to this index, the cast would throw ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeBoolean(RESPONSE_FIELDS[2], isUpcoming)
            writer.writeString(RESPONSE_FIELDS[3], streetAddress)
            writer.writeFragment(asProject?.marshaller())
        }

        /**
         * The companion is named Reader, so calls written as Listing(reader) resolve to the invoke
         * operator below. The array indexes are shared with the marshaller above.
         */
        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null),
                ResponseField.forBoolean(responseName = "isUpcoming", fieldName = "isUpcoming", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "streetAddress", fieldName = "streetAddress", arguments = null, optional = true, conditions = null),
                ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = listOf(
                                ResponseField.Condition.typeCondition(arrayOf("Project"))
                            ))
            )

            /**
             * Reads the fields strictly in array order. Each !! turns a missing required value
             * (__typename, id or isUpcoming) into a NullPointerException, while streetAddress and
             * asProject are allowed to stay null.
             */
            operator fun invoke(reader: ResponseReader): Listing = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val isUpcoming = readBoolean(RESPONSE_FIELDS[2])!!
                val streetAddress = readString(RESPONSE_FIELDS[3])
                // Index 4 is an inline fragment keyed on __typename with a Project type condition.
                // For a listing whose type does not match, asProject ends up null. For a Project,
                // the same reader goes to AsProject, which reads the project fields from this very
                // JSON object.
                val asProject = readFragment<AsProject>(RESPONSE_FIELDS[4]) { reader -> AsProject(reader) }
                Listing(__typename = __typename, id = id, isUpcoming = isUpcoming, streetAddress = streetAddress, asProject = asProject)
            }

            /**
             * Mapper form of the same read, for callers that need a ResponseFieldMapper<Listing>
             * rather than calling Listing(reader) directly.
             */
            fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper.invoke {
                Listing(it)
            }
        }
    }

    /**
     * The listing read again as a Project.
     */
    data class AsProject(
        val __typename: String = "Project",
        val area: String?,
        val articles: List<Article>?,
        val broker: Broker?,
        val brokerAgency: BrokerAgency?,
        val closestWaterDistance: String?,
        val coastlineDistance: String?,
        val coordinates: Coordinates?,
        val description: String?,
        val featuredUnits: FeaturedUnits?,
        val formattedLivingAreaRange: String?,
        val formattedRoomsRange: String?,
        val housingForm: HousingForm,
        val images: Images?,
        val isSaved: Boolean,
        val listingBrokerUrl: String?,
        val listingTorlenorUrl: String?,
        val municipality: Municipality?,
        val occupancy: Occupancy?,
        val projectAds: List<ProjectAd>?,
        val projectEnergyClassifications: List<ProjectEnergyClassification>?,
        val publishedAt: Double?,
        val regularUnits: RegularUnits?,
        val similarProjects: List<SimilarProject>?,
        val tenure: Tenure?,
        val threeDAttachment: ThreeDAttachment?,
        val title: String?,
        val totalProjectUnit: TotalProjectUnit?,
        val upcomingOpenHouses: List<UpcomingOpenHouse>?,
        val videoAttachment: VideoAttachment?
    ) {
        /**
         * Writes all thirty fields in index order. Optional objects and lists are passed through
         * as null when absent, but housingForm is non-null and always marshalled, matching its
         * optional = false entry in RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Plain optional strings are written as given. A null value becomes a JSON null rather
            // than a missing key.
            writer.writeString(RESPONSE_FIELDS[1], area)
            // Lists go through the element type's list writer. That writer marshals each element
            // as a nested object and writes nothing for a null list.
            writer.writeList(RESPONSE_FIELDS[2], articles, Article.ArticleListWriter)
            // The ?. call hands null to writeObject when the broker is absent, so the key is still
            // written, with a null value.
            writer.writeObject(RESPONSE_FIELDS[3], broker?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], brokerAgency?.marshaller())
            // closestWaterDistance and coastlineDistance hold the text the server formatted with
            // the query's highlight options. They are written back as plain strings.
            writer.writeString(RESPONSE_FIELDS[5], closestWaterDistance)
            writer.writeString(RESPONSE_FIELDS[6], coastlineDistance)
            writer.writeObject(RESPONSE_FIELDS[7], coordinates?.marshaller())
            writer.writeString(RESPONSE_FIELDS[8], description)
            // featuredUnits, regularUnits and totalProjectUnit are written under their alias
            // names, which their RESPONSE_FIELDS entries carry as responseName, not under the
            // shared schema name projectUnits.
            writer.writeObject(RESPONSE_FIELDS[9], featuredUnits?.marshaller())
            writer.writeString(RESPONSE_FIELDS[10], formattedLivingAreaRange)
            writer.writeString(RESPONSE_FIELDS[11], formattedRoomsRange)
            // No safe call here, because housingForm cannot be null. Making it nullable would also
            // require changing its optional flag and the !! in invoke.
            writer.writeObject(RESPONSE_FIELDS[12], housingForm.marshaller())
            writer.writeObject(RESPONSE_FIELDS[13], images?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[14], isSaved)
            writer.writeString(RESPONSE_FIELDS[15], listingBrokerUrl)
            // listingTorlenorUrl (WEBURL) and publishedAt (DATETIME) are custom scalars, which is
            // why their entries are cast to CustomTypeField before writing.
            writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, listingTorlenorUrl)
            writer.writeObject(RESPONSE_FIELDS[17], municipality?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[18], occupancy?.marshaller())
            writer.writeList(RESPONSE_FIELDS[19], projectAds, ProjectAd.ProjectAdListWriter)
            writer.writeList(RESPONSE_FIELDS[20], projectEnergyClassifications, ProjectEnergyClassification.ProjectEnergyClassificationListWriter)
            // publishedAt is held as a Double. It is handed to the writer as is for the DATETIME
            // scalar.
            writer.writeCustom(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField, publishedAt)
            writer.writeObject(RESPONSE_FIELDS[22], regularUnits?.marshaller())
            writer.writeList(RESPONSE_FIELDS[23], similarProjects, SimilarProject.SimilarProjectListWriter)
            writer.writeObject(RESPONSE_FIELDS[24], tenure?.marshaller())
            // threeDAttachment and videoAttachment both come from the schema field attachment and
            // are told apart only by their aliases and type arguments.
            writer.writeObject(RESPONSE_FIELDS[25], threeDAttachment?.marshaller())
            writer.writeString(RESPONSE_FIELDS[26], title)
            writer.writeObject(RESPONSE_FIELDS[27], totalProjectUnit?.marshaller())
            writer.writeList(RESPONSE_FIELDS[28], upcomingOpenHouses, UpcomingOpenHouse.UpcomingOpenHouseListWriter)
            writer.writeObject(RESPONSE_FIELDS[29], videoAttachment?.marshaller())
        }

        /**
         * As in Listing, naming the companion Reader lets AsProject(reader) work as the
         * constructor-like read used by Listing.invoke.
         */
        companion object Reader {
            /**
             * Three entries share the schema field projectUnits and two share attachment. Their
             * responseName aliases keep them apart in the JSON, and their arguments (featured TRUE
             * or FALSE, limit 0, type THREE_D or VIDEO) must equal the ones written in
             * QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "area", fieldName = "area", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "articles", fieldName = "articles", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "broker", fieldName = "broker", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "brokerAgency", fieldName = "brokerAgency", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "closestWaterDistance", fieldName = "closestWaterDistance", arguments = mapOf<String, Any>(
                                "formattingHighlightOptions" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "formattingHighlightOptions")), optional = true, conditions = null),
                ResponseField.forString(responseName = "coastlineDistance", fieldName = "coastlineDistance", arguments = mapOf<String, Any>(
                                "formattingHighlightOptions" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "formattingHighlightOptions")), optional = true, conditions = null),
                ResponseField.forObject(responseName = "coordinates", fieldName = "coordinates", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "description", fieldName = "description", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "featuredUnits", fieldName = "projectUnits", arguments = mapOf<String, Any>(
                                "featured" to "TRUE"), optional = true, conditions = null),
                ResponseField.forString(responseName = "formattedLivingAreaRange", fieldName = "formattedLivingAreaRange", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "formattedRoomsRange", fieldName = "formattedRoomsRange", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "housingForm", fieldName = "housingForm", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "images", fieldName = "images", arguments = null, optional = true, conditions = null),
                ResponseField.forBoolean(responseName = "isSaved", fieldName = "isSaved", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "listingBrokerUrl", fieldName = "listingBrokerUrl", arguments = null, optional = true, conditions = null),
                ResponseField.forCustomType(responseName = "listingTorlenorUrl", fieldName = "listingTorlenorUrl", arguments = null, optional = true, scalarType = CustomType.WEBURL, conditions = null),
                ResponseField.forObject(responseName = "municipality", fieldName = "municipality", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "occupancy", fieldName = "occupancy", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "projectAds", fieldName = "projectAds", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "projectEnergyClassifications", fieldName = "projectEnergyClassifications", arguments = null, optional = true, conditions = null),
                ResponseField.forCustomType(responseName = "publishedAt", fieldName = "publishedAt", arguments = null, optional = true, scalarType = CustomType.DATETIME, conditions = null),
                ResponseField.forObject(responseName = "regularUnits", fieldName = "projectUnits", arguments = mapOf<String, Any>(
                                "featured" to "FALSE"), optional = true, conditions = null),
                ResponseField.forList(responseName = "similarProjects", fieldName = "similarProjects", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "tenure", fieldName = "tenure", arguments = null, optional = true, conditions = null),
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
             * Reads the thirty fields in array order from the same reader that Listing used,
             * because the fields of an inline fragment live in the parent's JSON object. Only
             * __typename, housingForm and isSaved are required.
             */
            operator fun invoke(reader: ResponseReader): AsProject = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val area = readString(RESPONSE_FIELDS[1])
                // readList gives nullable elements. map { it!! } copies them into a new list and
                // throws on the first null element, while a missing or null list simply stays
                // null.
                val articles = readList<Article>(RESPONSE_FIELDS[2], Article.ArticleListReader.instance)?.map { it!! }
                // Nested objects are read through shared reader instances. readObject yields null
                // when the JSON value is null, which is why each of these properties is nullable.
                val broker = readObject<Broker>(RESPONSE_FIELDS[3], Broker.BrokerReader.instance)
                val brokerAgency = readObject<BrokerAgency>(RESPONSE_FIELDS[4], BrokerAgency.BrokerAgencyReader.instance)
                // Both distance strings are requested with the formattingHighlightOptions
                // variable, so their text depends on the formattingOptions the query was built
                // with.
                val closestWaterDistance = readString(RESPONSE_FIELDS[5])
                val coastlineDistance = readString(RESPONSE_FIELDS[6])
                val coordinates = readObject<Coordinates>(RESPONSE_FIELDS[7], Coordinates.CoordinatesReader.instance)
                val description = readString(RESPONSE_FIELDS[8])
                // featuredUnits, regularUnits and totalProjectUnit are three reads of the same
                // projectUnits field under different aliases. For example, a reply holding
                // "totalProjectUnit": {"total": 12} fills only TotalProjectUnit.total = 12, since
                // that alias selects nothing but total.
                val featuredUnits = readObject<FeaturedUnits>(RESPONSE_FIELDS[9], FeaturedUnits.FeaturedUnitsReader.instance)
                val formattedLivingAreaRange = readString(RESPONSE_FIELDS[10])
                val formattedRoomsRange = readString(RESPONSE_FIELDS[11])
                // housingForm is required. A null here throws NullPointerException and ends the
                // whole AsProject read, and with it the Listing read.
                val housingForm = readObject<HousingForm>(RESPONSE_FIELDS[12], HousingForm.HousingFormReader.instance)!!
                val images = readObject<Images>(RESPONSE_FIELDS[13], Images.ImagesReader.instance)
                // isSaved is a required Boolean. A missing value throws instead of defaulting to
                // false.
                val isSaved = readBoolean(RESPONSE_FIELDS[14])!!
                val listingBrokerUrl = readString(RESPONSE_FIELDS[15])
                // The WEBURL scalar is read as a String. The type asked for here must be what the
                // scalar adapter in use produces for that type.
                val listingTorlenorUrl = readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
                val municipality = readObject<Municipality>(RESPONSE_FIELDS[17], Municipality.MunicipalityReader.instance)
                val occupancy = readObject<Occupancy>(RESPONSE_FIELDS[18], Occupancy.OccupancyReader.instance)
                val projectAds = readList<ProjectAd>(RESPONSE_FIELDS[19], ProjectAd.ProjectAdListReader.instance)?.map { it!! }
                val projectEnergyClassifications = readList<ProjectEnergyClassification>(RESPONSE_FIELDS[20], ProjectEnergyClassification.ProjectEnergyClassificationListReader.instance)?.map { it!! }
                // The DATETIME scalar is read as a Double. If the adapters produced another type,
                // this typed read would not yield a Double.
                val publishedAt = readCustomType<Double>(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField)
                val regularUnits = readObject<RegularUnits>(RESPONSE_FIELDS[22], RegularUnits.RegularUnitsReader.instance)
                val similarProjects = readList<SimilarProject>(RESPONSE_FIELDS[23], SimilarProject.SimilarProjectListReader.instance)?.map { it!! }
                val tenure = readObject<Tenure>(RESPONSE_FIELDS[24], Tenure.TenureReader.instance)
                // ThreeDAttachmentReader is an object, so it is passed directly, without
                // .instance, unlike the class-based readers above.
                val threeDAttachment = readObject<ThreeDAttachment>(RESPONSE_FIELDS[25], ThreeDAttachment.ThreeDAttachmentReader)
                val title = readString(RESPONSE_FIELDS[26])
                // Reads the count-only projectUnits alias. The object reader is passed directly,
                // like the attachment readers.
                val totalProjectUnit = readObject<TotalProjectUnit>(RESPONSE_FIELDS[27], TotalProjectUnit.TotalProjectUnitReader)
                // Open houses use inline lambdas rather than a list-reader instance. Each element
                // is read as an object and built by UpcomingOpenHouse(reader), and null elements
                // then fail the !! in map.
                val upcomingOpenHouses = readList<UpcomingOpenHouse>(RESPONSE_FIELDS[28]) { reader ->
                                reader.readObject<UpcomingOpenHouse> { reader -> UpcomingOpenHouse(reader) }
                            }?.map { it!! }
                // Reads the VIDEO alias of attachment. Its shape is the same as ThreeDAttachment,
                // but it wraps a different fragment.
                val videoAttachment = readObject<VideoAttachment>(RESPONSE_FIELDS[29], VideoAttachment.VideoAttachmentReader)
                // Named arguments keep this call correct even if the property order and the array
                // order drift apart.
                AsProject(__typename = __typename, area = area, articles = articles, broker = broker, brokerAgency = brokerAgency, closestWaterDistance = closestWaterDistance, coastlineDistance = coastlineDistance, coordinates = coordinates, description = description, featuredUnits = featuredUnits, formattedLivingAreaRange = formattedLivingAreaRange, formattedRoomsRange = formattedRoomsRange, housingForm = housingForm, images = images, isSaved = isSaved, listingBrokerUrl = listingBrokerUrl, listingTorlenorUrl = listingTorlenorUrl, municipality = municipality, occupancy = occupancy, projectAds = projectAds, projectEnergyClassifications = projectEnergyClassifications, publishedAt = publishedAt, regularUnits = regularUnits, similarProjects = similarProjects, tenure = tenure, threeDAttachment = threeDAttachment, title = title, totalProjectUnit = totalProjectUnit, upcomingOpenHouses = upcomingOpenHouses, videoAttachment = videoAttachment)
            }

            /**
             * Mapper form of AsProject.invoke, for callers that need a
             * ResponseFieldMapper<AsProject>.
             */
            fun Mapper(): ResponseFieldMapper<AsProject> = ResponseFieldMapper.invoke {
                AsProject(it)
            }

            /**
             * Holds no state; adapts AsProject parsing to the ResponseFieldMapper interface.
             */
            class AsProjectFieldMapper : ResponseFieldMapper<GetProProjectByIdQuery.AsProject> {
              override fun map(
                responseReader: ResponseReader
              ): GetProProjectByIdQuery.AsProject = GetProProjectByIdQuery.AsProject.invoke(responseReader)
            }
        }
    }

    /**
     * Wraps the GraphArticle fragment. The object's own selection is just __typename, and
     * everything else is read by the fragment from the same JSON object.
     */
    data class Article(
        val __typename: String = "Article",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then lets the fragment write its own fields into the same writer,
         * mirroring how invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads the typename first, then passes the unchanged reader to Fragments. Fragments
             * reads the GraphArticle fields from the same object instead of a nested one.
             */
            operator fun invoke(reader: ResponseReader): Article = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Article(__typename = __typename, fragments = fragments)
            }

            /**
             * Mapper form of Article.invoke, returning a new Article for each reader it is given.
             */
            fun Mapper(): ResponseFieldMapper<Article> = ResponseFieldMapper.invoke {
                Article(it)
            }

            /**
             * Holds no state; adapts Article parsing to the ResponseFieldMapper interface.
             */
            class ArticleFieldMapper : ResponseFieldMapper<GetProProjectByIdQuery.Article> {
              override fun map(
                responseReader: ResponseReader
              ): GetProProjectByIdQuery.Article = GetProProjectByIdQuery.Article.invoke(responseReader)
            }

            /**
             * Holds no state; exposes Article.Fragments parsing through the ResponseFieldMapper interface for
             * reader calls.
             */
            class ArticleFragmentsFieldMapper : ResponseFieldMapper<GetProProjectByIdQuery.Article.Fragments> {
              override fun map(
                responseReader: ResponseReader
              ): GetProProjectByIdQuery.Article.Fragments = GetProProjectByIdQuery.Article.Fragments.invoke(responseReader)
            }
        }

        /**
         * Adapts Article parsing to Apollo's list-item callback. AsProject.invoke passes its
         * shared instance to readList for the articles field.
         */
        class ArticleListReader : Function1<ResponseReader.ListItemReader, GetProProjectByIdQuery.Article> {

          /**
           * Each list element is an object, read through the shared ArticleReader.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): GetProProjectByIdQuery.Article = reader.readObject(ArticleReader.instance)

          companion object {
            val instance = ArticleListReader()
          }
        }

        /**
         * Passed to writeList by AsProject.marshaller for articles. It is internal because only
         * this operation's marshallers use it.
         */
        internal object ArticleListWriter : Function2<List<GetProProjectByIdQuery.Article>?, ListItemWriter, Unit> {
            override fun invoke(list: List<GetProProjectByIdQuery.Article>?, listItemWriter: ListItemWriter) {
                // A null list writes nothing; elements are written in order via marshallers.
                list?.forEach {
                    it.let { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        /**
         * Bridges a ResponseReader to Article.invoke so that ArticleListReader can hand each list
         * element's object reader to it.
         */
        class ArticleReader : Function1<ResponseReader, GetProProjectByIdQuery.Article> {

          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Article {
            return GetProProjectByIdQuery.Article.invoke(reader)
          }

          companion object {
            /**
             * Stateless, so one shared instance serves every nested Article read.
             */
            val instance = ArticleReader()
          }
        }

        /**
         * Holds the GraphArticle fragment. It is non-null because the fragment's entry has no type
         * condition, and invoke asserts its presence.
         */
        data class Fragments(
            val graphArticle: GraphArticle
        ) {
            /**
             * writeFragment places GraphArticle's fields directly into the enclosing Article
             * object rather than under a key.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphArticle.marshaller())
            }

            companion object Reader {
                /**
                 * The single fragment entry uses __typename as its key and carries no conditions,
                 * so the fragment is read whatever the object's type is.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * readFragment hands the reader to GraphArticle(reader). A null result fails the
                 * !! with NullPointerException, which ends the article list read.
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
     * Same wrapper shape as Article, for the project's broker. Its data lives in the GraphBroker
     * fragment, read from the same object.
     */
    data class Broker(
        val __typename: String = "Broker",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then the GraphBroker fields into the same object, in the same
         * order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then reads the fragment from the same reader through Fragments. A
             * missing typename throws at the !!.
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
             * A ResponseFieldMapper form of Broker.Fragments parsing, usable where a mapper is
             * expected instead of a function.
             */
            class BrokerFragmentsMapper : ResponseFieldMapper<GetProProjectByIdQuery.Broker.Fragments?> {
                /**
                 * Delegates to Broker.Fragments.invoke; the nullable type matches the mapper's type argument.
                 */
                override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.Broker.Fragments? {
                    return GetProProjectByIdQuery.Broker.Fragments.invoke(responseReader)
                }
            }

            /**
             * A ResponseFieldMapper form of Broker parsing. The result is always non-null in
             * practice, because invoke either returns a Broker or throws.
             */
            class BrokerMapper : ResponseFieldMapper<GetProProjectByIdQuery.Broker?> {
                /**
                 * Delegates to Broker.invoke; the nullable type matches the mapper's type argument.
                 */
                override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.Broker? {
                    return GetProProjectByIdQuery.Broker.invoke(responseReader)
                }
            }
        }

        /**
         * Function form that AsProject.invoke passes, through its shared instance, to readObject
         * for the broker field.
         */
        class BrokerReader : Function1<ResponseReader, GetProProjectByIdQuery.Broker> {

          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Broker {
            return GetProProjectByIdQuery.Broker.invoke(reader)
          }

          companion object {
            /**
             * No state is kept, so this instance is shared across reads.
             */
            val instance = BrokerReader()
          }
        }

        /**
         * Holds the required GraphBroker fragment. Its entry has no type condition, so a missing
         * fragment can only come from a null read, which the !! rejects.
         */
        data class Fragments(
            val graphBroker: GraphBroker
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphBroker.marshaller())
            }

            companion object Reader {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Builds the fragment with GraphBroker(reader) on the current object. The !! makes
                 * a null fragment a NullPointerException instead of a null field.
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
     * The project's broker agency, wrapping GraphBrokerAgency. It is a separate type from
     * BrokerAgency1, which similar projects use with only brokerCustomization selected.
     */
    data class BrokerAgency(
        val __typename: String = "BrokerAgency",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the GraphBrokerAgency fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Same two-step read as the other wrappers: typename with !!, then the fragment from
             * the same reader.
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
             * Mapper form of BrokerAgency.Fragments parsing, for APIs that take a
             * ResponseFieldMapper.
             */
            class BrokerAgencyFragmentsMapper : ResponseFieldMapper<GetProProjectByIdQuery.BrokerAgency.Fragments?> {
                /**
                 * Delegates to BrokerAgency.Fragments.invoke; the nullable type matches the mapper's type
                 * argument.
                 */
                override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.BrokerAgency.Fragments? {
                    return GetProProjectByIdQuery.BrokerAgency.Fragments.invoke(responseReader)
                }
            }

            /**
             * Mapper form of BrokerAgency parsing. It either returns a full BrokerAgency or throws
             * from invoke.
             */
            class BrokerAgencyMapper : ResponseFieldMapper<GetProProjectByIdQuery.BrokerAgency?> {
                /**
                 * Delegates to BrokerAgency.invoke; the nullable type matches the mapper's type argument.
                 */
                override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.BrokerAgency? {
                    return GetProProjectByIdQuery.BrokerAgency.invoke(responseReader)
                }
            }
        }

        /**
         * Function form of BrokerAgency parsing, so it can go where reader functions are expected.
         */
        class BrokerAgencyReader : Function1<ResponseReader, GetProProjectByIdQuery.BrokerAgency> {

          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.BrokerAgency {
            return GetProProjectByIdQuery.BrokerAgency.invoke(reader)
          }

          companion object {
            /**
             * AsProject.invoke uses this shared instance for the brokerAgency field.
             */
            val instance = BrokerAgencyReader()
          }
        }

        /**
         * Holds the required GraphBrokerAgency fragment, read and written on the same object as
         * its wrapper.
         */
        data class Fragments(
            val graphBrokerAgency: GraphBrokerAgency
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphBrokerAgency.marshaller())
            }

            companion object Reader {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * A null fragment result fails the !!, which stops the brokerAgency read and the
                 * AsProject read around it.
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
     * Project position. __typename defaults to GeometryPoint, and the coordinate values live in
     * GraphCoordinates.
     */
    data class Coordinates(
        val __typename: String = "GeometryPoint",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then lets GraphCoordinates write its fields alongside it.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Typename first, then the GraphCoordinates fragment from the same reader.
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
             * Mapper form of Coordinates.Fragments parsing.
             */
            class CoordinatesFragmentsMapper : ResponseFieldMapper<GetProProjectByIdQuery.Coordinates.Fragments?> {
                /**
                 * Delegates to Coordinates.Fragments.invoke; the nullable type matches the mapper's type
                 * argument.
                 */
                override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.Coordinates.Fragments? {
                    return GetProProjectByIdQuery.Coordinates.Fragments.invoke(responseReader)
                }
            }

            /**
             * Mapper form of Coordinates parsing, delegating to the companion invoke.
             */
            class CoordinatesMapper : ResponseFieldMapper<GetProProjectByIdQuery.Coordinates?> {
                /**
                 * Delegates to Coordinates.invoke; the nullable type matches the mapper's type argument.
                 */
                override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.Coordinates? {
                    return GetProProjectByIdQuery.Coordinates.invoke(responseReader)
                }
            }
        }

        /**
         * Function form that AsProject.invoke passes to readObject for coordinates, through the
         * shared instance.
         */
        class CoordinatesReader : Function1<ResponseReader, GetProProjectByIdQuery.Coordinates> {

          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Coordinates {
            return GetProProjectByIdQuery.Coordinates.invoke(reader)
          }

          companion object {
            /**
             * Holds no state, so a single shared instance is reused for every read.
             */
            val instance = CoordinatesReader()
          }
        }

        /**
         * Holds the required GraphCoordinates fragment.
         */
        data class Fragments(
            val graphCoordinates: GraphCoordinates
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphCoordinates.marshaller())
            }

            companion object Reader {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * A null fragment result throws at the !! rather than producing Coordinates
                 * without data.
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
     * Result of projectUnits(featured: TRUE), under the alias featuredUnits. Its content is
     * GraphProjectUnitResults, while RegularUnits wraps a different fragment for the featured:
     * FALSE call.
     */
    data class FeaturedUnits(
        val __typename: String = "ProjectUnitResults",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the GraphProjectUnitResults fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads typename and then the units fragment from the same reader, so the aliased
             * object holds both.
             */
            operator fun invoke(reader: ResponseReader): FeaturedUnits = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                FeaturedUnits(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<FeaturedUnits> = ResponseFieldMapper.invoke {
                FeaturedUnits(it)
            }
        }

        /**
         * Wraps FeaturedUnits parsing as a function value; keeps no state between calls.
         */
        class FeaturedUnitsReader : Function1<ResponseReader, GetProProjectByIdQuery.FeaturedUnits> {

          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.FeaturedUnits {
            return GetProProjectByIdQuery.FeaturedUnits.invoke(reader)
          }

          companion object {
            /**
             * AsProject.invoke reads the featuredUnits alias through this shared instance.
             */
            val instance = FeaturedUnitsReader()
          }
        }

        /**
         * Holds the required GraphProjectUnitResults fragment for the featured units.
         */
        data class Fragments(
            val graphProjectUnitResults: GraphProjectUnitResults
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphProjectUnitResults.marshaller())
            }

            companion object Reader {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Builds GraphProjectUnitResults from the current object. A null result throws at
                 * the !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val graphProjectUnitResults = readFragment<GraphProjectUnitResults>(RESPONSE_FIELDS[0]) { reader ->
                        GraphProjectUnitResults(reader)
                    }!!
                    Fragments(graphProjectUnitResults = graphProjectUnitResults)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * Housing form of the project. AsProject requires it, and it is the only nested object there
     * that is read with !!.
     */
    data class HousingForm(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the GraphHousingForm fields. AsProject always calls this,
         * because housingForm is non-null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Typename first, then the fragment. Either one missing throws, and since the field is
             * required, so does the AsProject read.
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
         * Function form passed, through its shared instance, to readObject for housingForm.
         */
        class HousingFormReader : Function1<ResponseReader, GetProProjectByIdQuery.HousingForm> {

          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.HousingForm {
            return GetProProjectByIdQuery.HousingForm.invoke(reader)
          }

          companion object {
            /**
             * The class has no fields, so every caller can share this single instance.
             */
            val instance = HousingFormReader()
          }
        }

        /**
         * Holds the required GraphHousingForm fragment.
         */
        data class Fragments(
            val graphHousingForm: GraphHousingForm
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphHousingForm.marshaller())
            }

            companion object Reader {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * GraphHousingForm is read from the same object, and a null result fails the !!.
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
     * The project's image results, wrapping GraphListingImageResults.
     */
    data class Images(
        val __typename: String = "ListingImageResults",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the image-results fragment into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads the typename and then the GraphListingImageResults fragment from the same
             * reader.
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
         * Function wrapper around Images parsing; it keeps no state between reads.
         */
        class ImagesReader : Function1<ResponseReader, GetProProjectByIdQuery.Images> {

          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Images {
            return GetProProjectByIdQuery.Images.invoke(reader)
          }

          companion object {
            /**
             * Shared instance used by AsProject.invoke for the images field.
             */
            val instance = ImagesReader()
          }
        }

        /**
         * Holds the required GraphListingImageResults fragment.
         */
        data class Fragments(
            val graphListingImageResults: GraphListingImageResults
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphListingImageResults.marshaller())
            }

            companion object Reader {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * A null fragment result throws at the !!, which fails the images read and the
                 * AsProject read around it.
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
     * Result of projectUnits(featured: FALSE), under the alias regularUnits. It wraps
     * GraphRegularProjectUnitResults instead of the fragment FeaturedUnits uses.
     */
    data class RegularUnits(
        val __typename: String = "ProjectUnitResults",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the regular-units fragment fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Typename with !!, then the fragment from the same reader.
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
         * Function form AsProject.invoke passes for the regularUnits alias, through the shared
         * instance.
         */
        class RegularUnitsReader : Function1<ResponseReader, GetProProjectByIdQuery.RegularUnits> {

          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.RegularUnits {
            return GetProProjectByIdQuery.RegularUnits.invoke(reader)
          }

          companion object {
            /**
             * No state is held, so one instance serves every RegularUnits read.
             */
            val instance = RegularUnitsReader()
          }
        }

        /**
         * Holds the required GraphRegularProjectUnitResults fragment.
         */
        data class Fragments(
            val graphRegularProjectUnitResults: GraphRegularProjectUnitResults
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphRegularProjectUnitResults.marshaller())
            }

            companion object Reader {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Builds the fragment from the current object. A null result throws
                 * NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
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
     * Result of attachment(type: THREE_D). VideoAttachment has the same __typename
     * ListingAttachment but is read from the VIDEO alias, so the two types differ only in the
     * fragment they wrap.
     */
    data class ThreeDAttachment(
        val __typename: String = "ListingAttachment",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the GraphThreeDAttachment fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Typename first, then the three-D fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): ThreeDAttachment = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                ThreeDAttachment(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<ThreeDAttachment> = ResponseFieldMapper.invoke {
                ThreeDAttachment(it)
            }

            /**
             * A field mapper for reading objects.
             */
            class ThreeDAttachmentFieldMapper : ResponseFieldMapper<Any> {
              /**
               * Goes through the nested Reader; callers must cast the Any result.
               */
              override fun map(responseReader: ResponseReader): Any =
                  GetProProjectByIdQuery.ThreeDAttachment.Reader.invoke(responseReader)
            }

            /**
             * A field mapper for reading objects.
             */
            class ThreeDAttachmentFragmentsFieldMapper : ResponseFieldMapper<Any> {
              /**
               * Delegates to Fragments.Reader on every call; nothing is cached, and the result needs a cast.
               */
              override fun map(responseReader: ResponseReader): Any =
                  GetProProjectByIdQuery.ThreeDAttachment.Fragments.Reader.invoke(responseReader)
            }
        }

        /**
         * Wraps ThreeDAttachment.invoke as a function value taking a ResponseReader.
         */
        object ThreeDAttachmentReader : Function1<ResponseReader, GetProProjectByIdQuery.ThreeDAttachment> {
            /**
             * Each call reads a new ThreeDAttachment. The object holds nothing between calls.
             */
            override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.ThreeDAttachment = GetProProjectByIdQuery.ThreeDAttachment.invoke(reader)
        }

        /**
         * Holds the required GraphThreeDAttachment fragment.
         */
        data class Fragments(
            val graphThreeDAttachment: GraphThreeDAttachment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphThreeDAttachment.marshaller())
            }

            companion object Reader {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads GraphThreeDAttachment from the current object. A null result fails the !!.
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
     * One upcoming open house, wrapping GraphOpenHouse. AsProject reads a list of these with
     * inline lambdas.
     */
    data class UpcomingOpenHouse(
        val __typename: String = "OpenHouse",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the open-house fragment fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Typename with !!, then GraphOpenHouse through Fragments on the same reader.
             */
            operator fun invoke(reader: ResponseReader): UpcomingOpenHouse = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                UpcomingOpenHouse(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<UpcomingOpenHouse> = ResponseFieldMapper.invoke {
                UpcomingOpenHouse(it)
            }

            /**
             * A field mapper for reading objects.
             */
            class UpcomingOpenHouseFieldMapper : ResponseFieldMapper<Any> {
              /**
               * Goes through the nested Reader; nothing is cached, and the Any result needs a cast.
               */
              override fun map(responseReader: ResponseReader): Any =
                  GetProProjectByIdQuery.UpcomingOpenHouse.Reader.invoke(responseReader)
            }

            /**
             * A field mapper for reading objects.
             */
            class UpcomingOpenHouseFragmentsFieldMapper : ResponseFieldMapper<Any> {
              /**
               * Delegates to Fragments.Reader on every call; the result is typed Any and must be cast.
               */
              override fun map(responseReader: ResponseReader): Any =
                  GetProProjectByIdQuery.UpcomingOpenHouse.Fragments.Reader.invoke(responseReader)
            }

            /**
             * An object form of a list-item reader for open houses. Each element's object reader
             * is passed on through UpcomingOpenHouseReader.
             */
            object UpcomingOpenHouseListReader : Function1<ListItemReader, GetProProjectByIdQuery.UpcomingOpenHouse> {
                /**
                 * Reads each list element as an object, then hands its fields to UpcomingOpenHouseReader.
                 */
                override fun invoke(reader: ListItemReader): GetProProjectByIdQuery.UpcomingOpenHouse =
                        reader.readObject<GetProProjectByIdQuery.UpcomingOpenHouse> {
                    // let applies the function object to the nested object's reader, so the
                    // element is built by UpcomingOpenHouse.invoke.
                    it.let(UpcomingOpenHouseReader)
                }
            }
        }

        /**
         * Used by AsProject.marshaller to write upcomingOpenHouses, one nested object per element.
         */
        internal object UpcomingOpenHouseListWriter : Function2<List<GetProProjectByIdQuery.UpcomingOpenHouse>?, ListItemWriter, Unit> {
            override fun invoke(list: List<GetProProjectByIdQuery.UpcomingOpenHouse>?,
                    listItemWriter: ListItemWriter) {
                // A null list writes nothing; elements are written in order via their marshallers.
                list?.forEach {
                    it.let { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        /**
         * Wraps UpcomingOpenHouse.invoke as a function value taking a ResponseReader.
         */
        object UpcomingOpenHouseReader : Function1<ResponseReader, GetProProjectByIdQuery.UpcomingOpenHouse> {
            /**
             * Each call returns a new UpcomingOpenHouse read from the given reader.
             */
            override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.UpcomingOpenHouse = GetProProjectByIdQuery.UpcomingOpenHouse.invoke(reader)
        }

        /**
         * Holds the required GraphOpenHouse fragment.
         */
        data class Fragments(
            val graphOpenHouse: GraphOpenHouse
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphOpenHouse.marshaller())
            }

            companion object Reader {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * A null GraphOpenHouse fails the !!, and that exception propagates through the
                 * list read in AsProject.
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
     * Result of attachment(type: VIDEO), wrapping GraphVideoAttachment under the same
     * ListingAttachment typename that ThreeDAttachment has.
     */
    data class VideoAttachment(
        val __typename: String = "ListingAttachment",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the video fragment fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Typename first, then the video fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): VideoAttachment = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                VideoAttachment(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<VideoAttachment> = ResponseFieldMapper.invoke {
                VideoAttachment(it)
            }

            /**
             * A field mapper for reading objects.
             */
            class VideoAttachmentFieldMapper : ResponseFieldMapper<Any> {
              /**
               * Goes through the nested Reader; callers must cast the Any result.
               */
              override fun map(responseReader: ResponseReader): Any =
                  GetProProjectByIdQuery.VideoAttachment.Reader.invoke(responseReader)
            }

            /**
             * A field mapper for reading objects.
             */
            class VideoAttachmentFragmentsFieldMapper : ResponseFieldMapper<Any> {
              /**
               * Delegates to Fragments.Reader on every call; the result needs a cast.
               */
              override fun map(responseReader: ResponseReader): Any =
                  GetProProjectByIdQuery.VideoAttachment.Fragments.Reader.invoke(responseReader)
            }
        }

        /**
         * Wraps VideoAttachment.invoke as a function value taking a ResponseReader.
         */
        object VideoAttachmentReader : Function1<ResponseReader, GetProProjectByIdQuery.VideoAttachment> {
            /**
             * Each call builds a new VideoAttachment. AsProject.invoke passes this object
             * directly.
             */
            override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.VideoAttachment = GetProProjectByIdQuery.VideoAttachment.invoke(reader)
        }

        /**
         * Holds the required GraphVideoAttachment fragment.
         */
        data class Fragments(
            val graphVideoAttachment: GraphVideoAttachment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphVideoAttachment.marshaller())
            }

            companion object Reader {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * A null fragment throws at the !! rather than leaving the attachment empty.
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
     * Municipality of the project itself. Only fullName is selected, and it is required.
     */
    data class Municipality(
        val __typename: String = "Location",
        val fullName: String
    ) {
        /**
         * Writes the two fields in array order. fullName is never null here.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], fullName)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "fullName", fieldName = "fullName", arguments = null, optional = false, conditions = null)
            )

            /**
             * Both fields are required, so a missing fullName throws NullPointerException.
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
         * Function form passed, through its shared instance, to readObject for the project's
         * municipality.
         */
        class MunicipalityReader : Function1<ResponseReader, GetProProjectByIdQuery.Municipality> {

          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Municipality {
            return GetProProjectByIdQuery.Municipality.invoke(reader)
          }

          companion object {
            /**
             * No fields, so this single instance is reused instead of allocating one per read.
             */
            val instance = MunicipalityReader()
          }
        }
    }

    /**
     * Same shape as Municipality, but a separate type for a similar project's municipality, read
     * through SimilarProjectMunicipalityReader.
     */
    data class Municipality1(
        val __typename: String = "Location",
        val fullName: String
    ) {
        /**
         * Writes __typename and fullName in array order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], fullName)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "fullName", fieldName = "fullName", arguments = null, optional = false, conditions = null)
            )

            /**
             * Both values are required, and either being missing throws.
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
         * Stateless singleton that hands the reader straight to Municipality1.invoke.
         */
        object SimilarProjectMunicipalityReader : (ResponseReader) -> GetProProjectByIdQuery.Municipality1 {
          /**
           * Implements the function type directly and forwards to the companion invoke.
           * SimilarProject.invoke passes this object to readObject.
           */
          override operator fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Municipality1 =
              GetProProjectByIdQuery.Municipality1.invoke(reader)
        }
    }

    /**
     * District of a similar project. fullName is required, and SimilarProject.invoke reads it with
     * an inline lambda.
     */
    data class District(
        val __typename: String = "Location",
        val fullName: String
    ) {
        /**
         * Writes the typename and the required fullName.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], fullName)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "fullName", fieldName = "fullName", arguments = null, optional = false, conditions = null)
            )

            /**
             * A missing fullName throws NullPointerException at the !!.
             */
            operator fun invoke(reader: ResponseReader): District = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fullName = readString(RESPONSE_FIELDS[1])!!
                District(__typename = __typename, fullName = fullName)
            }

            fun Mapper(): ResponseFieldMapper<District> = ResponseFieldMapper.invoke {
                District(it)
            }
        }
    }

    /**
     * Tenure with a required name. A missing name throws when it is read.
     */
    data class Tenure(
        val __typename: String = "Tenure",
        val name: String
    ) {
        /**
         * Writes __typename and name in array order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "name", fieldName = "name", arguments = null, optional = false, conditions = null)
            )

            /**
             * Both fields carry !!, so any missing value ends the read with NullPointerException.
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
             * A field mapper for reading objects.
             */
            class TenureFieldMapper : ResponseFieldMapper<Any> {
              /**
               * Calls Tenure.invoke directly; callers must cast the Any result.
               */
              override fun map(responseReader: ResponseReader): Any =
                  GetProProjectByIdQuery.Tenure.invoke(responseReader)
            }
        }

        /**
         * Function form passed, through its shared instance, to readObject for the tenure field.
         */
        class TenureReader : Function1<ResponseReader, GetProProjectByIdQuery.Tenure> {

          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Tenure {
            return GetProProjectByIdQuery.Tenure.invoke(reader)
          }

          companion object {
            /**
             * Holds no state, so this shared instance replaces per-read allocation.
             */
            val instance = TenureReader()
          }
        }
    }

    /**
     * Holds only the total from projectUnits(limit: 0). total is a non-null Int.
     */
    data class TotalProjectUnit(
        val __typename: String = "ProjectUnitResults",
        val total: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // total is written as an Int. There is no null case, because the property is non-null.
            writer.writeInt(RESPONSE_FIELDS[1], total)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forInt(responseName = "total", fieldName = "total", arguments = null, optional = false, conditions = null)
            )

            /**
             * readInt gives a nullable Int, and !! turns a missing total into
             * NullPointerException. For example, {"total": 12} yields total = 12.
             */
            operator fun invoke(reader: ResponseReader): TotalProjectUnit = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val total = readInt(RESPONSE_FIELDS[1])!!
                TotalProjectUnit(__typename = __typename, total = total)
            }

            fun Mapper(): ResponseFieldMapper<TotalProjectUnit> = ResponseFieldMapper.invoke {
                TotalProjectUnit(it)
            }

            /**
             * A field mapper for reading objects.
             */
            class TotalProjectUnitFieldMapper : ResponseFieldMapper<Any> {
              /**
               * Each call delegates anew to TotalProjectUnit.invoke; callers must cast the Any result.
               */
              override fun map(responseReader: ResponseReader): Any =
                  GetProProjectByIdQuery.TotalProjectUnit.invoke(responseReader)
            }
        }

        /**
         * Wraps TotalProjectUnit.invoke as a function value taking a ResponseReader.
         */
        object TotalProjectUnitReader : Function1<ResponseReader, GetProProjectByIdQuery.TotalProjectUnit> {
            /**
             * Each call reads a new TotalProjectUnit. AsProject.invoke passes this object
             * directly.
             */
            override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.TotalProjectUnit = GetProProjectByIdQuery.TotalProjectUnit.invoke(reader)
        }
    }

    /**
     * Readiness of the project. isReady is required, while the formatted text and the DATETIME
     * readyAt may each be absent, independently of isReady.
     */
    data class Occupancy(
        val __typename: String = "Occupancy",
        val formattedReadyAt: String?,
        val isReady: Boolean,
        val readyAt: Double?
    ) {
        /**
         * Writes the four fields in array order. readyAt goes through the custom-scalar path.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], formattedReadyAt)
            writer.writeBoolean(RESPONSE_FIELDS[2], isReady)
            // readyAt is a DATETIME scalar held as a Double, hence the cast to CustomTypeField.
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, readyAt)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "formattedReadyAt", fieldName = "formattedReadyAt", arguments = null, optional = true, conditions = null),
                ResponseField.forBoolean(responseName = "isReady", fieldName = "isReady", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "readyAt", fieldName = "readyAt", arguments = null, optional = true, scalarType = CustomType.DATETIME, conditions = null)
            )

            /**
             * Only __typename and isReady are asserted, so a reply with formattedReadyAt and
             * readyAt both null still produces an Occupancy.
             */
            operator fun invoke(reader: ResponseReader): Occupancy = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val formattedReadyAt = readString(RESPONSE_FIELDS[1])
                val isReady = readBoolean(RESPONSE_FIELDS[2])!!
                // Reads the DATETIME scalar as a Double. This read depends on the adapter for
                // DATETIME producing a Double.
                val readyAt = readCustomType<Double>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                Occupancy(__typename = __typename, formattedReadyAt = formattedReadyAt, isReady = isReady, readyAt = readyAt)
            }

            fun Mapper(): ResponseFieldMapper<Occupancy> = ResponseFieldMapper.invoke {
                Occupancy(it)
            }
        }

        /**
         * Exposes Occupancy parsing as a function value; the reader holds no state.
         */
        class OccupancyReader : Function1<ResponseReader, GetProProjectByIdQuery.Occupancy> {

          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.Occupancy {
            return GetProProjectByIdQuery.Occupancy.invoke(reader)
          }

          companion object {
            /**
             * AsProject.invoke uses this shared instance for the occupancy field.
             */
            val instance = OccupancyReader()
          }
        }
    }

    /**
     * One ad item. id, locationName, projectScopeText, title and url are required, and the two
     * image URLs are optional.
     */
    data class ProjectAd(
        val __typename: String = "ProjectAd",
        val id: String,
        val brokerLogotypeUrl: String?,
        val imageUrlSmall: String?,
        val locationName: String,
        val projectScopeText: String,
        val title: String,
        val url: String
    ) {
        /**
         * Writes the eight fields in array order. id goes through the custom ID scalar.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], brokerLogotypeUrl)
            writer.writeString(RESPONSE_FIELDS[3], imageUrlSmall)
            writer.writeString(RESPONSE_FIELDS[4], locationName)
            writer.writeString(RESPONSE_FIELDS[5], projectScopeText)
            writer.writeString(RESPONSE_FIELDS[6], title)
            writer.writeString(RESPONSE_FIELDS[7], url)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null),
                ResponseField.forString(responseName = "brokerLogotypeUrl", fieldName = "brokerLogotypeUrl", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "imageUrlSmall", fieldName = "imageUrlSmall", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "locationName", fieldName = "locationName", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "projectScopeText", fieldName = "projectScopeText", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "title", fieldName = "title", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "url", fieldName = "url", arguments = null, optional = false, conditions = null)
            )

            /**
             * There are six !! assertions here. A missing required value throws, and the exception
             * propagates out of the list read in AsProject.invoke.
             */
            operator fun invoke(reader: ResponseReader): ProjectAd = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val brokerLogotypeUrl = readString(RESPONSE_FIELDS[2])
                val imageUrlSmall = readString(RESPONSE_FIELDS[3])
                val locationName = readString(RESPONSE_FIELDS[4])!!
                val projectScopeText = readString(RESPONSE_FIELDS[5])!!
                val title = readString(RESPONSE_FIELDS[6])!!
                val url = readString(RESPONSE_FIELDS[7])!!
                ProjectAd(__typename = __typename, id = id, brokerLogotypeUrl = brokerLogotypeUrl, imageUrlSmall = imageUrlSmall, locationName = locationName, projectScopeText = projectScopeText, title = title, url = url)
            }

            fun Mapper(): ResponseFieldMapper<ProjectAd> = ResponseFieldMapper.invoke {
                ProjectAd(it)
            }
        }

        /**
         * Adapts ProjectAd parsing to the list-item callback. AsProject.invoke passes its shared
         * instance to readList.
         */
        class ProjectAdListReader : Function1<ResponseReader.ListItemReader, GetProProjectByIdQuery.ProjectAd> {

          /**
           * Each list element is read as a nested object using ProjectAdReader.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): GetProProjectByIdQuery.ProjectAd = reader.readObject(ProjectAdReader.instance)

          companion object {
            val instance = ProjectAdListReader()
          }
        }

        /**
         * Used by AsProject.marshaller for the projectAds list.
         */
        internal object ProjectAdListWriter : Function2<List<GetProProjectByIdQuery.ProjectAd>?, ListItemWriter, Unit> {
            override fun invoke(list: List<GetProProjectByIdQuery.ProjectAd>?,
                    listItemWriter: ListItemWriter) {
                // A null list writes nothing; elements are written in order via marshallers.
                list?.forEach {
                    it.let { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        /**
         * Function form used for each list element's object by ProjectAdListReader.
         */
        class ProjectAdReader : Function1<ResponseReader, GetProProjectByIdQuery.ProjectAd> {

          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.ProjectAd {
            return GetProProjectByIdQuery.ProjectAd.invoke(reader)
          }

          companion object {
            /**
             * Stateless, so one instance is shared, including by ProjectAdListReader for list items.
             */
            val instance = ProjectAdReader()
          }
        }
    }

    /**
     * One energy classification. classification is required, and environmentLabel may be null.
     */
    data class ProjectEnergyClassification(
        val __typename: String = "EnergyClassification",
        val classification: String,
        val environmentLabel: String?
    ) {
        /**
         * Writes the three fields in array order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], classification)
            writer.writeString(RESPONSE_FIELDS[2], environmentLabel)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "classification", fieldName = "classification", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "environmentLabel", fieldName = "environmentLabel", arguments = null, optional = true, conditions = null)
            )

            /**
             * A missing classification throws, while environmentLabel stays null when absent.
             */
            operator fun invoke(reader: ResponseReader): ProjectEnergyClassification = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val classification = readString(RESPONSE_FIELDS[1])!!
                val environmentLabel = readString(RESPONSE_FIELDS[2])
                ProjectEnergyClassification(__typename = __typename, classification = classification, environmentLabel = environmentLabel)
            }

            fun Mapper(): ResponseFieldMapper<ProjectEnergyClassification> = ResponseFieldMapper.invoke {
                ProjectEnergyClassification(it)
            }
        }

        /**
         * Adapts ProjectEnergyClassification parsing to the list-item callback used by readList in
         * AsProject.invoke.
         */
        class ProjectEnergyClassificationListReader : Function1<ResponseReader.ListItemReader, GetProProjectByIdQuery.ProjectEnergyClassification> {

          /**
           * Every list element is an object, so reading is delegated to the single-object reader's shared
           * instance.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): GetProProjectByIdQuery.ProjectEnergyClassification =
              reader.readObject(ProjectEnergyClassificationReader.instance)

          companion object {
            val instance = ProjectEnergyClassificationListReader()
          }
        }

        /**
         * Used by AsProject.marshaller for projectEnergyClassifications.
         */
        internal object ProjectEnergyClassificationListWriter : Function2<List<GetProProjectByIdQuery.ProjectEnergyClassification>?, ListItemWriter, Unit> {
            override fun invoke(list: List<GetProProjectByIdQuery.ProjectEnergyClassification>?,
                    listItemWriter: ListItemWriter) {
                // A null list writes nothing; each element goes out through its own marshaller, in list
                // order.
                list?.forEach {
                    it.let { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        /**
         * Function wrapper around ProjectEnergyClassification parsing;
         * ProjectEnergyClassificationListReader reuses its shared instance for list items.
         */
        class ProjectEnergyClassificationReader : Function1<ResponseReader, GetProProjectByIdQuery.ProjectEnergyClassification> {

          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.ProjectEnergyClassification {
            return GetProProjectByIdQuery.ProjectEnergyClassification.invoke(reader)
          }

          companion object {
            val instance = ProjectEnergyClassificationReader()
          }
        }
    }

    /**
     * A related project: its direct fields plus an optional RelatedProjectMeta fragment, read from
     * the same object.
     */
    data class SimilarProject(
        val __typename: String = "Project",
        val id: String,
        val brokerAgency: BrokerAgency1?,
        val district: District?,
        val municipality: Municipality1?,
        val streetAddress: String?,
        val fragments: Fragments
    ) {
        /**
         * Writes the direct fields in array order, then the fragment fields into the same object.
         * The fragment part is null when the meta is absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeObject(RESPONSE_FIELDS[2], brokerAgency?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], district?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], municipality?.marshaller())
            writer.writeString(RESPONSE_FIELDS[5], streetAddress)
            fragments.marshaller().marshal(writer)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null),
                ResponseField.forObject(responseName = "brokerAgency", fieldName = "brokerAgency", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "district", fieldName = "district", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "municipality", fieldName = "municipality", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "streetAddress", fieldName = "streetAddress", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Nested objects are read in two styles: inline lambdas for BrokerAgency1 and
             * District, and the SimilarProjectMunicipalityReader object for Municipality1. The
             * typename and id are required.
             */
            operator fun invoke(reader: ResponseReader): SimilarProject = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val brokerAgency = readObject<BrokerAgency1>(RESPONSE_FIELDS[2]) { reader -> BrokerAgency1(reader) }
                val district = readObject<District>(RESPONSE_FIELDS[3]) { reader -> District(reader) }
                val municipality = readObject<Municipality1>(RESPONSE_FIELDS[4], Municipality1.SimilarProjectMunicipalityReader)
                val streetAddress = readString(RESPONSE_FIELDS[5])
                // Fragments reads RelatedProjectMeta from this same object, and only when its
                // Project type condition holds.
                val fragments = Fragments(reader)
                SimilarProject(__typename = __typename, id = id, brokerAgency = brokerAgency, district = district, municipality = municipality, streetAddress = streetAddress, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<SimilarProject> = ResponseFieldMapper.invoke {
                SimilarProject(it)
            }

            /**
             * A field mapper for reading objects.
             */
            class SimilarProjectFragmentsFieldMapper : ResponseFieldMapper<Any> {
              /**
               * Returned value is typed Any, so callers must cast it themselves.
               */
              override fun map(responseReader: ResponseReader): Any =
                  GetProProjectByIdQuery.SimilarProject.Fragments.Reader.invoke(responseReader)
            }
        }

        /**
         * Adapts SimilarProject parsing to the list-item callback passed to readList in
         * AsProject.invoke.
         */
        class SimilarProjectListReader : Function1<ResponseReader.ListItemReader, GetProProjectByIdQuery.SimilarProject> {

          /**
           * Each element of the similar-projects list is read as an object via SimilarProjectReader.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): GetProProjectByIdQuery.SimilarProject = reader.readObject(SimilarProjectReader.instance)

          companion object {
            val instance = SimilarProjectListReader()
          }
        }

        /**
         * Used by AsProject.marshaller for the similarProjects list.
         */
        internal object SimilarProjectListWriter : Function2<List<GetProProjectByIdQuery.SimilarProject>?, ListItemWriter, Unit> {
            override fun invoke(list: List<GetProProjectByIdQuery.SimilarProject>?,
                    listItemWriter: ListItemWriter) {
                // A null list writes nothing; elements are written in order via their marshallers.
                list?.forEach {
                    it.let { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        /**
         * Function wrapper around SimilarProject parsing; SimilarProjectListReader reuses its shared
         * instance.
         */
        class SimilarProjectReader : Function1<ResponseReader, GetProProjectByIdQuery.SimilarProject> {

          /**
           * Forwards to SimilarProject.invoke. A new SimilarProject is built for each element.
           */
          override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.SimilarProject {
            return GetProProjectByIdQuery.SimilarProject.invoke(reader)
          }

          companion object {
            val instance = SimilarProjectReader()
          }
        }

        /**
         * Unlike the other Fragments holders, this one is nullable, matching its Project type
         * condition.
         */
        data class Fragments(
            val relatedProjectMeta: RelatedProjectMeta?
        ) {
            /**
             * writeFragment receives null when relatedProjectMeta is absent. Otherwise the meta
             * fields are written into the similar project's object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(relatedProjectMeta?.marshaller())
            }

            companion object Reader {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = listOf(
                        ResponseField.Condition.typeCondition(arrayOf("Project"))
                    ))
                )

                /**
                 * There is no !! here, so a typename other than Project yields relatedProjectMeta
                 * = null instead of an exception.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val relatedProjectMeta = readFragment<RelatedProjectMeta>(RESPONSE_FIELDS[0]) { reader ->
                        RelatedProjectMeta(reader)
                    }
                    Fragments(relatedProjectMeta = relatedProjectMeta)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments(it)
                }
            }
        }
    }

    /**
     * A similar project's broker agency. Only the optional brokerCustomization is selected, which
     * is why it is a different type from BrokerAgency.
     */
    data class BrokerAgency1(
        val __typename: String = "BrokerAgency",
        val brokerCustomization: BrokerCustomization?
    ) {
        /**
         * Writes __typename and then the nested customization, or null when there is none.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], brokerCustomization?.marshaller())
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "brokerCustomization", fieldName = "brokerCustomization", arguments = null, optional = true, conditions = null)
            )

            operator fun invoke(reader: ResponseReader): BrokerAgency1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // BrokerCustomizationReader is an object, so it is passed directly. A null
                // customization stays null.
                val brokerCustomization = readObject<BrokerCustomization>(RESPONSE_FIELDS[1], BrokerCustomization.BrokerCustomizationReader)
                BrokerAgency1(__typename = __typename, brokerCustomization = brokerCustomization)
            }

            fun Mapper(): ResponseFieldMapper<BrokerAgency1> = ResponseFieldMapper.invoke {
                BrokerAgency1(it)
            }

            /**
             * Mapper form of BrokerAgency1 parsing, delegating to its companion invoke.
             */
            class BrokerAgency1Mapper : ResponseFieldMapper<GetProProjectByIdQuery.BrokerAgency1?> {
                /**
                 * Delegates to BrokerAgency1.invoke, a type distinct from BrokerAgency; the nullable type
                 * matches the mapper.
                 */
                override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.BrokerAgency1? {
                    return GetProProjectByIdQuery.BrokerAgency1.invoke(responseReader)
                }
            }
        }
    }

    /**
     * Broker customization of a similar project's agency. Only the optional logoUrl is selected.
     */
    data class BrokerCustomization(
        val __typename: String = "BrokerCustomization",
        val logoUrl: String?
    ) {
        /**
         * Writes __typename and logoUrl. A null logoUrl is written as a null value.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], logoUrl)
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "logoUrl", fieldName = "logoUrl", arguments = null, optional = true, conditions = null)
            )

            /**
             * Only the typename is required, so a customization without a logo still parses.
             */
            operator fun invoke(reader: ResponseReader): BrokerCustomization = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val logoUrl = readString(RESPONSE_FIELDS[1])
                BrokerCustomization(__typename = __typename, logoUrl = logoUrl)
            }

            fun Mapper(): ResponseFieldMapper<BrokerCustomization> = ResponseFieldMapper.invoke {
                BrokerCustomization(it)
            }

            /**
             * Mapper form of BrokerCustomization parsing.
             */
            class BrokerCustomizationMapper : ResponseFieldMapper<GetProProjectByIdQuery.BrokerCustomization?> {
                /**
                 * Delegates to BrokerCustomization.invoke; the nullable type matches the mapper's type
                 * argument.
                 */
                override fun map(responseReader: ResponseReader): GetProProjectByIdQuery.BrokerCustomization? {
                    return GetProProjectByIdQuery.BrokerCustomization.invoke(responseReader)
                }
            }
        }

        /**
         * Wraps BrokerCustomization.invoke as a function value taking a ResponseReader.
         */
        object BrokerCustomizationReader : Function1<ResponseReader, GetProProjectByIdQuery.BrokerCustomization> {
            /**
             * Each call reads a new BrokerCustomization from the given reader.
             */
            override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.BrokerCustomization = GetProProjectByIdQuery.BrokerCustomization.invoke(reader)
        }
    }

    /**
     * Root of the response. listing is null when the server returns no listing for the id.
     */
    data class Data(
        val listing: Listing?
    ) : Operation.Data {
        /**
         * Writes the listing under the key listing. Together with the nested marshallers this
         * rebuilds the response shape that was read.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], listing?.marshaller())
        }

        companion object Reader {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(responseName = "listing", fieldName = "listing", arguments = mapOf<String, Any>(
                            "id" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "propertyId")), optional = true, conditions = null)
            )

            /**
             * The argument map below makes listing's id the propertyId variable, which valueMap
             * fills from entityId. The listing field is optional, so no !! is applied.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // Listing(reader) resolves to Listing.Reader.invoke, and from there AsProject when
                // the type condition holds.
                val listing = readObject<Listing>(RESPONSE_FIELDS[0]) { reader -> Listing(reader) }
                Data(listing = listing)
            }

            /**
             * Mapper form of Data.invoke. responseFieldMapper builds the same read inline.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data(it)
            }

            /**
             * A field mapper for reading objects.
             */
            class DataFieldMapper : ResponseFieldMapper<Any> {
              /**
               * Reads the query's Data through Data.invoke; callers must cast the Any result.
               */
              override fun map(responseReader: ResponseReader): Any =
                  GetProProjectByIdQuery.Data.invoke(responseReader)
            }
        }
    }

    /**
     * Builds these constants once, when the companion is first used. QUERY_DOCUMENT reads each
     * fragment class's FRAGMENT_DEFINITION at that moment.
     */
    companion object {
        /**
         * Every fragment spread in the operation has its definition appended, each taken from the
         * fragment class itself.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetProProjectById(${'$'}propertyId: ID!, ${'$'}formattingHighlightOptions: FormattingHighlightOptions!) {
          |  listing(id: ${'$'}propertyId) {
          |    __typename
          |    id
          |    isUpcoming
          |    streetAddress
          |    ... on Project {
          |      __typename
          |      area
          |      articles {
          |        __typename
          |        ...GraphArticle
          |      }
          |      broker {
          |        __typename
          |        ...GraphBroker
          |      }
          |      brokerAgency {
          |        __typename
          |        ...GraphBrokerAgency
          |      }
          |      closestWaterDistance(formattingHighlightOptions: ${'$'}formattingHighlightOptions)
          |      coastlineDistance(formattingHighlightOptions: ${'$'}formattingHighlightOptions)
          |      coordinates {
          |        __typename
          |        ...GraphCoordinates
          |      }
          |      description
          |      featuredUnits: projectUnits(featured: TRUE) {
          |        __typename
          |        ...GraphProjectUnitResults
          |      }
          |      formattedLivingAreaRange
          |      formattedRoomsRange
          |      housingForm {
          |        __typename
          |        ...GraphHousingForm
          |      }
          |      images {
          |        __typename
          |        ...GraphListingImageResults
          |      }
          |      isSaved
          |      listingBrokerUrl
          |      listingTorlenorUrl
          |      municipality {
          |        __typename
          |        fullName
          |      }
          |      occupancy {
          |        __typename
          |        formattedReadyAt
          |        isReady
          |        readyAt
          |      }
          |      projectAds {
          |        __typename
          |        id
          |        brokerLogotypeUrl
          |        imageUrlSmall
          |        locationName
          |        projectScopeText
          |        title
          |        url
          |      }
          |      projectEnergyClassifications {
          |        __typename
          |        classification
          |        environmentLabel
          |      }
          |      publishedAt
          |      regularUnits: projectUnits(featured: FALSE) {
          |        __typename
          |        ...GraphRegularProjectUnitResults
          |      }
          |      similarProjects {
          |        __typename
          |        id
          |        brokerAgency {
          |          __typename
          |          brokerCustomization {
          |            __typename
          |            logoUrl
          |          }
          |        }
          |        district {
          |          __typename
          |          fullName
          |        }
          |        municipality {
          |          __typename
          |          fullName
          |        }
          |        streetAddress
          |        ...RelatedProjectMeta
          |      }
          |      tenure {
          |        __typename
          |        name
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
          |${GraphArticle.FRAGMENT_DEFINITION}
          |${GraphBroker.FRAGMENT_DEFINITION}
          |${GraphBrokerAward.FRAGMENT_DEFINITION}
          |${GraphBrokerAgency.FRAGMENT_DEFINITION}
          |${GraphCoordinates.FRAGMENT_DEFINITION}
          |${GraphProjectUnitResults.FRAGMENT_DEFINITION}
          |${GraphProjectUnit.FRAGMENT_DEFINITION}
          |${GraphHousingForm.FRAGMENT_DEFINITION}
          |${GraphImage3X.FRAGMENT_DEFINITION}
          |${GraphLabel.FRAGMENT_DEFINITION}
          |${GraphMoney.FRAGMENT_DEFINITION}
          |${GraphOpenHouse.FRAGMENT_DEFINITION}
          |${GraphListingImageResults.FRAGMENT_DEFINITION}
          |${GraphImage.FRAGMENT_DEFINITION}
          |${GraphRegularProjectUnitResults.FRAGMENT_DEFINITION}
          |${GraphRegularProjectUnit.FRAGMENT_DEFINITION}
          |${GraphThreeDAttachment.FRAGMENT_DEFINITION}
          |${GraphVideoAttachment.FRAGMENT_DEFINITION}
          |${RelatedProjectMeta.FRAGMENT_DEFINITION}
          """.trimMargin()
        )

        /**
         * SHA-256 of the operation text above; changes with it.
         */
        const val OPERATION_ID: String =
            "dbaf050d26f10bc7ae0310d9444f773d5cd299514274756b7c2f8528179229be"

        /**
         * The name returned here must match the operation name written in QUERY_DOCUMENT, and it
         * is what name() reports.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetProProjectById"
        }
    }

    /**
     * Writes the variables of a [GetProProjectByIdQuery].
     */
    class VariablesMarshaller(
      private val query: GetProProjectByIdQuery
    ) : InputFieldMarshaller {
      /**
       * Called when the request body is composed. It writes the same two variables that valueMap
       * holds, under the same names.
       */
      override fun marshal(writer: InputFieldWriter) {
        // Written as the custom ID scalar rather than a plain string.
        writer.writeCustom("propertyId", CustomType.ID, query.entityId)
        // These names must match the query's declared variable names exactly.
        writer.writeObject("formattingHighlightOptions",
            query.formattingOptions.marshaller())
      }
    }
}
