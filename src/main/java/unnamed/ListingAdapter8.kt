/*
 * Reads and writes AndroidGetListingBulkQuery.OnDeactivatedBeforeOpenHousePropertyListing as the
 * keys of one JSON object. fromJson fills nine locals from whichever keys appear, in any order,
 * and then builds the result. If isTeaser or listingCollectionIds never appeared, it fails through
 * missingField. toJson writes the same nine names in RESPONSE_NAMES order. Nested objects go
 * through other adapters wrapped in obj() and nullable(). publishedAt goes through the adapter
 * that customScalarAdapters holds for DateTimeScalar.type.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ListingAdapter8 :
    Adapter<AndroidGetListingBulkQuery.OnDeactivatedBeforeOpenHousePropertyListing> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetListingBulkQuery.OnDeactivatedBeforeOpenHousePropertyListing {
        // Every local starts null; a key that never appears keeps its property null, which the
        // constructor accepts for every field except isTeaser and listingCollectionIds.
        var soldListing: AndroidGetListingBulkQuery.SoldListingSecond? = null
        var description: String? = null
        var listingBrokerUrl: String? = null
        var publishedAt: kotlin.Double? = null
        var energyClassification: AndroidGetListingBulkQuery.EnergyClassification? = null
        var formattedFloor: String? = null
        var isTeaser: kotlin.Boolean? = null
        var priceChange: AndroidGetListingBulkQuery.PriceChange? = null
        var listingCollectionIds: kotlin.collections.List<kotlin.String>? = null

        while (true) {
            // The branch number is the key's index in RESPONSE_NAMES, so 0 is soldListing and 8 is
            // listingCollectionIds; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the nested object's braces around SoldListingAdapter, and nullable()
                // turns a JSON null into null instead of an error.
                0 -> soldListing =
                    SoldListingAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> listingBrokerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // publishedAt is a Double decoded by the adapter registered for
                // DateTimeScalar.type, not a plain number adapter.
                3 ->  publishedAt = customScalarAdapters.responseAdapterFor<kotlin.Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
                4 -> energyClassification = ClassificationAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                5 -> formattedFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // BooleanAdapter has no nullable() wrapper, so a JSON null is rejected here,
                // unlike for the optional fields.
                6 -> isTeaser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole nested object before PriceChangeAdapter reads it, so
                // the reader can be rewound inside it; the other nested adapters use the
                // unbuffered obj().
                7 -> priceChange =
                    PriceChangeAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                // Neither the list nor its String items are wrapped with nullable(), so a null
                // list or a null entry is not accepted.
                8 -> listingCollectionIds = StringAdapter.list().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // Only isTeaser and listingCollectionIds can reach missingField; if both are absent, the
        // isTeaser argument is evaluated first and its error is the one reported.
        return AndroidGetListingBulkQuery.OnDeactivatedBeforeOpenHousePropertyListing(
            soldListing = soldListing,
            description = description,
            listingBrokerUrl = listingBrokerUrl,
            publishedAt = publishedAt,
            energyClassification = energyClassification,
            formattedFloor = formattedFloor,
            isTeaser = isTeaser ?: missingField(reader, "isTeaser"),
            priceChange = priceChange,
            listingCollectionIds = listingCollectionIds ?: missingField(reader, "listingCollectionIds")
        )
    }

    /**
     * Writes only name/value pairs with no beginObject or endObject, so the caller supplies the
     * enclosing object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingBulkQuery.OnDeactivatedBeforeOpenHousePropertyListing
    ) {
        writer.name("soldListing")
        SoldListingAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.soldListing
        )
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("listingBrokerUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingBrokerUrl)
        writer.name("publishedAt")
        // Uses the same scalar adapter lookup as fromJson, so the written value reads back into
        // the same Double.
        customScalarAdapters.responseAdapterFor<kotlin.Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
        writer.name("energyClassification")
        ClassificationAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.energyClassification
        )
        writer.name("formattedFloor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)
        writer.name("isTeaser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isTeaser)
        writer.name("priceChange")
        PriceChangeAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.priceChange
        )
        writer.name("listingCollectionIds")
        StringAdapter.list().toJson(
            writer,
            customScalarAdapters,
            value.listingCollectionIds
        )
    }

    /**
     * The order must match the when branches in fromJson; adding a name needs a branch with the
     * next index.
     */
    val RESPONSE_NAMES = listOf(
        "soldListing",
        "description",
        "listingBrokerUrl",
        "publishedAt",
        "energyClassification",
        "formattedFloor",
        "isTeaser",
        "priceChange",
        "listingCollectionIds"
    )
}
