/*
 * Converts Award to and from JSON with Moshi, using the keys category, placement and years and
 * skipping any others. All three keys are required. A missing key fails with missingProperty after
 * the whole object is read, and an explicit JSON null fails with unexpectedNull as soon as it is
 * read. Because there are no defaults, no mask or reflective constructor is needed. toJson always
 * writes all three keys.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class AwardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Award>() {
    /**
     * The name order sets the index matched in fromJson: category 0, placement 1, years 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "placement", "years")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "category",
        )

    /**
     * Generic type arguments must be reference types, so the list element type is the boxed
     * Integer class.
     */
    private val listOfIntegerAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
            "years",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Award)"

    override fun fromJson(reader: JsonReader): Award {
        var category: String? = null
        var placement: String? = null
        var years: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    category =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw JsonUtil.unexpectedNull(
                            "category",
                            "category", reader,
                        )
                1 ->
                    placement =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw JsonUtil.unexpectedNull(
                            "placement", "placement",
                            reader,
                        )
                2 ->
                    years =
                        listOfIntegerAdapter.fromJson(
                            reader,
                        ) ?: throw JsonUtil.unexpectedNull(
                            "years", "years",
                            reader,
                        )
            }
        }
        reader.endObject()
        // Each property is checked separately, so the first absent key in this order is the one
        // reported.
        return Award(
            category =
                category
                    ?: throw JsonUtil.missingProperty(
                        "category",
                        "category", reader,
                    ),
            placement =
                placement
                    ?: throw JsonUtil.missingProperty(
                        "placement",
                        "placement", reader,
                    ),
            years = years ?: throw JsonUtil.missingProperty("years", "years", reader),
        )
    }

    /**
     * A null Award throws; wrap the adapter in nullSafe to allow JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Award?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("placement")
        stringAdapter.toJson(writer, value_.placement)
        writer.name("years")
        listOfIntegerAdapter.toJson(writer, value_.years)
        writer.endObject()
    }
}
