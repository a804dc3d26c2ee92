/*
 * Converts HousingCooperative to and from JSON with Moshi and enforces which properties are
 * required. The constructor fetches one adapter per property type from Moshi. fromJson collects
 * values by key into nullable locals and then builds the object, and toJson writes the seven keys
 * in declaration order. name, registeredAt, isPure, allabrfUrl and allabrfAnalysisUrl must be
 * present and non-null, while totalUnits and rating may be missing or null.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HousingCooperativeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HousingCooperative>() {
    /**
     * Each name's position is the index that selectName returns and that fromJson switches on, so
     * this order must stay in step with the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "totalUnits",
            "registeredAt",
            "isPure",
            "allabrfUrl",
            "allabrfAnalysisUrl",
            "rating",
        )

    /**
     * Used for name, allabrfUrl and allabrfAnalysisUrl alike. The label only appears in Moshi's
     * lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * javaObjectType asks for the boxed Integer so JSON null reads as null. intAdapter below uses
     * the primitive type for the required registeredAt.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "totalUnits",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "registeredAt",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.java,
            emptySet(),
            "isPure",
        )

    private val nullableHousingCooperativeRatingAdapter: JsonAdapter<HousingCooperativeRating?> =
        moshi.adapter<HousingCooperativeRating?>(
            HousingCooperativeRating::class.java,
            emptySet(),
            "rating",
        )

    /**
     * Capacity 40 matches the result length: 21 for the prefix, 18 for HousingCooperative and 1
     * for the parenthesis.
     */
    override fun toString(): String =
        StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append("HousingCooperative")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): HousingCooperative {
        // All locals start as null. For a required property, null after the loop means its key
        // never appeared.
        var name: String? = null
        var totalUnits: Int? = null
        var registeredAt: Int? = null
        var isPure: Boolean? = null
        var allabrfUrl: String? = null
        var allabrfAnalysisUrl: String? = null
        var rating: HousingCooperativeRating? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails immediately through
                // unexpectedNull, which names the property and the reader's path.
                0 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> totalUnits = nullableIntAdapter.fromJson(reader)
                2 ->
                    registeredAt =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("registeredAt", "registeredAt", reader)
                3 ->
                    isPure =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isPure", "isPure", reader)
                4 ->
                    allabrfUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("allabrfUrl", "allabrfUrl", reader)
                5 ->
                    allabrfAnalysisUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("allabrfAnalysisUrl", "allabrfAnalysisUrl", reader)
                6 -> rating = nullableHousingCooperativeRatingAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // A required key that never appeared fails with missingProperty after the whole object has
        // been consumed. Arguments are checked in order, so if both name and isPure are missing,
        // the error names name.
        return HousingCooperative(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            totalUnits = totalUnits,
            registeredAt = registeredAt ?: throw Util.missingProperty("registeredAt", "registeredAt", reader),
            isPure = isPure ?: throw Util.missingProperty("isPure", "isPure", reader),
            allabrfUrl = allabrfUrl ?: throw Util.missingProperty("allabrfUrl", "allabrfUrl", reader),
            allabrfAnalysisUrl = allabrfAnalysisUrl ?: throw Util.missingProperty("allabrfAnalysisUrl", "allabrfAnalysisUrl", reader),
            rating = rating,
        )
    }

    override fun toJson(writer: JsonWriter, `value`: HousingCooperative?) {
        // Null is rejected. nullSafe() is the wrapper that writes JSON null instead.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, `value`.name)
        writer.name("totalUnits")
        nullableIntAdapter.toJson(writer, `value`.totalUnits)
        writer.name("registeredAt")
        intAdapter.toJson(writer, `value`.registeredAt)
        writer.name("isPure")
        booleanAdapter.toJson(writer, `value`.isPure)
        writer.name("allabrfUrl")
        stringAdapter.toJson(writer, `value`.allabrfUrl)
        writer.name("allabrfAnalysisUrl")
        stringAdapter.toJson(writer, `value`.allabrfAnalysisUrl)
        writer.name("rating")
        nullableHousingCooperativeRatingAdapter.toJson(writer, `value`.rating)
        writer.endObject()
    }
}
