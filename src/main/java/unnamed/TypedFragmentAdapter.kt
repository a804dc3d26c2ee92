/*
 * Apollo adapter for a Point made of a required __typename plus the fields of a fragment handled
 * by QuantityAdapter. Reading collects __typename first, then rewinds so QuantityAdapter parses
 * the same object from its start. Writing puts __typename first and lets QuantityAdapter add its
 * fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import unnamed.GraphMyHomeFollowedHomeValuationRange.Point
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TypedFragmentAdapter : Adapter<Point> {
    private val selectNames: List<String> =
        listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Point {
        var typename: String? = null
        // A repeated __typename key overwrites the earlier value, and the scan stops at the first
        // result other than 0.
        var selectName = reader.selectName(selectNames)
        while (selectName == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
            selectName = reader.selectName(selectNames)
        }
        // Without this rewind, QuantityAdapter would see only what is left after the typename
        // scan.
        reader.rewind()
        val fragmentData = QuantityAdapter.fromJson(reader, customScalarAdapters)
        return typename?.let {
            Point(
                __typename = it,
                rangeSection = fragmentData
            )
        } ?: run {
            // __typename is required. When it is absent, the result comes from missingField rather than a
            // Point.
            missingField(reader, "__typename")
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Point
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        QuantityAdapter.toJson(writer, customScalarAdapters, value = value.rangeSection)
    }
}
