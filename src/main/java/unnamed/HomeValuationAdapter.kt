/*
 * Converts HomeValuationAvailable to and from JSON. fromJson collects eight named fields through
 * selectName and hands the nested objects, the feedback enum, the date-time scalar and the
 * time-series list to other adapters. toJson writes the same eight names in list order. Only
 * __typename, priceChange and timeSeries are required; the others stay null when absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationFeedbackEnum
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object HomeValuationAdapter : Adapter<HomeValuationAvailable> {

    /**
     * A name's index here is its branch number in fromJson, so the order of this list and of the
     * when branches must match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "confidenceLevel",
            "feedback",
            "formattedPriceRange",
            "priceChange",
            "range",
            "soldAt",
            "timeSeries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeValuationAvailable {
        var typename: String? = null
        var confidenceLevel: HomeValuationAvailable.ConfidenceLevel2? = null
        var feedback: MyHomeFollowedHomeValuationFeedbackEnum? = null
        var formattedPriceRange: String? = null
        var priceChange: HomeValuationAvailable.PriceChange? = null
        var range: HomeValuationAvailable.Range? = null
        var soldAt: Double? = null
        var timeSeries: List<HomeValuationAvailable.TimeSeries>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the nested object in buffered form so that its adapter can
                // rewind over it. nullable() turns a JSON null into a Kotlin null instead of a
                // read error.
                1 -> confidenceLevel = NestedTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> feedback = FeedbackEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> formattedPriceRange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // priceChange has no nullable() wrapper, so a JSON null here cannot be read as
                // null. An absent key is caught by missingField below.
                4 -> priceChange = HomeValuationAvailablePriceChangeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                5 -> range = HomeValuationAvailableRangeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // soldAt is read through the adapter registered in customScalarAdapters for
                // DateTimeScalar.type, typed as Double. toJson repeats the same lookup to write
                // it.
                6 -> soldAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
                // list() reads a JSON array of TimeSeries objects. The list itself is not
                // nullable.
                7 -> timeSeries = TimeSeriesAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Required fields fall back to missingField when unset, while optional ones pass through
        // as null.
        return HomeValuationAvailable(
                __typename = typename ?: missingField(reader, "__typename"),
                confidenceLevel = confidenceLevel,
                feedback = feedback,
                formattedPriceRange = formattedPriceRange,
                priceChange = priceChange ?: missingField(reader, "priceChange"),
                range = range,
                soldAt = soldAt,
                timeSeries = timeSeries ?: missingField(reader, "timeSeries")
        )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, including explicit nulls for optional values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeValuationAvailable) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("confidenceLevel")
        NestedTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.confidenceLevel)

        writer.name("feedback")
        FeedbackEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.feedback)

        writer.name("formattedPriceRange")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPriceRange)

        writer.name("priceChange")
        HomeValuationAvailablePriceChangeAdapter.obj(true).toJson(writer, customScalarAdapters, value.priceChange)

        writer.name("range")
        HomeValuationAvailableRangeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.range)

        writer.name("soldAt")
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.soldAt)

        writer.name("timeSeries")
        TimeSeriesAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.timeSeries)
    }
}
