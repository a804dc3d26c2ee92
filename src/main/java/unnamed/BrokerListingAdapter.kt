/*
 * Converts one sold property listing between Apollo's JSON reader and writer and
 * GraphSoldPropertyListing. fromJson walks the object's keys and matches each against FIELD_NAMES
 * by position. It hands each value to a scalar, custom-scalar or nested-object adapter, then
 * checks that the required fields arrived. toJson writes every field back in the same order. The
 * index of each name in FIELD_NAMES, the when branches and the literal names in toJson must stay
 * aligned.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter as ApolloAdapter

object BrokerListingAdapter : ApolloAdapter<GraphSoldPropertyListing> {

    /**
     * Position matters here: selectName returns an index into this list, and that index picks the
     * when branch. For example, the key "fee" is index 23 and lands in branch 23. Inserting or
     * reordering an entry without renumbering the branches would store values in the wrong
     * variables.
     */
    val FIELD_NAMES = listOf(
        "__typename",
        "id",
        "listingId",
        "area",
        "broker",
        "brokerAgency",
        "coordinates",
        "formattedLandArea",
        "formattedPriceChangePercentageWithSign",
        "torlenorUrl",
        "housingForm",
        "labels",
        "formattedFloor",
        "formattedLivingArea",
        "formattedLivingAndSupplementalAreas",
        "municipality",
        "locationName",
        "formattedNumberOfRooms",
        "askingPrice",
        "sellingPrice",
        "soldAt",
        "formattedSoldAt",
        "squareMeterSellingPrice",
        "fee",
        "streetAddress",
        "supplementalArea",
        "activeProducts",
        "thumbnail",
        "attributedImages",
    )

    /**
     * Expects the reader to be inside an already opened object. It reads names until none are left
     * and leaves closing the object to the caller, such as an obj() wrapper. Every field starts as
     * null so that an absent key can be detected afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldPropertyListing {
        var typename: String? = null
        var id: String? = null
        var listingId: String? = null
        var area: String? = null
        var broker: GraphSoldPropertyListing.Broker? = null
        var brokerAgency: GraphSoldPropertyListing.BrokerAgency2? = null
        var coordinates: GraphSoldPropertyListing.Coordinates2? = null
        var formattedLandArea: String? = null
        var formattedPriceChangePercentageWithSign: String? = null
        var torlenorUrl: String? = null
        var housingForm: GraphSoldPropertyListing.HousingForm? = null
        var labels: List<GraphSoldPropertyListing.Label>? = null
        var formattedFloor: String? = null
        var formattedLivingArea: String? = null
        var formattedLivingAndSupplementalAreas: String? = null
        var municipality: GraphSoldPropertyListing.Municipality? = null
        var locationName: String? = null
        var formattedNumberOfRooms: String? = null
        var askingPrice: GraphSoldPropertyListing.AskingPrice? = null
        var sellingPrice: GraphSoldPropertyListing.SellingPrice? = null
        var soldAt: Double? = null
        var formattedSoldAt: String? = null
        var squareMeterSellingPrice: GraphSoldPropertyListing.SquareMeterSellingPrice? = null
        var fee: GraphSoldPropertyListing.Fee? = null
        var streetAddress: String? = null
        var supplementalArea: Double? = null
        var activeProducts: GraphSoldPropertyListing.ActiveProducts? = null
        var thumbnail: GraphSoldPropertyListing.Thumbnail? = null
        var attributedImages: GraphSoldPropertyListing.AttributedImages? = null
        // selectName gives -1 once no known name remains, which reaches the else branch and ends
        // the loop; keys not in FIELD_NAMES are skipped by the reader rather than returned. A key
        // that appears twice is read twice, and the later value wins because each branch simply
        // assigns.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // __typename and id use the non-null StringAdapter, so a JSON null here fails
                // during decoding instead of reaching the missing-field check.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> listingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Nested objects are decoded by their own adapters. obj() reads the object in
                // place, obj(true) reads it through a buffered copy, and nullable() turns a JSON
                // null into a Kotlin null.
                4 -> broker = GraphSoldPropertyListingBrokerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> brokerAgency = ProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                6 -> coordinates = SoldPropertyListingCoordinatesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                7 -> formattedLandArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)


                8 -> formattedPriceChangePercentageWithSign = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // Custom scalar: the adapter is whatever was registered in customScalarAdapters
                // for the web URL scalar type, and its output must be a String for this field.
                9 -> torlenorUrl = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().fromJson(reader, customScalarAdapters)

                // Reached through the adapter's instance property rather than through the adapter
                // object itself.
                10 -> housingForm = GraphSoldPropertyListingHousingFormAdapter.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)


                // Not wrapped in nullable(), unlike its neighbours; each element goes through the
                // label adapter.
                11 -> labels = GraphSoldPropertyListingLabelAdapter.obj(true).list().fromJson(reader, customScalarAdapters)

                12 -> formattedFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)


                13 -> formattedLivingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                14 -> formattedLivingAndSupplementalAreas = NullableStringAdapter.fromJson(reader, customScalarAdapters)


                15 -> municipality = SoldMunicipalityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                16 -> locationName = NullableStringAdapter.fromJson(reader, customScalarAdapters)


                17 -> formattedNumberOfRooms = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // askingPrice and sellingPrice use different adapters, although both are nullable
                // buffered objects.
                18 -> askingPrice = TypenameAndNestedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                19 -> sellingPrice = SellingPriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                // The date-time scalar is decoded to a Double here, so the adapter registered for
                // it must produce a Double.
                20 -> soldAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)

                21 -> formattedSoldAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)


                22 -> squareMeterSellingPrice = GraphSoldPropertyListingSquareMeterSellingPriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                23 -> fee = FeeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                24 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)


                // supplementalArea is a plain nullable JSON number, unlike soldAt, which goes
                // through a custom scalar adapter.
                25 -> supplementalArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

                // Like labels and attributedImages, activeProducts has no nullable() wrapper and
                // is required by the check below.
                26 -> activeProducts = EnhancedSaleCardAdapter.obj().fromJson(reader, customScalarAdapters)

                27 -> thumbnail = GraphSoldPropertyListingThumbnailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                // attributedImages is the last entry, index 28, so a field appended to FIELD_NAMES
                // needs a new branch 29.
                28 -> attributedImages = PhotoDetailsAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // missingField throws, so no listing is built when the object lacked __typename, id,
        // labels, activeProducts or attributedImages; every other field may simply stay null.
        return GraphSoldPropertyListing(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            listingId = listingId,
            area = area,
            broker = broker,
            brokerAgency = brokerAgency,
            coordinates = coordinates,
            formattedLandArea = formattedLandArea,
            formattedPriceChangePercentageWithSign = formattedPriceChangePercentageWithSign,
            torlenorUrl = torlenorUrl,
            housingForm = housingForm,
            labels = labels ?: missingField(reader, "labels"),
            formattedFloor = formattedFloor,
            formattedLivingArea = formattedLivingArea,
            formattedLivingAndSupplementalAreas = formattedLivingAndSupplementalAreas,
            municipality = municipality,
            locationName = locationName,
            formattedNumberOfRooms = formattedNumberOfRooms,
            askingPrice = askingPrice,
            sellingPrice = sellingPrice,
            soldAt = soldAt,
            formattedSoldAt = formattedSoldAt,
            squareMeterSellingPrice = squareMeterSellingPrice,
            fee = fee,
            streetAddress = streetAddress,
            supplementalArea = supplementalArea,
            activeProducts = activeProducts ?: missingField(reader, "activeProducts"),
            thumbnail = thumbnail,
            attributedImages = attributedImages ?: missingField(reader, "attributedImages")
        )
    }

    /**
     * Writes names and values only, one pair per property in FIELD_NAMES order. The nullable
     * adapters write nulls as JSON null, so all 29 keys always appear. The enclosing object is
     * opened and closed by the caller. The literal names here are separate from FIELD_NAMES, so
     * renaming a field means changing it in both places.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldPropertyListing) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("listingId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingId)
        writer.name("area")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
        writer.name("broker")
        GraphSoldPropertyListingBrokerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.broker)
        writer.name("brokerAgency")
        ProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerAgency)
        writer.name("coordinates")
        SoldPropertyListingCoordinatesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("formattedLandArea")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLandArea)
        writer.name("formattedPriceChangePercentageWithSign")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPriceChangePercentageWithSign)
        writer.name("torlenorUrl")
        // Uses the same registered scalar adapter as fromJson, so a round trip relies on it
        // encoding what it decodes.
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(writer, customScalarAdapters, value.torlenorUrl)
        writer.name("housingForm")
        GraphSoldPropertyListingHousingFormAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.housingForm)
        writer.name("labels")
        GraphSoldPropertyListingLabelAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("formattedFloor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)
        writer.name("formattedLivingArea")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLivingArea)
        writer.name("formattedLivingAndSupplementalAreas")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLivingAndSupplementalAreas)
        writer.name("municipality")
        SoldMunicipalityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.municipality)
        writer.name("locationName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationName)
        writer.name("formattedNumberOfRooms")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumberOfRooms)
        writer.name("askingPrice")
        TypenameAndNestedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.askingPrice)
        writer.name("sellingPrice")
        SellingPriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.sellingPrice)
        writer.name("soldAt")
        // soldAt is written back through the date-time adapter, not as a raw number.
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.soldAt)
        writer.name("formattedSoldAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedSoldAt)
        writer.name("squareMeterSellingPrice")
        GraphSoldPropertyListingSquareMeterSellingPriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.squareMeterSellingPrice)
        writer.name("fee")
        FeeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.fee)
        writer.name("streetAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
        writer.name("supplementalArea")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.supplementalArea)
        writer.name("activeProducts")
        // A non-null field with no nullable() wrapper, so the nested adapter always receives an
        // object.
        EnhancedSaleCardAdapter.obj().toJson(writer, customScalarAdapters, value.activeProducts)
        writer.name("thumbnail")
        GraphSoldPropertyListingThumbnailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("attributedImages")
        PhotoDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.attributedImages)
    }

}
