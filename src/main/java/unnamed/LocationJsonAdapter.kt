/*
 * A Moshi adapter for Location. fromJson walks the object's names against a prebuilt Options
 * table, collects three strings and then builds the Location. A JSON null for any of the three
 * fails the read. toJson always writes all three names, in the same order as the table.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Reads and writes Location as an object with the strings "id", "fullName" and "type". A name that
 * is absent keeps the class's default, the empty string; unknown names are skipped with their values.
 */
class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
    /**
     * The order here fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fullName", "type")
    /**
     * One String adapter, fetched from moshi once at construction, reads and writes all three
     * fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Location {
        var id = ""
        var fullName = ""
        var type = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws the JsonDataException built by unexpectedNull, which
                // names both the property and its JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> fullName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("fullName", "fullName", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type", reader)
            }
        }
        // endObject is reached only after hasNext turns false, so the whole object has been
        // consumed before the Location is built.
        reader.endObject()
        return Location(id, fullName, type)
    }

    override fun toJson(writer: JsonWriter, value: Location?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "Location" + ")"
}
