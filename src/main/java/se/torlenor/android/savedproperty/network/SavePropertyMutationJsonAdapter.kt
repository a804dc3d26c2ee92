/*
 * Converts SavePropertyMutation to and from a JSON object that holds one required saveListing
 * object. Reading hands the nested value to the CreateSavedPropertyResult adapter obtained from
 * Moshi, skips unknown names, and fails on a null or missing saveListing. Writing emits only
 * saveListing.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavePropertyMutationJsonAdapter(moshi: Moshi) : JsonAdapter<SavePropertyMutation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("saveListing")

    /**
     * This lookup happens once, at construction, so the Moshi instance must already be able to
     * supply a CreateSavedPropertyResult adapter or construction fails.
     */
    private val saveListingAdapter: JsonAdapter<CreateSavedPropertyResult> =
            moshi.adapter<CreateSavedPropertyResult>(CreateSavedPropertyResult::class.java,
                    emptySet(), "saveListing")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SavePropertyMutation").append(')')
    }

    override fun fromJson(reader: JsonReader): SavePropertyMutation {
        var saveListing: CreateSavedPropertyResult? = null
        reader.beginObject()
        // Names are handled in whatever order they arrive, and a repeated saveListing key replaces
        // the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    saveListing = saveListingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "saveListing", "saveListing", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null was already rejected inside the loop, so a null here only means the key
        // never appeared.
        return SavePropertyMutation(
                saveListing = saveListing ?: throw Util.missingProperty("saveListing",
                        "saveListing", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SavePropertyMutation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("saveListing")
        saveListingAdapter.toJson(writer, value_.saveListing)
        writer.endObject()
    }
}
