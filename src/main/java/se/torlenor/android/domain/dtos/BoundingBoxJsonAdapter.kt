/*
 * Converts a JSON object with two GeometryPoint fields, northEast and southWest, to and from
 * BoundingBox, using one GeometryPoint adapter for both. Both fields are required: fromJson fails
 * when either one is null or absent, so there is no mask and no defaults constructor.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class BoundingBoxJsonAdapter(moshi: Moshi) : JsonAdapter<BoundingBox>() {
    val options: JsonReader.Options = JsonReader.Options.of("northEast", "southWest")
    val geometryPointAdapter: JsonAdapter<GeometryPoint> = moshi.adapter(GeometryPoint::class.java, emptySet(), "northEast")
    override fun fromJson(reader: JsonReader): BoundingBox {
        reader.beginObject()
        var northEast: GeometryPoint? = null
        var southWest: GeometryPoint? = null
        while (reader.hasNext()) {
            // -1 means an unknown name, which is skipped with its value. 0 and 1 follow the order
            // in options, and a repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> northEast = geometryPointAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("northEast", "northEast", reader)
                1 -> southWest = geometryPointAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("southWest", "southWest", reader)
            }
        }
        reader.endObject()
        // A field absent from the object is still null here and raises missingProperty. If both
        // fields are absent, northEast is reported because it is checked first.
        return BoundingBox(
            northEast ?: throw JsonUtil.missingProperty("northEast", "northEast", reader),
            southWest ?: throw JsonUtil.missingProperty("southWest", "southWest", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BoundingBox?) {
        // Throws on null rather than writing JSON null. Wrap the adapter with nullSafe() for
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("northEast")
            geometryPointAdapter.toJson(writer, value.northEast)
            writer.name("southWest")
            geometryPointAdapter.toJson(writer, value.southWest)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter("+"BoundingBox"+")"
}
