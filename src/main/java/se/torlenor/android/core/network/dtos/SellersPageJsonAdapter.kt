/*
 * Converts between a JSON object with a single listing key and SellersPage, passing the nested
 * object to a PropertyListing adapter resolved once from the Moshi instance. fromJson skips any
 * other key, and toJson writes only listing.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SellersPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SellersPage>() {
    /**
     * This is the only key: selectName returns 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listing")

    private val propertyListingAdapter: JsonAdapter<PropertyListing> = moshi.adapter(
        PropertyListing::class.java, emptySet(), "listing"
    )

    override fun fromJson(reader: JsonReader): SellersPage {
        var listing: PropertyListing? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull, which is
                    // separate from the missing-key check after the loop.
                    listing = propertyListingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "listing", "listing", reader
                    )
                }
            }
        }
        reader.endObject()
        // Reached when the object had no listing key; for example {} throws missingProperty.
        if (listing == null) {
            throw Util.missingProperty("listing", "listing", reader)
        }
        return SellersPage(
            listing = listing
        )
    }

    override fun toJson(writer: JsonWriter, value_: SellersPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listing")
        propertyListingAdapter.toJson(writer, value_.listing)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SellersPage)"
}
