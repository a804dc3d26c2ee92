/*
 * Converts between a JSON object and SavedPropertiesResult through Moshi. fromJson walks the
 * object's keys, matches each name against options by index, and decodes its value with the
 * delegate adapter for that field into a nullable local. Once the object is closed, it builds the
 * result and throws if any of the five fields never appeared. toJson writes all five fields in a
 * fixed order through the same delegates. The delegates and options are built once from the
 * constructor's Moshi instance and are shared by both directions.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [SavedPropertiesResult].
 * This class should never be manually edited!
 */
class SavedPropertiesResultJsonAdapter(moshi: Moshi): JsonAdapter<SavedPropertiesResult>() {
    public override fun toString(): String = "GeneratedJsonAdapter(${"SavedPropertiesResult"})"
    public override fun fromJson(reader: JsonReader): SavedPropertiesResult {
        var total: Int? = null
        var limit: Int? = null
        var offset: Int? = null
        var sort: String? = null
        var savedListings: List<SavedListing>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, so each branch number must
            // match that order, and -1 means no match; for example, the key "sort" yields 3.
            when (reader.selectName(options)) {
                0 ->
                {
                    total = intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here at once, rather than being treated as
                    // an absent field.
                    if(total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }
                1 ->
                {
                    limit = intAdapter.fromJson(reader)
                    if(limit == null) {
                        throw Util.unexpectedNull("limit", "limit", reader)
                    }
                }
                2 ->
                {
                    offset = intAdapter.fromJson(reader)
                    if(offset == null) {
                        throw Util.unexpectedNull("offset", "offset", reader)
                    }
                }
                3 ->
                {
                    sort = stringAdapter.fromJson(reader)
                    if(sort == null) {
                        throw Util.unexpectedNull("sort", "sort", reader)
                    }
                }
                4 ->
                {
                    savedListings = mutableListOfSavedListingAdapter.fromJson(reader)
                    if(savedListings == null) {
                        throw Util.unexpectedNull("savedListings", "savedListings", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is skipped, including any nested object or array, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps the last value read. A key that never appeared leaves its local
        // null, and the elvis operator then throws a missing-property error.
        return SavedPropertiesResult(
                total = total ?: throw Util.missingProperty("total", "total", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
                sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
                savedListings = savedListings ?: throw Util.missingProperty("savedListings", "savedListings", reader)
        )
    }


    public override fun toJson(writer: JsonWriter, value_: SavedPropertiesResult?) {
        // fromJson never yields null either, so this adapter only handles non-null values in both
        // directions.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.name("savedListings")
        mutableListOfSavedListingAdapter.toJson(writer, value_.savedListings)
        writer.endObject()
    }

    /**
     * The order of these names fixes the indexes matched in fromJson, so reordering them means
     * renumbering the branches there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "limit", "offset",
            "sort", "savedListings")

    /**
     * This single Int adapter serves total, limit and offset, although its lookup names only
     * total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sort")

    /**
     * The adapter is requested for a MutableList of SavedListing but stored as a List adapter.
     */
    private val mutableListOfSavedListingAdapter: JsonAdapter<List<SavedListing>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, SavedListing::class.java),
            emptySet(), "savedListings")
}
