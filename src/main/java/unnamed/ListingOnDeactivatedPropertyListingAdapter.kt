/*
 * Reads and writes AndroidGetListingQuery.OnDeactivatedPropertyListing as JSON through Apollo's
 * Adapter interface. fromJson collects up to four named fields, then requires isTeaser and
 * listingCollectionIds before building the object. toJson writes the same four names in
 * FIELD_NAMES order. The deactivation time goes through whatever adapter customScalarAdapters has
 * registered for DateTimeScalar.type, read as a Double.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ListingOnDeactivatedPropertyListingAdapter : Adapter<AndroidGetListingQuery.OnDeactivatedPropertyListing> {
    /**
     * Each name's position is the index that fromJson's when branches match, so 0 is soldListing
     * and 3 is listingCollectionIds.
     */
    val FIELD_NAMES: List<String> = listOf(
        "soldListing",
        "deactivatedAt",
        "isTeaser",
        "listingCollectionIds"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.OnDeactivatedPropertyListing {
        var soldListing: AndroidGetListingQuery.SoldListing? = null
        var deactivatedAt: Double? = null
        var isTeaser: Boolean? = null
        var listingCollectionIds: List<String>? = null

        loop@while (true) {
            // Any result other than 0 to 3 is taken as the end of the object; a field that appears
            // twice keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                // soldListing and deactivatedAt go through nullable adapters and are never
                // checked, so an absent field and an explicit null both leave them null.
                0 -> soldListing = IdentifiedAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> deactivatedAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
                2 -> isTeaser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> {
                    // isTeaser and listingCollectionIds use non-null adapters and are the only
                    // required fields; for example, input with only isTeaser reaches
                    // missingField(reader, "listingCollectionIds").
                    if (isTeaser == null) {
                        missingField(reader, "isTeaser")
                    }

                    if (listingCollectionIds == null) {
                        missingField(reader, "listingCollectionIds")
                    }

                    return AndroidGetListingQuery.OnDeactivatedPropertyListing(
                        soldListing = soldListing,
                        deactivatedAt = deactivatedAt,
                        isTeaser = isTeaser,
                        listingCollectionIds = listingCollectionIds
                    )
                }
            }
        }
    }

    /**
     * Writes names and values only, never the object's begin or end, so the caller must already
     * have opened the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.OnDeactivatedPropertyListing) {
        writer.name("soldListing")
        IdentifiedAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.soldListing)

        writer.name("deactivatedAt")
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.deactivatedAt)

        writer.name("isTeaser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isTeaser)

        writer.name("listingCollectionIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
    }
}
