/*
 * Describes one GraphQL query that asks for a listing by id and, when that listing is a removed
 * one, for a second set of fields; it also turns the JSON reply into nested immutable data
 * classes. A caller builds the query with an id and a limit. variables() exposes both under the
 * names the document declares, and composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. On the way back, parse lets SimpleOperationResponseParser drive
 * responseFieldMapper. Data.invoke then reads listing, and each type's companion invoke reads its
 * fields by index in its own RESPONSE_FIELDS and calls the invoke of each nested type. Every
 * marshaller writes the same fields back under the same indices, so QUERY_DOCUMENT,
 * RESPONSE_FIELDS, the invoke reads and the marshaller writes must change together.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.fragment.GraphBroker
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.apollo.fragment.GraphBrokerAward
import se.torlenor.android.apollo.fragment.GraphCoordinates
import se.torlenor.android.apollo.fragment.GraphHousingForm
import se.torlenor.android.apollo.fragment.GraphImageLarge
import se.torlenor.android.apollo.fragment.GraphLabel
import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing
import se.torlenor.android.apollo.type.CustomType

/**
 * The page of a removed listing: what the listing still shows, its sold listing if there is one,
 * and similar listings. query is the listing id; similarSoldListingsLimit caps the similar sold
 * listings.
 */
data class GetDeactivatedPropertyQuery(
    val query: String,
    val similarSoldListingsLimit: Int
) : Query<GetDeactivatedPropertyQuery.Data, GetDeactivatedPropertyQuery.Data, Operation.Variables> {
    /**
     * Built once for each query object from the two constructor values. It lies outside the
     * primary constructor, so the data class's equals, hashCode, toString and copy ignore it, and
     * copy builds a new one from the new values. The JVM transient flag also keeps the field out
     * of Java serialization.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call. The keys are the variable names declared in
        // QUERY_DOCUMENT, not the Kotlin property names. Example:
        // GetDeactivatedPropertyQuery(query = "L1", similarSoldListingsLimit = 5) gives id = L1
        // and similarSoldPropertiesLimit = 5. Renaming a key here without renaming it in the
        // document breaks the link to $id or $similarSoldPropertiesLimit.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["id"] = this@GetDeactivatedPropertyQuery.query
            // The Int is boxed to Any in the map. This map and VariablesMarshaller.marshal must
            // list the same two variables under the same keys, because both describe the one set
            // of request variables.
            this["similarSoldPropertiesLimit"] = this@GetDeactivatedPropertyQuery.similarSoldListingsLimit
        }

        // Written through the query's own marshaller, which reads the same properties.
        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@GetDeactivatedPropertyQuery)
    }

    /**
     * Returns the stored constant as is; nothing here recomputes it from QUERY_DOCUMENT. The id
     * and the text therefore agree only when both are edited together.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified text, built once when the companion is first used and with every
     * fragment definition appended. Every instance returns the same string.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Every instance returns the one shared OPERATION_NAME object. Its name() must match the
     * operation name written in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is both the parsed type and the wrapped type, so the value is returned unchanged and
     * null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the object built at construction, so repeated calls see the same valueMap contents
     * and the same marshaller.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Uses ScalarTypeAdapters.DEFAULT. Adapters registered for CustomType.ID or CustomType.WEBURL
     * take effect only through the overload that accepts them.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * All four parse overloads end here. SimpleOperationResponseParser reads the JSON from the
     * source and builds Data through this operation's responseFieldMapper. The adapters passed in
     * decide how the ID and WEBURL custom scalars become the Strings that the invoke methods
     * expect.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, operation = this, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Byte-string entry point with the default adapters; it forwards to the overload just below.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Writes the bytes into a fresh okio Buffer, so byte strings take the same BufferedSource
     * parse path as streamed input.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Default request body: the full document text is included, persisted-query mode is off, and
     * the default scalar adapters write the id variable.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this,
            autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Uses the same flags as the no-argument form, but the caller's adapters write the variables.
     * This matters for id, which VariablesMarshaller writes as CustomType.ID.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
            withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * This is the only overload that lets a caller leave out the document text or turn on
     * persisted-query mode; the other two fix these at false and true. All three pass this
     * operation, so variables() supplies the variable values in every case.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Root mapper handed to the response parser. It builds Data from the reader that sits on the
     * reply's data object, and Data.invoke reads everything below that.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The listing behind the id. What a removed listing adds arrives in asDeactivatedPropertyListing,
     * which is null for other kinds.
     */
    data class Listing(
        val __typename: String = "PropertyListing",
        val id: String,
        val area: String?,
        val formattedLandArea: String?,
        val isProject: Boolean,
        val isUpcoming: Boolean,
        val legacyConstructionYear: String?,
        val listingTorlenorUrl: String?,
        val livingArea: Double?,
        val numberOfRooms: Double?,
        val streetAddress: String?,
        val title: String,
        val askingPrice: AskingPrice1?,
        val broker: Broker1?,
        val brokerAgency: BrokerAgency1?,
        val coordinates: Coordinates1?,
        val housingForm: HousingForm1,
        val labels: List<Label1>,
        val municipality: Municipality1?,
        val similarListings: List<SimilarListing1?>?,
        val similarSoldListings: List<SimilarSoldListing1?>?,
        val tenure: Tenure1,
        val asDeactivatedPropertyListing: AsDeactivatedPropertyListing?
    ) {
        /**
         * Writes the listing back in the shape it was read. Each call pairs a value with the
         * RESPONSE_FIELDS entry of the same index that Listing.invoke reads. Moving an entry in
         * the array without moving both the write here and the read there puts a value under
         * another key or type.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast holds only because entry 1 was built with forCustomType. If that entry
            // became a plain string field, this line would throw ClassCastException; the same
            // holds for entry 7 below.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], area)
            writer.writeString(RESPONSE_FIELDS[3], formattedLandArea)
            writer.writeBoolean(RESPONSE_FIELDS[4], isProject)
            writer.writeBoolean(RESPONSE_FIELDS[5], isUpcoming)
            writer.writeString(RESPONSE_FIELDS[6], legacyConstructionYear)
            writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, listingTorlenorUrl)
            // livingArea and numberOfRooms are nullable Doubles, so a missing value is written as
            // null rather than as 0.
            writer.writeDouble(RESPONSE_FIELDS[8], livingArea)
            writer.writeDouble(RESPONSE_FIELDS[9], numberOfRooms)
            writer.writeString(RESPONSE_FIELDS[10], streetAddress)
            writer.writeString(RESPONSE_FIELDS[11], title)
            // A null nested object passes a null marshaller, so the field is recorded as null
            // rather than left out. The required housingForm and tenure further down always supply
            // a marshaller.
            writer.writeObject(RESPONSE_FIELDS[12], askingPrice?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[13], broker?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[14], brokerAgency?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[15], coordinates?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[16], housingForm.marshaller())
            // labels is non-null on Listing, so value is never null here. Each label is written as
            // an object in list order, and an empty list writes no items.
            writer.writeList(RESPONSE_FIELDS[17], labels) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
            writer.writeObject(RESPONSE_FIELDS[18], municipality?.marshaller())
            // Null entries are passed on as null objects. A list such as [a, null, b] is written
            // as three items with the gap kept in place, and similarSoldListings below works the
            // same way.
            writer.writeList(RESPONSE_FIELDS[19], similarListings) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                    }
            writer.writeList(RESPONSE_FIELDS[20], similarSoldListings) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                    }
            // tenure is required on Listing, so its marshaller is called without a null check.
            writer.writeObject(RESPONSE_FIELDS[21], tenure.marshaller())
            // For a listing that is not a removed one the fragment is null, and nothing more is
            // written. For a removed one, its fields go into the same writer as the fields above,
            // so shared names such as askingPrice and labels are written a second time from the
            // removed-listing copy.
            writer.writeFragment(asDeactivatedPropertyListing?.marshaller())
        }

        companion object {
            /**
             * Holds one entry per selected field, in the order that both marshaller and invoke
             * index them. optional = false marks the fields that invoke forces non-null with !!.
             * Entry 22 is the type-conditioned fragment, keyed on __typename because the condition
             * is tested against the object's type name.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null),
                ResponseField.forString(responseName = "area", fieldName = "area", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "formattedLandArea", fieldName = "formattedLandArea", arguments = null, optional = true, conditions = null),
                ResponseField.forBoolean(responseName = "isProject", fieldName = "isProject", arguments = null, optional = false, conditions = null),
                ResponseField.forBoolean(responseName = "isUpcoming", fieldName = "isUpcoming", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "legacyConstructionYear", fieldName = "legacyConstructionYear", arguments = null, optional = true, conditions = null),
                ResponseField.forCustomType(responseName = "listingTorlenorUrl", fieldName = "listingTorlenorUrl", arguments = null, optional = true, scalarType = CustomType.WEBURL, conditions = null),
                ResponseField.forDouble(responseName = "livingArea", fieldName = "livingArea", arguments = null, optional = true, conditions = null),
                ResponseField.forDouble(responseName = "numberOfRooms", fieldName = "numberOfRooms", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "streetAddress", fieldName = "streetAddress", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "title", fieldName = "title", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "askingPrice", fieldName = "askingPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "broker", fieldName = "broker", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "brokerAgency", fieldName = "brokerAgency", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "coordinates", fieldName = "coordinates", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "housingForm", fieldName = "housingForm", arguments = null, optional = false, conditions = null),
                ResponseField.forList(responseName = "labels", fieldName = "labels", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "municipality", fieldName = "municipality", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarListings", fieldName = "similarListings", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarSoldListings", fieldName = "similarSoldListings", arguments = mapOf<String, Any>(
                                "limit" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "similarSoldPropertiesLimit")), optional = true, conditions = null),
                ResponseField.forObject(responseName = "tenure", fieldName = "tenure", arguments = null, optional = false, conditions = null),
                ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = listOf(
                                ResponseField.Condition.typeCondition(arrayOf("DeactivatedPropertyListing"))
                            ))
            )

            /**
             * Reads one listing object field by field through the entries in RESPONSE_FIELDS, then
             * builds the data class. The reader stays on that object for the whole block, so the
             * nested reads and the fragment read at the end all work on the same JSON object.
             */
            operator fun invoke(reader: ResponseReader): Listing = reader.run {
                // Each !! in this block marks a field the document treats as required. A null or
                // missing value there throws NullPointerException, the exception leaves this
                // invoke, and no Listing is built.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // id goes through the adapter for CustomType.ID and is then taken as a String.
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val area = readString(RESPONSE_FIELDS[2])
                val formattedLandArea = readString(RESPONSE_FIELDS[3])
                // The flags are required Booleans, so a reply without isProject or isUpcoming
                // fails here.
                val isProject = readBoolean(RESPONSE_FIELDS[4])!!
                val isUpcoming = readBoolean(RESPONSE_FIELDS[5])!!
                val legacyConstructionYear = readString(RESPONSE_FIELDS[6])
                // Optional link read through the CustomType.WEBURL adapter; a null or absent value
                // stays null.
                val listingTorlenorUrl = readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
                // Numeric fields arrive as nullable Doubles. A fractional value such as 3.5 rooms
                // is kept as it is.
                val livingArea = readDouble(RESPONSE_FIELDS[8])
                val numberOfRooms = readDouble(RESPONSE_FIELDS[9])
                val streetAddress = readString(RESPONSE_FIELDS[10])
                val title = readString(RESPONSE_FIELDS[11])!!
                // Each optional object is null when the reply holds null there. Otherwise the
                // named reader object parses it from a reader that sits on that nested object.
                val askingPrice = readObject<AskingPrice1>(RESPONSE_FIELDS[12], AskingPrice1.AskingPrice1Reader)
                val broker = readObject<Broker1>(RESPONSE_FIELDS[13], Broker1.Broker1Reader)
                val brokerAgency = readObject<BrokerAgency1>(RESPONSE_FIELDS[14], BrokerAgency1.BrokerAgency1Reader)
                val coordinates = readObject<Coordinates1>(RESPONSE_FIELDS[15], Coordinates1.ListingCoordinatesReader)
                // housingForm is required, and so is tenure below. A null here throws before the
                // Listing exists.
                val housingForm = readObject<HousingForm1>(RESPONSE_FIELDS[16], HousingForm1.ListingHousingFormReader)!!
                // The list itself must be present, and so must each of its entries. With labels
                // [x, null] the map step throws on the second entry, while an empty list gives an
                // empty list.
                val labels = readList<Label1>(RESPONSE_FIELDS[17], Label1.ListingLabelListReader)!!.map { it!! }
                val municipality = readObject<Municipality1>(RESPONSE_FIELDS[18], Municipality1.ListingMunicipalityReader)
                // Both the list and its entries may be null, and null entries are kept in place,
                // so callers must handle both levels.
                val similarListings = readList<SimilarListing1>(RESPONSE_FIELDS[19], SimilarListing1.ListingSimilarListingListReader)
                // The limit is an argument of this field in the document, bound to the
                // similarSoldPropertiesLimit variable through entry 20. The reader keeps whatever
                // list comes back without trimming it.
                val similarSoldListings = readList<SimilarSoldListing1>(RESPONSE_FIELDS[20], SimilarSoldListing1.ListingSimilarSoldListingListReader)
                val tenure = readObject<Tenure1>(RESPONSE_FIELDS[21], Tenure1.ListingTenureReader)!!
                // The reader runs AsDeactivatedPropertyListingReader only when the object's
                // __typename is DeactivatedPropertyListing; any other type name gives null here.
                // Example: __typename PropertyListing gives null, while DeactivatedPropertyListing
                // gives a filled object read from this same JSON object.
                val asDeactivatedPropertyListing = readFragment<AsDeactivatedPropertyListing>(RESPONSE_FIELDS[22], AsDeactivatedPropertyListing.AsDeactivatedPropertyListingReader)
                // All values are passed by name, so the order of the reads above does not have to
                // follow the constructor's parameter order.
                Listing(__typename = __typename, id = id, area = area, formattedLandArea = formattedLandArea, isProject = isProject, isUpcoming = isUpcoming, legacyConstructionYear = legacyConstructionYear, listingTorlenorUrl = listingTorlenorUrl, livingArea = livingArea, numberOfRooms = numberOfRooms, streetAddress = streetAddress, title = title, askingPrice = askingPrice, broker = broker, brokerAgency = brokerAgency, coordinates = coordinates, housingForm = housingForm, labels = labels, municipality = municipality, similarListings = similarListings, similarSoldListings = similarSoldListings, tenure = tenure, asDeactivatedPropertyListing = asDeactivatedPropertyListing)
            }

            /**
             * Wraps invoke as a typed ResponseFieldMapper, for callers that want a mapper object
             * rather than a reader function.
             */
            fun Mapper(): ResponseFieldMapper<Listing> = ResponseFieldMapper.invoke {
                Listing(it)
            }

            /**
             * Same Listing parse as ListingReader, but typed Any for ResponseFieldMapper.
             */
            class ListingMapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = Listing.invoke(reader)
            }
        }

        /**
         * Function-typed singleton, so it can be passed directly as a reader function.
         */
        object ListingReader : (ResponseReader) -> Listing {
          /**
           * Data.invoke passes this object to readObject, so this is where reading of the listing
           * field starts.
           */
          override fun invoke(reader: ResponseReader): Listing = Listing.invoke(reader)
        }
    }

    /**
     * The listing read again as a removed listing.
     */
    data class AsDeactivatedPropertyListing(
        val __typename: String = "DeactivatedPropertyListing",
        val askingPrice: AskingPrice?,
        val broker: Broker?,
        val brokerAgency: BrokerAgency?,
        val coordinates: Coordinates?,
        val housingForm: HousingForm,
        val labels: List<Label>?,
        val municipality: Municipality?,
        val similarListings: List<SimilarListing?>?,
        val similarSoldListings: List<SimilarSoldListing?>?,
        val tenure: Tenure,
        val fee: Fee?,
        val isSaved: Boolean,
        val runningCosts: RunningCosts?,
        val soldListing: SoldListing?,
        val squareMeterPrice: SquareMeterPrice?,
        val supplementalArea: Double?
    ) {
        /**
         * Writes the removed-listing fields in index order of this type's own RESPONSE_FIELDS,
         * which differs from Listing's: here index 1 is askingPrice, while in Listing it is index
         * 12. Lists go through the writer objects on each element type instead of inline lambdas.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], askingPrice?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], broker?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], brokerAgency?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], coordinates?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], housingForm.marshaller())
            // labels may be null on this type, unlike on Listing, and WriteLabelList receives that
            // null unchanged.
            writer.writeList(RESPONSE_FIELDS[6], labels, Label.WriteLabelList)
            writer.writeObject(RESPONSE_FIELDS[7], municipality?.marshaller())
            // Both similar lists keep null entries as null objects, through the writers defined on
            // SimilarListing and SimilarSoldListing.
            writer.writeList(RESPONSE_FIELDS[8], similarListings, SimilarListing.SimilarListingsListWriter)
            writer.writeList(RESPONSE_FIELDS[9], similarSoldListings, SimilarSoldListing.SimilarSoldListingsListWriter)
            writer.writeObject(RESPONSE_FIELDS[10], tenure.marshaller())
            writer.writeObject(RESPONSE_FIELDS[11], fee?.marshaller())
            // isSaved is a plain Boolean, so it is always written with a value.
            writer.writeBoolean(RESPONSE_FIELDS[12], isSaved)
            writer.writeObject(RESPONSE_FIELDS[13], runningCosts?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[14], soldListing?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[15], squareMeterPrice?.marshaller())
            // supplementalArea is written as null when absent, never as 0.
            writer.writeDouble(RESPONSE_FIELDS[16], supplementalArea)
        }

        companion object {
            /**
             * The entries follow the removed-listing part of QUERY_DOCUMENT in order. labels is
             * optional here but required on Listing. Entry 9 repeats the limit argument bound to
             * similarSoldPropertiesLimit, so both copies of that list use the same variable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "askingPrice", fieldName = "askingPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "broker", fieldName = "broker", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "brokerAgency", fieldName = "brokerAgency", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "coordinates", fieldName = "coordinates", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "housingForm", fieldName = "housingForm", arguments = null, optional = false, conditions = null),
                ResponseField.forList(responseName = "labels", fieldName = "labels", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "municipality", fieldName = "municipality", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarListings", fieldName = "similarListings", arguments = null, optional = true, conditions = null),
                ResponseField.forList(responseName = "similarSoldListings", fieldName = "similarSoldListings", arguments = mapOf<String, Any>(
                                "limit" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "similarSoldPropertiesLimit")), optional = true, conditions = null),
                ResponseField.forObject(responseName = "tenure", fieldName = "tenure", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "fee", fieldName = "fee", arguments = null, optional = true, conditions = null),
                ResponseField.forBoolean(responseName = "isSaved", fieldName = "isSaved", arguments = null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "runningCosts", fieldName = "runningCosts", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "soldListing", fieldName = "soldListing", arguments = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "squareMeterPrice", fieldName = "squareMeterPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forDouble(responseName = "supplementalArea", fieldName = "supplementalArea", arguments = null, optional = true, conditions = null)
            )

            /**
             * Runs on the same reader as Listing.invoke. Fields with the same names, such as
             * askingPrice and tenure, are therefore read again from the same JSON object, this
             * time into this type's own classes, for example AskingPrice rather than AskingPrice1.
             */
            operator fun invoke(reader: ResponseReader): AsDeactivatedPropertyListing = reader.run {
                // __typename is read again from the same object; for a match it holds
                // DeactivatedPropertyListing.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val askingPrice = readObject<AskingPrice>(RESPONSE_FIELDS[1], AskingPrice.ReadAskingPrice)
                val broker = readObject<Broker>(RESPONSE_FIELDS[2], Broker.ReadBroker)
                val brokerAgency = readObject<BrokerAgency>(RESPONSE_FIELDS[3], BrokerAgency.ReadBrokerAgency)
                val coordinates = readObject<Coordinates>(RESPONSE_FIELDS[4], Coordinates.ReadCoordinates)
                val housingForm = readObject<HousingForm>(RESPONSE_FIELDS[5], HousingForm.ReadHousingForm)!!
                // Unlike on Listing, an absent or null labels list is allowed and stays null. A
                // null entry inside a present list still throws on !!.
                val labels = readList<Label>(RESPONSE_FIELDS[6], Label.ReadLabelList)?.map { it!! }
                val municipality = readObject<Municipality>(RESPONSE_FIELDS[7], Municipality.ReadMunicipality)
                val similarListings = readList<SimilarListing>(RESPONSE_FIELDS[8], SimilarListing.ReadSimilarListingList)
                val similarSoldListings = readList<SimilarSoldListing>(RESPONSE_FIELDS[9], SimilarSoldListing.ReadSimilarSoldListingList)
                // tenure is required here too, so a removed listing without it fails to parse.
                val tenure = readObject<Tenure>(RESPONSE_FIELDS[10], Tenure.ReadTenure)!!
                val fee = readObject<Fee>(RESPONSE_FIELDS[11], Fee.ReadFee)
                // Required flag: a null isSaved throws, and no AsDeactivatedPropertyListing is
                // built.
                val isSaved = readBoolean(RESPONSE_FIELDS[12])!!
                val runningCosts = readObject<RunningCosts>(RESPONSE_FIELDS[13], RunningCosts.ReadRunningCosts)
                // Null when the removed listing has no sold listing. When one is present, only its
                // type name and id are read.
                val soldListing = readObject<SoldListing>(RESPONSE_FIELDS[14], SoldListing.ReadSoldListing)
                val squareMeterPrice = readObject<SquareMeterPrice>(RESPONSE_FIELDS[15], SquareMeterPrice.ReadSquareMeterPrice)
                val supplementalArea = readDouble(RESPONSE_FIELDS[16])
                // Built by name like Listing, so the constructor's parameter order does not
                // constrain the reads.
                AsDeactivatedPropertyListing(__typename = __typename, askingPrice = askingPrice, broker = broker, brokerAgency = brokerAgency, coordinates = coordinates, housingForm = housingForm, labels = labels, municipality = municipality, similarListings = similarListings, similarSoldListings = similarSoldListings, tenure = tenure, fee = fee, isSaved = isSaved, runningCosts = runningCosts, soldListing = soldListing, squareMeterPrice = squareMeterPrice, supplementalArea = supplementalArea)
            }

            /**
             * Typed mapper around invoke, in the same pattern as Listing.Mapper.
             */
            fun Mapper(): ResponseFieldMapper<AsDeactivatedPropertyListing> = ResponseFieldMapper.invoke {
                AsDeactivatedPropertyListing(it)
            }

            /**
             * A responseFieldMapper for type AsDeactivatedPropertyListing
             */
            class AsDeactivatedPropertyListingMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.AsDeactivatedPropertyListing?> {
              /**
               * The declared result is nullable to match the mapper's type argument; parsing is left to
               * AsDeactivatedPropertyListing.invoke.
               */
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.AsDeactivatedPropertyListing? {
                // Never returns null in practice: invoke either builds the object or throws.
                return GetDeactivatedPropertyQuery.AsDeactivatedPropertyListing.invoke(responseReader)
              }
            }
        }

        /**
         * Function-typed singleton returning AsDeactivatedPropertyListing, usable directly as a reader
         * function.
         */
        object AsDeactivatedPropertyListingReader : (ResponseReader) -> AsDeactivatedPropertyListing {
          /**
           * Listing.invoke hands this object to readFragment, which calls it only when the type
           * name matches.
           */
          override fun invoke(reader: ResponseReader): AsDeactivatedPropertyListing =
              AsDeactivatedPropertyListing.invoke(reader)
        }
    }

    /**
     * Money value of a removed listing's asking price. Apart from __typename, its content lives in
     * fragments.graphMoney, which is read through the GraphMoney fragment on the same object.
     */
    data class AskingPrice(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then lets the fragment write its own fields into this same writer.
         * The output is one flat object, not an object nested under a fragments key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Index 0 is the __typename field that invoke and marshaller both use.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null)
            )

            /**
             * Reads __typename first, then builds Fragments from the same reader, because the
             * GraphMoney fields sit on this object and not under a separate key.
             */
            operator fun invoke(reader: ResponseReader): AskingPrice = reader.run {
                // A missing __typename throws here, before the fragment is read.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                AskingPrice(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<AskingPrice> = ResponseFieldMapper.invoke {
                AskingPrice(it)
            }

            /**
             * Builds AskingPrice.Fragments from the given reader without reading anything itself.
             */
            class AskingPriceFragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.AskingPrice.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.AskingPrice.Fragments =
                  GetDeactivatedPropertyQuery.AskingPrice.Fragments(responseReader)
            }

            /**
             * Stateless mapper that passes the reader straight to the AskingPrice constructor.
             */
            class AskingPriceMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.AskingPrice> {
              override fun map(responseReader: ResponseReader):
                  GetDeactivatedPropertyQuery.AskingPrice =
                  GetDeactivatedPropertyQuery.AskingPrice(responseReader)
            }
        }

        /**
         * An objectReader for type AskingPrice
         */
        object ReadAskingPrice : (ResponseReader) -> GetDeactivatedPropertyQuery.AskingPrice {
          /**
           * Delegates to AskingPrice.invoke so it can be passed as a reader function.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.AskingPrice =
              GetDeactivatedPropertyQuery.AskingPrice.invoke(reader)
        }

        /**
         * Holds the GraphMoney fragment of this object. Its single entry has no type condition, so
         * the fragment is read whatever type name the object has.
         */
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            /**
             * Hands writing over to GraphMoney's marshaller; this class writes no key of its own.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)
                )

                /**
                 * Reads the GraphMoney fields from the current object. !! turns a null fragment
                 * result into NullPointerException, so every AskingPrice holds a GraphMoney.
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
     * Same shape as AskingPrice, but this is the type Listing.askingPrice uses, while AskingPrice
     * serves AsDeactivatedPropertyListing. A change to one class does not reach the other.
     */
    data class AskingPrice1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Flattens the same way as AskingPrice: __typename and the GraphMoney fields end up in one
         * written object.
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
             * Reads the required __typename, then the GraphMoney fragment from the same reader; if
             * either is missing, it throws.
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
             * Builds AskingPrice1.Fragments from the given reader without reading anything itself.
             */
            class AskingPrice1FragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.AskingPrice1.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.AskingPrice1.Fragments =
                  GetDeactivatedPropertyQuery.AskingPrice1.Fragments(responseReader)
            }

            /**
             * Stateless mapper that passes the reader straight to the AskingPrice1 constructor.
             */
            class AskingPrice1Mapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.AskingPrice1> {
              override fun map(responseReader: ResponseReader):
                  GetDeactivatedPropertyQuery.AskingPrice1 = GetDeactivatedPropertyQuery.AskingPrice1(responseReader)
            }
        }

        /**
         * Holds no state, so it can be shared freely as a (ResponseReader) -> AskingPrice1 function.
         */
        object AskingPrice1Reader : (ResponseReader) -> AskingPrice1 {
          /**
           * Listing.invoke passes this object to readObject for entry 12, askingPrice.
           */
          override fun invoke(reader: ResponseReader): AskingPrice1 = AskingPrice1.invoke(reader)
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
                 * The fragment is read with no type condition and then forced with !!, so every
                 * AskingPrice1 has a graphMoney.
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
     * Broker of a removed listing, used by AsDeactivatedPropertyListing.broker. Its fields come
     * from the GraphBroker fragment on the same object, and Broker1 is the matching type for
     * Listing.
     */
    data class Broker(
        val __typename: String = "Broker",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first, then GraphBroker writes its own fields into the same writer.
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
             * Requires both __typename and a GraphBroker fragment. If either is null, it throws,
             * and the exception ends the whole listing parse.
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
             * Builds Broker.Fragments from the given reader without reading anything itself.
             */
            class BrokerFragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Broker.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Broker.Fragments =
                  GetDeactivatedPropertyQuery.Broker.Fragments(responseReader)
            }

            /**
             * Stateless mapper that passes the reader straight to the Broker constructor.
             */
            class BrokerMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Broker> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Broker =
                  GetDeactivatedPropertyQuery.Broker(responseReader)
            }
        }

        /**
         * An objectReader for type Broker
         */
        object ReadBroker : (ResponseReader) -> GetDeactivatedPropertyQuery.Broker {
          /**
           * Delegates to Broker.invoke so it can be passed as a reader function.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.Broker =
              GetDeactivatedPropertyQuery.Broker.invoke(reader)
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
                 * Reads GraphBroker's fields from the current object. The entry has no type
                 * condition, and !! rejects a null result.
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
     * Listing's broker type. It matches Broker field for field but is a separate class, so a
     * Broker1 never equals a Broker, even with the same content.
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
             * Same parse as Broker.invoke: the required __typename, then the required GraphBroker
             * fragment from this object.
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
             * Builds Broker1.Fragments from the given reader without reading anything itself.
             */
            class Broker1FragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Broker1.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Broker1.Fragments =
                  GetDeactivatedPropertyQuery.Broker1.Fragments(responseReader)
            }

            /**
             * Stateless mapper that passes the reader straight to the Broker1 constructor.
             */
            class Broker1Mapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Broker1> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Broker1 =
                  GetDeactivatedPropertyQuery.Broker1(responseReader)
            }
        }

        /**
         * Passes the reader straight to Broker1.invoke and adds no handling of its own.
         */
        object Broker1Reader : (ResponseReader) -> Broker1 {
          /**
           * Listing.invoke reads entry 13, broker, with this object.
           */
          override fun invoke(reader: ResponseReader): Broker1 = Broker1.invoke(reader)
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
                 * No type condition on the entry, so GraphBroker is read from every Broker1
                 * object, and a null result throws.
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
     * Agency of a removed listing, read for AsDeactivatedPropertyListing.brokerAgency. Every field
     * besides __typename comes from GraphBrokerAgency.
     */
    data class BrokerAgency(
        val __typename: String = "BrokerAgency",
        val fragments: Fragments
    ) {
        /**
         * Flattens __typename and GraphBrokerAgency's fields into one written object.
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
             * Throws NullPointerException if __typename or the fragment is null; a null
             * brokerAgency field never reaches this method, because readObject returns null first.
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
             * Builds BrokerAgency.Fragments from the given reader without reading anything itself.
             */
            class BrokerAgencyFragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.BrokerAgency.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.BrokerAgency.Fragments =
                  GetDeactivatedPropertyQuery.BrokerAgency.Fragments(responseReader)
            }

            /**
             * Stateless mapper that passes the reader straight to the BrokerAgency constructor.
             */
            class BrokerAgencyMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.BrokerAgency> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.BrokerAgency =
                  GetDeactivatedPropertyQuery.BrokerAgency(responseReader)
            }
        }

        /**
         * An objectReader for type BrokerAgency
         */
        object ReadBrokerAgency : (ResponseReader) -> GetDeactivatedPropertyQuery.BrokerAgency {
          /**
           * Delegates to BrokerAgency.invoke so it can be passed as a reader function.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.BrokerAgency =
              GetDeactivatedPropertyQuery.BrokerAgency.invoke(reader)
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
                 * Reads the agency fragment from the current object, and !! makes it required.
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
     * Listing's agency type. It has the same shape as BrokerAgency but is a separate class, so
     * changes to one must be copied to the other by hand.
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
             * Same two reads as BrokerAgency.invoke, with the same failure when either value is
             * null.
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
             * Builds BrokerAgency1.Fragments from the given reader without reading anything itself.
             */
            class BrokerAgency1FragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.BrokerAgency1.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.BrokerAgency1.Fragments =
                  GetDeactivatedPropertyQuery.BrokerAgency1.Fragments(responseReader)
            }

            /**
             * Stateless mapper that passes the reader straight to the BrokerAgency1 constructor.
             */
            class BrokerAgency1Mapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.BrokerAgency1> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.BrokerAgency1 =
                  GetDeactivatedPropertyQuery.BrokerAgency1(responseReader)
            }
        }

        /**
         * Holds no state, so one instance serves every BrokerAgency1 read.
         */
        object BrokerAgency1Reader : (ResponseReader) -> BrokerAgency1 {
          /**
           * Listing.invoke reads entry 14, brokerAgency, with this object.
           */
          override fun invoke(reader: ResponseReader): BrokerAgency1 = BrokerAgency1.invoke(reader)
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
                 * The fragment read has no type condition, and its result is forced non-null.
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
     * Position of a removed listing; __typename defaults to GeometryPoint. The coordinate values
     * themselves live in GraphCoordinates.
     */
    data class Coordinates(
        val __typename: String = "GeometryPoint",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the GraphCoordinates fields into the same object.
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
             * Reads __typename, then the coordinates fragment from the same reader; both are
             * required once the coordinates object exists.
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
             * Builds Coordinates.Fragments from the given reader without reading anything itself.
             */
            class CoordinatesFragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Coordinates.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Coordinates.Fragments =
                  GetDeactivatedPropertyQuery.Coordinates.Fragments(responseReader)
            }

            /**
             * Stateless mapper that passes the reader straight to the Coordinates constructor.
             */
            class CoordinatesMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Coordinates> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Coordinates =
                  GetDeactivatedPropertyQuery.Coordinates(responseReader)
            }
        }

        /**
         * An objectReader for type Coordinates
         */
        object ReadCoordinates : (ResponseReader) -> GetDeactivatedPropertyQuery.Coordinates {
          /**
           * Delegates to Coordinates.invoke so it can be passed as a reader function.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.Coordinates =
              GetDeactivatedPropertyQuery.Coordinates.invoke(reader)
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
                 * Reads the GraphCoordinates fields from this object; a null result throws.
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
     * Listing's coordinates type, parallel to Coordinates, which AsDeactivatedPropertyListing
     * uses.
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
             * Same parse as Coordinates.invoke: the required __typename, then the required
             * fragment.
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
             * Yields Coordinates1.Fragments typed as Any, so callers cast before use.
             */
            class Coordinates1FragmentsMapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = Coordinates1.Fragments.invoke(reader)
            }

            /**
             * Returns Any, so callers must cast the result to Coordinates1.
             */
            class Coordinates1Mapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = Coordinates1.invoke(reader)
            }
        }

        /**
         * Passes the whole reader to the Coordinates1 constructor and reads no field itself.
         */
        object ListingCoordinatesReader : Function1<ResponseReader, Coordinates1> {
          /**
           * Coordinates1(reader) resolves to the companion's operator invoke, because no
           * constructor takes a ResponseReader. The other readers whose names start with Listing
           * work the same way.
           */
          override operator fun invoke(reader: ResponseReader): Coordinates1 = Coordinates1(reader)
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
                 * Reads the GraphCoordinates fields from this object, and !! makes them required.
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
     * Housing form of a removed listing. The field is required there, so
     * AsDeactivatedPropertyListing.invoke throws when it is null.
     */
    data class HousingForm(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the GraphHousingForm fields into the same object.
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
             * Reads __typename and the GraphHousingForm fragment from one reader; both are
             * required.
             */
            operator fun invoke(reader: ResponseReader): HousingForm = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                HousingForm(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<HousingForm> = ResponseFieldMapper.invoke {
                HousingForm(it)
            }

            /**
             * Returns HousingForm.Fragments as Any, and the caller owns the cast.
             */
            class HousingFormFragmentsMapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = HousingForm.Fragments.invoke(reader)
            }

            /**
             * Typed as Any to fit ResponseFieldMapper<Any>, so cast to HousingForm.
             */
            class HousingFormMapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = HousingForm.invoke(reader)
            }
        }

        /**
         * An objectReader for type HousingForm
         */
        object ReadHousingForm : (ResponseReader) -> GetDeactivatedPropertyQuery.HousingForm {
          /**
           * Delegates to HousingForm.invoke so it can be passed as a reader function.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.HousingForm =
              GetDeactivatedPropertyQuery.HousingForm.invoke(reader)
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
                 * No type condition on the entry; the fragment is always read and must not be
                 * null.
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
     * Listing's housing form type, required on Listing as well.
     */
    data class HousingForm1(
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
             * Same parse as HousingForm.invoke, for the Listing side of the reply.
             */
            operator fun invoke(reader: ResponseReader): HousingForm1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                HousingForm1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<HousingForm1> = ResponseFieldMapper.invoke {
                HousingForm1(it)
            }

            /**
             * Returns HousingForm1.Fragments as Any, so cast before accessing fields.
             */
            class HousingForm1FragmentsMapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = HousingForm1.Fragments.invoke(reader)
            }

            /**
             * Callers receive Any and must cast to HousingForm1 themselves.
             */
            class HousingForm1Mapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = HousingForm1.invoke(reader)
            }
        }

        /**
         * Passes the whole reader to the HousingForm1 constructor and reads no field itself.
         */
        object ListingHousingFormReader : Function1<ResponseReader, HousingForm1> {
          /**
           * Listing.invoke reads entry 16 with this object and then forces the result non-null.
           */
          override operator fun invoke(reader: ResponseReader): HousingForm1 = HousingForm1(reader)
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
                 * Reads the GraphHousingForm fields from this object, and !! makes the fragment
                 * required.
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
     * One label of a removed listing; the label content comes from GraphLabel.
     */
    data class Label(
        val __typename: String = "Label",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the GraphLabel fields into the same object.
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
             * Reads the required __typename and the required GraphLabel fragment from the
             * element's reader.
             */
            operator fun invoke(reader: ResponseReader): Label = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Label(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Label> = ResponseFieldMapper.invoke {
                Label(it)
            }

            /**
             * Label.Fragments comes back as Any, so cast at the call site.
             */
            class LabelFragmentsMapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = Label.Fragments.invoke(reader)
            }

            /**
             * Any return type means a wrong cast fails only at runtime.
             */
            class LabelMapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = Label.invoke(reader)
            }
        }

        /**
         * An objectReader for type Label
         */
        object ReadLabelList : (ResponseReader.ListItemReader) -> GetDeactivatedPropertyQuery.Label {
          /**
           * Each list element is read as a nested object, and Label.invoke parses its fields from that
           * object's reader.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedPropertyQuery.Label = reader.readObject<GetDeactivatedPropertyQuery.Label> {
            GetDeactivatedPropertyQuery.Label.invoke(it)
          }
        }

        /**
         * An objectWriter for type Label
         */
        internal object WriteLabelList :
                (List<GetDeactivatedPropertyQuery.Label>?, ResponseWriter.ListItemWriter) -> Unit {
          /**
           * A null list writes no items at all; each Label is written as an object through its own
           * marshaller, in list order.
           */
          override fun invoke(list: List<GetDeactivatedPropertyQuery.Label>?,
              listItemWriter: ResponseWriter.ListItemWriter): Unit {
            list?.forEach { item: GetDeactivatedPropertyQuery.Label ->
              listItemWriter.writeObject(item.marshaller())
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // No type condition; each label's GraphLabel fields are read, and a null
                    // result throws.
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
     * Label type used by Listing.labels, where the list and every entry are required.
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
             * Same parse as Label.invoke, reached through ListingLabelReader for each list
             * element.
             */
            operator fun invoke(reader: ResponseReader): Label1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Label1(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Label1> = ResponseFieldMapper.invoke {
                Label1(it)
            }

            /**
             * Label1.Fragments is typed as Any, so a wrong cast fails at runtime.
             */
            class Label1FragmentsMapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = Label1.Fragments.invoke(reader)
            }

            /**
             * Callers get Any back and must cast it to Label1.
             */
            class Label1Mapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = Label1.invoke(reader)
            }

            /**
             * A null list writes no items. Elements are non-null, so each is marshalled without a check.
             */
            internal object ListingLabelListWriter : Function2<List<Label1>?, ListItemWriter, Unit> {
              override operator fun invoke(list: List<Label1>?, listItemWriter: ListItemWriter) {
                if (list != null) {
                  for (value in list) {
                    listItemWriter.writeObject(value.marshaller())
                  }
                }
              }
            }
        }

        /**
         * Reads one list element: opens it as an object, then reads a Label1 from it.
         */
        object ListingLabelListReader : Function1<ResponseReader.ListItemReader, Label1> {
          override operator fun invoke(reader: ResponseReader.ListItemReader): Label1 = reader.readObject {
              ListingLabelReader(it)
            }
        }

        /**
         * Passes the whole reader to the Label1 constructor. ListingLabelListReader also uses it.
         */
        object ListingLabelReader : Function1<ResponseReader, Label1> {
          override operator fun invoke(reader: ResponseReader): Label1 = Label1(reader)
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

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Reads the GraphLabel fields from the element's object, and !! makes them
                    // required.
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
     * A listing similar to a removed one, carried as the GraphPropertyListingMedium fragment;
     * __typename defaults to PropertyListing.
     */
    data class SimilarListing(
        val __typename: String = "PropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the GraphPropertyListingMedium fields into the same object.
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
             * Reads __typename and the medium listing fragment; both are required for each
             * non-null entry.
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
             * Builds SimilarListing.Fragments by passing the reader to SimilarListing.Fragments.invoke.
             */
            class SimilarListingFragmentsMapper : ResponseFieldMapper<SimilarListing.Fragments> {
              override fun map(responseReader: ResponseReader): SimilarListing.Fragments =
                  SimilarListing.Fragments.invoke(responseReader)
            }

            /**
             * Field mapper that builds a SimilarListing by passing the reader to SimilarListing.invoke.
             */
            class SimilarListingMapper : ResponseFieldMapper<SimilarListing> {
              override fun map(responseReader: ResponseReader): SimilarListing =
                  SimilarListing.invoke(responseReader)
            }
        }

        /**
         * An objectReader for type SimilarListing
         */
        object ReadSimilarListingList : (ResponseReader.ListItemReader) -> GetDeactivatedPropertyQuery.SimilarListing {
          /**
           * Called once per list element; each element is read as a nested object before SimilarListing
           * parses it.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedPropertyQuery.SimilarListing =
              reader.readObject<GetDeactivatedPropertyQuery.SimilarListing> { GetDeactivatedPropertyQuery.SimilarListing.invoke(it) }
        }

        /**
         * AsDeactivatedPropertyListing.marshaller uses this writer for entry 8. The element type
         * is nullable to match the similarListings property.
         */
        internal object SimilarListingsListWriter :
            Function2<List<GetDeactivatedPropertyQuery.SimilarListing?>?, ResponseWriter.ListItemWriter, Unit> {
          override fun invoke(
            value: List<GetDeactivatedPropertyQuery.SimilarListing?>?,
            listItemWriter: ResponseWriter.ListItemWriter
          ) {
            // A null list writes no items, but a null entry still writes a null object and keeps its
            // position.
            value?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller())
            }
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
                 * Reads GraphPropertyListingMedium from the element's object; a null result
                 * throws.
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
     * Listing's similar-listing type, kept apart from SimilarListing, which the removed-listing
     * part uses.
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
             * Same parse as SimilarListing.invoke; ListingSimilarListingReader calls it for each
             * element that is not null.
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
             * A null list writes no items. A null element is written as a null object rather than skipped.
             */
            internal object ListingSimilarListingListWriter : Function2<List<SimilarListing1?>?, ListItemWriter,
                Unit> {
              override operator fun invoke(list: List<SimilarListing1?>?, listItemWriter: ListItemWriter) {
                if (list != null) {
                  for (value in list) {
                    listItemWriter.writeObject(value?.marshaller())
                  }
                }
              }
            }

            /**
             * Reads the fragment data of SimilarListing1. It holds no state, so one instance can be reused.
             */
            class SimilarListing1FragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SimilarListing1.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SimilarListing1.Fragments = GetDeactivatedPropertyQuery.SimilarListing1.Fragments.invoke(responseReader)
            }

            /**
             * Adapts SimilarListing1.invoke to ResponseFieldMapper; all parsing rules live in that invoke.
             */
            class SimilarListing1Mapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SimilarListing1> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SimilarListing1 = GetDeactivatedPropertyQuery.SimilarListing1.invoke(responseReader)
            }
        }

        /**
         * Reads one list element: opens it as an object, then ListingSimilarListingReader builds the
         * SimilarListing1.
         */
        object ListingSimilarListingListReader : Function1<ResponseReader.ListItemReader, SimilarListing1> {
          override operator fun invoke(reader: ResponseReader.ListItemReader): SimilarListing1 = reader.readObject {
              ListingSimilarListingReader(it)
            }
        }

        /**
         * Passes the whole reader to the SimilarListing1 constructor. ListingSimilarListingListReader also
         * uses it.
         */
        object ListingSimilarListingReader : Function1<ResponseReader, SimilarListing1> {
          override operator fun invoke(reader: ResponseReader): SimilarListing1 = SimilarListing1(reader)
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
                 * Reads the medium listing fragment from the element's object, and !! makes it
                 * required.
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
     * A sold listing similar to a removed one. Its content comes from GraphSoldPropertyListing,
     * and __typename defaults to SoldPropertyListing. How many entries appear depends on the limit
     * argument in the document.
     */
    data class SimilarSoldListing(
        val __typename: String = "SoldPropertyListing",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the GraphSoldPropertyListing fields into the same object.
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
             * Reads __typename and the sold listing fragment; both are required for each entry
             * that is not null.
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
             * Fragment data of SimilarSoldListing. It delegates wholly to Fragments.invoke and keeps nothing
             * between calls.
             */
            class SimilarSoldListingFragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SimilarSoldListing.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SimilarSoldListing.Fragments = GetDeactivatedPropertyQuery.SimilarSoldListing.Fragments.invoke(responseReader)
            }

            /**
             * Stateless adapter. All field reading happens in SimilarSoldListing.invoke, so change parsing
             * there.
             */
            class SimilarSoldListingMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SimilarSoldListing> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SimilarSoldListing = GetDeactivatedPropertyQuery.SimilarSoldListing.invoke(responseReader)
            }
        }

        /**
         * An objectReader for type SimilarSoldListing
         */
        object ReadSimilarSoldListingList : (ResponseReader.ListItemReader) -> GetDeactivatedPropertyQuery.SimilarSoldListing {
          /**
           * Called once per list element; each element is read as a nested object that
           * SimilarSoldListing.invoke then parses.
           */
          override fun invoke(reader: ResponseReader.ListItemReader): GetDeactivatedPropertyQuery.SimilarSoldListing =
              reader.readObject<GetDeactivatedPropertyQuery.SimilarSoldListing> { GetDeactivatedPropertyQuery.SimilarSoldListing.invoke(it) }
        }

        /**
         * AsDeactivatedPropertyListing.marshaller uses this writer for entry 9. The element type
         * is nullable to match the property.
         */
        internal object SimilarSoldListingsListWriter :
            Function2<List<GetDeactivatedPropertyQuery.SimilarSoldListing?>?, ResponseWriter.ListItemWriter, Unit> {
          override fun invoke(
            value: List<GetDeactivatedPropertyQuery.SimilarSoldListing?>?,
            listItemWriter: ResponseWriter.ListItemWriter
          ) {
            // A null list writes no items, but a null entry still writes a null object and keeps its
            // position.
            value?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller())
            }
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
                 * Reads GraphSoldPropertyListing from the element's object; a null result throws.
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
     * Listing's similar-sold type, separate from SimilarSoldListing but filled from the same
     * fragment.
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
             * Same parse as SimilarSoldListing.invoke; ListingSimilarSoldListingReader calls it
             * for each element.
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
             * A null list writes no items. A null element goes out as a null object, so it is never dropped.
             */
            internal object ListingSimilarSoldListingListWriter : Function2<List<SimilarSoldListing1?>?,
                ListItemWriter, Unit> {
              override operator fun invoke(list: List<SimilarSoldListing1?>?, listItemWriter: ListItemWriter) {
                if (list != null) {
                  for (value in list) {
                    listItemWriter.writeObject(value?.marshaller())
                  }
                }
              }
            }

            /**
             * Fragment data of SimilarSoldListing1. It delegates fully, so Fragments.invoke decides how
             * missing fields are handled.
             */
            class SimilarSoldListing1FragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SimilarSoldListing1.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SimilarSoldListing1.Fragments = GetDeactivatedPropertyQuery.SimilarSoldListing1.Fragments.invoke(responseReader)
            }

            /**
             * Same shape as SimilarSoldListingMapper, but for the separate SimilarSoldListing1 type; parsing
             * lives in its invoke.
             */
            class SimilarSoldListing1Mapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SimilarSoldListing1> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SimilarSoldListing1 = GetDeactivatedPropertyQuery.SimilarSoldListing1.invoke(responseReader)
            }
        }

        /**
         * Reads one list element: opens it as an object, then ListingSimilarSoldListingReader builds the
         * SimilarSoldListing1.
         */
        object ListingSimilarSoldListingListReader : Function1<ResponseReader.ListItemReader,
            SimilarSoldListing1> {
          /**
           * readObject gives a reader scoped to one list element. A null element never reaches the
           * block, so the list keeps it as null.
           */
          override operator fun invoke(reader: ResponseReader.ListItemReader): SimilarSoldListing1 =
              reader.readObject {
              ListingSimilarSoldListingReader(it)
            }
        }

        /**
         * Passes the whole reader to the SimilarSoldListing1 constructor.
         * ListingSimilarSoldListingListReader also uses it.
         */
        object ListingSimilarSoldListingReader : Function1<ResponseReader, SimilarSoldListing1> {
          override operator fun invoke(reader: ResponseReader): SimilarSoldListing1 = SimilarSoldListing1(reader)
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
                 * Reads the sold listing fragment from the element's object, and !! makes it
                 * required.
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
     * Municipality of a removed listing. Unlike the money and broker types it has no fragment: the
     * document selects the required fullName directly.
     */
    data class Municipality(
        val __typename: String = "Location",
        val fullName: String
    ) {
        /**
         * Writes both fields under entries 0 and 1. fullName is non-null, so it always has a
         * value.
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
             * A null fullName throws. The municipality object as a whole may still be null on the
             * listing, and then this method is not reached.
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
             * Field mapper that builds a Municipality by passing the reader to Municipality.invoke.
             */
            class MunicipalityMapper : ResponseFieldMapper<Municipality> {
              override fun map(responseReader: ResponseReader): Municipality =
                  Municipality.invoke(responseReader)
            }
        }

        /**
         * An objectReader for type Municipality
         */
        object ReadMunicipality : (ResponseReader) -> GetDeactivatedPropertyQuery.Municipality {
          /**
           * Delegates to Municipality.invoke so it can be passed as a reader function.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.Municipality =
              GetDeactivatedPropertyQuery.Municipality.invoke(reader)
        }
    }

    /**
     * Tenure of a removed listing, holding only its name; both fields are required.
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
             * Reads __typename and name, and if either is null it throws. tenure is required on
             * both listing types, so a missing name fails the whole parse.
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
             * Stateless adapter for Tenure. Parsing and null handling live in Tenure.invoke.
             */
            class TenureMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Tenure> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Tenure = GetDeactivatedPropertyQuery.Tenure.invoke(responseReader)
            }
        }

        /**
         * An objectReader for type Tenure
         */
        object ReadTenure : (ResponseReader) -> GetDeactivatedPropertyQuery.Tenure {
          /**
           * Delegates to Tenure.invoke so it can be passed as a reader function.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.Tenure =
              GetDeactivatedPropertyQuery.Tenure.invoke(reader)
        }
    }

    /**
     * Listing's municipality type. It has the same two required fields as Municipality but is a
     * separate class.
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
             * Same parse as Municipality.invoke, for the Listing side of the reply.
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
             * Field mapper that builds a Municipality1 by passing the reader to Municipality1.invoke.
             */
            class Municipality1Mapper : ResponseFieldMapper<Municipality1> {
              override fun map(responseReader: ResponseReader): Municipality1 =
                  Municipality1.invoke(responseReader)
            }
        }

        /**
         * Passes the whole reader to the Municipality1 constructor and reads no field itself.
         */
        object ListingMunicipalityReader : Function1<ResponseReader, Municipality1> {
          /**
           * Listing.invoke reads entry 18, municipality, with this object.
           */
          override operator fun invoke(reader: ResponseReader): Municipality1 = Municipality1(reader)
        }
    }

    /**
     * Listing's tenure type, separate from Tenure, with the same required name.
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
             * Same parse as Tenure.invoke. Listing forces the result non-null as well.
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
             * Tenure1 is a distinct type from Tenure, so it needs its own mapper.
             */
            class Tenure1Mapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.Tenure1> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.Tenure1 = GetDeactivatedPropertyQuery.Tenure1.invoke(responseReader)
            }
        }

        /**
         * Passes the whole reader to the Tenure1 constructor and reads no field itself.
         */
        object ListingTenureReader : Function1<ResponseReader, Tenure1> {
          /**
           * Listing.invoke reads entry 21 with this object and then applies !!.
           */
          override operator fun invoke(reader: ResponseReader): Tenure1 = Tenure1(reader)
        }
    }

    /**
     * Fee of a removed listing as a Money value through GraphMoney. The field is optional on the
     * listing, but once the object is present its fragment is required.
     */
    data class Fee(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the GraphMoney fields into the same object.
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
             * Reads __typename and the money fragment from one reader; both are required.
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
             * Reads Fee.Fragments but exposes it as Any, so a cast is required.
             */
            class FeeFragmentsMapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = Fee.Fragments.invoke(reader)
            }

            /**
             * Result is Any, so callers must cast it back to Fee.
             */
            class FeeMapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = Fee.invoke(reader)
            }
        }

        /**
         * An objectReader for type Fee
         */
        object ReadFee : (ResponseReader) -> GetDeactivatedPropertyQuery.Fee {
          /**
           * Delegates to Fee.invoke so it can be passed as a reader function.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.Fee =
              GetDeactivatedPropertyQuery.Fee.invoke(reader)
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
                 * Reads the GraphMoney fields from this object, and !! rejects a null fragment.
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
     * Running costs of a removed listing, read through GraphMoney like Fee and the asking price.
     */
    data class RunningCosts(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Flattens __typename and the GraphMoney fields into one object.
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
             * Both reads are required once the runningCosts object exists; a null runningCosts
             * field is handled earlier by readObject.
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
             * Builds RunningCosts.Fragments by passing the reader to RunningCosts.Fragments.invoke.
             */
            class RunningCostsFragmentsMapper : ResponseFieldMapper<RunningCosts.Fragments> {
              override fun map(responseReader: ResponseReader): RunningCosts.Fragments =
                  RunningCosts.Fragments.invoke(responseReader)
            }

            /**
             * Field mapper that builds a RunningCosts by passing the reader to RunningCosts.invoke.
             */
            class RunningCostsMapper : ResponseFieldMapper<RunningCosts> {
              override fun map(responseReader: ResponseReader): RunningCosts =
                  RunningCosts.invoke(responseReader)
            }
        }

        /**
         * An objectReader for type RunningCosts
         */
        object ReadRunningCosts : (ResponseReader) -> GetDeactivatedPropertyQuery.RunningCosts {
          /**
           * Delegates to RunningCosts.invoke so it can be passed as a reader function.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.RunningCosts =
              GetDeactivatedPropertyQuery.RunningCosts.invoke(reader)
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
                 * The fragment has no type condition and is forced non-null.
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
     * Price per square metre of a removed listing, as a GraphMoney value.
     */
    data class SquareMeterPrice(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the GraphMoney fields into the same object.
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
             * Reads __typename and the money fragment; both are required.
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
             * Fragment data of SquareMeterPrice. This class adds nothing beyond calling Fragments.invoke.
             */
            class SquareMeterPriceFragmentsMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SquareMeterPrice.Fragments> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SquareMeterPrice.Fragments = GetDeactivatedPropertyQuery.SquareMeterPrice.Fragments.invoke(responseReader)
            }

            /**
             * Delegates to SquareMeterPrice.invoke. It holds no state, so instances can be shared across
             * responses.
             */
            class SquareMeterPriceMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SquareMeterPrice> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SquareMeterPrice = GetDeactivatedPropertyQuery.SquareMeterPrice.invoke(responseReader)
            }
        }

        /**
         * An objectReader for type SquareMeterPrice
         */
        object ReadSquareMeterPrice : (ResponseReader) -> GetDeactivatedPropertyQuery.SquareMeterPrice {
          /**
           * Delegates to SquareMeterPrice.invoke so this object can be passed as a reader function.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.SquareMeterPrice =
              GetDeactivatedPropertyQuery.SquareMeterPrice.invoke(reader)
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
                 * Reads the GraphMoney fields from this object; a null result throws.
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
     * Link from a removed listing to its sold listing. It holds only __typename and id and has no
     * fragment.
     */
    data class SoldListing(
        val __typename: String = "SoldPropertyListing",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast holds because entry 1 was built with forCustomType, so id is written
            // through the CustomType.ID adapter.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomType.ID, conditions = null)
            )

            operator fun invoke(reader: ResponseReader): SoldListing = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // id is read through the CustomType.ID adapter and is required, so a sold listing
                // without an id fails to parse.
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                SoldListing(__typename = __typename, id = id)
            }

            fun Mapper(): ResponseFieldMapper<SoldListing> = ResponseFieldMapper.invoke {
                SoldListing(it)
            }

            /**
             * Stateless. All reading of SoldListing fields happens in SoldListing.invoke.
             */
            class SoldListingMapper : ResponseFieldMapper<GetDeactivatedPropertyQuery.SoldListing> {
              override fun map(responseReader: ResponseReader): GetDeactivatedPropertyQuery.SoldListing = GetDeactivatedPropertyQuery.SoldListing.invoke(responseReader)
            }
        }

        /**
         * An objectReader for type SoldListing
         */
        object ReadSoldListing : (ResponseReader) -> GetDeactivatedPropertyQuery.SoldListing {
          /**
           * Delegates to SoldListing.invoke so it can be passed as a reader function.
           */
          override fun invoke(reader: ResponseReader): GetDeactivatedPropertyQuery.SoldListing =
              GetDeactivatedPropertyQuery.SoldListing.invoke(reader)
        }
    }

    /**
     * Root of the reply. listing is null when the reply holds no listing for the id, and then none
     * of the nested types are read.
     */
    data class Data(
        val listing: Listing?
    ) : Operation.Data {
        /**
         * Writes listing under entry 0; a null listing is recorded as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], listing?.marshaller())
        }

        companion object {
            /**
             * The single entry binds the field's id argument to the variable named id, which is
             * why valueMap and VariablesMarshaller use that key.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(responseName = "listing", fieldName = "listing", arguments = mapOf<String, Any>(
                            "id" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "id")), optional = true, conditions = null)
            )

            /**
             * Reads only the listing field and leaves everything else to ListingReader.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val listing = readObject<Listing>(RESPONSE_FIELDS[0], Listing.ListingReader)
                Data(listing = listing)
            }

            /**
             * Builds the same result as the query's responseFieldMapper, which also calls
             * Data(it).
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data(it)
            }

            /**
             * Result is typed as Any, so cast to Data at the call site.
             */
            class DataMapper: ResponseFieldMapper<Any> {
              override fun map(reader: ResponseReader): Any = Data.invoke(reader)
            }
        }
    }

    /**
     * Holds the operation text, its id and its name. QUERY_DOCUMENT declares $id: ID! and
     * $similarSoldPropertiesLimit: Int!, and it uses the limit twice: on the listing and inside
     * the DeactivatedPropertyListing part. ${'$'} puts a literal dollar sign into the Kotlin
     * template, trimMargin drops everything up to each | and QueryDocumentMinifier then compacts
     * the text. A field added to the document needs a matching RESPONSE_FIELDS entry, data class
     * property, invoke read and marshaller write; otherwise it is requested but never read.
     */
    companion object {
        /**
         * Every fragment spread in the operation has its definition appended, each taken from the
         * fragment class itself.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetDeactivatedProperty(${'$'}id: ID!, ${'$'}similarSoldPropertiesLimit: Int!) {
          |  listing(id: ${'$'}id) {
          |    __typename
          |    id
          |    area
          |    formattedLandArea
          |    isProject
          |    isUpcoming
          |    legacyConstructionYear
          |    listingTorlenorUrl
          |    livingArea
          |    numberOfRooms
          |    streetAddress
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
          |    housingForm {
          |      __typename
          |      ...GraphHousingForm
          |    }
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
          |    similarSoldListings(limit: ${'$'}similarSoldPropertiesLimit) {
          |      __typename
          |      ...GraphSoldPropertyListing
          |    }
          |    tenure {
          |      __typename
          |      name
          |    }
          |    ... on DeactivatedPropertyListing {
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
          |      housingForm {
          |        __typename
          |        ...GraphHousingForm
          |      }
          |      labels {
          |        __typename
          |        ...GraphLabel
          |      }
          |      municipality {
          |        __typename
          |        fullName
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
          |      fee {
          |        __typename
          |        ...GraphMoney
          |      }
          |      isSaved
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
          |      supplementalArea
          |    }
          |  }
          |}
          |${GraphMoney.FRAGMENT_DEFINITION}
          |${GraphBroker.FRAGMENT_DEFINITION}
          |${GraphBrokerAward.FRAGMENT_DEFINITION}
          |${GraphBrokerAgency.FRAGMENT_DEFINITION}
          |${GraphCoordinates.FRAGMENT_DEFINITION}
          |${GraphHousingForm.FRAGMENT_DEFINITION}
          |${GraphLabel.FRAGMENT_DEFINITION}
          |${GraphPropertyListingMedium.FRAGMENT_DEFINITION}
          |${GraphImageLarge.FRAGMENT_DEFINITION}
          |${GraphSoldPropertyListing.FRAGMENT_DEFINITION}
          """.trimMargin()
        )

        /**
         * SHA-256 of the operation text above; changes with it.
         */
        const val OPERATION_ID: String =
            "71a87c58186cbb6ef9f54dae2e66cd8c840fe4f076d1cd864384ce1aff204e3c"

        /**
         * One shared object; its name() must equal the operation name GetDeactivatedProperty
         * declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetDeactivatedProperty"
        }
    }

    /**
     * Writes the request variables when variables().marshaller() is used. It reads the two
     * properties of the given query at the moment marshal runs.
     */
    class VariablesMarshaller(
      val query: GetDeactivatedPropertyQuery
    ) : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Keys must match the variable names the query declares. id is written through the adapter
        // registered for CustomType.ID.
        writer.writeCustom("id", CustomType.ID, query.query)
        // The limit goes out as a plain Int with no range check, so 0 or a negative value is sent
        // unchanged.
        writer.writeInt("similarSoldPropertiesLimit", query.similarSoldListingsLimit)
      }
    }
}
