/*
 * Converts RecommendationCollection objects to and from JSON with Moshi, delegating the title to a
 * String adapter and the list to an adapter for List<Recommendation>. fromJson reads keys in any
 * order, skips unknown ones and builds the collection only after the object closes; toJson writes
 * both keys in a fixed order.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecommendationCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationCollection>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "recommendations"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType builds the List<Recommendation> type at runtime, since
     * List::class.java alone carries no element type and Moshi could not choose the Recommendation
     * adapter for each item.
     */
    private val listOfRecommendationAdapter: JsonAdapter<List<Recommendation>>
        = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Recommendation::class.java
        ), emptySet(), "recommendations")

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("RecommendationCollection").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RecommendationCollection {
        var title: String? = null
        var recommendations: List<Recommendation>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for either key throws at once, while an empty array for recommendations
            // is accepted as an empty list.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("title", "title", reader)
                1 -> recommendations = listOfRecommendationAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("recommendations", "recommendations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after the whole object has been read, so an object
        // with just unknown keys fails at this point on title.
        return RecommendationCollection(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            recommendations = recommendations ?: throw Util.missingProperty("recommendations", "recommendations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendationCollection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("recommendations")
        listOfRecommendationAdapter.toJson(writer, value_.recommendations)
        writer.endObject()
    }
}
