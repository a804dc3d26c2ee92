/*
 * Describes one GraphQL query that fetches a single sold property listing by id, and turns the
 * JSON response into nested immutable Kotlin values. The query object carries the id variable and
 * the query text, and builds the request body through OperationRequestBodyComposer. On the way
 * back, SimpleOperationResponseParser drives responseFieldMapper, which builds Data, then
 * SoldListing, then each nested wrapper in turn, all from the same ResponseReader. Wrappers such
 * as Fee or Broker read __typename themselves and hand the same reader to their Fragments, which
 * reads a shared fragment type. In every class the RESPONSE_FIELDS array, the invoke reader, the
 * marshaller and the query text must list the same fields in the same order.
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
import se.torlenor.android.apollo.fragment.GraphAmenity
import se.torlenor.android.apollo.fragment.GraphBroker
import se.torlenor.android.apollo.fragment.GraphBrokerAgency
import se.torlenor.android.apollo.fragment.GraphCoordinates
import se.torlenor.android.apollo.fragment.GraphHousingForm
import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.GetSoldPropertyQuery.AskingPrice
import se.torlenor.android.apollo.GetSoldPropertyQuery.BrokerAgency
import se.torlenor.android.apollo.GetSoldPropertyQuery.Broker
import se.torlenor.android.apollo.GetSoldPropertyQuery.Coordinates
import se.torlenor.android.apollo.GetSoldPropertyQuery.Fee
import se.torlenor.android.apollo.GetSoldPropertyQuery.HousingForm
import se.torlenor.android.apollo.GetSoldPropertyQuery.Municipality
import se.torlenor.android.apollo.GetSoldPropertyQuery.PriceChange
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import se.torlenor.android.apollo.GetSoldPropertyQuery.RelevantAmenity
import se.torlenor.android.apollo.GetSoldPropertyQuery.RunningCosts.Fragments
import se.torlenor.android.apollo.GetSoldPropertyQuery.RunningCosts
import se.torlenor.android.apollo.GetSoldPropertyQuery.SoldListing
import se.torlenor.android.apollo.GetSoldPropertyQuery.Tenure

/**
 * Operation for a single id. Because it is a data class, two instances with equal ids compare
 * equal. The query type and the data type are both Data, so no wrapping step is needed.
 */
data class GetSoldPropertyQuery(
    val id: String
) : Query<GetSoldPropertyQuery.Data, GetSoldPropertyQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Returns a new map with the single key "id". For example, id "42" gives {"id" to "42"}.
        // The key has to match $id in QUERY_DOCUMENT and the variableName in Data's soldListing
        // arguments, or the argument will not line up with this value.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["id"] = this@GetSoldPropertyQuery.id
        }

        // Writes id through the CustomType.ID scalar. Because of this, the ScalarTypeAdapters
        // passed to composeRequestBody decide how the id is encoded, rather than it always being
        // written as a plain string.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("id", CustomType.ID, this@GetSoldPropertyQuery.id)
        }
    }

    /**
     * Returns the fixed OPERATION_ID constant. The request composer can use it when
     * autoPersistQueries is true, so it must change whenever QUERY_DOCUMENT changes.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns its input unchanged, because this operation uses Data as both the response data type
     * and the wrapped type.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Uses ScalarTypeAdapters.DEFAULT. Callers that register adapters for the ID, WEBURL or
     * DATETIME scalars should call the two-argument overload instead.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload ends up here. The parser reads the JSON from source and calls
     * responseFieldMapper on this operation to build Data, applying the given scalar adapters to
     * the custom-type fields.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, operation = this, scalarTypeAdapters =
            scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource path. This means
     * both input forms follow exactly the same parsing rules.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(source = Buffer().write(byteString), scalarTypeAdapters =
            scalarTypeAdapters)

    /**
     * Defaults to sending the full query text without automatic persisted-query handling:
     * autoPersistQueries is false and withQueryDocument is true.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * The only overload that lets the caller choose whether the document is sent and whether
     * persisted-query mode is used. The other two overloads fix these flags to false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Root of the read path. The parser passes the reader for the top-level data object, and
     * Data(it) reads the soldListing field from it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * One sold listing. The only required values are __typename, id and relevantAmenities;
     * everything else may be null when the response omits it or returns null. The __typename
     * default applies only when building the object by hand, because invoke always passes the
     * value it read.
     */
    data class SoldListing(
        val __typename: String = "SoldPropertyListing",
        val id: String,
        val area: String?,
        val askingPrice: AskingPrice?,
        val broker: Broker?,
        val brokerAgency: BrokerAgency?,
        val coordinates: Coordinates?,
        val fee: Fee?,
        val formattedFloor: String?,
        val formattedLandArea: String?,
        val formattedPriceChangePercentageWithSign: String?,
        val torlenorUrl: String?,
        val housingCooperative: String?,
        val housingForm: HousingForm?,
        val legacyConstructionYear: String?,
        val listingId: String?,
        val livingArea: Double?,
        val municipality: Municipality?,
        val numberOfRooms: Double?,
        val priceChange: PriceChange?,
        val relevantAmenities: List<RelevantAmenity>,
        val runningCosts: RunningCosts?,
        val sellingPrice: SellingPrice?,
        val soldAt: Double?,
        val squareMeterSellingPrice: SquareMeterSellingPrice?,
        val streetAddress: String?,
        val supplementalArea: Double?,
        val tenure: Tenure?
    ) {
        /**
         * Writes the fields back out in the same index order that invoke reads them. A null nested
         * object is passed through ?. as a null marshaller, so for example a listing without a
         * broker writes broker as null instead of failing.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast works because index 1 was built with forCustomType. Moving or retyping an
            // entry in RESPONSE_FIELDS without updating this line would throw a ClassCastException
            // at runtime.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], area)
            writer.writeObject(RESPONSE_FIELDS[3], askingPrice?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], broker?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], brokerAgency?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], coordinates?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[7], fee?.marshaller())
            writer.writeString(RESPONSE_FIELDS[8], formattedFloor)
            writer.writeString(RESPONSE_FIELDS[9], formattedLandArea)
            writer.writeString(RESPONSE_FIELDS[10], formattedPriceChangePercentageWithSign)
            // Index 11 is declared with the WEBURL scalar, so this value goes through that custom
            // type rather than writeString, even though it is held as a String.
            writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, torlenorUrl)
            writer.writeString(RESPONSE_FIELDS[12], housingCooperative)
            writer.writeObject(RESPONSE_FIELDS[13], housingForm?.marshaller())
            writer.writeString(RESPONSE_FIELDS[14], legacyConstructionYear)
            writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, listingId)
            writer.writeDouble(RESPONSE_FIELDS[16], livingArea)
            writer.writeObject(RESPONSE_FIELDS[17], municipality?.marshaller())
            writer.writeDouble(RESPONSE_FIELDS[18], numberOfRooms)
            writer.writeObject(RESPONSE_FIELDS[19], priceChange?.marshaller())
            // relevantAmenities is non-null, so the list itself is always written. Each item is
            // written as its own object through RelevantAmenity.marshaller. An empty list writes
            // an empty array.
            writer.writeList(RESPONSE_FIELDS[20], relevantAmenities) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[21], runningCosts?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[22], sellingPrice?.marshaller())
            // soldAt is held as a Double but declared with the DATETIME scalar at index 23. The
            // adapters used when writing decide how that number is encoded.
            writer.writeCustom(RESPONSE_FIELDS[23] as ResponseField.CustomTypeField, soldAt)
            writer.writeObject(RESPONSE_FIELDS[24], squareMeterSellingPrice?.marshaller())
            writer.writeString(RESPONSE_FIELDS[25], streetAddress)
            writer.writeDouble(RESPONSE_FIELDS[26], supplementalArea)
            writer.writeObject(RESPONSE_FIELDS[27], tenure?.marshaller())
        }

        companion object {
            /**
             * There are 28 entries, indexes 0 to 27, and each index is shared by the reader and
             * the marshaller. The optional flags match the Kotlin nullability: only __typename, id
             * and relevantAmenities are declared non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null,
                    optional = false, scalarType = CustomType.ID, conditions = null),
                ResponseField.forString(responseName = "area", fieldName = "area", arguments = null, optional
                        = true, conditions = null),
                ResponseField.forObject(responseName = "askingPrice", fieldName = "askingPrice", arguments = null,
                    optional = true, conditions = null),
                ResponseField.forObject(responseName = "broker", fieldName = "broker", arguments = null,
                    optional = true, conditions = null),
                ResponseField.forObject(responseName = "brokerAgency", fieldName = "brokerAgency", arguments = null,
                    optional = true, conditions = null),
                ResponseField.forObject(responseName = "coordinates", fieldName = "coordinates", arguments = null,
                    optional = true, conditions = null),
                ResponseField.forObject(responseName = "fee", fieldName = "fee", arguments = null, optional =
                        true, conditions = null),
                ResponseField.forString(responseName = "formattedFloor", fieldName = "formattedFloor", arguments = null,
                    optional = true, conditions = null),
                ResponseField.forString(responseName = "formattedLandArea", fieldName = "formattedLandArea", arguments =
                        null, optional = true, conditions = null),
                ResponseField.forString(responseName = "formattedPriceChangePercentageWithSign", fieldName =
                        "formattedPriceChangePercentageWithSign", arguments = null, optional = true, conditions = null),
                ResponseField.forCustomType(responseName = "torlenorUrl", fieldName = "torlenorUrl", arguments =
                        null, optional = true, scalarType = CustomType.WEBURL, conditions = null),
                ResponseField.forString(responseName = "housingCooperative", fieldName = "housingCooperative", arguments
                = null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "housingForm", fieldName = "housingForm", arguments = null,
                    optional = true, conditions = null),
                ResponseField.forString(responseName = "legacyConstructionYear", fieldName =
                        "legacyConstructionYear", arguments = null, optional = true, conditions = null),
                ResponseField.forCustomType(responseName = "listingId", fieldName = "listingId", arguments =
                        null, optional = true, scalarType = CustomType.ID, conditions = null),
                ResponseField.forDouble(responseName = "livingArea", fieldName = "livingArea", arguments = null,
                    optional = true, conditions = null),
                ResponseField.forObject(responseName = "municipality", fieldName = "municipality", arguments = null,
                    optional = true, conditions = null),
                ResponseField.forDouble(responseName = "numberOfRooms", fieldName = "numberOfRooms", arguments =
                        null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "priceChange", fieldName = "priceChange", arguments =
                        null, optional = true, conditions = null),
                ResponseField.forList(responseName = "relevantAmenities", fieldName = "relevantAmenities", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forObject(responseName = "runningCosts", fieldName = "runningCosts", arguments = null,
                    optional = true, conditions = null),
                ResponseField.forObject(responseName = "sellingPrice", fieldName = "sellingPrice", arguments = null,
                    optional = true, conditions = null),
                ResponseField.forCustomType(responseName = "soldAt", fieldName = "soldAt", arguments = null,
                    optional = true, scalarType = CustomType.DATETIME, conditions = null),
                ResponseField.forObject(responseName = "squareMeterSellingPrice", fieldName =
                        "squareMeterSellingPrice", arguments = null, optional = true, conditions = null),
                ResponseField.forString(responseName = "streetAddress", fieldName = "streetAddress", arguments =
                        null, optional = true, conditions = null),
                ResponseField.forDouble(responseName = "supplementalArea", fieldName = "supplementalArea", arguments =
                        null, optional = true, conditions = null),
                ResponseField.forObject(responseName = "tenure", fieldName = "tenure", arguments = null,
                    optional = true, conditions = null)
            )

            /**
             * Reads each field by index in array order. The required fields use !!, so a response
             * missing __typename or id, or with a null relevantAmenities, throws a
             * NullPointerException instead of building a partial listing.
             */
            operator fun invoke(reader: ResponseReader): SoldListing = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val area = readString(RESPONSE_FIELDS[2])
                // readObject runs the lambda only when the field holds an object. It returns null
                // when the field is null, which matches the nullable askingPrice.
                val askingPrice = readObject<AskingPrice>(RESPONSE_FIELDS[3]) { reader ->
                    AskingPrice(reader)
                }
                val broker = readObject<Broker>(RESPONSE_FIELDS[4]) { reader ->
                    Broker(reader)
                }
                val brokerAgency = readObject<BrokerAgency>(RESPONSE_FIELDS[5]) { reader ->
                    BrokerAgency(reader)
                }
                val coordinates = readObject<Coordinates>(RESPONSE_FIELDS[6]) { reader ->
                    Coordinates(reader)
                }
                val fee = readObject<Fee>(RESPONSE_FIELDS[7]) { reader ->
                    Fee(reader)
                }
                val formattedFloor = readString(RESPONSE_FIELDS[8])
                val formattedLandArea = readString(RESPONSE_FIELDS[9])
                val formattedPriceChangePercentageWithSign =
                        readString(RESPONSE_FIELDS[10])
                // Reads the WEBURL scalar into a String. The cast mirrors the one in the
                // marshaller and depends on index 11 being a custom-type field.
                val torlenorUrl = readCustomType<kotlin.String>(RESPONSE_FIELDS[11] as
                        ResponseField.CustomTypeField)
                val housingCooperative = readString(RESPONSE_FIELDS[12])
                val housingForm = readObject<HousingForm>(RESPONSE_FIELDS[13]) { reader ->
                    HousingForm(reader)
                }
                val legacyConstructionYear = readString(RESPONSE_FIELDS[14])
                val listingId = readCustomType<kotlin.String>(RESPONSE_FIELDS[15] as
                        ResponseField.CustomTypeField)
                val livingArea = readDouble(RESPONSE_FIELDS[16])
                val municipality = readObject<Municipality>(RESPONSE_FIELDS[17]) { reader ->
                    Municipality(reader)
                }
                val numberOfRooms = readDouble(RESPONSE_FIELDS[18])
                val priceChange = readObject<PriceChange>(RESPONSE_FIELDS[19]) { reader ->
                    PriceChange(reader)
                }
                // Each list element is read as an object and built into a RelevantAmenity. The
                // outer !! rejects a null list, and map { it!! } rejects a null element. Either
                // case throws, so a list like [a, null] fails the whole listing.
                val relevantAmenities = readList<RelevantAmenity>(RESPONSE_FIELDS[20]) { reader ->
                    reader.readObject<RelevantAmenity> { reader ->
                        RelevantAmenity(reader)
                    }
                }!!.map { it!! }
                val runningCosts = readObject<RunningCosts>(RESPONSE_FIELDS[21]) { reader ->
                    RunningCosts(reader)
                }
                val sellingPrice = readObject<SellingPrice>(RESPONSE_FIELDS[22]) { reader ->
                    SellingPrice(reader)
                }
                // Reads the DATETIME scalar as a Double. If the scalar adapters in use produce
                // some other type, reading this value is expected to fail.
                val soldAt = readCustomType<kotlin.Double>(RESPONSE_FIELDS[23] as ResponseField.CustomTypeField)
                val squareMeterSellingPrice = readObject<SquareMeterSellingPrice>(RESPONSE_FIELDS[24]) { reader ->
                    SquareMeterSellingPrice(reader)
                }
                val streetAddress = readString(RESPONSE_FIELDS[25])
                val supplementalArea = readDouble(RESPONSE_FIELDS[26])
                val tenure = readObject<Tenure>(RESPONSE_FIELDS[27]) { reader ->
                    Tenure(reader)
                }
                // Uses named arguments, so the order here does not have to follow the constructor.
                // For example, relevantAmenities and priceChange appear swapped, yet each still
                // lands in the right property.
                SoldListing(__typename = __typename, id = id, area = area, askingPrice = askingPrice, broker =
                broker, brokerAgency = brokerAgency, coordinates = coordinates, fee = fee, formattedFloor =
                formattedFloor, formattedLandArea = formattedLandArea, formattedPriceChangePercentageWithSign =
                formattedPriceChangePercentageWithSign, torlenorUrl = torlenorUrl, housingCooperative =
                housingCooperative, housingForm = housingForm, legacyConstructionYear = legacyConstructionYear, listingId = listingId, livingArea = livingArea, municipality = municipality,
                    numberOfRooms = numberOfRooms, relevantAmenities = relevantAmenities, priceChange = priceChange,
                    runningCosts = runningCosts, sellingPrice = sellingPrice, soldAt = soldAt,
                    squareMeterSellingPrice = squareMeterSellingPrice, streetAddress = streetAddress, supplementalArea = supplementalArea, tenure = tenure)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather
             * than the operator.
             */
            fun Mapper(): ResponseFieldMapper<SoldListing> = ResponseFieldMapper.invoke {
                SoldListing(it)
            }
        }
    }

    /**
     * A money value for the listing's fee. It holds only __typename plus the GraphMoney fragment
     * read from the same JSON object. AskingPrice, PriceChange, RunningCosts, SellingPrice and
     * SquareMeterSellingPrice follow the same shape.
     */
    data class Fee(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then lets the fragment marshal onto the same writer. The fragment's
         * fields therefore end up in the same object as __typename, not in a nested one.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Index 0 is the non-optional __typename field that both invoke and the marshaller
             * use.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then passes this same reader to Fragments. The fragment fields
             * come from the JSON object that is already open, so no extra nesting is read.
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
         * Holds the GraphMoney fragment. It is required: a Fee cannot exist without it.
         */
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            /**
             * writeFragment hands the writer to GraphMoney's own marshaller, which writes its
             * fields into the current object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                /**
                 * A single fragment entry keyed on __typename, with no conditions attached.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions =
                            null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null result from readFragment hits !! and throws, so a fee object that
                    // cannot be read as GraphMoney fails the whole parse.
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
     * The listing's housing form, carrying the GraphHousingForm fragment and its __typename. Like
     * the money wrappers, it is read from and written to a single JSON object.
     */
    data class HousingForm(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first, then writes GraphHousingForm's fields into the same object
         * through the fragment marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null)
            )

            /**
             * Passes the same reader to Fragments after taking __typename, so both reads work on
             * one housingForm object.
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
         * Wraps the required GraphHousingForm value. Its only source is readFragment on the shared
         * reader.
         */
        data class Fragments(
            val graphHousingForm: GraphHousingForm
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphHousingForm.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions =
                            null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // !! turns a missing GraphHousingForm into a thrown NullPointerException
                    // instead of a null fragment.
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
     * Municipality uses plain fields instead of a fragment. It needs __typename, fullName and id,
     * matching the municipality block in QUERY_DOCUMENT.
     */
    data class Municipality(
        val __typename: String = "Location",
        val fullName: String,
        val id: String
    ) {
        /**
         * Writes the three fields in array order. id goes through the CustomType.ID scalar rather
         * than writeString.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], fullName)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forString(responseName = "fullName", fieldName = "fullName", arguments = null,
                    optional = false, conditions = null),
                ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional
                        = false, scalarType = CustomType.ID, conditions = null)
            )

            /**
             * All three reads use !!, so a municipality object with a null fullName or id throws
             * instead of producing a Municipality. A null municipality field is handled earlier,
             * because SoldListing's readObject returns null.
             */
            operator fun invoke(reader: ResponseReader): Municipality = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fullName = readString(RESPONSE_FIELDS[1])!!
                val id = readCustomType<kotlin.String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                Municipality(__typename = __typename, fullName = fullName, id = id)
            }

            fun Mapper(): ResponseFieldMapper<Municipality> = ResponseFieldMapper.invoke {
                Municipality(it)
            }
        }
    }

    /**
     * Price change for the listing, as a Money value. It follows the same __typename plus
     * GraphMoney layout as Fee.
     */
    data class PriceChange(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null)
            )

            /**
             * Reads __typename and then the GraphMoney fragment, both from the priceChange object.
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
         * Holds the required GraphMoney for the price change.
         */
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions =
                            null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Throws through !! when GraphMoney cannot be read from the priceChange
                    // object.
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
     * Tenure is read directly as __typename and name. No fragment is involved, matching the tenure
     * block in the query.
     */
    data class Tenure(
        val __typename: String = "Tenure",
        val name: String
    ) {
        /**
         * Writes __typename and name with writeString, in index order 0 then 1.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forString(responseName = "name", fieldName = "name", arguments = null, optional
                        = false, conditions = null)
            )

            /**
             * Both fields are required. A tenure object without name throws at the !!, while a
             * null tenure field leaves SoldListing.tenure null.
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
    }

    /**
     * One element of relevantAmenities. It carries __typename and the GraphAmenity fragment, both
     * read from the same list-item object.
     */
    data class RelevantAmenity(
        val __typename: String = "Amenity",
        val fragments: Fragments
    ) {
        /**
         * Called once per list element by SoldListing's list writer. It writes __typename and then
         * the fragment fields into that element's object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then reads the GraphAmenity fragment from the same element reader.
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
         * Holds the required GraphAmenity value for one amenity element.
         */
        data class Fragments(
            val graphAmenity: GraphAmenity
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphAmenity.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions =
                            null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null GraphAmenity throws here, which fails the whole list and therefore
                    // the listing.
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
     * Running costs as a Money value, holding __typename and the GraphMoney fragment.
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
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null)
            )

            /**
             * Reads __typename and then the GraphMoney fragment from the runningCosts object.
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
         * Holds the required GraphMoney for running costs. RunningCostsFragmentsMapper below
         * builds this type.
         */
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions =
                            null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // !! makes GraphMoney mandatory within a present runningCosts object.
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
     * Selling price as a Money value, with the same layout as the other money wrappers.
     */
    data class SellingPrice(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null)
            )

            /**
             * Takes __typename, then reads GraphMoney through Fragments on the same sellingPrice
             * object.
             */
            operator fun invoke(reader: ResponseReader): SellingPrice = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                SellingPrice(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<SellingPrice> = ResponseFieldMapper.invoke {
                SellingPrice(it)
            }
        }

        /**
         * Holds the required GraphMoney for the selling price.
         */
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions =
                            null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Throws when the sellingPrice object cannot be read as GraphMoney.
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
     * Price per square meter as a Money value, read like the other money wrappers.
     */
    data class SquareMeterSellingPrice(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null)
            )

            /**
             * Reads __typename and then GraphMoney from the squareMeterSellingPrice object.
             */
            operator fun invoke(reader: ResponseReader): SquareMeterSellingPrice = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                SquareMeterSellingPrice(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<SquareMeterSellingPrice> = ResponseFieldMapper.invoke {
                SquareMeterSellingPrice(it)
            }
        }

        /**
         * Holds the required GraphMoney for the per-square-meter price.
         */
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions =
                            null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // !! makes a missing fragment fail the parse instead of leaving the value
                    // null.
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
     * Geographic point of the listing, holding the GraphCoordinates fragment. The query asks that
     * fragment for lat and long.
     */
    data class Coordinates(
        val __typename: String = "GeometryPoint",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphCoordinates' fields into the same coordinates object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then the GraphCoordinates fragment, from one reader.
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
         * Holds the required GraphCoordinates value.
         */
        data class Fragments(
            val graphCoordinates: GraphCoordinates
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphCoordinates.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions =
                            null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Throws through !! when GraphCoordinates cannot be read from the coordinates
                    // object.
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
     * The broker agency, holding the GraphBrokerAgency fragment. In the query that fragment
     * includes aliased logo fields such as logoCompact and logoLarge.
     */
    data class BrokerAgency(
        val __typename: String = "BrokerAgency",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first, then the agency fragment's fields onto the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then hands the same reader to Fragments for GraphBrokerAgency.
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
         * Holds the required GraphBrokerAgency value.
         */
        data class Fragments(
            val graphBrokerAgency: GraphBrokerAgency
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphBrokerAgency.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions =
                            null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null agency fragment throws here and fails the whole listing.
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
     * Asking price as a Money value, holding __typename and GraphMoney.
     */
    data class AskingPrice(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then GraphMoney from the same askingPrice object.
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
         * Holds the required GraphMoney for the asking price.
         */
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphMoney.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions =
                            null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // !! makes GraphMoney required inside a present askingPrice object.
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
     * The listing's broker, holding the GraphBroker fragment. In the query that fragment pulls in
     * profileImage and the nested GraphBrokerAward fragment.
     */
    data class Broker(
        val __typename: String = "Broker",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then GraphBroker's fields into the same broker object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null),
                ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments =
                        null, optional = false, conditions = null)
            )

            /**
             * Reads __typename, then passes the reader to Fragments for GraphBroker.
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
         * Holds the required GraphBroker value.
         */
        data class Fragments(
            val graphBroker: GraphBroker
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(graphBroker.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions =
                            null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Throws when GraphBroker cannot be read from the broker object.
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
     * Top-level response data. soldListing is nullable, so a response whose soldListing is null
     * parses into Data(null) rather than failing.
     */
    data class Data(
        val soldListing: SoldListing?
    ) : Operation.Data {
        /**
         * Writes soldListing through its marshaller. A null listing is written as null through the
         * ?. call.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], soldListing?.marshaller())
        }

        companion object {
            /**
             * The argument map marks id as a reference to the operation variable named "id", not a
             * literal value. For example, with id "42" this field stands for soldListing(id:
             * "42").
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(responseName = "soldListing", fieldName = "soldListing", arguments =
                mapOf<String, Any>(
                    "id" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "id"
                    )
                ), optional = true, conditions = null)
            )

            /**
             * Reads soldListing as an object, and the result stays null when the field is null.
             * This is the step that responseFieldMapper and DataMapper both lead to.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val soldListing = readObject<SoldListing>(RESPONSE_FIELDS[0]) { reader ->
                    SoldListing(reader)
                }
                Data(soldListing = soldListing)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data(it)
            }
        }
    }

    companion object {
        /**
         * Query text sent with the request. trimMargin strips the leading margins, and ${'$'} puts
         * a literal dollar sign into the raw string where a plain $ would start a template. The
         * minifier then compacts the text. Every fragment spread must have its definition here,
         * including GraphBrokerAward, which is spread inside GraphBroker.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetSoldProperty(${'$'}id: ID!) {
          |  soldListing(id: ${'$'}id) {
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
          |    fee {
          |      __typename
          |      ...GraphMoney
          |    }
          |    formattedFloor
          |    formattedLandArea
          |    formattedPriceChangePercentageWithSign
          |    torlenorUrl
          |    housingCooperative
          |    housingForm {
          |      __typename
          |      ...GraphHousingForm
          |    }
          |    legacyConstructionYear
          |    listingId
          |    livingArea
          |    municipality {
          |      __typename
          |      fullName
          |      id
          |    }
          |    numberOfRooms
          |    priceChange {
          |      __typename
          |      ...GraphMoney
          |    }
          |    relevantAmenities {
          |      __typename
          |      ...GraphAmenity
          |    }
          |    runningCosts {
          |      __typename
          |      ...GraphMoney
          |    }
          |    sellingPrice {
          |      __typename
          |      ...GraphMoney
          |    }
          |    soldAt
          |    squareMeterSellingPrice {
          |      __typename
          |      ...GraphMoney
          |    }
          |    streetAddress
          |    supplementalArea
          |    tenure {
          |      __typename
          |      name
          |    }
          |  }
          |}
          |fragment GraphMoney on Money {
          |  __typename
          |  amount
          |  formatted
          |}
          |fragment GraphBroker on Broker {
          |  __typename
          |  id
          |  name
          |  phoneNumber
          |  textMessageNumber
          |  email
          |  hasActiveProfile
          |  profileImage {
          |    __typename
          |    url(format: BROKER_PROFILE_LARGE)
          |  }
          |  award {
          |    __typename
          |    ... GraphBrokerAward
          |  }
          |}
          |fragment GraphBrokerAward on Award {
          |  __typename
          |  category
          |  placement
          |  year
          |}
          |fragment GraphBrokerAgency on BrokerAgency {
          |  __typename
          |  id
          |  email
          |  city
          |  name
          |  phoneNumber
          |  streetAddress
          |  brokerCustomization {
          |    __typename
          |    logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT)
          |    logoLarge: logoUrl(format: BROKER_CUSTOMIZATION_LARGE)
          |  }
          |  offersSellingPrices
          |  websiteUrl
          |}
          |fragment GraphCoordinates on GeometryPoint {
          |  __typename
          |  lat
          |  long
          |}
          |fragment GraphHousingForm on HousingForm {
          |  __typename
          |  name
          |  primaryGroup
          |  symbol
          |}
          |fragment GraphAmenity on Amenity {
          |  __typename
          |  isAvailable
          |  kind
          |  title
          |}
          """.trimMargin()
        )

        /**
         * Fixed identifier returned by operationId(). It is kept as an opaque constant and has to
         * be replaced whenever QUERY_DOCUMENT changes.
         */
        const val OPERATION_ID: String =
            "a863208f474763e8e2d0dab235442bdd2b2a5e3e966711e09553830e72bff0d1"

        /**
         * Operation name "GetSoldProperty", matching the name after "query" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetSoldProperty"
        }
    }

  /**
   * Stateless singleton that adapts AskingPrice.Fragments.invoke to the ResponseFieldMapper
   * interface. It reads the fragment from whatever reader it is given.
   */
  object AskingPriceFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.AskingPrice.Fragments> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.AskingPrice.Fragments {
          return GetSoldPropertyQuery.AskingPrice.Fragments.invoke(
    responseReader)
      }
  }

  /**
   * Singleton mapper that builds an AskingPrice by calling its companion invoke on the given
   * reader.
   */
  object AskingPriceMapper : ResponseFieldMapper<GetSoldPropertyQuery.AskingPrice> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.AskingPrice {
          return GetSoldPropertyQuery.AskingPrice.invoke(
    responseReader)
      }
  }

  /**
   * Exposes AskingPrice.invoke as a Function1 object. It can be passed wherever a (ResponseReader)
   * -> AskingPrice lambda is accepted.
   */
  internal object AskingPriceReader : Function1<ResponseReader, AskingPrice> {
    public override fun invoke(reader: ResponseReader): AskingPrice = AskingPrice.invoke(reader)
  }

  /**
   * Singleton mapper that builds BrokerAgency.Fragments from the reader it receives.
   */
  object BrokerAgencyFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.BrokerAgency.Fragments> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.BrokerAgency.Fragments {
          return GetSoldPropertyQuery.BrokerAgency.Fragments.invoke(
    responseReader)
      }
  }

  /**
   * Singleton mapper that delegates to BrokerAgency.invoke.
   */
  object BrokerAgencyMapper : ResponseFieldMapper<GetSoldPropertyQuery.BrokerAgency> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.BrokerAgency {
          return GetSoldPropertyQuery.BrokerAgency.invoke(
    responseReader)
      }
  }

  /**
   * Function1 form of BrokerAgency.invoke, usable in place of a reading lambda.
   */
  internal object BrokerAgencyReader : Function1<ResponseReader, BrokerAgency> {
    public override fun invoke(reader: ResponseReader): BrokerAgency = BrokerAgency.invoke(reader)
  }

  /**
   * Singleton mapper for Broker.Fragments. It reads GraphBroker from the current object.
   */
  object BrokerFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.Broker.Fragments> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Broker.Fragments {
          return GetSoldPropertyQuery.Broker.Fragments.invoke(
    responseReader)
      }
  }

  /**
   * Singleton mapper that delegates to Broker.invoke.
   */
  object BrokerMapper : ResponseFieldMapper<GetSoldPropertyQuery.Broker> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Broker {
          return GetSoldPropertyQuery.Broker.invoke(
    responseReader)
      }
  }

  /**
   * Function1 form of Broker.invoke.
   */
  internal object BrokerReader : Function1<ResponseReader, Broker> {
    public override fun invoke(reader: ResponseReader): Broker = Broker.invoke(reader)
  }

  /**
   * Singleton mapper for Coordinates.Fragments. It reads GraphCoordinates from the current object.
   */
  object CoordinatesFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.Coordinates.Fragments> {
      override fun map(responseReader: ResponseReader):
              GetSoldPropertyQuery.Coordinates.Fragments {
          return GetSoldPropertyQuery.Coordinates.Fragments.invoke(
    responseReader)
      }
  }

  /**
   * Singleton mapper that delegates to Coordinates.invoke.
   */
  object CoordinatesMapper : ResponseFieldMapper<GetSoldPropertyQuery.Coordinates> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Coordinates {
          return GetSoldPropertyQuery.Coordinates.invoke(
    responseReader)
      }
  }

  /**
   * Function1 form of Coordinates.invoke.
   */
  internal object CoordinatesReader : Function1<ResponseReader, Coordinates> {
    public override fun invoke(reader: ResponseReader): Coordinates = Coordinates.invoke(reader)
  }

  /**
   * Singleton mapper that gives the same result as responseFieldMapper(): Data read from the root
   * reader.
   */
  object DataMapper : ResponseFieldMapper<GetSoldPropertyQuery.Data> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Data {
          return GetSoldPropertyQuery.Data.invoke(
    responseReader)
      }
  }

  /**
   * Singleton mapper for Fee.Fragments, reading GraphMoney.
   */
  object FeeFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.Fee.Fragments> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Fee.Fragments {
          return GetSoldPropertyQuery.Fee.Fragments.invoke(
    responseReader)
      }
  }

  /**
   * Singleton mapper that delegates to Fee.invoke.
   */
  object FeeMapper : ResponseFieldMapper<GetSoldPropertyQuery.Fee> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Fee {
          return GetSoldPropertyQuery.Fee.invoke(
    responseReader)
      }
  }

  /**
   * Function1 form of Fee.invoke.
   */
  internal object FeeReader : Function1<ResponseReader, Fee> {
    public override fun invoke(reader: ResponseReader): Fee = Fee.invoke(reader)
  }

  /**
   * Singleton mapper for HousingForm.Fragments, reading GraphHousingForm.
   */
  object HousingFormFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.HousingForm.Fragments> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.HousingForm.Fragments {
          return GetSoldPropertyQuery.HousingForm.Fragments.invoke(
    responseReader)
      }
  }

  /**
   * Singleton mapper that delegates to HousingForm.invoke.
   */
  object HousingFormMapper : ResponseFieldMapper<GetSoldPropertyQuery.HousingForm> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.HousingForm {
          return GetSoldPropertyQuery.HousingForm.invoke(
    responseReader)
      }
  }

  /**
   * Function1 form of HousingForm.invoke.
   */
  internal object HousingFormReader : Function1<ResponseReader, HousingForm> {
    public override fun invoke(reader: ResponseReader): HousingForm = HousingForm.invoke(reader)
  }

  /**
   * Singleton mapper that delegates to Municipality.invoke. There is no Fragments mapper, because
   * Municipality uses plain fields.
   */
  object MunicipalityMapper : ResponseFieldMapper<GetSoldPropertyQuery.Municipality> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.Municipality {
          return GetSoldPropertyQuery.Municipality.invoke(
    responseReader)
      }
  }

  /**
   * Function1 form of Municipality.invoke.
   */
  internal object MunicipalityReader : Function1<ResponseReader, Municipality> {
    public override fun invoke(reader: ResponseReader): Municipality = Municipality.invoke(reader)
  }

  /**
   * Singleton mapper for PriceChange.Fragments, reading GraphMoney.
   */
  object PriceChangeFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.PriceChange.Fragments> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.PriceChange.Fragments {
          return GetSoldPropertyQuery.PriceChange.Fragments.invoke(
    responseReader)
      }
  }

  /**
   * Singleton mapper that delegates to PriceChange.invoke.
   */
  object PriceChangeMapper : ResponseFieldMapper<GetSoldPropertyQuery.PriceChange> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.PriceChange {
          return GetSoldPropertyQuery.PriceChange.invoke(
    responseReader)
      }
  }

  /**
   * Function1 form of PriceChange.invoke.
   */
  internal object PriceChangeReader : Function1<ResponseReader, PriceChange> {
    public override fun invoke(reader: ResponseReader): PriceChange = PriceChange.invoke(reader)
  }

  /**
   * Singleton mapper for RelevantAmenity.Fragments, reading GraphAmenity.
   */
  object RelevantAmenityFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.RelevantAmenity.Fragments> {
      override fun map(responseReader: ResponseReader):
              GetSoldPropertyQuery.RelevantAmenity.Fragments {
          return GetSoldPropertyQuery.RelevantAmenity.Fragments.invoke(
    responseReader)
      }
  }

  /**
   * Reads one list element as an object and builds a RelevantAmenity through
   * RelevantAmenityReader. This is the same two-step read as the lambda SoldListing.invoke passes
   * to readList.
   */
  internal object RelevantAmenityListReader : Function1<ListItemReader, RelevantAmenity> {
    public override fun invoke(reader: ListItemReader): RelevantAmenity = reader.readObject {
      RelevantAmenityReader.invoke(it)
    }
  }

  /**
   * Singleton mapper that delegates to RelevantAmenity.invoke.
   */
  object RelevantAmenityMapper : ResponseFieldMapper<GetSoldPropertyQuery.RelevantAmenity> {
      override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.RelevantAmenity {
          return GetSoldPropertyQuery.RelevantAmenity.invoke(
    responseReader)
      }
  }

  /**
   * Function1 form of RelevantAmenity.invoke. RelevantAmenityListReader relies on it.
   */
  internal object RelevantAmenityReader : Function1<ResponseReader, RelevantAmenity> {
    public override fun invoke(reader: ResponseReader): RelevantAmenity =
        RelevantAmenity.invoke(reader)
  }

  /**
   * Fragments here resolves through the import to RunningCosts.Fragments. The declared result type
   * is Any, so callers must cast to use the value. It is a class, so each use needs its own
   * instance.
   */
  public class RunningCostsFragmentsMapper : ResponseFieldMapper<Any> {
    public override fun map(responseReader: ResponseReader): Any = Fragments.invoke(responseReader)
  }

  /**
   * Builds a RunningCosts but declares the result as Any. It is a class, so each use needs its own
   * instance.
   */
  public class RunningCostsMapper : ResponseFieldMapper<Any> {
    public override fun map(responseReader: ResponseReader): Any = RunningCosts.invoke(responseReader)
  }

  /**
   * Function1 form of RunningCosts.invoke, typed to RunningCosts.
   */
  internal object RunningCostsReader : Function1<ResponseReader, RunningCosts> {
    public override fun invoke(reader: ResponseReader): RunningCosts = RunningCosts.invoke(reader)
  }

  /**
   * Builds a SoldListing through its companion invoke, declared as Any. Callers must cast to
   * SoldListing.
   */
  public class SoldListingMapper : ResponseFieldMapper<Any> {
    public override fun map(responseReader: ResponseReader): Any = SoldListing.invoke(responseReader)
  }

  /**
   * Mapper class for Tenure. Its return type is inferred from Tenure.invoke, so map returns
   * Tenure.
   */
  class TenureMapper : ResponseFieldMapper<GetSoldPropertyQuery.Tenure> {
    override fun map(responseReader: ResponseReader) =
        GetSoldPropertyQuery.Tenure.invoke(responseReader)
  }

  /**
   * Function1 form of Tenure.invoke, usable wherever a (ResponseReader) -> Tenure lambda is
   * expected.
   */
  internal object TenureReader : Function1<ResponseReader, Tenure> {
    public override fun invoke(reader: ResponseReader): Tenure = Tenure.invoke(reader)
  }
}
