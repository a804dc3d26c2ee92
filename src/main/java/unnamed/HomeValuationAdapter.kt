package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationFeedbackEnum

internal object HomeValuationAdapter : ResponseAdapter2<HomeValuationAvailable> {

    /**
     * Positions in this list are the when indexes used by fromJson, so reorder both together.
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

    /**
     * Only __typename, priceChange and timeSeries are required. The other five stay null when
     * absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeValuationAvailable {
        var typename: String? = null
        var confidenceLevel: HomeValuationAvailable.ConfidenceLevel2? = null
        var feedback: MyHomeFollowedHomeValuationFeedbackEnum? = null
        var formattedPriceRange: String? = null
        var priceChange: HomeValuationAvailable.PriceChange? = null
        var range: HomeValuationAvailable.Range? = null
        var soldAt: Double? = null
        var timeSeries: List<TimeSeriesItem>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // _obj with true buffers the nested object, which adapters that rewind the reader
                // depend on.
                1 -> confidenceLevel = Adapters._nullable(Adapters._obj(NestedTypenameAdapter, true)).fromJson(reader, customScalarAdapters)
                2 -> feedback = Adapters._nullable(FeedbackEnumAdapter).fromJson(reader, customScalarAdapters)
                3 -> formattedPriceRange = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // priceChange has no _nullable wrapper, so a JSON null here fails instead of
                // giving null.
                4 -> priceChange = Adapters._obj(LabelAdapter2, true).fromJson(reader, customScalarAdapters)
                5 -> range = Adapters._nullable(Adapters._obj(TypenameAdapter12, true)).fromJson(reader, customScalarAdapters)
                // soldAt uses whatever adapter is registered for DateTimeScalar, and that adapter
                // must yield a Double.
                6 -> soldAt = Adapters._nullable(customScalarAdapters.responseAdapterFor(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                // Neither the list nor its elements may be null, since no _nullable wrapper is
                // used.
                7 -> timeSeries = Adapters._list_2(Adapters._obj(TimeSeriesAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws for an absent required field; the optional fields pass through as
        // read.
        return HomeValuationAvailable(
                typename = typename ?: missingField(reader, "__typename"),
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
     * Every field is written, so null optional fields appear as explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeValuationAvailable) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("confidenceLevel")
        Adapters._nullable(Adapters._obj(NestedTypenameAdapter, true)).toJson(writer, customScalarAdapters, value.confidenceLevel)

        writer.name("feedback")
        Adapters._nullable(FeedbackEnumAdapter).toJson(writer, customScalarAdapters, value.feedback)

        writer.name("formattedPriceRange")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPriceRange)

        writer.name("priceChange")
        Adapters._obj(LabelAdapter2, true).toJson(writer, customScalarAdapters, value.priceChange)

        writer.name("range")
        Adapters._nullable(Adapters._obj(TypenameAdapter12, true)).toJson(writer, customScalarAdapters, value.range)

        writer.name("soldAt")
        Adapters._nullable(customScalarAdapters.responseAdapterFor(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.soldAt)

        writer.name("timeSeries")
        Adapters._list_2(Adapters._obj(TimeSeriesAdapter, true)).toJson(writer, customScalarAdapters, value.timeSeries)
    }
}
