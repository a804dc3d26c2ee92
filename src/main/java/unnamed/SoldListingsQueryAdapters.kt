/*
 * Decodes and encodes the response of AndroidSearchSoldListingsQuery, from its root down to the
 * points of a price time series. SoldListingsDataAdapter reads the root and hands searchSales to
 * BannerAdsAdapter and soldByUs to SearchSoldListingsSoldByUsAdapter. Each wrapper built with
 * TypenameFragmentWrapperAdapter pairs an object's __typename with a fragment that another adapter
 * reads. The time series runs through a chain of adapters: PriceOverviewTimeSeriesAdapter, then
 * GraphTimeSeriesAdapter, then TimeSeriesPointAdapter, then MeasurementResponseAdapter.
 * SortOrderAdapters converts the SaleSearchSorting enum to and from its raw string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.SaleSearchSorting

/*
 * The response adapters of AndroidSearchSoldListingsQuery that the tree lacks: its data root, the
 * gaCustomParameters and overview wrappers, and the time series of the selling price overview.
 */

/** { searchSales { … } soldByUs { … } } */
internal object SoldListingsDataAdapter : Adapter<AndroidSearchSoldListingsQuery.Data> {
    /**
     * Positions matter: in the when below, index 0 is searchSales and index 1 is soldByUs.
     */
    private val RESPONSE_NAMES = listOf("searchSales", "soldByUs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSearchSoldListingsQuery.Data {
        var searchSales: AndroidSearchSoldListingsQuery.SearchSales? = null
        var soldByUs: AndroidSearchSoldListingsQuery.SoldByUs? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) reads soldByUs into a buffer before decoding it, which lets the
                // adapters inside it rewind. searchSales is read straight from the stream.
                0 -> searchSales = BannerAdsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // nullable turns a JSON null into null. An absent key also leaves soldByUs null,
                // because only searchSales is checked after the loop.
                1 -> soldByUs = SearchSoldListingsSoldByUsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AndroidSearchSoldListingsQuery.Data(searchSales ?: missingField(reader, "searchSales"), soldByUs)
    }

    /**
     * Writes names and values only, while the caller opens and closes the object. soldByUs is
     * written even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSearchSoldListingsQuery.Data) {
        writer.name("searchSales")
        BannerAdsAdapter.obj(false).toJson(writer, customScalarAdapters, value.searchSales)
        writer.name("soldByUs")
        SearchSoldListingsSoldByUsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.soldByUs)
    }
}

/** gaCustomParameters { __typename ...GraphCustomParameter } */
internal val SoldGaCustomParameterAdapter: Adapter<AndroidSearchSoldListingsQuery.GaCustomParameter> = TypenameFragmentWrapperAdapter(
    NameValuePairAdapter, build = { t, _, f -> AndroidSearchSoldListingsQuery.GaCustomParameter(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphCustomParameter },
)

/** overview { __typename ...GraphSellingPriceOverviewResult } */
internal val SoldOverviewAdapter: Adapter<AndroidSearchSoldListingsQuery.Overview> = TypenameFragmentWrapperAdapter(
    GraphSellingPriceOverviewResultAdapter.instance, build = { t, _, f -> AndroidSearchSoldListingsQuery.Overview(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphSellingPriceOverviewResult },
)

/** timeSeries { __typename ...GraphTimeSeries } of GraphSellingPriceOverview */
internal val PriceOverviewTimeSeriesAdapter: Adapter<GraphSellingPriceOverview.TimeSeries> = TypenameFragmentWrapperAdapter(
    GraphTimeSeriesAdapter, build = { t, _, f -> GraphSellingPriceOverview.TimeSeries(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphTimeSeries },
)

/**
 * Private, so only GraphTimeSeriesAdapter in this file uses it. As with the wrappers above, build
 * receives the typename and the fragment and ignores its second argument. The !! makes a null
 * fragment throw instead of building a point.
 */
private val TimeSeriesPointAdapter: Adapter<GraphTimeSeries.Point> = TypenameFragmentWrapperAdapter(
    MeasurementResponseAdapter, build = { t, _, f -> GraphTimeSeries.Point(t, f!!) },
    typenameOf = { it.__typename }, fragmentOf = { it.graphTimeSeriesPoint },
)

/** The fragment GraphTimeSeries on TimeSeries: label, unit and points. */
object GraphTimeSeriesAdapter : Adapter<GraphTimeSeries> {
    // This order gives the indexes 0 to 3 that the when in fromJson matches.
    private val RESPONSE_NAMES = listOf("__typename", "label", "unit", "points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphTimeSeries {
        var __typename: String? = null
        var label: String? = null
        var unit: String? = null
        var points: List<GraphTimeSeries.Point>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> unit = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each point is read as a buffered object through TimeSeriesPointAdapter, and
                // list() expects a JSON array.
                3 -> points = TimeSeriesPointAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required. The checks run in argument order, so if both label and
        // unit are missing, label is the one reported.
        return GraphTimeSeries(
            __typename = __typename ?: missingField(reader, "__typename"),
            label = label ?: missingField(reader, "label"),
            unit = unit ?: missingField(reader, "unit"),
            points = points ?: missingField(reader, "points"),
        )
    }

    // Writes the four fields in RESPONSE_NAMES order, without opening or closing the object.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphTimeSeries) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("unit")
        StringAdapter.toJson(writer, customScalarAdapters, value.unit)
        writer.name("points")
        TimeSeriesPointAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.points)
    }
}

/** The sold search's sort variable (SaleSearchSorting), written as its raw value. */
object SortOrderAdapters : Adapter<SaleSearchSorting> {
    /**
     * The !! rejects a JSON null here; any string is passed on to safeValueOf.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleSearchSorting =
        SaleSearchSorting.safeValueOf(reader.nextString()!!)

    /**
     * Writes the enum's rawValue, the same form that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleSearchSorting) {
        writer.value(value.rawValue)
    }
}
