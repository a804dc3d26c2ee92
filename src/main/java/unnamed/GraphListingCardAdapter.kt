/*
 * Converts a listing card between one flat JSON object and GraphListingCard in both directions.
 * fromJson reads keys in whatever order they arrive into 34 nullable locals, dispatching on the
 * index selectName finds in RESPONSE_NAMES. It then builds the card and throws through
 * missingField for any required key that never came. toJson writes the same 34 keys back in
 * RESPONSE_NAMES order without opening or closing the object itself. Nested objects and lists go
 * to their own adapters, and the WebUrl and DateTime scalars are looked up in customScalarAdapters
 * in both directions.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Reads and writes a listing card as one flat JSON object. Each field's position in RESPONSE_NAMES
 * is its branch number in fromJson.
 */
object GraphListingCardAdapter : Adapter<GraphListingCard> {
    /**
     * The body is a run block so that return@run hands the finished card back as the function's
     * value. If a key appears twice, its branch runs twice and the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingCard =
        run {
            // Every local starts as null, so a key absent from the response can be told apart from
            // one that was read. Required fields are checked after the loop.
            var typename: String? = null
            // Optional string fields such as this one stay null both when the key is missing and
            // when the response sends JSON null, and the constructor takes them unchecked.
            var startPrice: String? = null
            // Optional enum, read through the nullable wrapper around ActivePackageAdapter.
            var activePackage: ActivePackage? = null
            var brokerAgencyLogo: String? = null
            var brokerAgencyName: String? = null
            var brokerName: String? = null
            var brokerImage: String? = null
            // Optional nested object, null unless the response holds a coordinates value.
            var coordinates: GraphListingCard.Coordinates? = null
            var description: String? = null
            var fee: String? = null
            var floor: String? = null
            // Required nested object: a missing key throws through missingField, and a JSON null
            // fails in the adapter that is not wrapped in nullable.
            var housingForm: GraphListingCard.HousingForm? = null
            var id: String? = null
            // Required list in which each array element becomes one Label through the buffered
            // NodeAdapter.
            var labels: List<GraphListingCard.Label>? = null
            var landArea: String? = null
            var livingAndSupplementalAreas: String? = null
            var locationDescription: String? = null
            // The five Boolean flags markedAsNew, newConstruction, removedBeforeShowing, upcoming
            // and teaser are all required and read with the non-null BooleanAdapter.
            var markedAsNew: Boolean? = null
            var newConstruction: Boolean? = null
            var projectId: String? = null
            // Held as a Double because the registered DateTime adapter is requested with that
            // type. The field is required.
            var publishedAt: Double? = null
            // Required enum, read with ListingCardRecordTypeEnumAdapter directly rather than
            // through a nullable wrapper.
            var recordType: ListingCardRecordTypeEnum? = null
            var removedBeforeShowing: Boolean? = null
            var rooms: String? = null
            // showings, thumbnails and listingCollectionIds are required lists whose elements go
            // through StringAdapter, so each element must be a non-null string.
            var showings: List<String>? = null
            var squareMeterPrice: String? = null
            var streetAddress: String? = null
            var thumbnails: List<String>? = null
            var upcoming: Boolean? = null
            // Required list of images, read element by element with the unbuffered
            // GraphImageAdapter.
            var images: List<GraphListingCard.Image>? = null
            var design: GraphListingCard.Design? = null
            var listingCollectionIds: List<String>? = null
            // Besides coordinates, this is the only nested object that may be absent or null.
            var galleryHighlight: GraphListingCard.GalleryHighlight? = null
            var teaser: Boolean? = null
            // selectName returns the index of the next known name. The loop ends on any result
            // outside 0 to 33.
            while (true) {
                // For example, a key named fee sits at position 9 of RESPONSE_NAMES, so selectName
                // returns 9 and branch 9 reads it into fee.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter means __typename must be a non-null string, and a JSON null
                    // fails here rather than leaving the local null.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Nullable adapters accept a JSON null and leave the field null, the same as
                    // when the key is absent.
                    1 -> startPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> activePackage = ActivePackageAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // WebUrl is a custom scalar, so the adapter registered in customScalarAdapters
                    // decides how the JSON value becomes a String.
                    3 -> brokerAgencyLogo = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().fromJson(reader, customScalarAdapters)
                    // These are plain optional strings read without a scalar lookup, unlike the
                    // two WebUrl fields around them.
                    4 -> brokerAgencyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> brokerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Uses the same WebUrl lookup as brokerAgencyLogo, and this field also stays
                    // null when absent or JSON null.
                    6 -> brokerImage = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().fromJson(reader, customScalarAdapters)
                    // The true flag buffers the nested object so that its adapter can rewind and
                    // read it again.
                    7 -> coordinates = Coordinates2Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // description, fee and floor are optional strings, and all three reach the
                    // constructor without a check.
                    8 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> fee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> floor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // This adapter is not wrapped in nullable, so a JSON null here fails instead
                    // of yielding null.
                    11 -> housingForm = TypenameAndFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // id is required: it is read as a non-null string through StringAdapter, then
                    // checked with missingField after the loop.
                    12 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> labels = NodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    14 -> landArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> livingAndSupplementalAreas = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike the optional description, locationDescription uses StringAdapter and
                    // is checked after the loop, so it must be present and non-null.
                    16 -> locationDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                    17 -> markedAsNew = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    18 -> newConstruction = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // projectId is optional and may arrive as JSON null.
                    19 -> projectId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Timestamp is read through its registered scalar adapter, which must yield a
                    // Double.
                    20 -> publishedAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    21 -> recordType = ListingCardRecordTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                    22 -> removedBeforeShowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    23 -> rooms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The list as a whole is required. An empty array is accepted and stays empty.
                    24 -> showings = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    25 -> squareMeterPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // streetAddress is required, like locationDescription, and is read with the
                    // non-null StringAdapter.
                    26 -> streetAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                    27 -> thumbnails = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    28 -> upcoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Image objects are read without buffering, unlike coordinates, housingForm
                    // and labels.
                    29 -> images = GraphImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // design is required and, like images, is read without buffering.
                    30 -> design = LevelDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    31 -> listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // galleryHighlight is the last optional field, so either an absent key or a
                    // JSON null leaves it null.
                    32 -> galleryHighlight = BannerConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // teaser is the last index, 33. A new field needs the next index both here and
                    // in RESPONSE_NAMES.
                    33 -> teaser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws for each required field that never appeared. Optional fields
            // stay null when absent.
            return@run GraphListingCard(
                __typename = typename ?: missingField(reader, "__typename"),
                startPrice = startPrice,
                activePackage = activePackage,
                brokerAgencyLogo = brokerAgencyLogo,
                brokerAgencyName = brokerAgencyName,
                brokerName = brokerName,
                brokerImage = brokerImage,
                coordinates = coordinates,
                description = description,
                fee = fee,
                floor = floor,
                housingForm = housingForm ?: missingField(reader, "housingForm"),
                id = id ?: missingField(reader, "id"),
                labels = labels ?: missingField(reader, "labels"),
                landArea = landArea,
                livingAndSupplementalAreas = livingAndSupplementalAreas,
                locationDescription = locationDescription ?: missingField(reader, "locationDescription"),
                markedAsNew = markedAsNew ?: missingField(reader, "markedAsNew"),
                newConstruction = newConstruction ?: missingField(reader, "newConstruction"),
                projectId = projectId,
                publishedAt = publishedAt ?: missingField(reader, "publishedAt"),
                recordType = recordType ?: missingField(reader, "recordType"),
                removedBeforeShowing = removedBeforeShowing ?: missingField(reader, "removedBeforeShowing"),
                rooms = rooms,
                showings = showings ?: missingField(reader, "showings"),
                squareMeterPrice = squareMeterPrice,
                streetAddress = streetAddress ?: missingField(reader, "streetAddress"),
                thumbnails = thumbnails ?: missingField(reader, "thumbnails"),
                upcoming = upcoming ?: missingField(reader, "upcoming"),
                images = images ?: missingField(reader, "images"),
                design = design ?: missingField(reader, "design"),
                listingCollectionIds = listingCollectionIds ?: missingField(reader, "listingCollectionIds"),
                galleryHighlight = galleryHighlight,
                teaser = teaser ?: missingField(reader, "teaser"),
            )
        }

    /**
     * Writes all 34 keys in RESPONSE_NAMES order, null values included, so the output always has
     * the same key set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingCard) {
        // Keys below follow RESPONSE_NAMES order, so index 0, __typename, comes first.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("startPrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startPrice)

        writer.name("activePackage")
        // The nullable wrapper writes JSON null when activePackage is null, so the key still
        // appears in the output.
        ActivePackageAdapter.nullable().toJson(writer, customScalarAdapters, value.activePackage)

        writer.name("brokerAgencyLogo")
        // Uses the same WebUrl lookup as fromJson, so reading and writing go through one scalar
        // adapter.
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(writer, customScalarAdapters, value.brokerAgencyLogo)

        writer.name("brokerAgencyName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerAgencyName)

        writer.name("brokerName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerName)

        writer.name("brokerImage")
        // Mirrors the brokerAgencyLogo write: the nullable wrapper around the WebUrl adapter emits
        // JSON null when brokerImage is null.
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(writer, customScalarAdapters, value.brokerImage)

        writer.name("coordinates")
        // Uses the same buffered, nullable coordinates adapter as fromJson, so a null coordinates
        // value is written as JSON null.
        Coordinates2Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.coordinates)

        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("fee")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fee)

        writer.name("floor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.floor)

        writer.name("housingForm")
        // Written with the same buffered object adapter that fromJson uses for this field.
        TypenameAndFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("labels")
        // Each Label is written through the buffered NodeAdapter as one array element per list
        // entry.
        NodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.labels)

        writer.name("landArea")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.landArea)

        writer.name("livingAndSupplementalAreas")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAndSupplementalAreas)

        writer.name("locationDescription")
        // Written with the non-null StringAdapter because locationDescription is required in the
        // model.
        StringAdapter.toJson(writer, customScalarAdapters, value.locationDescription)

        writer.name("markedAsNew")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.markedAsNew)

        writer.name("newConstruction")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.newConstruction)

        writer.name("projectId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.projectId)

        writer.name("publishedAt")
        // The registered Timestamp adapter turns the Double back into its JSON form.
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.publishedAt)

        writer.name("recordType")
        // recordType goes out through the same enum adapter that reads it.
        ListingCardRecordTypeEnumAdapter.toJson(writer, customScalarAdapters, value.recordType)

        writer.name("removedBeforeShowing")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.removedBeforeShowing)

        writer.name("rooms")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.rooms)

        writer.name("showings")
        // Each showing is written as a JSON string inside an array, and an empty list writes an
        // empty array.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.showings)

        writer.name("squareMeterPrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.squareMeterPrice)

        writer.name("streetAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)

        writer.name("thumbnails")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.thumbnails)

        writer.name("upcoming")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.upcoming)

        writer.name("images")
        // Images use the unbuffered object adapter, matching the read side.
        GraphImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)

        writer.name("design")
        LevelDataAdapter.obj().toJson(writer, customScalarAdapters, value.design)

        writer.name("listingCollectionIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)

        writer.name("galleryHighlight")
        // The nullable wrapper writes JSON null when galleryHighlight is null.
        BannerConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.galleryHighlight)

        writer.name("teaser")
        // teaser is the last key written, matching its index 33 in RESPONSE_NAMES.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.teaser)
    }

    /**
     * This order must match the when branches in fromJson. Moving a name means renumbering its
     * branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "startPrice",
        "activePackage",
        "brokerAgencyLogo",
        "brokerAgencyName",
        "brokerName",
        "brokerImage",
        "coordinates",
        "description",
        "fee",
        "floor",
        "housingForm",
        "id",
        "labels",
        "landArea",
        "livingAndSupplementalAreas",
        "locationDescription",
        "markedAsNew",
        "newConstruction",
        "projectId",
        "publishedAt",
        "recordType",
        "removedBeforeShowing",
        "rooms",
        "showings",
        "squareMeterPrice",
        "streetAddress",
        "thumbnails",
        "upcoming",
        "images",
        "design",
        "listingCollectionIds",
        "galleryHighlight",
        "teaser",
    )
}
