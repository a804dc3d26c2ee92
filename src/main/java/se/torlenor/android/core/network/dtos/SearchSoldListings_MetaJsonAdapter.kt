/*
 * Converts between a JSON object and SearchSoldListings.Meta, which holds total and offset.
 * fromJson reads both through one shared Int adapter and skips any other key, and toJson writes
 * both keys in a fixed order.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [SearchSoldListings.Meta].
 */
class SearchSoldListings_MetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchSoldListings.Meta>() {

    /**
     * Index 0 is total and index 1 is offset, matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("total", "offset")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "total")

    override fun fromJson(reader: JsonReader): SearchSoldListings.Meta {
        var total: Int? = null
        var offset: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for total or offset throws unexpectedNull, and a duplicate key
                // overwrites the earlier value.
                0 -> total = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                1 -> offset = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offset", "offset", reader)
            }
        }
        reader.endObject()

        // Both fields are required and have no default, so a missing key throws missingProperty;
        // for example {"total":5} fails on offset.
        return SearchSoldListings.Meta(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        )
    }

    /**
     * A null value_ throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SearchSoldListings.Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchSoldListings.Meta)"
}
